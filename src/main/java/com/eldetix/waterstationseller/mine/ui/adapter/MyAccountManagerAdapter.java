/*
 * Binds account-rental orders to RecyclerView rows. Each row's layout depends on the adapter-wide
 * status mode set at construction and on the order's own status. onBindViewHolder fills a row,
 * registers its holder in myViewHolderList and wires click handlers that either copy login details
 * to the clipboard or call back into SetDrawbackListener. notifyTimeDatas walks the registered
 * holders to rewrite their remaining-time text without a rebind, using the position each holder
 * stored at bind time. loadMore, refreshData and removeData change the shared datas list in place
 * and then rebind every row.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;
import com.eldetix.waterstationseller.mine.bean.AccountManagerBean;
import com.eldetix.waterstationseller.mvp.ui.activity.AddZuHaoOrderActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyAccountManagerAdapter extends RecyclerView.Adapter<MyAccountManagerAdapter.ViewHolder> {
    Context mContext;
    /**
     * Callback for whole-row clicks and the refund, renewal and detail buttons; only the
     * four-argument constructor sets it.
     */
    private SetDrawbackListener mSetDrawbackListener;
    /**
     * Backing list, held by reference from the constructor, so loadMore, refreshData and
     * removeData change the caller's list too; getItemCount reads its size, so it must be non-null
     * once the adapter is attached.
     */
    public List<AccountManagerBean.OrderListBean> datas = null;
    /**
     * List mode: 1 shows a remaining-time countdown, 2 shows rented hours with the total money,
     * and -1 shows the refund layout on every row; any other value, including the default 0,
     * leaves the create time as the header text.
     */
    int status = 0;
    /**
     * Holders bound at least once, kept so notifyTimeDatas can reach their header text; the
     * contains check in onBindViewHolder adds each holder once, and removeData empties the list.
     */
    List<MyAccountManagerAdapter.ViewHolder>myViewHolderList = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvOrder;
        public TextView mTvCreateTime;
        public TextView mTvGoodName;
        public TextView mTvQqOrWx;
        public TextView mTvTabs;
        public TextView mTvTimeAndMoney;
        public TextView mTvRefundDetails;
        public TextView mTvMoney;
        public TextView mTvHours;
        public TextView mTvDeposit;
        public TextView mTvPeriod;
        public TextView mTvTime;
        public TextView mTvStatus;
        public ImageView mIvGoodsImg;
        public TextView mTvDrawback;
        public TextView mTvRenewal;
        public TextView mTvLoginName;
        public TextView mTvLoginPwd;
        public LinearLayout mLlLogin;
        public LinearLayout mLlLoginPwd;
        public TextView mTvUserHeader;
        public TextView mTvPassHeader;
        public TextView mTvNameCopy;
        public TextView mTvPwdCopy;
        public View mViewBottom;
        /**
         * Index into datas this holder was last bound to; notifyTimeDatas reads it to find the
         * matching remaining time.
         */
        private int position;

        public void setDataPosition(int position) {
            this.position = position;
        }

        /**
         * All child views are looked up once here from item_fragment_new_account, so binding does
         * no view lookups.
         */
        public ViewHolder(View view) {
            super(view);
            mTvOrder = view.findViewById(R.id.tv_order);
            mTvCreateTime = view.findViewById(R.id.tv_create_time);
            mTvGoodName = view.findViewById(R.id.tv_goods_name);
            mTvQqOrWx = view.findViewById(R.id.tv_QqOrWx);
            mTvTabs = view.findViewById(R.id.tv_tabs);
            mTvTimeAndMoney = view.findViewById(R.id.tv_time_and_money);
            mTvRefundDetails = view.findViewById(R.id.tv_refund_details);
            mTvMoney = view.findViewById(R.id.tv_order_money);
            mTvHours = view.findViewById(R.id.tv_hours);
            mTvDeposit = view.findViewById(R.id.tv_deposit);
            mTvPeriod = view.findViewById(R.id.tv_period);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvStatus = view.findViewById(R.id.tv_status);
            mIvGoodsImg = view.findViewById(R.id.iv_goods_img);
            mTvDrawback = view.findViewById(R.id.tv_drawback);
            mTvRenewal = view.findViewById(R.id.tv_renewal);
            mTvLoginName = view.findViewById(R.id.tv_login_name);
            mTvLoginPwd = view.findViewById(R.id.tv_login_pwd);
            mLlLogin = view.findViewById(R.id.ll_login);
            mLlLoginPwd = view.findViewById(R.id.ll_login_pwd);
            mTvUserHeader = view.findViewById(R.id.tv_user_header);
            mTvPassHeader = view.findViewById(R.id.tv_pass_header);
            mTvNameCopy = view.findViewById(R.id.tv_name_copy);
            mTvPwdCopy = view.findViewById(R.id.tv_pwd_copy);
            mViewBottom = view.findViewById(R.id.view_bottom);

        }
    }

    public MyAccountManagerAdapter(Context context, List<AccountManagerBean.OrderListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    /**
     * Leaves datas null, so the public field must be assigned before the adapter counts or binds
     * items.
     */
    public MyAccountManagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only constructor that sets the list mode and the listener; with the others, status stays 0
     * and the listener stays null.
     */
    public MyAccountManagerAdapter(Context context, int status, List<AccountManagerBean.OrderListBean> datas, SetDrawbackListener setDrawListener) {
        this.mContext = context;
        this.datas = datas;
        this.status = status;
        this.mSetDrawbackListener = setDrawListener;
    }

    /**
     * Receiver of row actions; as called below, the first int argument is 2 for refund and detail
     * requests and 0 for renewal.
     */
    public interface SetDrawbackListener {
        void onClick(View view, int position);

        void jumpTofFagment(int i, int orderId, int position);

        void jumpTofFagment(int i, Intent intent, int position);

        void seeDetails(int i, int position, AccountManagerBean.OrderListBean orderListBean);
    }

    public List<AccountManagerBean.OrderListBean> getDatas() {
        return datas;
    }

    /**
     * Rewrites only the header text of registered holders, so the countdown changes without a full
     * rebind; does nothing when the list is null or empty, and writes the countdown prefix
     * whatever the status mode is.
     */
    public void notifyTimeDatas() {
        if (datas == null || datas.size() == 0) {
            return;
        } else {
            for (int i = 0 ; i<myViewHolderList.size() ;i++){
                // remain_time is multiplied by 1000 because generateTime takes milliseconds and
                // divides back to whole seconds.
                myViewHolderList.get(i).mTvCreateTime.setText("剩余"+generateTime(datas.get(myViewHolderList.get(i).position).getRemain_time() * 1000));
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fragment_new_account, viewGroup,
                false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Record the bound position and register the holder so later countdown refreshes can look
        // up this row's order.
        viewHolder.setDataPosition(position);
        if (!myViewHolderList.contains(viewHolder)){
            myViewHolderList.add(viewHolder);
        }
        // An empty or null image URL falls back to the launcher icon instead of a Glide load.
        if (TextUtils.isEmpty(datas.get(position).getGoods_img_url())) {
            viewHolder.mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            Glide.with(mContext).load(datas.get(position).getGoods_img_url()).into(viewHolder.mIvGoodsImg);
        }

        viewHolder.mTvOrder.setText("订单编号: " + datas.get(position).getSn());
        viewHolder.mTvCreateTime.setText(datas.get(position).getCreate_time());
        // Status mode 1 replaces the create time with the countdown; mode 2 adds the
        // hours-and-total line; mode -1 only greys the header.
        if (status == 1) {
            viewHolder.mTvCreateTime.setText("剩余" + generateTime(datas.get(position).getRemain_time() * 1000));
        } else if (status == 2) {
            viewHolder.mTvTimeAndMoney.setVisibility(View.VISIBLE);
            viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            String str = "共租用" + datas.get(position).getHours() + "小时  合计：¥ " + datas.get(position).getOrder_money();
            SpannableString spannableString = new SpannableString(str);
            // For "共租用5小时  合计：¥ 12.50" the span runs from just after ¥ to just before the first
            // dot, so " 12" (with its leading space) is bold and 1.3 times larger while ".50"
            // stays plain; with no dot, no span is applied.
            if (spannableString.toString().indexOf(".") != -1) {
                spannableString.setSpan(
                        new StyleSpan(android.graphics.Typeface.BOLD),
                        str.indexOf("¥") + 1, str.indexOf("."), 0);
                spannableString.setSpan(
                        new RelativeSizeSpan(1.3f),
                        str.indexOf("¥") + 1, str.indexOf("."), 0);
            }
            viewHolder.mTvTimeAndMoney.setText(spannableString);
        } else if (status == -1) {
            viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        viewHolder.mTvGoodName.setText(datas.get(position).getTitle());

        // A parse failure is caught and only printed, so the period text keeps whatever it showed
        // before.
        try {
            viewHolder.mTvPeriod.setText("租号时间: " + getCurrentDate(datas.get(position).getStart_time()) + " ~ " + getCurrentDate(datas.get(position).getEnd_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // With no tabs, the QQ/WX field is hidden and the tab text is cleared.
        if (datas.get(position).getTabs() == null || datas.get(position).getTabs().size() < 1) {
            viewHolder.mTvQqOrWx.setVisibility(View.GONE);
            viewHolder.mTvTabs.setText("");
        } else {
            // For type 1 the first tab goes to the QQ/WX field, and the join below starts at index
            // 1 so that tab is not repeated.
            if (datas.get(position).getType() == 1) {
                viewHolder.mTvQqOrWx.setText(datas.get(position).getTabs().get(0));
            } else {
                viewHolder.mTvQqOrWx.setVisibility(View.GONE);
            }
            String tabs = "";
            // Removes at most one null entry, changing the order bean's own tab list in place.
            datas.get(position).getTabs().remove(null);
            // Joins tabs with "/" and no trailing slash; null entries add nothing. Example: type 1
            // with tabs [QQ, A, B] shows QQ in the QQ/WX field and "A/B" in the tab field.
            for (int i = datas.get(position).getType() == 1 ? 1 : 0; i < datas.get(position).getTabs().size(); i++) {
                if (datas.get(position).getTabs().get(i) == null || i == datas.get(position).getTabs().size() - 1) {
                    if (datas.get(position).getTabs().get(i) != null) {
                        tabs = tabs + datas.get(position).getTabs().get(i);
                    }
                } else {
                    tabs = tabs + datas.get(position).getTabs().get(i) + "/";
                }
            }
            viewHolder.mTvTabs.setText(tabs);
        }
        if (mSetDrawbackListener != null) {
            // The listener captures the bind-time position; after list changes,
            // notifyDataSetChanged rebinds the rows and replaces it.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSetDrawbackListener.onClick(viewHolder.itemView, position);
                }
            });
        }
        // Baseline for non-refund modes: hide login rows and action buttons and show the status
        // label, so each order status below turns on only what it needs.
        if (status != -1) {
            viewHolder.mLlLogin.setVisibility(View.GONE);
            viewHolder.mLlLoginPwd.setVisibility(View.GONE);
            viewHolder.mTvDrawback.setVisibility(View.GONE);
            viewHolder.mTvRenewal.setVisibility(View.GONE);
            viewHolder.mTvStatus.setVisibility(View.VISIBLE);
            // Branches on the order's own status, not on the adapter's status mode.
            switch (datas.get(position).getStatus()) {
                case 0:    //待付款
                    viewHolder.mTvStatus.setText("待付款");
                    break;
                case 1://租号中
                    viewHolder.mLlLogin.setVisibility(View.VISIBLE);
                    viewHolder.mLlLoginPwd.setVisibility(View.VISIBLE);
                    // shfs 1 shows the login name and password, 2 or 3 show the download link and
                    // unlock code, and any other value leaves the previous text.
                    if (datas.get(position).getShfs() == 1) {
                        viewHolder.mTvUserHeader.setText("账号信息：");
                        viewHolder.mTvPassHeader.setText("账号密码：");
                        viewHolder.mTvLoginName.setText(datas.get(position).getLogin_name());
                        viewHolder.mTvLoginPwd.setText(datas.get(position).getLogin_passwors());
                    } else if (datas.get(position).getShfs() == 2 || datas.get(position).getShfs() == 3 ) {
                        viewHolder.mTvUserHeader.setText("下载上号器\n一键登录：");
                        viewHolder.mTvPassHeader.setText("密钥：");
                        viewHolder.mTvLoginName.setText(datas.get(position).getShq_url());
                        viewHolder.mTvLoginPwd.setText(datas.get(position).getUnlock_code());
                    }
                    viewHolder.mTvStatus.setVisibility(View.GONE);
                    viewHolder.mTvDrawback.setVisibility(View.VISIBLE);
                    viewHolder.mTvRenewal.setVisibility(View.VISIBLE);
                    viewHolder.mViewBottom.setVisibility(View.VISIBLE);
                    // Tapping the login text copies what that mode displays: the account name for
                    // shfs 1 or any unlisted value, the download link for 2 or 3. A toast names
                    // what was copied.
                    viewHolder.mTvLoginName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String shqUrl = datas.get(position).getLogin_name();
                            if (datas.get(position).getShfs() == 1){
                                shqUrl = datas.get(position).getLogin_name();
                                UiUtils.makeText("已复制账号: "+shqUrl);
                            }else if (datas.get(position).getShfs() == 2 || datas.get(position).getShfs() == 3 ){
                                shqUrl = datas.get(position).getShq_url();
                                UiUtils.makeText("已复制上号器下载链接: "+shqUrl);
                            }else {
                                shqUrl = datas.get(position).getLogin_name();
                                UiUtils.makeText("已复制账号: "+shqUrl);
                            }
                            copyText(shqUrl);
                        }
                    });
                    // Same choice as tapping the name, except that an shfs outside 1 to 3 copies
                    // the login name without a toast.
                    viewHolder.mTvNameCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String shqUrl = datas.get(position).getLogin_name();
                            if (datas.get(position).getShfs() == 1){
                                shqUrl = datas.get(position).getLogin_name();
                                UiUtils.makeText("已复制账号: "+shqUrl);
                            }else if (datas.get(position).getShfs() == 2 || datas.get(position).getShfs() == 3 ){
                                shqUrl = datas.get(position).getShq_url();
                                UiUtils.makeText("已复制上号器下载链接: "+shqUrl);
                            }
                            copyText(shqUrl);
                        }
                    });

                    // Copies the password for shfs 1, the unlock code for 2 or 3, and otherwise
                    // the password without a toast.
                    viewHolder.mTvLoginPwd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String shqUrl = datas.get(position).getLogin_passwors();
                            if (datas.get(position).getShfs() == 1){
                                shqUrl = datas.get(position).getLogin_passwors();
                                UiUtils.makeText("已复制密码: "+shqUrl);
                            }else if (datas.get(position).getShfs() == 2 || datas.get(position).getShfs() == 3   ){
                                shqUrl = datas.get(position).getUnlock_code();
                                UiUtils.makeText("已复制密钥: "+shqUrl);
                            }
                            copyText(shqUrl);
                        }
                    });

                    // Copy button beside the second line; it makes the same choice as tapping the
                    // password text.
                    viewHolder.mTvPwdCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String shqUrl = datas.get(position).getLogin_passwors();
                            if (datas.get(position).getShfs() == 1){
                                shqUrl = datas.get(position).getLogin_passwors();
                                UiUtils.makeText("已复制密码: "+shqUrl);
                            }else if (datas.get(position).getShfs() == 2 || datas.get(position).getShfs() == 3   ){
                                shqUrl = datas.get(position).getUnlock_code();
                                UiUtils.makeText("已复制密钥: "+shqUrl);
                            }
                            copyText(shqUrl);
                        }
                    });

                    // Passes the refund request to the listener with code 2, the order id and the
                    // row position.
                    viewHolder.mTvDrawback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSetDrawbackListener.jumpTofFagment(2, datas.get(position).getId(), position);
                        }
                    });
                    // Rebuilds a goods bean from the order's title, image and price table. It
                    // packs that bean, the order id, the start hour and a renew flag into an
                    // Intent for AddZuHaoOrderActivity, then gives the intent to the listener with
                    // code 0 instead of starting it here.
                    viewHolder.mTvRenewal.setOnClickListener(v -> {
                        GoodsInfoListBean goodsInfoListBean = new GoodsInfoListBean();
                        GoodsInfoListBean.DataBean dataBean = new GoodsInfoListBean.DataBean();
                        GoodsInfoListBean.DataBean.InfoBean infoBean = new GoodsInfoListBean.DataBean.InfoBean();
                        GoodsInfoListBean.DataBean.DetailBean detailBean = new GoodsInfoListBean.DataBean.DetailBean();
                        infoBean.setGoods_name(datas.get(position).getGoodsName());
                        infoBean.setGame_cover(datas.get(position).getGoods_img_url());
                        infoBean.setTitle(datas.get(position).getTitle());
                        infoBean.setRent(datas.get(position).getMoney().getRent());
                        detailBean.setIs_deposit(datas.get(position).getMoney().getIs_deposit());
                        detailBean.setDeposit(datas.get(position).getMoney().getDeposit());
                        detailBean.setFive_money(datas.get(position).getMoney().getFive_money());
                        detailBean.setTen_money(datas.get(position).getMoney().getTen_money());
                        detailBean.setDay_money(datas.get(position).getMoney().getDay_money());
                        detailBean.setWeek_money(datas.get(position).getMoney().getWeek_money());
                        dataBean.setInfo(infoBean);
                        dataBean.setDetail(detailBean);
                        goodsInfoListBean.setData(dataBean);
                        Intent intent = new Intent(mContext, AddZuHaoOrderActivity.class);
                        intent.putExtra("orderId", datas.get(position).getId());
                        intent.putExtra("statrtHour", datas.get(position).getMoney().getStart_hour());
                        intent.putExtra("isRenew", true);
                        intent.putExtra("goodsInfoListBean", goodsInfoListBean);
                        mSetDrawbackListener.jumpTofFagment(0,intent,position);
                    });
                    break;
                case 2://租号完成
                    viewHolder.mTvStatus.setText("租号完成");
                    break;
                case -2://已退款
                    // The header shows the refund status string, coloured by which of the four
                    // known values it is; a null or unknown value keeps the header's current
                    // colour.
                    viewHolder.mTvCreateTime.setText(datas.get(position).getRefund_status());
                    if (datas.get(position).getRefund_status() != null){
                    if ("待审核".equals(datas.get(position).getRefund_status())){
                        viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
                    } else if ("已退款".equals(datas.get(position).getRefund_status())){
                        viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    }else if ("租客取消".equals(datas.get(position).getRefund_status())){
                        viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    } else if ("未通过".equals(datas.get(position).getRefund_status())){
                        viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_FC5555));
                    }}
                    // The label text is set and then hidden; the details button takes its place
                    // and asks the listener for details with code 2.
                    viewHolder.mTvStatus.setText("退款完成");
                    viewHolder.mTvStatus.setVisibility(View.GONE);

                    viewHolder.mTvRefundDetails.setVisibility(View.VISIBLE);
                    viewHolder.mTvRefundDetails.setText(datas.get(position).getRefund_desc());
                    viewHolder.mTvStatus.setVisibility(View.GONE);
                    viewHolder.mTvDrawback.setVisibility(View.VISIBLE);
                    viewHolder.mTvDrawback.setText("查看详情");
                    viewHolder.mTvDrawback.setTextColor(mContext.getResources().getColor(R.color.color67a9fe));
                    viewHolder.mTvDrawback.setBackgroundResource(R.drawable.shape_bt_bg);
                    viewHolder.mTvDrawback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSetDrawbackListener.seeDetails(2, position, datas.get(position));

                        }
                    });
                    break;
                // Renders the same as -2, except that the status label's text is left unchanged.
                case -1:
                    viewHolder.mTvCreateTime.setText(datas.get(position).getRefund_status());
                    if (datas.get(position).getRefund_status() != null){
                        if ("待审核".equals(datas.get(position).getRefund_status())){
                            viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
                        } else if ("已退款".equals(datas.get(position).getRefund_status())){
                            viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        }else if ("租客取消".equals(datas.get(position).getRefund_status())){
                            viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        } else if ("未通过".equals(datas.get(position).getRefund_status())){
                            viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_FC5555));
                        }}
                    viewHolder.mTvRefundDetails.setVisibility(View.VISIBLE);
                    viewHolder.mTvRefundDetails.setText(datas.get(position).getRefund_desc());
                    viewHolder.mTvStatus.setVisibility(View.GONE);
                    viewHolder.mTvDrawback.setVisibility(View.VISIBLE);
                    viewHolder.mTvDrawback.setText("查看详情");
                    viewHolder.mTvDrawback.setTextColor(mContext.getResources().getColor(R.color.color67a9fe));
                    viewHolder.mTvDrawback.setBackgroundResource(R.drawable.shape_bt_bg);
                    viewHolder.mTvDrawback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSetDrawbackListener.seeDetails(2, position, datas.get(position));

                        }
                    });
                    break;
                // Any other order status keeps the baseline: status label visible with its earlier
                // text.
                default:
                    break;

            }
        }else {
            // In refund mode every row gets the refund layout whatever the order's own status is,
            // and the baseline reset above is skipped.
            viewHolder.mTvCreateTime.setText(datas.get(position).getRefund_status());
            if (datas.get(position).getRefund_status() != null){
                if ("待审核".equals(datas.get(position).getRefund_status())){
                    viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
                } else if ("已退款".equals(datas.get(position).getRefund_status())){
                    viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }else if ("租客取消".equals(datas.get(position).getRefund_status())){
                    viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                } else if ("未通过".equals(datas.get(position).getRefund_status())){
                    viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_FC5555));
                }}
            viewHolder.mTvRefundDetails.setVisibility(View.VISIBLE);
            viewHolder.mTvRefundDetails.setText(datas.get(position).getRefund_desc());
            viewHolder.mTvStatus.setVisibility(View.GONE);
            viewHolder.mTvDrawback.setVisibility(View.VISIBLE);
            viewHolder.mTvDrawback.setText("查看详情");
            viewHolder.mTvDrawback.setTextColor(mContext.getResources().getColor(R.color.color67a9fe));
            viewHolder.mTvDrawback.setBackgroundResource(R.drawable.shape_bt_bg);
            viewHolder.mTvDrawback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSetDrawbackListener.seeDetails(2, position, datas.get(position));

                }
            });
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with no label; callers show their
     * own toast.
     */
    private void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, text);
        cm.setPrimaryClip(mClipData);

    }

    @Override
    public int getItemCount() {
        // Reads datas directly, so a null list fails here.
        return datas.size();
    }

    /**
     * Appends a page at the end and rebinds all rows.
     */
    public void loadMore(List<AccountManagerBean.OrderListBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts the new items at the front, in their given order, so every existing item's position
     * grows by list.size(); then rebinds all rows.
     */
    public void refreshData(List<AccountManagerBean.OrderListBean> list) {
        datas.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * Clears the holder registry because every position after the removed one shifts; holders
     * register again when notifyDataSetChanged rebinds them. Does nothing on a null or empty list.
     */
    public void removeData(int position) {
        if (datas != null && datas.size() > 0) {
            myViewHolderList.clear();
            datas.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Formats a millisecond duration as hours and minutes, or minutes alone when under an hour.
     */
    public static String generateTime(long time) {
        int day;
        // Any seconds beyond the last whole minute are dropped by integer division.
        int totalSeconds = (int) (time / 1000);
        int minute = totalSeconds / 60 % 60;
        // The variable day holds whole hours here: 5,430,000 ms gives 5430 s, minute 90 % 60 = 30,
        // day 1, so the result is "01时30分"; 1,500,000 ms gives day 0 and "25分".
        day = totalSeconds / 3600;

        return day > 0 ? String.format("%02d时%02d分", day, minute) : String.format("%02d分", minute);
    }

    /**
     * Reformats a full timestamp to month-day hour:minute, dropping the year and seconds. Null or
     * empty input gives an empty string, and text that does not start with the full pattern throws
     * ParseException to the caller.
     */
    private String getCurrentDate(String time) throws ParseException {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // A new formatter is created on each call, so no formatter instance is shared between
        // calls.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = formatter.parse(time);

        SimpleDateFormat formatter1 = new SimpleDateFormat("MM-dd HH:mm");
        return formatter1.format(date);
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
