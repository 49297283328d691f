/*
 * RecyclerView adapter for a list of collected entries from CollectionBean, inflating
 * item_my_collection for each row. For each entry it derives the status colour, platform icon, ban
 * banner, deposit badge, rent-availability line, top, merchant and compensation markers, and the
 * tag labels. notifyAdapter either replaces the held list or appends to it and then redraws;
 * getMyLiveList creates an empty list on demand so callers get a non-null one. Taps and long taps
 * on a row go, with the row's current adapter position, to the listeners set through
 * setOnItemClickListener and setOnLongItemClickListener. Both listeners are called directly, so
 * they must be set before rows can be touched.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.CollectionBean;
import com.eldetix.waterstationseller.mine.ui.view.LineBreakLayout;

import java.util.ArrayList;
import java.util.List;

public class HaoZhuCollectionAdapter extends RecyclerView.Adapter<HaoZhuCollectionAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private OnLongItemClickListener mOnLongItemClickListener;
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;
    private int secret = 0;
    private String title = "";
    private Context context;
    private List<CollectionBean.DataBean.ListBean> mCollectionList;

    public HaoZhuCollectionAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * With isAdd false the given list replaces the held one by reference. With isAdd true its
     * elements are appended to the held list, which must already exist, either from an earlier
     * replace or from getMyLiveList.
     */
    public void notifyAdapter(List<CollectionBean.DataBean.ListBean> myLiveList, boolean isAdd) {
        if (!isAdd) {
            mCollectionList = myLiveList;
        } else {
            mCollectionList.addAll(myLiveList);
        }
        notifyDataSetChanged();
    }

    /**
     * Creates and stores an empty list on the first call, so a later notifyAdapter(..., true) has
     * a list to append into.
     */
    public List<CollectionBean.DataBean.ListBean> getMyLiveList() {
        if (mCollectionList == null) {
            mCollectionList = new ArrayList<>();
        }
        return mCollectionList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvNumber;
        TextView mTvStatus;
        ImageView mIvAdName;
        LinearLayout mLlBan;
        ImageView mRadioImg;
        TextView mTvTitle;
        TextView mTvSource;
        TextView mTvSource2;
        TextView mTvTime;
        TextView mTvMoneyHour;
        TextView mTvMoneyHour2;
        TextView mTvCollectionNum;
        ImageView mCheckBox;
        RelativeLayout mRootView;
        LineBreakLayout mLLHero;
        ImageView mIvSign;
        TextView mTvMerchant;
        TextView mTvErrorCom;

        public ViewHolder(View view) {
            super(view);
            mRadioImg = view.findViewById(R.id.radio_img);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvSource = view.findViewById(R.id.tv_source);
            mTvSource2 = view.findViewById(R.id.tv_source2);
            mRootView = view.findViewById(R.id.root_view);
            mCheckBox = view.findViewById(R.id.check_box);
            mTvNumber = view.findViewById(R.id.tv_number);
            mTvStatus = view.findViewById(R.id.tv_status);
            mIvAdName = view.findViewById(R.id.iv_ad_name);
            mLlBan = view.findViewById(R.id.ll_ban);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvMoneyHour = view.findViewById(R.id.tv_money_hour);
            mTvMoneyHour2 = view.findViewById(R.id.tv_money_hour2);
            mLLHero = view.findViewById(R.id.ll_hero);
            mIvSign = view.findViewById(R.id.iv_sign);
            mTvMerchant = view.findViewById(R.id.ismerchant);
            mTvErrorCom = view.findViewById(R.id.tv_is_error_compensation);
            mTvCollectionNum = view.findViewById(R.id.tv_collection_num);
            // The collection-count view is made visible once per holder; binding then only has to
            // update its text.
            mTvCollectionNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_collection, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before any data arrives.
        return mCollectionList != null ? mCollectionList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // The entry is read at the holder's adapter position, which matches the position the
        // RecyclerView is binding.
        final CollectionBean.DataBean.ListBean myLive = mCollectionList.get(viewHolder.getAdapterPosition());
        viewHolder.mTvNumber.setText("编号: " + myLive.getSn());

        // Comparing from the literal side means a null status name does not throw. Only the exact
        // to-rent label turns blue, and any other value, null included, turns red.
        if ("待租".equals(myLive.getStatus_name())) {
            viewHolder.mTvStatus.setTextColor(context.getResources().getColor(R.color.gray_5C9FFE));
        } else {
            viewHolder.mTvStatus.setTextColor(context.getResources().getColor(R.color.orange_FF2426));
        }
        viewHolder.mTvStatus.setText(myLive.getStatus_name());

        if (TextUtils.isEmpty(myLive.getImg_url())) {
            viewHolder.mRadioImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            // The fallback and error options show the launcher icon when the URL resolves to null
            // or the load fails.
            RequestOptions options = new RequestOptions()
                    .fallback(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher);
            Glide.with(context).load(myLive.getImg_url()).apply(options).into(viewHolder.mRadioImg);
        }

        // System 1 shows the Android icon and 2 the iOS icon. Any other value hides the icon.
        if (1 == myLive.getSystem()) {
            viewHolder.mIvAdName.setImageResource(R.mipmap.icon_android);
            viewHolder.mIvAdName.setVisibility(View.VISIBLE);
        } else if (2 == myLive.getSystem()) {
            viewHolder.mIvAdName.setImageResource(R.mipmap.icon_ios);
            viewHolder.mIvAdName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvAdName.setVisibility(View.GONE);
        }

        // The ban layout appears only when no_play equals the banned literal exactly; a null value
        // hides it.
        if ("禁赛中".equals(myLive.getNo_play())) {
            viewHolder.mLlBan.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mLlBan.setVisibility(View.GONE);
        }

        viewHolder.mTvSource.setText(myLive.getStart_hour() + "小时起租");
        // When is_deposit equals the literal "是" the no-deposit badge is hidden; any other value,
        // null included, shows it.
        if ("是".equals(myLive.getIs_deposit())) {
            viewHolder.mTvSource2.setVisibility(View.GONE);
        } else {
            viewHolder.mTvSource2.setVisibility(View.VISIBLE);
            viewHolder.mTvSource2.setText("免押金");
        }
        viewHolder.mTvTime.setText(myLive.getTrade_num() + "次交易");
        viewHolder.mTvMoneyHour.setText("￥" + myLive.getRent() + "/小时");
        // Only the rented-out status shows the second price line, built as the can-sale time
        // followed by the available-after suffix; other statuses hide it.
        if ("出租中".equals(myLive.getStatus_name())) {
            viewHolder.mTvMoneyHour2.setVisibility(View.VISIBLE);
            viewHolder.mTvMoneyHour2.setText(myLive.getCan_sale_time() + "以后可租");
        } else {
            viewHolder.mTvMoneyHour2.setVisibility(View.GONE);
        }
        viewHolder.mTvCollectionNum.setText("被收藏：" + myLive.getBeCollectedNum() + " 次");

        // Each flag shows its marker only for the value 1. Both branches set visibility because
        // recycled holders keep the previous row's state.
        if (1 == myLive.getTop()) {
            viewHolder.mIvSign.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvSign.setVisibility(View.GONE);
        }

        if (1 == myLive.getIs_shang()) {
            viewHolder.mTvMerchant.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvMerchant.setVisibility(View.GONE);
        }

        if (1 == myLive.getIs_error_compensation()) {
            viewHolder.mTvErrorCom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvErrorCom.setVisibility(View.GONE);
        }

        // Collects the non-empty tags in order, so ["A", "", null, "B"] becomes [A, B]. A null or
        // empty array passes an empty list to setLables.
        List<String> mLables = new ArrayList<>();
        if (myLive.getTags() != null && myLive.getTags().length > 0) {
            for (int j = 0; j < myLive.getTags().length; j++) {
                if (!TextUtils.isEmpty(myLive.getTags()[j])) {
                    mLables.add(myLive.getTags()[j]);
                }
            }
        }
        viewHolder.mLLHero.setLables(mLables, true);
        viewHolder.mTvTitle.setText(myLive.getTitle());
        viewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The position is read at click time, so it reflects inserts or removals made
                // after binding. The listener receives the adapter's own list, not a copy.
                mOnItemClickListener.onItemClickListener(viewHolder.getAdapterPosition(), mCollectionList);
            }
        });
        viewHolder.mRootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnLongItemClickListener.onLongItemClick(viewHolder.getAdapterPosition());
                // Returning true marks the long press as handled, so the row's click listener does
                // not also fire.
                return true;
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClickListener(int itemPosition, List<CollectionBean.DataBean.ListBean> list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the mode and rebinds every visible row.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();
    }

    public void setEmpty(int position) {
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(int itemPosition);
    }

    public void setOnLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        this.mOnLongItemClickListener = onLongItemClickListener;
    }
}
