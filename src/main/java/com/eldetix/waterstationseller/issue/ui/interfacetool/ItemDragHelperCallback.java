/*
 * Connects RecyclerView touch gestures to an adapter through ItemTouchHelper. Long-press drags in
 * any of four directions go to onItemMove as a from/to position pair, and swipes go to
 * onItemDismiss as one position. The adapter given to the constructor owns the data and must
 * reorder or remove rows itself. This callback only reports positions and, during a swipe, fades
 * and shifts the row.
 */
package com.eldetix.waterstationseller.issue.ui.interfacetool;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public ItemDragHelperCallback(ItemTouchHelperAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        //可向上下左右四个方向拖动,不设置侧滑方向.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so this registers only the drag directions.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Positions come from getAdapterPosition and can be RecyclerView.NO_POSITION (-1) while a
        // layout is pending. Returning true tells ItemTouchHelper that the move took place.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        mAdapter.onItemDismiss((viewHolder.getAdapterPosition()));

    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls in a straight line as the swipe grows. On a 400px-wide row, a dX of 100
            // or -100 gives 0.75, and a full-width swipe gives 0.
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            //侧滑距离越大,itemView越透明.
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);

        } else {

            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    public interface ItemTouchHelperAdapter {

        /**
         * 当ItemView相互切换位置的时候被调用
         * @param fromPosition 第一个ItemView的位置
         * @param toPosition   第二个ItemView的位置
         */
        void onItemMove(int fromPosition, int toPosition);

        /**
         * 当ItemView被侧滑删除的时候调用
         * @param position 被删除的Item的位置
         */
        void onItemDismiss(int position);
    }
}
