/*
 * Builds label views from a list of strings and places them in rows itself, as a ViewGroup with
 * its own measure and layout passes. onMeasure and onLayout apply the same break rule: a label
 * moves to a new row when it plus one spacing would pass the usable width, unless it is the first
 * on its row. Each click handler captures the view, its string and its index when setLabels runs.
 * It reads the listener field only at tap time, so the listener may be set before or after the
 * labels.
 */
package com.eldetix.waterstationseller.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays out one small rounded TextView per label, left to right, wrapping to a new line when a
 * label no longer fits. A tap on a label reports the label view, its text and its index.
 */
public class LabelsView extends ViewGroup {
    /**
     * Gaps in pixels between labels in a row and between rows, from 6dp.
     */
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = dp(6);
        verticalSpacing = dp(6);
    }

    /**
     * Replaces the shown labels with one view per string, in list order. A null list clears them.
     */
    public void setLabels(List<String> labels) {
        // Old labels are dropped first, so each call shows exactly the new list.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final String data = labels.get(i);
            final TextView label = new TextView(getContext());
            label.setText(data);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(Color.parseColor("#666666"));
            label.setGravity(Gravity.CENTER);
            label.setSingleLine(true);
            label.setPadding(dp(8), dp(3), dp(8), dp(3));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(3));
            // The border width is 1 pixel, not 1dp.
            background.setStroke(1, Color.parseColor("#DDDDDD"));
            background.setColor(Color.parseColor("#F7F7F7"));
            label.setBackground(background);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label, data, position);
                    }
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every label stays on one row; otherwise padding is taken out of the
        // limit.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Break rule, e.g. with a 200 px limit, 6 px spacing and labels 90, 90 and 30 wide: 90
            // fits, then 90 + 6 + 90 = 186 fits, then 186 + 6 + 30 = 222 does not, so the 30
            // starts row two. A label wider than the limit still goes alone on its own row.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + verticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the last row, which the loop never adds itself.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // resolveSize caps the wanted size to an AT_MOST limit and uses an EXACTLY size as given.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the spacing after the previous label, so this is the same test as
            // in onMeasure. In that example, x is 192 before the third label, and 192 + 30 > 200
            // wraps it.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * data is the label string passed as Object; position is its index in the list given to
     * setLabels.
     */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
