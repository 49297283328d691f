/*
 * Binds a list of seller goods records to RecyclerView rows: it fills the text, image and tag
 * fields, then switches on each record's status to choose which action buttons appear and what
 * they do. Most actions go back to the host through OnItemClickListener, with the position and
 * record, sometimes after a confirmation dialog. The prop button instead starts
 * AdServiceBuyActivity directly. The adapter works on the list object it was given, and
 * deleteData, removeData, loadMore and refreshData change that list and then redraw every row. For
 * status 3 rows, showListPopupWindow maps a tapped menu index to a callback by the order of the
 * four labels in optertionList.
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
import com.eldetix.waterstationseller.mine.bean.SearchMyGoodsListBean;
import com.eldetix.waterstationseller.mine.ui.activity.AdServiceBuyActivity;
import com.eldetix.waterstationseller.mine.ui.view.NewExpandableListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchUpperAndLowerAdapter extends RecyclerView.Adapter<SearchUpperAndLowerAdapter.ViewHolder> {
    /**
     * Rows shown by the adapter. It stays null unless the two-argument constructor sets it, and
     * getItemCount then reports zero rows. It is the caller's own list object, not a copy, so the
     * change methods below also alter the caller's list.
     */
    private List<SearchMyGoodsListBean.DataBean.ListBean> datas = null;
    /**
     * Set through setOnItemClickListener. The remark, status 3 and popup handlers call it without
     * a null check, so it must be set before those rows are tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    Context mContext;
    /**
     * Popup menu labels. Each entry's index is the case number that showListPopupWindow maps to
     * gotoUpper, gotoEditer, delete confirmation and gotoUpdatePassword, so the order here must
     * match that switch. Only the two-argument constructor fills it.
     */
    List<String> optertionList =new ArrayList<>();

    /**
     * Leaves datas null and optertionList empty, so getItemCount returns 0.
     */
    public SearchUpperAndLowerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps a reference to the given list and adds the four menu labels in the order the popup
     * switch expects.
     */
    public SearchUpperAndLowerAdapter(Context mContext, List<SearchMyGoodsListBean.DataBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
        optertionList.add("上架");
        optertionList.add("编辑");
        optertionList.add("删除");
        optertionList.add("改密");
    }

    public List<SearchMyGoodsListBean.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public SearchUpperAndLowerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_upperlower_account, parent, false);
        return new SearchUpperAndLowerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SearchUpperAndLowerAdapter.ViewHolder holder, final int position) {
        // A record with no image URL gets the launcher icon, so a recycled row never keeps the
        // previous record's picture. Otherwise Glide loads the URL into the view.
        if (TextUtils.isEmpty(datas.get(position).getImg_url())) {
            holder.mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            Glide.with(mContext).load(datas.get(position).getImg_url()).into(holder.mIvGoodsImg);
        }
        holder.mTvOrder.setText("商品编号: " + datas.get(position).getSn());
        holder.mTvGoodName.setText("所属游戏: " + datas.get(position).getName());
        holder.mTvGoodsName.setText(datas.get(position).getTitle());
        holder.mTvMoney.setText("游戏账号: " + datas.get(position).getLogin_name());
        holder.mTvDeposit.setText("商品价格: ￥" + datas.get(position).getRent() + "/小时");
        // Returning false leaves group clicks to the ExpandableListView's own expand and collapse
        // handling. The list itself is hidden in the ViewHolder constructor.
        holder.mExpendList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return false;
            }
        });
        // Tags are handled only for a non-null, non-empty tab list. Otherwise both tag views are
        // cleared, so a recycled row drops the old tags.
        if (datas.get(position).getTab()!=null&&datas.get(position).getTab().size()>=1){
            // Type 1 records show their first tag on its own in mTvQqOrWx. Other types hide that
            // view.
            if (1==datas.get(position).getType()){
                holder.mTvQqOrWx.setText(datas.get(position).getTab().get(0));
                holder.mTvQqOrWx.setVisibility(View.VISIBLE);
            }else {
                holder.mTvQqOrWx.setVisibility(View.GONE);
            }
            // Joins the remaining tags with slashes, with none after the last index. For example,
            // tabs A, B, C give B/C for type 1, because index 0 is shown above, and A/B/C for
            // other types.
            String tab = "";
            // List.remove(Object) drops only the first null, and it changes the record's own list.
            // The null checks in the loop still cover any later nulls.
            datas.get(position).getTab().remove(null);
            // for type 1 the first tab is shown separately, so skip it here
            for (int i = (datas.get(position).getType()==1?1:0); i < datas.get(position).getTab().size(); i++) {
                if (datas.get(position).getTab().get(i)!=null&&i!=datas.get(position).getTab().size() - 1) {
                    tab = tab + datas.get(position).getTab().get(i) + "/";
                }else if (datas.get(position).getTab().get(i)!=null ){
                    tab = tab + datas.get(position).getTab().get(i) ;
                }
            }
            holder.mTvTabs.setText(tab);
        } else {
            holder.mTvQqOrWx.setVisibility(View.GONE);
            holder.mTvTabs.setText("");
        }
        // Shows the hourly rent and the deposit, using the same getRent value as mTvDeposit.
        holder.mTvTimeAndMoney.setText("¥" + datas.get(position).getRent() + "/小时  押金：" + datas.get(position).getDeposit()+ "元");
        // Captures the position at bind time. Every change method calls notifyDataSetChanged,
        // which rebinds the rows so the captured positions are renewed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.setJumpDetails(position,datas.get(position));
                }
            }
        });
        // Resets the status-dependent views to hidden on every bind, since holders are recycled.
        // The switch below shows only the views the current status needs.
        holder.mViewLine2.setVisibility(View.GONE);
        holder.mLlBottomTools.setVisibility(View.GONE);
        holder.mTvTotalSales.setVisibility(View.GONE);
        holder.mTvProp.setVisibility(View.GONE);

        holder.mTvRemark.setText(datas.get(position).getGoods_remark());
        // The remark row is shown for every status and reports taps through setRemark.
        holder.mLlRemark.setVisibility(View.VISIBLE);
        holder.mLlRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.setRemark(position,datas.get(position));
            }
        });
        // Status picks the label and buttons. -1 offers an edit button, 0 shows only the label, 1
        // and 2 are rendered the same way with sales and the prop button, and 3 opens the bottom
        // tools row. Any other value gets only the resets above.
        switch (datas.get(position).getStatus()) {
            case -1:
                //未通过
                holder.mTvCreateTime.setText("未通过");
                holder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_FC5555));
                // For this status the prop view acts as an edit button with its own text, colour
                // and background.
                holder.mTvProp.setText("编辑上架");
                holder.mTvProp.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
                holder.mTvProp.setVisibility(View.VISIBLE);
                holder.mTvProp.setBackgroundResource(R.drawable.text_edit_upper_bg_shape);
                holder.mTvProp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener!=null){
                            // Passes the same position and record that the status 3 edit button
                            // passes.
                            mOnItemClickListener.gotoEditer(position,datas.get(position));
                        }
                    }
                });
                break;
            case 0:
                //待审核
                holder.mTvCreateTime.setText("待审核");
                holder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
                break;
            case 1:
                // Shows total sales and turns the prop view into a button that opens the ad
                // purchase screen for this record.
                holder.mTvTotalSales.setVisibility(View.VISIBLE);
                holder.mTvTotalSales.setText("综合销量：" + datas.get(position).getSales());
                holder.mTvProp.setText("使用道具");
                holder.mTvProp.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mTvProp.setVisibility(View.VISIBLE);
                holder.mTvProp.setBackgroundResource(R.drawable.text_prop_bg_shape);
                holder.mTvCreateTime.setText("已上架");
                holder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
                holder.mTvUpandLower.setText("已上架");
                holder.mTvUpandLower.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                // The lower action asks for confirmation in a VvCommonDialog. Confirm cancels the
                // dialog and then calls gotoLower, while cancel only closes it. mTvDrawback stays
                // GONE for this status.
                holder.mTvDrawback.setVisibility(View.GONE);
                holder.mTvDrawback.setText("下架");
                holder.mTvDrawback.setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {
                                                              final VvCommonDialog vvCommonDialog = new VvCommonDialog(mContext);
                                                            vvCommonDialog.show();
                                                              vvCommonDialog.mTvContent.setText("确认下架吗?");
                                                              vvCommonDialog.mTvContent.setTextSize(17);
                                                              vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                                                                  @Override
                                                                  public void confirmListener() {
                                                                      vvCommonDialog.cancel();

                                                                      mOnItemClickListener.gotoLower(position,datas.get(position));
                                                                  }

                                                                  @Override
                                                                  public void cancleListener() {
                                                                      vvCommonDialog.cancel();
                                                                  }
                                                              });
                                                          }
                                                      }
                );
                holder.mTvProp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                        // Activity context. The record id travels in the goodId extra.
                        Intent intent=new Intent(mContext, AdServiceBuyActivity.class);
                        intent.putExtra("goodId",datas.get(position).getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 2:
                // Same labels, colours and actions as status 1.
                holder.mTvTotalSales.setVisibility(View.VISIBLE);
                holder.mTvTotalSales.setText("综合销量：" + datas.get(position).getSales());
                holder.mTvProp.setText("使用道具");
                holder.mTvProp.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mTvProp.setVisibility(View.VISIBLE);
                holder.mTvProp.setBackgroundResource(R.drawable.text_prop_bg_shape);
                holder.mTvCreateTime.setText("已上架");
                holder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
                holder.mTvUpandLower.setText("已上架");
                holder.mTvUpandLower.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                holder.mTvDrawback.setVisibility(View.GONE);
                holder.mTvDrawback.setText("下架");
                holder.mTvDrawback.setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {
                                                              final VvCommonDialog vvCommonDialog = new VvCommonDialog(mContext);
                                                            vvCommonDialog.show();
                                                              vvCommonDialog.mTvContent.setText("确认下架吗?");
                                                              vvCommonDialog.mTvContent.setTextSize(17);
                                                              vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                                                                  @Override
                                                                  public void confirmListener() {
                                                                      vvCommonDialog.cancel();

                                                                      mOnItemClickListener.gotoLower(position,datas.get(position));
                                                                  }

                                                                  @Override
                                                                  public void cancleListener() {
                                                                      vvCommonDialog.cancel();
                                                                  }
                                                              });
                                                          }
                                                      }
                );
                holder.mTvProp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, AdServiceBuyActivity.class);
                        intent.putExtra("goodId",datas.get(position).getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 3:
                holder.mTvTotalSales.setVisibility(View.VISIBLE);
                holder.mTvTotalSales.setText("综合销量：" + datas.get(position).getSales());
                holder.mTvProp.setText("使用道具");
                holder.mTvProp.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mTvProp.setVisibility(View.VISIBLE);
                holder.mTvProp.setBackgroundResource(R.drawable.text_prop_bg_shape);
                holder.mTvCreateTime.setText("已下架");
                holder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                // Only status 3 shows the divider and the bottom tools row. Its three buttons call
                // gotoUpper, gotoUpdatePassword and gotoEditer directly.
                holder.mViewLine2.setVisibility(View.VISIBLE);
                holder.mLlBottomTools.setVisibility(View.VISIBLE);
                holder.mTvUpandLower.setText("已下架");
                holder.mTvUpandLower.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                // mTvOperation is hidden for this status. Its listener opens showListPopupWindow
                // for this row with optertionList.
                holder.mTvOperation.setVisibility(View.GONE);
                holder.mTvOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showListPopupWindow(mContext,holder.mTvOperation,optertionList,position,datas.get(position));
                    }
                });
                holder.mLlNowUpper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.gotoUpper(position,datas.get(position));
                    }
                });
                holder.mLlUpdatePassword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.gotoUpdatePassword(position,datas.get(position));
                    }
                });
                holder.mLlEditUpper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.gotoEditer(position,datas.get(position));
                    }
                });

                holder.mTvProp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, AdServiceBuyActivity.class);
                        intent.putExtra("goodId",datas.get(position).getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                });

                break;

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding reuses the references
     * instead of searching the layout again.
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
        NewExpandableListView mExpendList;
        View mViewLine2;
        private LinearLayout mLlBottomTools;
        private LinearLayout mLlNowUpper;
        private LinearLayout mLlEditUpper;
        private LinearLayout mLlUpdatePassword;
        public TextView mTvRemark;
        private LinearLayout mLlRemark;
        public TextView mTvProp;
        public TextView mTvTotalSales;
        public ViewHolder(View itemView) {
            super(itemView);

            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvQqOrWx = (TextView) itemView.findViewById(R.id.tv_QqOrWx);
            mTvTabs = (TextView) itemView.findViewById(R.id.tv_tabs);
            mTvTimeAndMoney = (TextView) itemView.findViewById(R.id.tv_time_and_money);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_order_money);
            mTvHours = (TextView) itemView.findViewById(R.id.tv_hours);
            mTvDeposit = (TextView) itemView.findViewById(R.id.tv_deposit);
            mTvPeriod = (TextView) itemView.findViewById(R.id.tv_period);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mIvGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvDrawback = (TextView) itemView.findViewById(R.id.tv_drawback);
            mTvRenewal = (TextView) itemView.findViewById(R.id.tv_renewal);
            mTvLoginName = (TextView) itemView.findViewById(R.id.tv_login_name);
            mTvLoginPwd = (TextView) itemView.findViewById(R.id.tv_login_pwd);
            mTvGoodName = (TextView) itemView.findViewById(R.id.tv_good_name);
            mTvOperation = (TextView) itemView.findViewById(R.id.tv_operation);
            mTvUpandLower = (TextView) itemView.findViewById(R.id.tv_upandlower);
            mViewLine2 = itemView.findViewById(R.id.view_line2);
            mLlBottomTools = (LinearLayout) itemView.findViewById(R.id.ll_bottom_tools);
            mLlNowUpper = (LinearLayout) itemView.findViewById(R.id.ll_now_upper);
            mLlEditUpper = (LinearLayout) itemView.findViewById(R.id.ll_edit_upper);
            mLlUpdatePassword = (LinearLayout) itemView.findViewById(R.id.ll_updete_passowrd);
            mTvRemark = (TextView) itemView.findViewById(R.id.tv_remarks2);
            mLlRemark = (LinearLayout) itemView.findViewById(R.id.ll_setremark);
            mTvProp = (TextView) itemView.findViewById(R.id.tv_prop);
            mTvTotalSales = (TextView) itemView.findViewById(R.id.tv_total_sales);

            // Sets the starting visibility for every holder. The expandable list, game name,
            // up/down label and status view are hidden, and onBindViewHolder never shows them
            // again. mViewLine2 starts visible, but each bind hides it unless the status is 3.
            mExpendList=(NewExpandableListView)itemView.findViewById(R.id.expend_list);
            mExpendList.setDivider(null);
            mViewLine2.setVisibility(View.VISIBLE);
            mTvGoodName.setVisibility(View.GONE);
            mTvUpandLower.setVisibility(View.GONE);
            mExpendList.setVisibility(View.GONE);

            mTvStatus.setVisibility(View.GONE);


        }
    }

    /**
     * Removes the first element equal to bean and redraws all rows. If bean is absent the list is
     * unchanged, but the rows are still rebound.
     */
    public void deleteData(SearchMyGoodsListBean.DataBean.ListBean bean) {
        datas.remove(bean);
        this.notifyDataSetChanged();
    }

    /**
     * Appends a page at the end. A full notifyDataSetChanged rebinds every row, not only the new
     * ones.
     */
    public void loadMore(List<SearchMyGoodsListBean.DataBean.ListBean> list) {
        datas.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Inserts the new items at index 0, ahead of the current ones and in their given order.
     * Existing entries stay, and duplicates are not filtered.
     */
    public void refreshData(List<SearchMyGoodsListBean.DataBean.ListBean> list) {
        datas.addAll(0, list);
        this.notifyDataSetChanged();
    }

    /**
     * Removes by index. An index outside 0 to size - 1 throws IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        datas.remove(position);
        this.notifyDataSetChanged();
    }

    /**
     * Host callbacks. Each one receives the position captured at bind time and the record at that
     * position.
     */
    public interface OnItemClickListener {
        void setRemark(int position, SearchMyGoodsListBean.DataBean.ListBean bean);

        void setJumpDetails(int position, SearchMyGoodsListBean.DataBean.ListBean bean);

        void gotoUpper(int position,SearchMyGoodsListBean.DataBean.ListBean bean);

        void gotoEditer(int position,SearchMyGoodsListBean.DataBean.ListBean bean);

        void gotoUpdatePassword(int position,SearchMyGoodsListBean.DataBean.ListBean bean);

        void gotoDelete(int position,SearchMyGoodsListBean.DataBean.ListBean bean);

        void gotoLower(int position,SearchMyGoodsListBean.DataBean.ListBean bean);
    }

    /**
     * 时间转换  2017-01-01 01:02:34  -->>  01-01 01:02
     */
    private String getCurrentDate(String date) throws ParseException {
        // Null or empty input returns an empty string. Any other text must match the full
        // date-time pattern, or parse throws ParseException. The result keeps month, day, hour and
        // minute and drops the year and seconds, using the default locale and time zone for both
        // formats.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date format = sdf.parse(date);
        SimpleDateFormat f = new SimpleDateFormat("MM-dd HH:mm");
        return f.format(format);
    }



    /**
     * Builds a modal popup of optertionList under the anchor view. The tapped index picks the
     * callback: 0 gotoUpper, 1 gotoEditer, 2 a delete confirmation whose confirm calls gotoDelete,
     * and 3 gotoUpdatePassword. The mContext and optertionList parameters shadow the fields of the
     * same names.
     */
    public void showListPopupWindow(final Context mContext,View view,List<String> optertionList,final int itemPosition,final SearchMyGoodsListBean.DataBean.ListBean listBean ) {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(mContext);
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setAdapter(new ArrayAdapter<String>(mContext, R.layout.listpop_item, optertionList));

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i){
                    case 0:
                        mOnItemClickListener.gotoUpper(itemPosition,listBean);
                        break;
                    case 1:
                        mOnItemClickListener.gotoEditer(itemPosition,listBean);
                        break;
                    case 2:
                        // Delete is the only menu entry that asks first. The dialog's confirm
                        // handler keeps the itemPosition and listBean passed in when the popup was
                        // opened.
                        final VvCommonDialog vvCommonDialog = new VvCommonDialog(mContext);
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
                        mOnItemClickListener.gotoUpdatePassword(itemPosition,listBean);
                        break;
                }
                // Dismisses the popup after any choice. For index 2 the confirmation dialog stays
                // open on its own.
                listPopupWindow.dismiss();
            }
        });

        // The anchor sets where the popup is placed, so it is set before show.
        listPopupWindow.setAnchorView(view);
        // Modal mode makes the popup take focus, so a touch outside dismisses it instead of
        // reaching the list underneath.
        listPopupWindow.setModal(true);

        listPopupWindow.show();
    }



    /**
     * Converts dp to pixels using the screen density, adding 0.5 before truncation so positive
     * values round to nearest. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28
     * px, and 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
