/*
 * Lists notices through BaseQuickAdapter using a layout id supplied by the caller. The first three
 * items of the data list show in the highlighted text view with a new icon. Every later item shows
 * in the grey text view without the icon.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.NoticeListBean;

/**
 * 最新公告
 */


public class HomeNoteListAdapter extends BaseQuickAdapter<NoticeListBean.DataBean, BaseViewHolder> {
    //记录已绑定的条目数
    private int index = 0;

    public HomeNoteListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public NoticeListBean.DataBean getItem(int position) {
        return super.getItem(position);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, NoticeListBean.DataBean item) {
        TextView textView = holder.getView(R.id.TV_msg);
        TextView TV_notnews = holder.getView(R.id.TV_notnews);
        ImageView IV_new = holder.getView(R.id.IV_new);
        // index is the item's position in the data list, so the first three items keep the new style.
        index = holder.getLayoutPosition() - getHeaderLayoutCount();
        // Example: with one header, layout position 3 gives index 2 and keeps the new style, while
        // position 4 gives index 3 and uses the grey style.
        if (index < 3) {
            //保留展示3条条数据
            textView.setVisibility(View.VISIBLE);
            IV_new.setVisibility(View.VISIBLE);
            TV_notnews.setVisibility(View.GONE);
            textView.setText(item.getTitle());
            // The increment has no lasting effect, because the next convert call recomputes index
            // from the layout position.
            index = index + 1;
        } else {
            //超出的灰色展示并去掉“new”图标
            textView.setVisibility(View.GONE);
            TV_notnews.setVisibility(View.VISIBLE);
            IV_new.setVisibility(View.GONE);
            TV_notnews.setText(item.getTitle());
            index = index + 1;
        }

    }

}
