/*
 * Shows collected rental listings in a RecyclerView, each row built from one bean's serial,
 * status, cover, platform, tags, price and flags. Data arrives through notifyAdapter, which either
 * replaces or extends the held list and then redraws everything. An edit mode switches a per-row
 * checkbox on or off, and row taps, checkbox taps and long presses are forwarded to listeners set
 * by the owning screen.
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
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.ZukeCollectionBean;
import com.eldetix.waterstationseller.mine.ui.view.LineBreakLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {
    //管理状态
    private static final int MYLIVE_MODE_CHECK = 0x00;
    /**
     * Null until notifyAdapter or getMyLiveList first runs; getItemCount treats null as an empty
     * list.
     */
    private List<ZukeCollectionBean.DataBean.ListBean> mCollectionList;
    /**
     * Only the value 0 hides the checkboxes; any other value shows them.
     */
    int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Called from both row and checkbox clicks with no null check, so it must be set before the
     * list can be tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnLongItemClickListener mOnLongItemClickListener;
    private Context context;

    public CollectionAdapter(Context context) {
        this.context = context;
    }

    private int secret = 0;
    private String title = "";

    /**
     * With isAdd false the caller's list itself becomes the data, with no copy; with isAdd true
     * the new items are appended, which needs the list to exist already, so the first call must
     * replace or getMyLiveList must run first.
     */
    public void notifyAdapter(List<ZukeCollectionBean.DataBean.ListBean> ListBean, boolean isAdd) {
        if (!isAdd) {
            mCollectionList = ListBean;
        } else {
            mCollectionList.addAll(ListBean);
        }
        notifyDataSetChanged();
    }


    /**
     * Creates an empty list on first use so callers never get null; the returned list is the
     * adapter's own, so changes made through it show after the next notify.
     */
    public List<ZukeCollectionBean.DataBean.ListBean> getMyLiveList() {
        if (mCollectionList == null) {
            mCollectionList = new ArrayList<>();
        }

        return mCollectionList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach false keeps the parent's layout params while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mCollectionList != null ? mCollectionList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The holder's adapter position is used to pick the bean for this bind.
        final ZukeCollectionBean.DataBean.ListBean mLiveBean = mCollectionList.get(holder.getAdapterPosition());
        holder.mTvNumber.setText("编号: " + mLiveBean.getSn());

        // The status text takes one colour for the 待租 value and another for every other value,
        // null included.
        if ("待租".equals(mLiveBean.getStatus())) {
            holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.gray_5C9FFE));
        } else {
            holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.orange_FF2426));
        }
        holder.mTvStatus.setText(mLiveBean.getStatus());//状态

        // An empty URL shows the launcher icon directly; otherwise the same icon is the fallback
        // for a null model and the error image for a failed load.
        if (TextUtils.isEmpty(mLiveBean.getImg_url())) {//封面设置
            holder.mRadioImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            RequestOptions options = new RequestOptions()
                    .fallback(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher);
            Glide.with(context).load((mLiveBean.getImg_url())).apply(options).into(holder.mRadioImg);
        }

        // Only the two known platform values show an icon; any other value hides it with GONE, so
        // it takes no space.
        if ("安卓".equals(mLiveBean.getSystem())) {//安卓
            holder.mIvAdName.setImageResource(R.mipmap.icon_android);
            holder.mIvAdName.setVisibility(View.VISIBLE);
        } else if ("苹果".equals(mLiveBean.getSystem())) {//苹果
            holder.mIvAdName.setImageResource(R.mipmap.icon_ios);
            holder.mIvAdName.setVisibility(View.VISIBLE);
        } else {
            holder.mIvAdName.setVisibility(View.GONE);
        }

        if ("禁赛中".equals(mLiveBean.getNo_play())) {//禁赛中
            holder.mLlBan.setVisibility(View.VISIBLE);
        } else {
            holder.mLlBan.setVisibility(View.GONE);
        }
        holder.mTvSource.setText(mLiveBean.getStart_hour() + "小时起租");
        // The deposit-free badge is hidden only when the value is exactly 是; any other value, null
        // included, shows it.
        if ("是".equals(mLiveBean.getIs_deposit())) {
            holder.mTvSource2.setVisibility(View.GONE);
        } else {
            holder.mTvSource2.setVisibility(View.VISIBLE);
            holder.mTvSource2.setText("免押金");
        }


        holder.mTvTime.setText(mLiveBean.getTrade_num() + "次交易");//次数
        holder.mTvMoneyHour.setText("￥" + mLiveBean.getRent() + "/小时");//价格


        // The available-after time is shown only while the status is 出租中.
        if ("出租中".equals(mLiveBean.getStatus())) {//出租中
            holder.mTvMoneyHour2.setVisibility(View.VISIBLE);
            holder.mTvMoneyHour2.setText(mLiveBean.getCan_sale_time() + "以后可租");
        } else {
            holder.mTvMoneyHour2.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the sign's space, so rows line up whether or not they
        // are pinned.
        if (1 == mLiveBean.getTop()) {//是否置顶
            holder.mIvSign.setVisibility(View.VISIBLE);
        } else {
            holder.mIvSign.setVisibility(View.INVISIBLE);
        }

        // Only 0 hides the merchant badge; any other number shows it.
        if (mLiveBean.getIs_shang() == 0) {//是否商家
            holder.mTvMerchant.setVisibility(View.GONE);
        } else {
            holder.mTvMerchant.setVisibility(View.VISIBLE);
        }

        if (1 == mLiveBean.getIs_error_compensation()) {//是否赔付过
            holder.mTvIsErrorCom.setVisibility(View.VISIBLE);
        } else {
            holder.mTvIsErrorCom.setVisibility(View.INVISIBLE);
        }


        // The tag list is rebuilt on every bind with null and empty entries dropped, so ["a", "",
        // "b"] reaches the layout as ["a", "b"].
        List<String> list = new ArrayList<>();
        if (mLiveBean.getTags() != null && mLiveBean.getTags().size() > 0) {
            for (int i = 0; i < mLiveBean.getTags().size(); i++) {
                if (!TextUtils.isEmpty(mLiveBean.getTags().get(i))) {
                    list.add(mLiveBean.getTags().get(i));
                }
            }
        }
        holder.mLLHero.setLables(list, true);
        holder.mTvTitle.setText(mLiveBean.getTitle());//标题


        // Both the checkbox and the row report the same position and the whole list to the item
        // listener; the checkbox image only mirrors each bean's isSelect flag.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            if (mLiveBean.isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.ic_uncheck);
            }
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // right after items shift.
                    mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mCollectionList);
                }
            });
        }

        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mCollectionList);
            }
        });

        holder.mRootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no ordinary click follows it.
                mOnLongItemClickListener.onLongItemClick(holder.getAdapterPosition());
                return true;
            }
        });
    }

    /**
     * Looks up every child view once when a row is inflated, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mRadioImg;
        TextView mTvTitle;
        TextView mTvSource;
        TextView mTvSource2;
        RelativeLayout mRootView;
        ImageView mCheckBox;
        TextView mTvNumber;
        TextView mTvStatus;
        ImageView mIvAdName;
        LinearLayout mLlBan;
        TextView mTvTime;
        TextView mTvMoneyHour;
        TextView mTvMoneyHour2;
        LineBreakLayout mLLHero;
        ImageView mIvSign;
        TextView mTvIsErrorCom, mTvMerchant;

        public ViewHolder(View itemView) {
            super(itemView);
            mRadioImg = itemView.findViewById(R.id.radio_img);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvSource = itemView.findViewById(R.id.tv_source);
            mTvSource2 = itemView.findViewById(R.id.tv_source2);

            mRootView = itemView.findViewById(R.id.root_view);
            mCheckBox = itemView.findViewById(R.id.check_box);

            mTvNumber = itemView.findViewById(R.id.tv_number);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mIvAdName = itemView.findViewById(R.id.iv_ad_name);
            mLlBan = itemView.findViewById(R.id.ll_ban);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvMoneyHour = itemView.findViewById(R.id.tv_money_hour);
            mTvMoneyHour2 = itemView.findViewById(R.id.tv_money_hour2);
            mLLHero = itemView.findViewById(R.id.ll_hero);

            mIvSign = itemView.findViewById(R.id.iv_sign);
            mTvIsErrorCom = itemView.findViewById(R.id.tv_is_error_compensation);
            mTvMerchant = itemView.findViewById(R.id.ismerchant);
        }

    }


    /*-----------------------------itemClickListener------------------------------------------*/

    public interface OnItemClickListener {
        /**
         * Receives the tapped position together with the adapter's own live list.
         */
        void onItemClickListener(int position, List<ZukeCollectionBean.DataBean.ListBean> myLiveList);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * where：0未选中模式     1选中模式
     */
    public void setEditMode(int mEditMode) {
        // Redraws every row so checkbox visibility follows the new mode at once.
        this.mEditMode = mEditMode;
        notifyDataSetChanged();
    }

    public void setEmpty(int empty) {
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(int position);
    }

    /**
     * Called on long press with no null check, so it must be set before rows can be long-pressed.
     */
    public void setOnLongItemClickListener(OnLongItemClickListener mOnLongItemClickListener) {
        this.mOnLongItemClickListener = mOnLongItemClickListener;
    }
}
