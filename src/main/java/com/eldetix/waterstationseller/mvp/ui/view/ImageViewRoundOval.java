package com.eldetix.waterstationseller.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that clips whatever it shows (a resource or an image Glide loads into it) to a circle
 * or to a rectangle with rounded corners.
 */
public class ImageViewRoundOval extends AppCompatImageView {
    /** Clip to the largest circle centred in the view. */
    public static final int TYPE_CIRCLE = 0;
    /** Clip to the view's bounds with corners of roundRadius pixels. */
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_CIRCLE;
    private int roundRadius = 10;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public ImageViewRoundOval(Context context) {
        super(context);
    }

    public ImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param type TYPE_CIRCLE (0) or TYPE_ROUND (1)
     */
    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            invalidate();
        }
    }

    /**
     * Corner radius in pixels, used by TYPE_ROUND.
     */
    public void setRoundRadius(int roundRadius) {
        if (this.roundRadius != roundRadius) {
            this.roundRadius = roundRadius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        if (type == TYPE_ROUND) {
            bounds.set(0, 0, width, height);
            clipPath.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
        } else {
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
