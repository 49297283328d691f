// Small working replacement for the wheel picker: a vertical wheel of items.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * The item in the middle is selected; dragging or flinging turns the wheel, it settles on an item
 * and tells the listener.
 */
public class WheelView<T> extends View {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;
    private VelocityTracker velocityTracker;

    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    private OnItemSelectedListener<T> onItemSelectedListener;

    private float textSize;
    private float lineSpacing;
    private float textBoundaryMargin;
    private float dividerHeight;
    private boolean autoFitTextSize;
    private boolean showDivider;
    private boolean drawSelectedRect;
    private boolean curved = true;
    private float refractRatio = 1f;
    private int normalItemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private int selectedRectColor = 0x10000000;
    private String integerFormat;

    /** Scroll position in pixels: item i is in the middle at i * itemHeight. */
    private float scrollOffset;
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = toPx(15, TypedValue.COMPLEX_UNIT_SP);
        lineSpacing = toPx(2, TypedValue.COMPLEX_UNIT_DIP);
        dividerHeight = toPx(1, TypedValue.COMPLEX_UNIT_DIP);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private float toPx(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    public void setData(List<T> newData) {
        scroller.forceFinished(true);
        data = newData == null ? new ArrayList<T>() : newData;
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /** Turns the wheel to position at once and tells the listener when the selection changed. */
    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        int target = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = target * itemHeight();
        invalidate();
        select(target);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    /** Integer items are shown through this format, e.g. "%02d日". */
    public void setIntegerNeedFormat(String format) {
        integerFormat = format;
        invalidate();
    }

    public void setTextSize(float size, boolean isSp) {
        textSize = isSp ? toPx(size, TypedValue.COMPLEX_UNIT_SP) : size;
        paint.setTextSize(textSize);
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        lineSpacing = isDp ? toPx(spacing, TypedValue.COMPLEX_UNIT_DIP) : spacing;
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        textBoundaryMargin = isDp ? toPx(margin, TypedValue.COMPLEX_UNIT_DIP) : margin;
        requestLayout();
        invalidate();
    }

    public void setDividerHeight(float height, boolean isDp) {
        dividerHeight = isDp ? toPx(height, TypedValue.COMPLEX_UNIT_DIP) : height;
        invalidate();
    }

    public void setAutoFitTextSize(boolean autoFit) {
        autoFitTextSize = autoFit;
        invalidate();
    }

    public void setNormalItemTextColor(int color) {
        normalItemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDrawSelectedRect(boolean draw) {
        drawSelectedRect = draw;
        invalidate();
    }

    /** Curved draws the items as on a turning drum; flat draws them evenly spaced. */
    public void setCurved(boolean isCurved) {
        curved = isCurved;
        invalidate();
    }

    /** Text size of the items away from the middle on a curved wheel, as a share of the size. */
    public void setRefractRatio(float ratio) {
        refractRatio = ratio;
        invalidate();
    }

    private String textOf(T item) {
        if (integerFormat != null && item instanceof Integer) {
            return String.format(integerFormat, item);
        }
        return String.valueOf(item);
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent + lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (T item : data) {
            textWidth = Math.max(textWidth, paint.measureText(textOf(item)));
        }
        int width = (int) Math.ceil(textWidth + 2 * textBoundaryMargin) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        if (itemHeight <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * textBoundaryMargin;
        if (drawSelectedRect) {
            paint.setColor(selectedRectColor);
            canvas.drawRect(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(),
                    centerY + itemHeight / 2, paint);
        }
        int middle = Math.round(scrollOffset / itemHeight);
        for (int i = middle - VISIBLE_ITEMS / 2 - 1; i <= middle + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float distance = i * itemHeight - scrollOffset;
            float y = centerY + distance;
            float scaleY = 1f;
            float size = textSize;
            // A curved wheel here only squeezes each item's height by the cosine of its angle on
            // the drum and moves it along the sine, unlike the library's WheelView, which turns
            // the items with a 3D camera.
            if (curved && radius > 0) {
                double angle = distance / radius;
                if (Math.abs(angle) >= Math.PI / 2) {
                    continue;
                }
                y = centerY + (float) (radius * Math.sin(angle));
                scaleY = (float) Math.cos(angle);
                if (Math.abs(distance) >= itemHeight / 2) {
                    size = textSize * refractRatio;
                }
            }
            String text = textOf(data.get(i));
            paint.setTextSize(size);
            if (autoFitTextSize && available > 0) {
                float width = paint.measureText(text);
                if (width > available) {
                    paint.setTextSize(size * available / width);
                }
            }
            paint.setColor(Math.abs(distance) < itemHeight / 2 ? selectedItemTextColor : normalItemTextColor);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.save();
            canvas.scale(1f, scaleY, centerX, y);
            canvas.drawText(text, centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
            canvas.restore();
        }
        paint.setTextSize(textSize);
        if (showDivider) {
            paint.setColor(dividerColor);
            float top = centerY - itemHeight / 2;
            float bottom = centerY + itemHeight / 2;
            canvas.drawRect(getPaddingLeft(), top - dividerHeight, getWidth() - getPaddingRight(), top, paint);
            canvas.drawRect(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom + dividerHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                scrollOffset = Math.max(0, Math.min(maxOffset(), scrollOffset - dy));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minimumFlingVelocity) {
                    scroller.fling(0, (int) scrollOffset, 0, -velocity, 0, 0, 0, (int) maxOffset());
                    invalidate();
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight());
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    /** Moves to the nearest item; once there, that item is the selection. */
    private void settle() {
        float itemHeight = itemHeight();
        int target = Math.max(0, Math.min(Math.round(scrollOffset / itemHeight), data.size() - 1));
        int targetOffset = Math.round(target * itemHeight);
        if (Math.abs(targetOffset - scrollOffset) >= 1) {
            scroller.startScroll(0, (int) scrollOffset, 0, targetOffset - (int) scrollOffset, 200);
            invalidate();
            return;
        }
        scrollOffset = target * itemHeight;
        invalidate();
        select(target);
    }

    private void select(int position) {
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }
}
