/*
 * Draws a horizontal strip of tab TextViews and paints a small pill indicator under the current
 * tab after the children are drawn. The selection changes in two ways. A tap runs select() and
 * then notifies the listener. onPageSelected runs select() alone, so a pager driving the strip is
 * never told about its own change. select() and onPageScrolled both write scrollPosition and
 * scrollOffset, which dispatchDraw reads to place the indicator between two tabs during a swipe.
 * The setters only store values, and nothing on screen changes until create() or a later
 * selection.
 */
package com.eldetix.waterstationseller.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of equal-width text tabs with a short rounded indicator under the selected one. Callers
 * build it with setTabTitles(...).setSelectedIndex(...).setOnTabSelectedListener(...).create();
 * every create() rebuilds the tabs from the last values set, so a second chain that only adds the
 * listener keeps the selected index of the first. The pager's callbacks are forwarded to
 * onPageScrolled / onPageSelected / onPageScrollStateChanged so the indicator follows swipes.
 */
public class JDTabLayout extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#1B1B1B");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_INDICATOR = Color.parseColor("#5B9DFF");
    private static final float TEXT_SIZE_SELECTED = 17;
    private static final float TEXT_SIZE_NORMAL = 15;

    /**
     * Must be non-null before create(), which reads its length; the empty default yields no tabs
     * and no indicator.
     */
    private String[] tabTitles = new String[0];
    private int selectedIndex = 0;
    private OnTabSelectedListener onTabSelectedListener;

    /** Page the indicator is drawn under and how far it has moved towards the next page. */
    private int scrollPosition = 0;
    /**
     * Fraction from 0 to 1 of the way towards tab scrollPosition + 1, as reported by the pager.
     */
    private float scrollOffset = 0f;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    /**
     * Indicator size in pixels, fixed at construction from 18dp by 3dp.
     */
    private final float indicatorWidth;
    private final float indicatorHeight;

    public JDTabLayout(Context context) {
        this(context, null);
    }

    public JDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(COLOR_INDICATOR);
        indicatorWidth = dp(18);
        indicatorHeight = dp(3);
    }

    public JDTabLayout setTabTitles(String[] tabTitles) {
        this.tabTitles = tabTitles;
        return this;
    }

    public JDTabLayout setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Also moves the indicator to the new index with no partial offset; text styles follow
        // only on the next create().
        this.scrollPosition = selectedIndex;
        this.scrollOffset = 0f;
        return this;
    }

    public JDTabLayout setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
        return this;
    }

    /**
     * Builds one tab per title. A tap selects the tab and reports its index to the listener.
     */
    public JDTabLayout create() {
        removeAllViews();
        for (int i = 0; i < tabTitles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setMinHeight((int) dp(40));
            // Zero width with weight 1 gives every tab the same share of the row.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            tab.setLayoutParams(params);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting before notifying means the listener sees the strip already
                    // updated.
                    select(index);
                    if (onTabSelectedListener != null) {
                        onTabSelectedListener.onTabSelected(index);
                    }
                }
            });
            addView(tab);
        }
        // Children exist now, so the selected index stored earlier can be applied to their styles.
        updateTabStyles();
        return this;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        // Only redraws the indicator; text styles stay on the old tab until onPageSelected or a
        // tap.
        invalidate();
    }

    public void onPageSelected(int position) {
        select(position);
    }

    public void onPageScrollStateChanged(int state) {
        // The indicator follows onPageScrolled; nothing depends on the drag state.
    }

    private void select(int index) {
        selectedIndex = index;
        scrollPosition = index;
        scrollOffset = 0f;
        updateTabStyles();
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because create() adds only TextViews.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? TEXT_SIZE_SELECTED : TEXT_SIZE_NORMAL);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Skips the indicator when there are no tabs or the pager reports a position outside them.
        if (getChildCount() == 0 || scrollPosition < 0 || scrollPosition >= getChildCount()) {
            return;
        }
        View current = getChildAt(scrollPosition);
        float center = (current.getLeft() + current.getRight()) / 2f;
        if (scrollOffset > 0f && scrollPosition + 1 < getChildCount()) {
            View next = getChildAt(scrollPosition + 1);
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            // Linear step between the two centres. For example, with tabs 100 px wide, position 0
            // and offset 0.25, the centre is 50 + (150 - 50) × 0.25 = 75.
            center += (nextCenter - center) * scrollOffset;
        }
        // The indicator sits 2dp above the bottom edge, and a corner radius of half its height
        // makes its ends round.
        float bottom = getHeight() - dp(2);
        indicatorRect.set(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2, bottom);
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }

    /**
     * Converts dp to pixels with the current display density.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
