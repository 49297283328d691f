/*
 * Lists filter options as text chips and marks the one whose layout position equals the index
 * fixed at construction with white text and the selected background. Every other chip gets grey
 * text and the unselected background.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;

import java.util.List;

/**
 * 筛选项适配器，选中项高亮显示
 */
public class BalanceDetailScreenItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Set only in the constructor; a value that matches no position, such as -1, leaves every chip
     * unselected.
     */
    private int indexes;

    public BalanceDetailScreenItemAdapter(@Nullable List<String> data, int indexes) {
        super(R.layout.item_balance_detail_screen_item, data);
        this.indexes = indexes;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // With indexes 2, only the row at layout position 2 (the third) gets the highlight.
        helper.setText(R.id.tv_screen_item, item)
                .setTextColor(R.id.tv_screen_item, indexes == helper.getLayoutPosition() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_999999))
                .setBackgroundRes(R.id.tv_screen_item, indexes == helper.getLayoutPosition() ? R.drawable.balance_detail_item_bg_shape_select : R.drawable.balance_detail_item_bg_shape_unselect)
        ;
    }
}
