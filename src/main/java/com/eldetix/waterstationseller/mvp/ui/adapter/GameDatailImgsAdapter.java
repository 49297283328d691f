/*
 * Shows the images of a goods entry, each loaded by Glide into a PhotoView with rounded corners,
 * and opens ImageEnlargeActivity at the tapped image. Data enters through notifyAdapter, which
 * replaces or appends to the list and then redraws all rows. onViewRecycled cancels the Glide
 * request of a holder leaving the screen, so a late load does not land in a reused view. The
 * constructor casts the context to Activity to read the screen width.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;
import com.eldetix.waterstationseller.mine.ui.activity.ImageEnlargeActivity;
import com.eldetix.waterstationseller.utils.CornerUtil;

import java.util.ArrayList;
import java.util.List;

public class GameDatailImgsAdapter extends RecyclerView.Adapter<GameDatailImgsAdapter.ViewHolder> {

    private List<GoodsInfoListBean.DataBean.ImgListBean> mGoodsList;
    private Context context;
    /**
     * Four fifths of the screen width in pixels. For example, a 1080 px wide screen gives 1080*4/5
     * = 864; multiplying before dividing avoids losing precision to an early integer division.
     */
    int width;

    public GameDatailImgsAdapter(Context context) {
        this.context = context;

        // The context must be an Activity, since its WindowManager supplies the display metrics.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels*4/5;
    }

    /**
     * Replacing keeps the caller's list object itself. Appending needs an existing list from an
     * earlier call with isLoadMore false.
     */
    public void notifyAdapter(List<GoodsInfoListBean.DataBean.ImgListBean> goodsList, boolean isLoadMore) {
        if (isLoadMore == false) {
            this.mGoodsList = goodsList;
        } else {
            this.mGoodsList.addAll(goodsList);
        }
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_account_img_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mGoodsList != null ? mGoodsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An empty URL shows the launcher icon and clears any click listener left from a previous bind.
        if(TextUtils.isEmpty(mGoodsList.get(position).getImg_url())) {
            holder.mIvAccountImg.setImageResource(R.mipmap.ic_launcher);
            holder.mIvAccountImg.setOnClickListener(null);
        }else{
            // The memory cache is skipped while the disk cache keeps both source and transformed
            // data, so images are re-read from disk rather than held in memory. The launcher icon
            // shows when the model is null or the load fails.
            RequestOptions options = new RequestOptions()
                   .fallback(R.mipmap.ic_launcher) // load fallback
                   .error(R.mipmap.ic_launcher) // load fallback
                   .skipMemoryCache(true)
                   .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .asDrawable() //写上这句，即可播放gif
                    .load(mGoodsList.get(position).getImg_url())
                    .apply(options)
                    .into(holder.mIvAccountImg);
            // The corner radius is 10 dp converted to pixels and is applied again on every bind.
            CornerUtil.clipViewCornerByDp(holder.mIvAccountImg, UiUtils.dip2px(10f));
            holder.mIvAccountImg.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Intent intent = new Intent(context, ImageEnlargeActivity.class);
                    // All image entries are sent, with the bound position as the starting index;
                    // the cast needs the list given to notifyAdapter to be an ArrayList.
                    intent.putExtra("images",(ArrayList)mGoodsList);
                    intent.putExtra("pos",position);
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing through Glide releases the request tied to this view before the holder is
        // reused.
        PhotoView imageView = holder.mIvAccountImg;
        if (imageView != null){
            Glide.with(context).clear(imageView);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        PhotoView mIvAccountImg;

        public ViewHolder(View itemView) {
            super(itemView);

            mIvAccountImg = itemView.findViewById(R.id.iv_account_img);

        }
    }

    public void setEmpty(int errorType) {
    }
}
