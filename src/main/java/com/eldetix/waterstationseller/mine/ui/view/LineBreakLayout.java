/*
 * Custom ViewGroup that wraps its children into rows, and setLables fills it with styled TextView
 * labels. onMeasure walks the visible children, starts a new row when the next child would pass
 * the available width, and adds up the row heights. onLayout repeats the same walk with the final
 * width to give each child its position. GONE children take no space in either pass.
 */
package com.eldetix.waterstationseller.mine.ui.view;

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
 * Shows tags as small rounded labels placed left to right and wrapped onto new lines when the row
 * is full.
 */
public class LineBreakLayout extends ViewGroup {
    /**
     * Gap between labels in a row and, below it, the gap between rows. Both are converted from dp
     * once, never change, and are used the same way by onMeasure and onLayout.
     */
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = dp(5);
        verticalSpacing = dp(5);
    }

    /**
     * Adds one label per string. With replace true the labels already shown are removed first, as
     * a recycled list row needs; with false the new labels are appended after them.
     */
    public void setLables(List<String> lables, boolean replace) {
        if (replace) {
            removeAllViews();
        }
        if (lables == null) {
            return;
        }
        for (String text : lables) {
            TextView label = new TextView(getContext());
            label.setText(text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setTextColor(Color.parseColor("#5C9FFE"));
            label.setGravity(Gravity.CENTER);
            label.setSingleLine(true);
            label.setPadding(dp(6), dp(2), dp(6), dp(2));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(2));
            // The stroke width 1 is in raw pixels, not dp, so the border stays one pixel thick on
            // every density.
            background.setStroke(1, Color.parseColor("#5C9FFE"));
            label.setBackground(background);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width there is no limit, so every label stays on one row. Otherwise
        // a row may use the spec size minus the horizontal padding.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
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
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row breaks only if it already holds a child, so a label wider than maxWidth still
            // gets a row of its own. Example with maxWidth 100, a spacing of 5 px and widths 40,
            // 40, 30: the row grows to 40, then 85, and 85 + 5 + 30 = 120 breaks. usedWidth
            // becomes 85 and the third label opens row two.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + verticalSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This is the same wrap test as onMeasure. x already holds the previous widths plus
            // one gap each, so x + w > right matches lineWidth + spacing + w > maxWidth whenever
            // the final width equals the measured one.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float value) {
        // The cast truncates: 5dp at density 2.75 is 13.75 and becomes 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
