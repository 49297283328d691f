// Small working replacement for SmartRefreshLayout: a pull-to-refresh and load-more layout.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds its content view; pulling down where the content can't scroll up refreshes, pulling up
 * where it can't scroll down loads more, and the finish calls end them.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final String HEADER_PULLING = "下拉可以刷新";
    private static final String HEADER_RELEASE = "释放立即刷新";
    private static final String HEADER_REFRESHING = "正在刷新...";

    private final int headerHeight;
    private final int footerHeight;
    private final int touchSlop;
    private final TextView header;
    private ClassicsFooter footer;
    private View content;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = STATE_IDLE;

    /** How far the content is moved: above 0 the header shows, below 0 the footer. */
    private float offset;
    private float downY;
    private boolean dragging;
    private boolean draggingDown;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (50 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText(HEADER_PULLING);
        addView(header);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a ClassicsFooter is taken from the inflated children, and only the first other
        // child becomes the content. Any further child, such as a header declared in XML, is
        // neither measured nor laid out, whereas the library treats three children as header,
        // content and footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                continue;
            }
            if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width += content.getMeasuredWidth();
            height += content.getMeasuredHeight();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        header.measure(childWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (footer != null) {
            footer.measure(childWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
        header.layout(0, -headerHeight, width, 0);
        if (footer != null) {
            footer.layout(0, height, width, height + footerHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (content == null || !isEnabled() || state != STATE_IDLE) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (!dragging) {
            if (action == MotionEvent.ACTION_DOWN) {
                downY = event.getY();
            } else if (action == MotionEvent.ACTION_MOVE && state == STATE_IDLE && content != null
                    && isEnabled() && startDrag(event)) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
            return super.onTouchEvent(event) || action == MotionEvent.ACTION_DOWN;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float moved = (event.getY() - downY) / 2;
                moveTo(draggingDown ? Math.max(0, moved) : Math.min(0, moved));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (draggingDown && offset >= headerHeight) {
                    startRefresh();
                } else if (!draggingDown && -offset >= footerHeight && !noMoreData) {
                    startLoadMore();
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Load more starts only from a pull up here or from autoLoadMore. The library, whose auto load
     * more is on by default, also starts it once the content is scrolled to its end.
     */
    private boolean startDrag(MotionEvent event) {
        float dy = event.getY() - downY;
        float x = event.getX() - content.getLeft();
        float y = event.getY() - content.getTop();
        if (dy > touchSlop && enableRefresh && onRefreshListener != null && !canScroll(content, -1, x, y)) {
            draggingDown = true;
        } else if (dy < -touchSlop && enableLoadMore && onLoadMoreListener != null && !canScroll(content, 1, x, y)) {
            draggingDown = false;
        } else {
            return false;
        }
        dragging = true;
        downY = event.getY();
        return true;
    }

    /** Whether view, or the view under (x, y) inside it, can still scroll in direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        header.setTranslationY(newOffset);
        if (content != null) {
            content.setTranslationY(newOffset);
        }
        if (footer != null) {
            footer.setTranslationY(newOffset);
        }
        if (state == STATE_IDLE) {
            header.setText(newOffset >= headerHeight ? HEADER_RELEASE : HEADER_PULLING);
            if (footer != null) {
                footer.showState(noMoreData ? ClassicsFooter.STATE_NOTHING
                        : -newOffset >= footerHeight ? ClassicsFooter.STATE_RELEASE : ClassicsFooter.STATE_PULLING);
            }
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        header.setText(HEADER_REFRESHING);
        animateTo(headerHeight);
        onRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        if (footer != null) {
            footer.showState(ClassicsFooter.STATE_LOADING);
        }
        animateTo(-footerHeight);
        onLoadMoreListener.onLoadMore(this);
    }

    /** Loads more as a pull up would. */
    public boolean autoLoadMore() {
        if (state != STATE_IDLE || !enableLoadMore || noMoreData || onLoadMoreListener == null) {
            return false;
        }
        startLoadMore();
        return true;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_IDLE;
            header.setText(HEADER_PULLING);
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_IDLE;
            animateTo(0);
        }
        if (footer != null) {
            footer.showState(noMoreData ? ClassicsFooter.STATE_NOTHING : ClassicsFooter.STATE_PULLING);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        if (footer != null && state != STATE_LOADING) {
            footer.showState(noMore ? ClassicsFooter.STATE_NOTHING : ClassicsFooter.STATE_PULLING);
        }
        return this;
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }
}
