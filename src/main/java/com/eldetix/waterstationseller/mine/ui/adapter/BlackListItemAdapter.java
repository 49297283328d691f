/*
 * Binds blacklist entries to rows showing the creation time, the nickname and a round avatar. Each
 * row's delete button is exposed through the adapter's child-click mechanism, so whichever screen
 * listens for child clicks decides what a tap does.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.han.utils.utils.TimeUtils;
import com.eldetix.waterstationseller.mine.bean.BlackListBean;

import java.util.List;

public class BlackListItemAdapter extends BaseQuickAdapter<BlackListBean.DataBean.ListBean, BaseViewHolder> {
    public BlackListItemAdapter(@Nullable List<BlackListBean.DataBean.ListBean> data) {
        super(R.layout.black_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean.DataBean.ListBean item) {
        // The creation time is converted to display text by TimeUtils.stampToDate before it is
        // shown.
        helper.setText(R.id.black_list_item_time, TimeUtils.stampToDate(item.getCreate_time(), ""))
                .setText(R.id.black_list_item_name, item.getNickname());
        // The transforms run in order: CenterCrop first fills the view's bounds, then CircleCrop
        // cuts that result to a circle, so avatars of any aspect ratio come out as a filled round
        // icon.
        Glide
                .with(mContext)
                .load(item.getImg_url())
                .apply(
                        new RequestOptions()
                                .transforms(
                                        new CenterCrop(),
                                        new CircleCrop()
                                )
                )
                .into((ImageView) helper.getView(R.id.black_list_item_icon));
        // Registering the delete view makes its taps go to the adapter's OnItemChildClickListener
        // with this row's position instead of firing the row click.
        helper.addOnClickListener(R.id.black_list_item_delet);

    }
}
