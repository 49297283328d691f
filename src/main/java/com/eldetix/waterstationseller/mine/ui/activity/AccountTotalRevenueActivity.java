/*
 * Shows a paged list of account revenue rows, filtered by an optional date range, where each row's
 * remark can be edited. Every list request goes through getAccountTotalRevenueParams, which reads
 * the shared page, page_size, start_time and end_time fields. The presenter answers in
 * handleAccountTotalRevenue, which either rebuilds the adapter with a totals header or appends
 * rows. Pull-to-refresh and the date picker reset page to 1, and load-more increments it. A remark
 * edit stores clickPosition and newRemark before calling the presenter, so that editRemark can
 * apply the result to that row.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.TimeUtils;
import com.eldetix.waterstationseller.mine.bean.AccountTotalRevenueAdapterTypeBean;
import com.eldetix.waterstationseller.mine.bean.AccountTotalRevenueBean;
import com.eldetix.waterstationseller.mine.ui.adapter.AccountTotalRevenueAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerAccountTotalRevenueComponent;
import com.eldetix.waterstationseller.mine.ui.contract.AccountTotalRevenueContract;
import com.eldetix.waterstationseller.mine.ui.module.AccountTotalRevenueModule;
import com.eldetix.waterstationseller.mine.ui.presenter.AccountTotalRevenuePresenter;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.eldetix.waterstationseller.mine.ui.view.VvSetRemarksDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountTotalRevenueActivity extends WEActivity<AccountTotalRevenuePresenter> implements AccountTotalRevenueContract.View, View.OnClickListener {
    private AccountTotalRevenueAdapter mTotalRevenueAdapter = null;
    private RecyclerView mRecyclerView;
    /**
     * One-based page number. Load-more increments it, refresh and a new date range reset it to 1,
     * and a failed response steps it back down when it is above 1.
     */
    private int page = 1;
    /**
     * Fixed number of rows asked for in every list request.
     */
    private int page_size = 12;
    private TextView mTvBg;
    private RelativeLayout mRlEmpty;
    /**
     * Holds the submitted remark text until the success callback in editRemark writes it into the
     * row at clickPosition.
     */
    private String newRemark;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTvShowTime;
    private LinearLayout mLlSelectTime;
    /**
     * 时间筛选格式：yyyy-MM-dd
     */
    private String start_time = "";
    /**
     * Both stay empty until the user picks a range, so requests made before that send empty
     * start_time and end_time values.
     */
    private String end_time = "";
    /**
     * 设置备注的时候点击的位置
     */
    private int clickPosition = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_totalrevenue;
    }

    @Override
    protected String initTitle() {
        return "账号总收入";
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as its view. inject assigns mPresenter through the
        // members injector, and every presenter call in this class depends on that.
        DaggerAccountTotalRevenueComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountTotalRevenueModule(new AccountTotalRevenueModule(this))
                .build()
                .inject(this);


    }

    @Override
    protected void setView() {
        super.setView();
        mTvBg = findViewById(R.id.tv_bg);
        mRlEmpty = findViewById(R.id.rl_empty);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mTvShowTime = findViewById(R.id.tv_show_time);
        mLlSelectTime = findViewById(R.id.ll_select_layout);
    }

    @Override
    protected void initView() {
        //设置RecyclerView管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AccountTotalRevenueActivity.this);
        //设置为垂直布局，这也是默认的
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initData() {
        showLoading();
        // The first load uses page 1 and the still-empty date range.
        mPresenter.getAccountTotalRevenue(getAccountTotalRevenueParams());


        // Builds the label text only. The current time is divided by 1000 because stampToDate is
        // given seconds, and start_time and end_time are not changed here.
        String beforal = TimeUtils.get30DayAgo(TimeUtils.stampToDate(System.currentTimeMillis() / 1000, "yyyy.MM.dd"), "");
        String nowDay = TimeUtils.stampToDate(System.currentTimeMillis() / 1000, "yyyy.MM.dd");
        mTvShowTime.setText(beforal + " - " + nowDay + "　");


    }

    @Override
    protected void setListener() {
        mTvBg.setOnClickListener(this);
        mRlEmpty.setOnClickListener(this);
        // All these clicks reach onClick, but it only reacts to ll_select_layout, so clicks on the
        // other views do nothing.
        mRecyclerView.setOnClickListener(this);
        mRefreshLayout.setOnClickListener(this);
        mLlSelectTime.setOnClickListener(this);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes handleAccountTotalRevenue rebuild the adapter.
                // setNoMoreData(false) re-enables load-more after an earlier
                // finishLoadMoreWithNoMoreData.
                page = 1;
                mPresenter.getAccountTotalRevenue(getAccountTotalRevenueParams());
                mRefreshLayout.setNoMoreData(false);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request is sent. If the server reports
                // failure, handleAccountTotalRevenue steps it back so the same page is asked for
                // again.
                page++;
                mPresenter.getAccountTotalRevenue(getAccountTotalRevenueParams());

            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_layout:
                TimePickerFragment pickerFragment = new TimePickerFragment.Builder()
                        .setTextMargin(33)//每个条目的外边框
                        .setTextSize(19)//选择器的字体大小
                        .setMaxSelect(2)//定义最多可以选择的个数
                        .setTitleText("选择时间区间")//设置标题
                        .setSelectTime(true)//选择日期
                        .setShowSwitchDayToMonth(false)//不显示切换本文和日历
                        .setNormalTextColor(getResources().getColor(R.color.color_666666))//未选中的文字颜色
                        .setSelectTextColor(getResources().getColor(R.color.color_333333))//选中文字的颜色
                        .buildr();

                pickerFragment.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
                    @Override
                    public void callBackTime(String startTime, String endTime, String sds) {

                        // Picker values are parsed as yyyy.MM.dd timestamps, so comparisons are
                        // per day. A range whose end day comes before its start day is rejected,
                        // and nothing is sent.
                        if (TimeUtils.dateToStamp(endTime, "yyyy.MM.dd") < TimeUtils.dateToStamp(startTime, "yyyy.MM.dd")) {
                            showMessage("开始时间不可大于结束时间");
                            return;
                        }
                        // Today is parsed the same way, so an end day later than today is
                        // rejected, while an end day equal to today passes.
                        if (TimeUtils.dateToStamp(endTime, "yyyy.MM.dd") > TimeUtils.dateToStamp(TimeUtils.getNowTime("yyyy.MM.dd"), "yyyy.MM.dd")) {
                            showMessage("时间筛选不可超过今日");
                            return;
                        }
                        // The same rule applies to the start day, so a start day later than today
                        // is rejected.
                        if (TimeUtils.dateToStamp(startTime, "yyyy.MM.dd") > TimeUtils.dateToStamp(TimeUtils.getNowTime("yyyy.MM.dd"), "yyyy.MM.dd")) {
                            showMessage("时间筛选不可超过今日");
                            return;
                        }


                        mTvShowTime.setText(startTime + " - " + endTime);
                        // The picker yields dotted dates, and the request fields use the
                        // yyyy-MM-dd form. The regex [.] matches only a literal dot, whereas a
                        // bare "." would match every character.
                        start_time = startTime.replaceAll("[.]", "-");
                        end_time = endTime.replaceAll("[.]", "-");
                        // A new range starts again from page 1, so the handler replaces the list
                        // instead of appending to it.
                        page = 1;


                        showLoading();//显示弹窗
                        mPresenter.getAccountTotalRevenue(getAccountTotalRevenueParams());
                        mRefreshLayout.setNoMoreData(false);
                    }

                });
                pickerFragment.show(getSupportFragmentManager(), "show");
                break;


        }
    }


    @Override
    public void handleAccountTotalRevenue(BaseResultData baseResultData) {
        hideLoading();//隐藏dialog
        // The generic result is serialized back to JSON and then parsed into the typed bean, which
        // gives typed access to the list and the totals.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            AccountTotalRevenueBean accountTotalRevenueBean = GsonSingleton.getInstance().fromJson(
                    GsonSingleton.getInstance().toJson(baseResultData), AccountTotalRevenueBean.class);
            if (accountTotalRevenueBean.getData() != null && accountTotalRevenueBean.getData().getList().size() != 0) {
                mRlEmpty.setVisibility(View.GONE);
                List<AccountTotalRevenueAdapterTypeBean> accountTotalRevenueAdapterTypeBeans = new ArrayList<>();

                // Each server entry is copied field by field into an adapter bean.
                for (int i = 0; i < accountTotalRevenueBean.getData().getList().size(); i++) {
                    AccountTotalRevenueAdapterTypeBean accountTotalRevenueAdapterTypeBean = new AccountTotalRevenueAdapterTypeBean();
                    accountTotalRevenueAdapterTypeBean.setDay_num(accountTotalRevenueBean.getData().getList().get(i).getDay_num());
                    accountTotalRevenueAdapterTypeBean.setGame_id(accountTotalRevenueBean.getData().getList().get(i).getGame_id());
                    accountTotalRevenueAdapterTypeBean.setGoods_name(accountTotalRevenueBean.getData().getList().get(i).getGoods_name());
                    accountTotalRevenueAdapterTypeBean.setId(accountTotalRevenueBean.getData().getList().get(i).getId());
                    accountTotalRevenueAdapterTypeBean.setImg_url(accountTotalRevenueBean.getData().getList().get(i).getImg_url());
                    accountTotalRevenueAdapterTypeBean.setNow_week_income(accountTotalRevenueBean.getData().getList().get(i).getNow_week_income());
                    accountTotalRevenueAdapterTypeBean.setRegion_id(accountTotalRevenueBean.getData().getList().get(i).getRegion_id());
                    accountTotalRevenueAdapterTypeBean.setRegion_name(accountTotalRevenueBean.getData().getList().get(i).getRegion_name());
                    accountTotalRevenueAdapterTypeBean.setServer(accountTotalRevenueBean.getData().getList().get(i).getServer());
                    accountTotalRevenueAdapterTypeBean.setServer_id(accountTotalRevenueBean.getData().getList().get(i).getServer_id());
                    accountTotalRevenueAdapterTypeBean.setServer_name(accountTotalRevenueBean.getData().getList().get(i).getServer_name());
                    accountTotalRevenueAdapterTypeBean.setTitle(accountTotalRevenueBean.getData().getList().get(i).getTitle());
                    accountTotalRevenueAdapterTypeBean.setTotal_income(accountTotalRevenueBean.getData().getList().get(i).getTotal_income());
                    accountTotalRevenueAdapterTypeBean.setType(accountTotalRevenueBean.getData().getList().get(i).getType());
                    accountTotalRevenueAdapterTypeBean.setSn(accountTotalRevenueBean.getData().getList().get(i).getSn());
                    // Item type 1 marks a revenue row, and 0 marks the totals header built below.
                    accountTotalRevenueAdapterTypeBean.setItemType(1);
                    accountTotalRevenueAdapterTypeBeans.add(accountTotalRevenueAdapterTypeBean);
                }
                // When there is no adapter yet, or this is page 1, a fresh adapter replaces the
                // whole list with the header at index 0. Otherwise the rows are appended without a
                // header.
                if (mTotalRevenueAdapter == null || page == 1) {
                    //头部数据
                    if (accountTotalRevenueAdapterTypeBeans.size() >= 1) {
                        AccountTotalRevenueAdapterTypeBean headTypeBean = new AccountTotalRevenueAdapterTypeBean();
                        // The header row takes only the overall totals from data, not any per-row
                        // fields.
                        headTypeBean.setHeader_total_income(accountTotalRevenueBean.getData().getTotal_income());
                        headTypeBean.setHeader_total_num(accountTotalRevenueBean.getData().getTotal_num());
                        headTypeBean.setItemType(0);
                        accountTotalRevenueAdapterTypeBeans.add(0, headTypeBean);
                    }

                    mTotalRevenueAdapter = new AccountTotalRevenueAdapter(accountTotalRevenueAdapterTypeBeans);
                    mRecyclerView.setAdapter(mTotalRevenueAdapter);
                    // The listener is registered on each newly built adapter. Positions index
                    // getData directly, so they count the header row at index 0.
                    mTotalRevenueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.ll_setremark:
                                    //点击修改备注
                                    VvSetRemarksDialog vvSetRemarksDialog = new VvSetRemarksDialog(AccountTotalRevenueActivity.this);
                                    vvSetRemarksDialog.show();
                                    // The dialog is prefilled from the row's server field, which
                                    // is the same field editRemark later overwrites with the new
                                    // remark.
                                    vvSetRemarksDialog.setRemarkText(mTotalRevenueAdapter.getData().get(position).getServer());
                                    vvSetRemarksDialog.setConfirmListener(new VvSetRemarksDialog.SetConfirmListener() {
                                        @Override
                                        public void confirmListener(String newRemarks) {
                                            vvSetRemarksDialog.cancel();
                                            // The position and text are saved for editRemark. The
                                            // row's id is sent as the item identifier.
                                            clickPosition = position;
                                            newRemark = newRemarks;
                                            showLoading();
                                            mPresenter.editRemark(remarkParams(String.valueOf(mTotalRevenueAdapter.getData().get(position).getId()), newRemarks));


                                        }

                                        @Override
                                        public void cancleListener() {
                                            vvSetRemarksDialog.cancel();
                                        }
                                    });
                                    break;
                            }
                        }




                    });


                } else {
                    // Rows from later pages are appended after the existing rows, and no second
                    // header is added.
                    mTotalRevenueAdapter.addData(accountTotalRevenueAdapterTypeBeans);
                }


                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();//结束上啦加载

                if (accountTotalRevenueBean.getData().getList().size() == 0) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }


            } else {//返回空的数据
                // An empty or missing list stops both indicators and disables further load-more
                // events.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件

                // The empty view is shown when there is no adapter, when the adapter holds no
                // rows, or when this is page 1, for example when a new date range matches nothing.
                if (mTotalRevenueAdapter == null || (mTotalRevenueAdapter != null && mTotalRevenueAdapter.getData().size() == 0) || page == 1) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mRlEmpty.setVisibility(View.GONE);
                }
            }
        } else {
            UiUtils.makeText(baseResultData.getMsg());
            // A failed request undoes the load-more increment, and page 1 stays unchanged.
            if (page > 1) {
                page--;
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }


    }

    @Override
    public void editRemark(BaseResultData baseResultData) {
        UiUtils.makeText(baseResultData.getMsg());
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            // clickPosition starts at -1, so no row is touched before a remark has been submitted.
            // Only the changed row is redrawn.
            if (clickPosition >= 0 && mTotalRevenueAdapter.getData() != null) {
                mTotalRevenueAdapter.getData().get(clickPosition).setServer(newRemark);
                mTotalRevenueAdapter.notifyItemChanged(clickPosition);
            }
        }
    }

    /**
     * 设置备注
     */
    private Map<String, String> remarkParams(String game_id, String remark) {

        // The game_id argument is sent under the key goods_id. The caller passes the row's id.
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("goods_id", game_id);
        map.put("remark", remark);
        return map;
    }


    /**
     * 账号总收入列表的请求参数
     */
    private Map<String, String> getAccountTotalRevenueParams() {
        // The map is built fresh from the current paging and date fields on every call, so it
        // always reflects the latest values. Numbers are sent as strings.
        Map<String, String> orderListParams = new HashMap<>();
        orderListParams.put("token", UrlConstant.BASE_TOKEN);
        orderListParams.put("page", page + "");
        orderListParams.put("page_size", page_size + "");
        orderListParams.put("start_time", start_time);

        orderListParams.put("end_time", end_time);
        return orderListParams;
    }


    @Override
    public void showLoading() {
        // A single dialog is created lazily and reused on later calls.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        } else {
            mVvLoadingDialog = new VvLoadingDialog(this);
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // A dialog is created if none exists, so that isShowing can be called. cancel runs only
        // while the dialog is showing.
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(this);
        }
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null before any toast is shown.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // The activity closes itself when the presenter asks it to.
        finish();
    }

}
