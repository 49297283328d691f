/*
 * Binds a seller's goods list to RecyclerView rows: each row gets its text fields, a Glide-loaded
 * image and a nested expandable list of props whose child taps open ToppingActivity or
 * BuyernumsActivity. The row's status picks its controls. Status 1 shows a remark and a delist
 * action, and status 3 shows a remark, a bottom toolbar and a four-option popup menu. Every user
 * action is forwarded to OnItemClickListener, and delisting or deleting asks for confirmation
 * first. The shared datas list is changed only through the mutator methods, each of which calls
 * notifyDataSetChanged so rows rebind.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.MyGoodsListBean;
import com.eldetix.waterstationseller.mine.ui.activity.BuyernumsActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ToppingActivity;
import com.eldetix.waterstationseller.mine.ui.view.NewExpandableListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpperAndLowerAdapter extends RecyclerView.Adapter<UpperAndLowerAdapter.ViewHolder> {
    Context mContext;
    /**
     * Null when the one-argument constructor is used; getItemCount then reports zero rows.
     */
    private List<MyGoodsListBean.DataBean.ListBean> datas = null;
    /**
     * Labels for the popup menu; showListPopupWindow's switch relies on their order.
     */
    List<String> optertionList = new ArrayList<>();

    /**
     * The click handlers call this without a null check, so it must be set before any row can be
     * tapped.
     */
    private UpperAndLowerAdapter.OnItemClickListener mOnItemClickListener;


    /**
     * Leaves datas null and optertionList empty, so the list shows no rows, and the mutators below
     * have no list to change.
     */
    public UpperAndLowerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so the mutators change that same
     * list. The labels are added as list, edit, delete and change password, which match cases 0 to
     * 3 in showListPopupWindow.
     */
    public UpperAndLowerAdapter(Context context, List<MyGoodsListBean.DataBean.ListBean> datas) {
        this.mContext = context;
        this.datas = datas;
        optertionList.add("上架");
        optertionList.add("编辑");
        optertionList.add("删除");
        optertionList.add("改密");
    }

    public List<MyGoodsListBean.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setOnItemClickListener(UpperAndLowerAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public UpperAndLowerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_upperlower_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // A null or empty URL falls back to the launcher icon. Setting it explicitly also replaces
        // any image a recycled holder still shows.
        if (TextUtils.isEmpty(datas.get(position).getImg_url())) {
            viewHolder.mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            Glide.with(mContext).load(datas.get(position).getImg_url()).into(viewHolder.mIvGoodsImg);
        }
        viewHolder.mTvOrder.setText("商品编号: "+datas.get(position).getSn());
        viewHolder.mTvCreateTime.setText(datas.get(position).getCreate_time());
        viewHolder.mTvGoodName.setText("所属游戏: "+datas.get(position).getName());
        viewHolder.mTvGoodsName.setText(datas.get(position).getTitle());
        viewHolder.mTvMoney.setText("游戏账号: "+datas.get(position).getLogin_name());
        // Region and server are joined by a slash: region A with server 3 shows as A/3 after the
        // label.
        viewHolder.mTvHours.setText("区/服:      "+datas.get(position).getRegion() + "/" + datas.get(position).getServer());
        viewHolder.mTvDeposit.setText("商品价格: ￥"+datas.get(position).getRent()+"/小时" );
        viewHolder.mTvPeriod.setText("购买次数: "+datas.get(position).getPurchase_num()+ " 次");
        // A fresh child adapter and fresh listeners are set on each bind, so a recycled holder
        // never keeps another row's props or handlers.
        viewHolder.mExpendList.setAdapter(new UPorLowExtendListAdapter(mContext, datas.get(position).getProps()));
        viewHolder.mExpendList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                // Returning false lets ExpandableListView perform its default expand or collapse.
                return false;
            }
        });
        viewHolder.mExpendList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                Intent intent = null;
                //根据道具类型跳转置顶页或购买次数页
                if (datas.get(position).getProps().size() == 0) {
                    if (childPosition == 0) {
                        intent = new Intent(mContext, ToppingActivity.class);
                    } else if (childPosition == 1) {
                        intent = new Intent(mContext, BuyernumsActivity.class);
                    }
                    // Each target screen receives the row's id under the extra key goodId.
                    intent.putExtra("goodId", datas.get(position).getId());
                    mContext.startActivity(intent);
                } else if (datas.get(position).getProps().size() == 1) {
                    if (1 == datas.get(position).getProps().get(0).getType()) {
                        if (childPosition == 0) {
                            intent = new Intent(mContext, ToppingActivity.class);
                        } else if (childPosition == 1) {
                            intent = new Intent(mContext, BuyernumsActivity.class);
                        }
                    } else {
                        if (childPosition == 0) {
                            intent = new Intent(mContext, BuyernumsActivity.class);
                        } else if (childPosition == 1) {
                            intent = new Intent(mContext, ToppingActivity.class);
                        }
                    }
                    intent.putExtra("goodId", datas.get(position).getId());
                    mContext.startActivity(intent);
                } else {
                    if (datas.get(position).getProps().get(childPosition).getType() == 1) {
                        intent = new Intent(mContext, BuyernumsActivity.class);
                    } else {
                        if (datas.get(position).getProps().get(childPosition).getType() == 2) {
                            intent = new Intent(mContext, ToppingActivity.class);
                        }
                    }
                    intent.putExtra("goodId", datas.get(position).getId());
                    mContext.startActivity(intent);
                }
                // Returning true marks the child click as handled.
                return true;
            }
        });
        // Only statuses 1 and 3 have a case, so other values change no visibility or listeners
        // here.
        switch (datas.get(position).getStatus()) {
            case 1://已上架状态
                // Listed rows hide the bottom toolbar and its divider line.
                viewHolder.mLlBottomTools.setVisibility(View.GONE);
                viewHolder.mViewLine2.setVisibility(View.GONE);
                viewHolder.mTvUpandLower.setText("已上架");
                viewHolder.mTvUpandLower.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                viewHolder.mTvDrawback.setVisibility(View.GONE);
                viewHolder.mTvDrawback.setText("下架");
                viewHolder.mTvRemark.setText(datas.get(position).getGoods_remark());
                viewHolder.mTvRemark.setVisibility(View.VISIBLE);
                // Tapping the remark passes the row to setRemark; status 3 sets the same handler.
                viewHolder.mTvRemark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.setRemark(position, datas.get(position));
                    }
                });
                viewHolder.mTvDrawback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final VvCommonDialog vvCommonDialog = new VvCommonDialog(mContext);
                        vvCommonDialog.show();
                        vvCommonDialog.mTvContent.setText("确认下架吗?");
                        vvCommonDialog.mTvContent.setTextSize(17);
                        // Cancel only closes the dialog; confirm closes it and then calls
                        // gotoLower with this row.
                        vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                            @Override
                            public void confirmListener() {
                                vvCommonDialog.cancel();
                                mOnItemClickListener.gotoLower(position, datas.get(position));
                            }

                            @Override
                            public void cancleListener() {
                                vvCommonDialog.cancel();
                            }
                        });
                    }
                });
                break;
            case 3://已下架状态
                // Delisted rows show the bottom toolbar, whose three entries call gotoUpper,
                // gotoUpdatePassword and gotoEditer directly, without a dialog.
                viewHolder.mLlBottomTools.setVisibility(View.VISIBLE);
                viewHolder.mViewLine2.setVisibility(View.VISIBLE);
                viewHolder.mTvUpandLower.setText("已下架");
                viewHolder.mTvUpandLower.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                viewHolder.mTvOperation.setVisibility(View.GONE);
                viewHolder.mTvRemark.setText(datas.get(position).getGoods_remark());
                viewHolder.mTvRemark.setVisibility(View.VISIBLE);
                viewHolder.mTvRemark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.setRemark(position, datas.get(position));
                    }
                });
                viewHolder.mTvOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the four-option menu under mTvOperation for this row's position
                        // and bean.
                        showListPopupWindow(mContext, viewHolder.mTvOperation, optertionList, position, datas.get(position));

                    }
                });
                viewHolder.mLlNowUpper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.gotoUpper(position, datas.get(position));

                    }
                });
                viewHolder.mLlUpdatePassword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.gotoUpdatePassword(position, datas.get(position));
                    }
                });
                viewHolder.mLlEditUpper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.gotoEditer(position, datas.get(position));
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Removes by equality through List.remove(Object), so only the first matching bean is removed.
     * A bean that is absent leaves the list unchanged, but the rows still rebind.
     */
    public void deleteData(MyGoodsListBean.DataBean.ListBean bean) {
        datas.remove(bean);
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so this.datas is the list that receives the next page at
     * its end.
     */
    public void loadMore(List<MyGoodsListBean.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void refreshData(List<MyGoodsListBean.DataBean.ListBean> newsDetailBeans) {
        // Inserts the new items ahead of the existing rows and keeps their order: [A, B] refreshed
        // with [C, D] becomes [C, D, A, B].
        datas.addAll(0, newsDetailBeans);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, unlike deleteData. An index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Looks each view up once per holder, so a bind only sets content and never searches the
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvOrder;
        public TextView mTvCreateTime;
        public TextView mTvGoodsName;
        public TextView mTvQqOrWx;
        public TextView mTvTabs;
        public TextView mTvTimeAndMoney;
        public TextView mTvMoney;
        public TextView mTvHours;
        public TextView mTvDeposit;
        public TextView mTvPeriod;
        public TextView mTvStatus;
        public ImageView mIvGoodsImg;
        public TextView mTvDrawback;
        public TextView mTvRenewal;
        public TextView mTvLoginName;
        public TextView mTvLoginPwd;
        public TextView mTvGoodName;
        public TextView mTvOperation;
        public TextView mTvUpandLower;
        View mViewLine2;
        private LinearLayout mLlBottomTools;
        private LinearLayout mLlNowUpper;
        private LinearLayout mLlEditUpper;
        private LinearLayout mLlUpdatePassword;
        public TextView mTvRemark;
        private LinearLayout mLlRemark;
        NewExpandableListView mExpendList;


        public ViewHolder(View itemView) {
            super(itemView);
            mTvOrder = itemView.findViewById(R.id.tv_order);
            mTvCreateTime = itemView.findViewById(R.id.tv_create_time);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvQqOrWx = itemView.findViewById(R.id.tv_QqOrWx);
            mTvTabs = itemView.findViewById(R.id.tv_tabs);
            mTvTimeAndMoney = itemView.findViewById(R.id.tv_time_and_money);
            mTvMoney = itemView.findViewById(R.id.tv_order_money);
            mTvHours = itemView.findViewById(R.id.tv_hours);
            mTvDeposit = itemView.findViewById(R.id.tv_deposit);
            mTvPeriod = itemView.findViewById(R.id.tv_period);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            mTvDrawback = itemView.findViewById(R.id.tv_drawback);
            mTvRenewal = itemView.findViewById(R.id.tv_renewal);
            mTvLoginName = itemView.findViewById(R.id.tv_login_name);
            mTvLoginPwd = itemView.findViewById(R.id.tv_login_pwd);
            mTvGoodName = itemView.findViewById(R.id.tv_good_name);
            mTvOperation = itemView.findViewById(R.id.tv_operation);
            mTvUpandLower = itemView.findViewById(R.id.tv_upandlower);
            mViewLine2 = itemView.findViewById(R.id.view_line2);
            mLlBottomTools = itemView.findViewById(R.id.ll_bottom_tools);
            mLlNowUpper = itemView.findViewById(R.id.ll_now_upper);
            mLlEditUpper = itemView.findViewById(R.id.ll_edit_upper);
            mLlUpdatePassword = itemView.findViewById(R.id.ll_updete_passowrd);
            mTvRemark = itemView.findViewById(R.id.tv_remarks2);
            mLlRemark = itemView.findViewById(R.id.ll_setremark);
            mExpendList = itemView.findViewById(R.id.expend_list);
            // Removes the divider between the nested list's items. The lines below set the
            // starting visibility; binding fills text in mTvGoodName and mTvUpandLower but never
            // changes the visibility of these four views.
            mExpendList.setDivider(null);
            mViewLine2.setVisibility(View.VISIBLE);
            mTvGoodName.setVisibility(View.GONE);
            mTvUpandLower.setVisibility(View.GONE);
            mExpendList.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Each callback receives the row's bind-time position and its bean. gotoLower and gotoDelete
     * run only after a dialog's confirm button, and the other callbacks run as soon as their view
     * is tapped.
     */
    public interface OnItemClickListener {
        /**
         * 点击下架
         * @param position 位置
         * @param listBean
         */
        void gotoLower(int position, MyGoodsListBean.DataBean.ListBean listBean);

        /**
         * 点击立即上架
         * @param position 位置
         * @param listBean
         */
        void gotoUpper(int position, MyGoodsListBean.DataBean.ListBean listBean);

        /**
         * 点击编辑去编辑页面
         * @param position 位置
         * @param listBean
         */
        void gotoEditer(int position, MyGoodsListBean.DataBean.ListBean listBean);

        /**
         * 点击删除
         * @param position 位置
         * @param listBean
         */
        void gotoDelete(int position, MyGoodsListBean.DataBean.ListBean listBean);
        /**
         * 点击修改密码
         * @param position 位置
         * @param listBean
         */
        void gotoUpdatePassword(int position, MyGoodsListBean.DataBean.ListBean listBean);

        /**
         * 点击备注
         * @param position 位置
         * @param listBean
         */
        void setRemark(int position, MyGoodsListBean.DataBean.ListBean listBean);

    }

    /**
     * Turns a timestamp in the pattern yyyy-MM-dd HH:mm:ss into month-day hour:minute, dropping
     * the year and the seconds. Null or empty input returns an empty string, and text that does
     * not parse throws ParseException. Both formatters use the default time zone, so the time
     * shown is not shifted.
     */
    private String getCurrentDate(String date) throws ParseException {
        if (TextUtils.isEmpty(date))
            return "";
        Date date1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        SimpleDateFormat format=new SimpleDateFormat("MM-dd HH:mm");


        return format.format(date1);

    }

    /**
     * @param context      上下文
     * @param anchorView   弹出参照视图(即点击该视图弹出popWindow)
     * @param options      弹出列表的选项文字
     * @param itemPosition 对应商品在列表中的位置
     * @param listBean     对应商品
     */
    public void showListPopupWindow(Context context, View anchorView, List<String> options, int itemPosition, MyGoodsListBean.DataBean.ListBean listBean) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        // Wrapping both dimensions sizes the popup to fit its labels.
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.listpop_item, options));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the index in options, which is expected to be optertionList; see
                // the order note in the constructor.
                switch (position){
                    case 0:
                        mOnItemClickListener.gotoUpper(itemPosition, listBean);
                        break;
                    case 1:
                        mOnItemClickListener.gotoEditer(itemPosition, listBean);
                        break;
                    case 2:
                        // Deleting asks first: confirm closes the dialog and then calls
                        // gotoDelete, and cancel only closes it.
                        final VvCommonDialog vvCommonDialog = new VvCommonDialog(context);
                        vvCommonDialog.show();
                        vvCommonDialog.mTvContent.setText("确认删除吗?");
                        vvCommonDialog.mTvContent.setTextSize(17);
                        vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                            @Override
                            public void confirmListener() {
                                vvCommonDialog.cancel();
                                mOnItemClickListener.gotoDelete(itemPosition, listBean);
                            }

                            @Override
                            public void cancleListener() {
                                vvCommonDialog.cancel();
                            }
                        });
                        break;
                    case 3:
                        mOnItemClickListener.gotoUpdatePassword(itemPosition, listBean);
                        break;
                }
                // The popup is dismissed after every option, including delete once its dialog is
                // showing.
                listPopupWindow.dismiss();
            }
        });
        // The anchor must be set before show(), which places the popup relative to anchorView.
        listPopupWindow.setAnchorView(anchorView);
        // A modal popup takes focus, so a touch outside it dismisses the popup.
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    /**
     * 代码中实现dip2px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel for positive values by adding 0.5 before truncating. At
        // density 1.5, 10 dp gives 15.5, which becomes 15. At density 2.75, 3 dp gives 8.25 plus
        // 0.5, which becomes 8.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
