package com.eldetix.waterstationseller.mine.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * RecyclerView whose rows slide left to uncover a menu. A row's layout is a horizontal group whose
 * last child is the menu (for example a delete button) placed past the right edge; dragging the
 * row left scrolls it by up to the menu's width. Releasing past half the width, or flinging left,
 * leaves the menu open; anything else closes it. Only one row is open at a time. Sliding can be
 * switched off with setScanScroll(false), e.g. while rows are being picked.
 */
public class SlideRecyclerView extends RecyclerView {
    private static final int SNAP_VELOCITY = 600;

    private final int touchSlop;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;

    /** Row under the current gesture and the row whose menu is open (or being animated). */
    private ViewGroup flingView;
    private int menuWidth;
    private boolean isSliding;
    private boolean canSlide = true;
    private float firstX;
    private float firstY;
    private float lastX;
    private final Rect touchFrame = new Rect();

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                View touched = findRowAt(x, y);
                // A touch on another row closes the one that is open.
                if (flingView != null && flingView != touched && flingView.getScrollX() != 0) {
                    flingView.scrollTo(0, 0);
                }
                if (touched instanceof ViewGroup && ((ViewGroup) touched).getChildCount() > 1) {
                    flingView = (ViewGroup) touched;
                    menuWidth = flingView.getChildAt(flingView.getChildCount() - 1).getWidth();
                } else {
                    flingView = null;
                    menuWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float dx = Math.abs(x - firstX);
                float dy = Math.abs(y - firstY);
                if (canSlide && flingView != null && menuWidth > 0 && dx > touchSlop && dx > dy) {
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isSliding && flingView != null) {
            float x = e.getX();
            obtainVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int target = (int) (flingView.getScrollX() + (lastX - x));
                    flingView.scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                    lastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int scrollX = flingView.getScrollX();
                    boolean open = velocity < -SNAP_VELOCITY
                            || (velocity <= SNAP_VELOCITY && scrollX >= menuWidth / 2);
                    int end = open ? menuWidth : 0;
                    scroller.startScroll(scrollX, 0, end - scrollX, 0, Math.abs(end - scrollX));
                    invalidate();
                    isSliding = false;
                    releaseVelocity();
                    break;
            }
            return true;
        }
        // A plain touch while a menu is open closes it.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            closeMenu();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Turns row sliding on or off; turning it off also closes an open menu.
     */
    public void setScanScroll(boolean canSlide) {
        this.canSlide = canSlide;
        if (!canSlide) {
            closeMenu();
        }
    }

    /**
     * Slides the open row back so its menu is hidden.
     */
    public void closeMenu() {
        if (flingView != null && flingView.getScrollX() != 0) {
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            flingView.scrollTo(0, 0);
        }
    }

    private View findRowAt(int x, int y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(touchFrame);
                if (touchFrame.contains(x, y)) {
                    return child;
                }
            }
        }
        return null;
    }

    private void obtainVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
