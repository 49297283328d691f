/*
 * Binds unread message items into rows, one item per row, setting each row's title, creation time
 * and content text from the bean.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.NesMessageBean;

/**
 * 消息中心的未读消息的
 */
public class NewMessageAdapter extends BaseQuickAdapter<NesMessageBean.DataBeanX.DataBean, BaseViewHolder> {

    public NewMessageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    public NesMessageBean.DataBeanX.DataBean getItem(int position) {
        return super.getItem(position);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, NesMessageBean.DataBeanX.DataBean item) {
        // All three fields are set on every bind, so a reused row never shows stale text from an
        // earlier message.
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getCreate_time()).setText(R.id.tv_msg, item.getContent());
    }
}
