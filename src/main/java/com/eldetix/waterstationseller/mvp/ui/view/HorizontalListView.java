/*
 * Builds one child view per adapter item whenever the data is marked changed, measures the
 * children, places them side by side from the left padding and shifts them all left by
 * mScrollOffset. Drags and the fling runnable change that offset only through scrollToOffset,
 * which clamps it to between 0 and mMaxScrollOffset and re-places the children without a full
 * layout pass. mMaxScrollOffset is recomputed in onLayout as content width minus visible width, so
 * scrolling does nothing before the first layout. The adapter observer only marks the data changed
 * and requests layout; the rebuild happens lazily in onMeasure or onLayout.
 */
package com.eldetix.waterstationseller.mvp.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * List that lays its adapter's items out in one row and scrolls them sideways by drag or fling. A
 * tap on an item goes to the OnItemClickListener like in a ListView.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    /**
     * Starts true so the first measure or layout builds the children; cleared only in
     * rebuildChildrenIfNeeded.
     */
    private boolean mDataChanged = true;
    /** How far the row is scrolled, in pixels from its start. */
    private int mScrollOffset = 0;
    /**
     * Largest allowed offset, 0 when every item fits; valid only after onLayout has run.
     */
    private int mMaxScrollOffset = 0;
    private final Scroller mScroller;
    private final GestureDetector mGesture;
    /**
     * Reused for each tap's hit test so no Rect is allocated per tap.
     */
    private final Rect mHitRect = new Rect();

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A change keeps the current offset; onLayout clamps it if the row got shorter.
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            // Unlike onChanged, invalidated data sends the row back to its start.
            mScrollOffset = 0;
            requestLayout();
            invalidate();
        }
    };

    private final Runnable mFlingStep = new Runnable() {
        @Override
        public void run() {
            // Each step reposts itself while the Scroller still moves; once computeScrollOffset
            // returns false, or onDown has forced it to finish, the chain stops.
            if (mScroller.computeScrollOffset()) {
                scrollToOffset(mScroller.getCurrX());
                post(this);
            }
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops any running fling so a new touch takes over at the current offset.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // For a mostly horizontal drag, asks the parent not to intercept the rest of the
                // gesture.
                if (Math.abs(distanceX) > Math.abs(distanceY) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // distanceX is previous x minus current x, so moving the finger left gives a
                // positive distance and a larger offset. Example: offset 100 and a 30 px drag left
                // give 130, then clamped to mMaxScrollOffset.
                scrollToOffset(mScrollOffset + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a swipe to the right must lower the offset; the
                // fling is bounded to 0..mMaxScrollOffset on x and held at 0 on y.
                mScroller.fling(mScrollOffset, 0, (int) -velocityX, 0, 0, mMaxScrollOffset, 0, 0);
                post(mFlingStep);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Child index equals adapter position because children are built one per item in
                // order, and the tap point and the hit rects are both in this view's coordinates.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(mHitRect);
                    if (mHitRect.contains((int) e.getX(), (int) e.getY())) {
                        // mAdapter is non-null here because children exist only after a rebuild
                        // with an adapter; performItemClick reaches any OnItemClickListener that
                        // is set.
                        performItemClick(child, i, mAdapter.getItemId(i));
                        break;
                    }
                }
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Detaches from the old adapter so its later changes no longer reach this view.
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter always starts at offset 0 and forces a rebuild on the next measure or
        // layout.
        mDataChanged = true;
        mScrollOffset = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        // No selection is tracked, so this always returns null.
        return null;
    }

    /**
     * Scrolls so that the item at position starts at the left edge, as far as the row allows.
     */
    @Override
    public void setSelection(int position) {
        // Positions without a child are ignored. The target is the item's start within the
        // content: item left 250, offset 100, left padding 10 give offset 340, then clamped.
        if (position >= 0 && position < getChildCount()) {
            scrollToOffset(getChildAt(position).getLeft() + mScrollOffset - getPaddingLeft());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an exact height the super measure is enough; otherwise the children are built now
        // so the tallest one plus the vertical padding sets this view's height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            rebuildChildrenIfNeeded();
            int childHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Measured with an unspecified height to find each item's natural height.
                measureItem(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                childHeight = Math.max(childHeight, child.getMeasuredHeight());
            }
            // resolveSize keeps the result within an AT_MOST limit from the parent.
            int height = resolveSize(childHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Covers data changes since the last measure and the exact-height case, where onMeasure
        // did not rebuild.
        rebuildChildrenIfNeeded();
        int innerHeight = bottom - top - getPaddingTop() - getPaddingBottom();
        // Children are measured again against the real inner height as an upper bound so none is
        // taller than the row.
        int heightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureItem(child, heightSpec);
            contentWidth += child.getMeasuredWidth();
        }
        int visibleWidth = right - left - getPaddingLeft() - getPaddingRight();
        // Example: three items of 120 px make 360 px of content; in a 300 px inner width the
        // maximum offset is 60, and if everything fits it is 0.
        mMaxScrollOffset = Math.max(0, contentWidth - visibleWidth);
        // Keeps the current offset valid when the content shrinks or the view is resized.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mMaxScrollOffset));
        layoutChildren();
    }

    private void rebuildChildrenIfNeeded() {
        if (!mDataChanged) {
            return;
        }
        mDataChanged = false;
        // All children are discarded and recreated; getView always gets a null convertView here.
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                // Items without layout params default to wrap_content width and match_parent
                // height.
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // addViewInLayout adds the child without requesting another layout, which matters
            // because this runs during measure or layout.
            addViewInLayout(child, -1, params, true);
        }
    }

    private void measureItem(View child, int heightSpec) {
        LayoutParams params = child.getLayoutParams();
        // A positive fixed width is applied exactly; wrap_content and match_parent are negative
        // constants and, like 0, measure the width unconstrained.
        int widthSpec = params != null && params.width > 0
                ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
    }

    private void layoutChildren() {
        // The first child starts at the left padding moved left by the offset; each next child
        // starts where the previous one ended.
        int x = getPaddingLeft() - mScrollOffset;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            child.layout(x, top, x + width, top + child.getMeasuredHeight());
            x += width;
        }
    }

    private void scrollToOffset(int offset) {
        int clamped = Math.max(0, Math.min(offset, mMaxScrollOffset));
        // Nothing is re-laid out when the clamped value is unchanged, such as when dragging past
        // either end.
        if (clamped != mScrollOffset) {
            mScrollOffset = clamped;
            layoutChildren();
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the children do, so a drag is tracked even when it
        // starts on a clickable item; returning true when either side handled the event keeps the
        // rest of the stream coming to this view.
        boolean handled = mGesture.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev) || handled;
    }
}
