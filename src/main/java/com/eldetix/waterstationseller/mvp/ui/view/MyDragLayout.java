/*
 * A RelativeLayout that lets the user drag one child, the view with id iv_customer_service,
 * anywhere inside it using ViewDragHelper. On release the child slides to the left or right edge.
 * The touch hooks pass events to the helper. DragHelperCallback clamps each move to the container
 * and records the newest position in saveX/saveY. computeScroll drives the slide animation frame
 * by frame. After every layout pass, onLayout puts the child back at the saved position, so a drag
 * survives re-layouts. The layout must also hold a child with id refreshLayout, whose Y offset
 * bounds the vertical drag range and the vertical centre value.
 */
package com.eldetix.waterstationseller.mvp.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jess.arms.utils.MyLog;
import com.eldetix.waterstationseller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 浮动菜单栏
 */
public class MyDragLayout extends RelativeLayout {
    private ViewDragHelper mDragHelper;
    //拖拽视图居中时的位置，用于判断释放后吸附到哪一边
    private int cententX, cententY;
    /**
     * Same object as mImageView once inflation finishes; every capture, clamp and relayout acts on
     * it.
     */
    private View mDragView;
    private LinearLayout mImageView;
    private SmartRefreshLayout smartRefreshLayout;
    //拖拽视图上次的位置
    private int saveX = 0;
    private int saveY = 0;
    public MyDragLayout(Context context) {
        this(context,null);
    }

    public MyDragLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MyDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Other methods use both results directly, so this layout must contain children with both
        // ids.
        mImageView = (LinearLayout) findViewById(R.id.iv_customer_service);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mDragView = mImageView;
    }


    private void initView() {
        mDragHelper = ViewDragHelper.create(this,1.0f,new DragHelperCallback());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super places every child by its RelativeLayout rules first; the lines after it move only
        // the drag view.
        super.onLayout(changed, l, t, r, b);
        //上次的位置等于初始位置，中心点位置为0,视图加载完成赋初始位置(尺寸加载完成赋中心点位置)
        if (saveX == 0&saveX==0&cententY==0){
            // This branch runs while saveX and cententY are both zero, i.e. before any capture, so
            // until the first drag the saved position is taken again from each RelativeLayout
            // pass.
            saveX = mDragView.getLeft();
            saveY = mDragView.getTop();
        }
        //恢复拖拽视图的位置
        mDragView.layout(saveX,saveY, saveX +mDragView.getMeasuredWidth(), saveY +mDragView.getMeasuredHeight());
    }
    class DragHelperCallback extends ViewDragHelper.Callback{
        /**
         * 判断是否需要捕获按下的view
         */
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the drag view can be captured; touches on other children stay with them.
            return mDragView == child;
        }

        /**
         * 限制水平拖拽的范围
         */

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            //x轴不超出左边距
            int leftBound = getPaddingLeft();
            // The right bound is container width minus view width, without right padding: width
            // 1080 and view 200 give 0..880 (no left padding), so a proposed left of 950 becomes
            // 880.
            int rightBound = getWidth() - mDragView.getWidth();
            //x轴不超出右边界
            return Math.min(Math.max(left,leftBound),rightBound);

        }

        /**
         * 限制垂直拖拽的范围
         */

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            //y轴不超出上边距
            int topBound = getPaddingTop();
           // The same clamp on the vertical axis, keeping top between the top padding and height
           // minus view height.
           int bottomBound = getHeight() - mDragView.getHeight();
            //y轴不超出下边界
            return Math.min(Math.max(top,topBound),bottomBound);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A positive range tells ViewDragHelper the child can move horizontally, which lets it
            // start a drag even over a child that handles clicks.
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // The vertical range also subtracts the refresh layout's Y offset: height 1800, view
            // 200 and refresh layout at Y 400 give 1200.
            return (int) (getMeasuredHeight() - child.getMeasuredHeight() - smartRefreshLayout.getY());
        }

        /**
         * 边缘拖拽开始
         */

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {

        }
        /**
         * 捕获视图时计算中心点位置
         */
        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // Both centre values are recomputed on every capture. Once cententY is non-zero,
            // onLayout stops re-taking the starting position.
            super.onViewCaptured(capturedChild, activePointerId);
            // This is the left coordinate that centres the view: width 1080 and view 200 give 540
            // - 100 = 440.
            cententX = getMeasuredWidth()/2- mImageView.getWidth()/2;
            //小铃铛的中心点取容器高度一半-(运营中心-小铃铛的高度)
            cententY = (int) (getMeasuredHeight()/2-(smartRefreshLayout.getY()-mImageView.getHeight())/2.0f);
        }
        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            //记录当前位置
            saveX = left;
            // Keeping the latest left/top lets onLayout restore the view after later layout passes
            // instead of snapping it back.
            saveY = top;
        }

        /**
         * 拖拽释放
         */

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            MyLog.e(this,releasedChild.getLeft()+"      "+cententX+"      ");
            //在中点左侧吸附到左边，否则吸附到右边
            if (releasedChild.getLeft()<=cententX){
                // settleCapturedViewAt only starts the slide; computeScroll, triggered by
                // invalidate, advances it each frame.
                mDragHelper.settleCapturedViewAt(0,saveY);
            }else {
                int rightBound = getMeasuredWidth() - mImageView.getWidth();
                mDragHelper.settleCapturedViewAt(rightBound,saveY);
            }
            //更新视图
            invalidate();

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //当前事件的动作
        final int action= MotionEventCompat.getActionMasked(ev);
        //如果是取消事件和抬起事件，即释放拖拽点。
        if (action== MotionEvent.ACTION_CANCEL||action== MotionEvent.ACTION_UP){
            // Cancelling on up or cancel clears the helper's tracking so the next gesture starts
            // fresh.
            mDragHelper.cancel();
            return false;

        }
        // Once a drag on the drag view passes touch slop, the helper returns true, taking the rest
        // of the gesture away from the children.
        return mDragHelper.shouldInterceptTouchEvent(ev);//接收触摸事件
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the gesture's later events coming here so the helper can follow the
        // drag.
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mDragHelper!=null){
            // continueSettling(true) moves the view one step toward its target and returns false
            // on arrival, which ends the invalidate loop.
            if (mDragHelper.continueSettling(true)){
                //刷新布局
                invalidate();
            }
        }
    }
}
