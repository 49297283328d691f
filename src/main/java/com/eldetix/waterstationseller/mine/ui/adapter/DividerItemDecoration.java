/*
 * getItemOffsets reserves a strip the size of the divider after each item except the last, and
 * onDraw paints the drawable into that same strip. Both methods skip the last adapter position by
 * the same test, so reserved space and drawing stay in step. The divider is the one shared state.
 * Setting it to null makes both methods reserve and draw nothing.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws a divider drawable between the rows of a list: under each row for a vertical list
 * (orientation 1), right of each column for a horizontal one (orientation 0). No divider follows
 * the last item. Until setDividerDrawable is called the theme's list divider is used.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private final int mOrientation;
    private final Rect mBounds = new Rect();

    public DividerItemDecoration(Context context, int orientation) {
        // Reads the theme's android:listDivider attribute. The TypedArray is recycled straight
        // after the drawable is taken from it.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    public void setDividerDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || parent.getLayoutManager() == null) {
            return;
        }
        int childCount = parent.getChildCount();
        // Last adapter position in this layout pass. With an empty adapter it is -1, which no
        // child position matches.
        int lastPosition = state.getItemCount() - 1;
        c.save();
        // Any orientation value other than LinearLayout.VERTICAL takes the horizontal branch.
        if (mOrientation == LinearLayout.VERTICAL) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) == lastPosition) {
                    continue;
                }
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // Adding the translation keeps the divider under a row while it animates. With a
                // decorated bottom of 200, a divider height of 2 and a translationY of 10.4,
                // bottom is 210 and top is 208.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) == lastPosition) {
                    continue;
                }
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // Same idea sideways: the divider sits flush against the decorated right edge and
                // moves with translationX.
                int right = mBounds.right + Math.round(child.getTranslationX());
                int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offsets for the last item and when no divider is set. These match the rows that
        // onDraw skips.
        if (mDivider == null || parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
