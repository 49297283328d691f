/*
 * Custom View that parses a score string in setRating, clamps it and redraws. onMeasure asks for
 * five 14dp stars with 4dp gaps when the parent leaves room. onDraw fits square stars into the
 * actual size, paints each star in the empty colour, then paints its filled part through a clip.
 * buildStar rebuilds the one shared Path for each star's square just before it is drawn.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Read-only row of five stars. The rating fills the stars from the left, a fraction filling part
 * of a star, so "3.5" shows three full stars and half of the fourth.
 */
public class RatingStarView extends View {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILLED = Color.parseColor("#FFB400");
    private static final int COLOR_EMPTY = Color.parseColor("#E0E0E0");

    private float rating = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSpacing;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        starSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    /**
     * @param score the score as the server sends it, e.g. "4" or "4.5". An empty or unreadable
     *              score shows no filled star; values are kept between 0 and 5.
     */
    public void setRating(String score) {
        float value = 0f;
        if (!TextUtils.isEmpty(score)) {
            try {
                value = Float.parseFloat(score.trim());
            } catch (NumberFormatException e) {
                value = 0f;
            }
        }
        // Clamping keeps the value in range: for example "7" becomes 5 and "-2" becomes 0.
        rating = Math.max(0f, Math.min(STAR_COUNT, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultStar = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        int desiredWidth = (int) (defaultStar * STAR_COUNT + starSpacing * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = defaultStar + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight() - starSpacing * (STAR_COUNT - 1);
        // The side is the smaller of one fifth of the width left after the four gaps and the inner
        // height, so the stars stay square.
        float size = Math.min(availableWidth / STAR_COUNT, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // Centres the row vertically when the width, not the height, limits the star size.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(starPath, paint);
            // This is the part of star i to fill. With rating 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5 and star 4 gets 0.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                // Saving and restoring limits the clip to this one star; without it every later
                // star would be clipped too.
                int save = canvas.save();
                // The clip covers the left fraction of the star's square width, not of its area.
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_FILLED);
                canvas.drawPath(starPath, paint);
                canvas.restoreToCount(save);
            }
        }
    }

    /** Five-pointed star inside the square at (left, top) with the given side. */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten points at 36° steps alternate between the outer and inner radius. Starting at -90°
        // puts the first outer point straight above the centre, since canvas y grows downward.
        for (int k = 0; k < 10; k++) {
            double angle = Math.toRadians(-90 + k * 36);
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
