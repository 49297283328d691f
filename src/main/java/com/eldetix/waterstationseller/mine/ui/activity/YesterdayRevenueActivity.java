/*
 * Shows a paged list of per-item revenue for one day or one month, opening on yesterday's date,
 * and lets the user edit an item's remark. Requests go through the injected presenter with
 * parameters built from the shared fields page, page_size and data_time. The presenter's results
 * come back to handleYesterdayRevenue, which turns each response into adapter rows. On the first
 * page it rebuilds the adapter with a summary row on top; later pages are appended. A remark edit
 * stores clickPosition and newRemark before calling the presenter, and editRemark applies them
 * once the server confirms.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.eldetix.waterstationseller.mine.bean.YesterdayRevenueAdapterTypeBean;
import com.eldetix.waterstationseller.mine.bean.YesterdayRevenueBean;
import com.eldetix.waterstationseller.mine.ui.adapter.YesterdayRevenueAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerYesterdayRevenueComponent;
import com.eldetix.waterstationseller.mine.ui.contract.YesterdayRevenueContract;
import com.eldetix.waterstationseller.mine.ui.module.YesterdayRevenueModule;
import com.eldetix.waterstationseller.mine.ui.presenter.YesterdayRevenuePresenter;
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

/**
 * Acts as the contract view for the presenter and as the shared click listener for the header
 * views.
 */
public class YesterdayRevenueActivity extends WEActivity<YesterdayRevenuePresenter> implements YesterdayRevenueContract.View, View.OnClickListener {

    private ImageView imgMore;
    private TextView mTvBg;//半透明背景
    private TextView mTvShowTime;//日期展示
    private RelativeLayout mRlEmpty;//空布局
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private YesterdayRevenueAdapter mYesterdayRevenueAdapter = null;
    /**
     * One-based page number sent as "page". It goes up on load-more, back to 1 on refresh or a new
     * date, and down by one when a response fails.
     */
    private int page = 1;
    /**
     * Sent as "page_size" and also used as the end-of-data test: a page returning fewer rows than
     * this marks the list as finished.
     */
    private int page_size = 12;
    private LinearLayout mLlSelectTime;
    /**
     * Sent as "date". It stays empty until the user picks a time, then holds the picker's dotted
     * text with dashes, e.g. "yyyy.MM.dd" becomes "yyyy-MM-dd".
     */
    private String data_time = "";
    /**
     * Passed back into the picker so it reopens in the day or month mode last chosen.
     */
    private boolean defaultDay = true;//默认展示的是日，不是月

    /**
     * Set once the user has picked a time, so rebuilt adapters relabel their summary row with the
     * chosen date instead of the default label.
     */
    private boolean isShowTitleTime = false;//是否需要显示标题时间（用户点击选择之后）

    /**
     * Adapter position of the row whose remark edit is pending; -1 means no edit has been
     * confirmed yet.
     */
    private int clickPosition = -1;
    private String newRemark;

    /**
     * Builds the Dagger component with a module that receives this view, and injection fills
     * mPresenter through the members injector.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerYesterdayRevenueComponent
                .builder()
                .appComponent(appComponent)
                .yesterdayRevenueModule(new YesterdayRevenueModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yesterday_revenue;
    }

    @Override
    protected String initTitle() {
        return "今日收入";
    }

    @Override
    protected void setView() {
        // The base setView runs first, before the views of this layout are bound.
        super.setView();
        imgMore = findViewById(R.id.imgMore);
        mTvBg = findViewById(R.id.tv_bg);
        mTvShowTime = findViewById(R.id.tv_show_time);
        mRlEmpty = findViewById(R.id.rl_empty);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        //时间选择布局
        mLlSelectTime = findViewById(R.id.ll_select_layout);
    }

    /**
     * Only the label shows yesterday. data_time stays empty, so the first request sends an empty
     * date.
     */
    @Override
    protected void initView() {
        imgMore.setImageResource(R.mipmap.icon_chart);
        imgMore.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        String yesterdayTime = TimeUtils.getYesterdayTime();
        mTvShowTime.setText(yesterdayTime);//默认时间是前一天
    }

    @Override
    protected void initData() {
        // The loading dialog is closed in handleYesterdayRevenue whether the response succeeds or
        // fails.
        showLoading();//显示进度圈
        mPresenter.getYesterdayRevenue(getYesterdayRevenueParams());
    }

    @Override
    protected void setListener() {
        //前往收入统计页面
        imgMore.setOnClickListener(this);
        mTvBg.setOnClickListener(this);
        mLlSelectTime.setOnClickListener(this);
        mRlEmpty.setOnClickListener(this);
        mRecyclerView.setOnClickListener(this);
        mRefreshLayout.setOnClickListener(this);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 and clearing the no-more-data flag lets load-more work
                // again after an earlier page marked the end.
                page = 1;
                mPresenter.getYesterdayRevenue(getYesterdayRevenueParams());//进行数据请求
                mRefreshLayout.setNoMoreData(false);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; the failure branch of
                // handleYesterdayRevenue lowers it again so a retry asks for the same page.
                page++;
                mPresenter.getYesterdayRevenue(getYesterdayRevenueParams());//进行数据请求
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // chartType is true when the shown date has more than two dot-separated parts, so
            // "yyyy.MM.dd" (three parts) means day mode and "yyyy.MM" (two parts) means month
            // mode.
            case R.id.imgMore://前往收入统计页面
                //前往收入统计页面
                UiUtils.startActivity(new Intent(YesterdayRevenueActivity.this, IncomeStatisticsActivity.class).putExtra("chartType", mTvShowTime.getText().toString().split("[.]").length > 2).putExtra("date", mTvShowTime.getText().toString()));
                break;
            case R.id.ll_select_layout://时间选择布局
                TimePickerFragment picker = new TimePickerFragment.Builder()
                        .setTextMargin(33)
                        .setTextSize(19)
                        .setMaxSelect(1)
                        .setTitleText("选择时间区间")
                        .setSelectTime(true)
                        .setShowSwitchDayToMonth(true)
                        .setDefaultDay(defaultDay)
                        .setNormalTextColor(getResources().getColor(R.color.color_666666))
                        .setSelectTextColor(getResources().getColor(R.color.color_333333))
                        .buildr();

                //回调
                picker.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {

                    @Override
                    public void callBackTime(String startTime, String beforeStartTime, String endTime) {

                        //对回调过来的时间进行判断
                        if (!TextUtils.isEmpty(startTime)) {
                            // The part count sets the mode: a day string gives three parts, a
                            // month string gives two.
                            if (startTime.split("[.]").length > 2) {//如果选中的时间超过了yyyy.MM 则是天

                                defaultDay = true;

                                // The picked day and yesterday are both turned into timestamps. A
                                // later day is rejected, and the return leaves page, data_time and
                                // the display unchanged.
                                if (TimeUtils.dateToStamp(startTime, "yyyy.MM.dd")
                                        >
                                        TimeUtils.dateToStamp(TimeUtils.getYesterdayTime(), "yyyy.MM.dd")) {
                                    //时间不可超过现在的前一天
                                    showMessage("时间不可超过" + TimeUtils.getYesterdayTime());
                                    return;
                                }
                            } else {
                                defaultDay = false;
                                // In month mode the month is compared against the current month; a
                                // future month is rejected in the same way.
                                if (TimeUtils.dateToStamp(startTime, "yyyy.MM")
                                        >
                                        TimeUtils.dateToStamp(TimeUtils.getNowTime("yyyy.MM"), "yyyy.MM")) {
                                    //时间不可超过本月时间
                                    showMessage("时间不可超过本月");
                                    return;
                                }
                            }
                        }

                        // An empty startTime skips the checks above and still reaches this point,
                        // which leaves data_time empty.
                        page = 1;
                        //这里拿到这个年月，调用接口，获取新的数据，更新到布局中
                        data_time = startTime.replaceAll("[.]", "-");
                        mRefreshLayout.setNoMoreData(false);
                        //改变整个布局的时间
                        mTvShowTime.setText(startTime);

                        showLoading();//显示进度圈
                        mPresenter.getYesterdayRevenue(getYesterdayRevenueParams());
                        //更改标题时间（条目显示日期或者月份）
                        mTvTitle.setText(data_time.replaceAll("[-]", "/") + "收入");
                        //设置更改标题（如果是第一个条目的时候才重新设置）

                        isShowTitleTime = true;//用户选择时间后才能进入这里

                        // The summary row of the current adapter is relabelled at once, before the
                        // new response arrives. The first type-0 row is the summary, so the loop
                        // stops there.
                        if (mYesterdayRevenueAdapter != null) {
                            for (int i = 0; i < mYesterdayRevenueAdapter.getData().size(); i++) {
                                if (mYesterdayRevenueAdapter.getData().get(i).getItemType() == 0) {
                                    mYesterdayRevenueAdapter.getData().get(i).setTime_income(data_time.replaceAll("[-]", "/") + "收入");
                                    mYesterdayRevenueAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                });
                picker.show(this.getSupportFragmentManager(), "show");
                break;
            default:
                break;
        }
    }

    /**
     * 今日收入回调
     */
    @Override
    public void handleYesterdayRevenue(BaseResultData yesterdayRevenueBeanBaseResultData) {
        hideLoading();//关闭进度圈
        if (UrlConstant.CODE_SUCCESS.equals(yesterdayRevenueBeanBaseResultData.getCode())) {
            // The generic result is written to JSON and parsed again as YesterdayRevenueBean to
            // get typed access to the list and totals.
            String jsonStr = GsonSingleton.getInstance().toJson(yesterdayRevenueBeanBaseResultData);
            YesterdayRevenueBean yesterdayRevenueBean = GsonSingleton.getInstance().fromJson(jsonStr,
                    YesterdayRevenueBean.class);
            // A list is treated as present whenever data is not null, and only a non-empty list
            // counts as having data.
            if (yesterdayRevenueBean.getData() != null && yesterdayRevenueBean.getData().getList().size() != 0) {//有数据

                mRlEmpty.setVisibility(View.GONE);

                //自己手动添加一个item记录，在第一个条目中
                List<YesterdayRevenueAdapterTypeBean> data = new ArrayList<>();
                // Each server item is copied into a type-1 row. Its total_income goes into
                // item_total_income, which keeps it apart from the summary row's total_income.
                for (int i = 0; i < yesterdayRevenueBean.getData().getList().size(); i++) {
                    YesterdayRevenueAdapterTypeBean yesterdayRevenueAdapterTypeBean = new YesterdayRevenueAdapterTypeBean();
                    yesterdayRevenueAdapterTypeBean.setDay_num(yesterdayRevenueBean.getData().getList().get(i).getDay_num());
                    yesterdayRevenueAdapterTypeBean.setGame_id(yesterdayRevenueBean.getData().getList().get(i).getGame_id());
                    yesterdayRevenueAdapterTypeBean.setGoods_name(yesterdayRevenueBean.getData().getList().get(i).getGoods_name());
                    yesterdayRevenueAdapterTypeBean.setId(yesterdayRevenueBean.getData().getList().get(i).getId());
                    yesterdayRevenueAdapterTypeBean.setImg_url(yesterdayRevenueBean.getData().getList().get(i).getImg_url());
                    yesterdayRevenueAdapterTypeBean.setNow_week_income(yesterdayRevenueBean.getData().getList().get(i).getNow_week_income());
                    yesterdayRevenueAdapterTypeBean.setRegion_id(yesterdayRevenueBean.getData().getList().get(i).getRegion_id());
                    yesterdayRevenueAdapterTypeBean.setRegion_name(yesterdayRevenueBean.getData().getList().get(i).getRegion_name());
                    yesterdayRevenueAdapterTypeBean.setServer(yesterdayRevenueBean.getData().getList().get(i).getServer());
                    yesterdayRevenueAdapterTypeBean.setServer_id(yesterdayRevenueBean.getData().getList().get(i).getServer_id());
                    yesterdayRevenueAdapterTypeBean.setServer_name(yesterdayRevenueBean.getData().getList().get(i).getServer_name());
                    yesterdayRevenueAdapterTypeBean.setTitle(yesterdayRevenueBean.getData().getList().get(i).getTitle());
                    yesterdayRevenueAdapterTypeBean.setItem_total_income(yesterdayRevenueBean.getData().getList().get(i).getTotal_income());
                    yesterdayRevenueAdapterTypeBean.setType(yesterdayRevenueBean.getData().getList().get(i).getType());
                    yesterdayRevenueAdapterTypeBean.setSn(yesterdayRevenueBean.getData().getList().get(i).getSn());

                    //条目类型 0 可以提现的等 1.普通条目
                    yesterdayRevenueAdapterTypeBean.setItemType(1);

                    data.add(yesterdayRevenueAdapterTypeBean);
                }
                // With page 1, or with no adapter yet, a new adapter and a new child-click
                // listener replace the old ones, so earlier rows are dropped.
                if (mYesterdayRevenueAdapter == null || page == 1) {
                    if (data.size() >= 1) { //只有有数据，才会自己创建一个类型在第一个条目显示一下
                        YesterdayRevenueAdapterTypeBean yesterdayRevenueAdapterTypeBean = new YesterdayRevenueAdapterTypeBean();
                        // Default label for the summary row; the isShowTitleTime block below
                        // replaces it once a date has been chosen.
                        yesterdayRevenueAdapterTypeBean.setTime_income("今日收入");
                        yesterdayRevenueAdapterTypeBean.setTotal_income(yesterdayRevenueBean.getData().getTotal_income());
                        yesterdayRevenueAdapterTypeBean.setTotal_num(yesterdayRevenueBean.getData().getTotal_num());
                        //条目类型 0 可以提现的等 1.普通条目
                        yesterdayRevenueAdapterTypeBean.setItemType(0);
                        //将这条数据添加到集合的第一条，这样就不需要重新创建一个新的集合了
                        data.add(0, yesterdayRevenueAdapterTypeBean);
                    }
                    mYesterdayRevenueAdapter = new YesterdayRevenueAdapter(data);
                    mRecyclerView.setAdapter(mYesterdayRevenueAdapter);
                    //点击事件（只有备注点击）
                    mYesterdayRevenueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                // Only the remark area of a row reacts to clicks.
                                case R.id.ll_setremark:
                                    //设置备注
                                    final VvSetRemarksDialog vvSetRemarksDialog = new VvSetRemarksDialog(YesterdayRevenueActivity.this);
                                    vvSetRemarksDialog.show();
                                    // The row's server field holds the current remark, so the
                                    // dialog opens with that text filled in.
                                    vvSetRemarksDialog.setRemarkText(mYesterdayRevenueAdapter.getData().get(position).getServer());
                                    vvSetRemarksDialog.setConfirmListener(new VvSetRemarksDialog.SetConfirmListener() {
                                        @Override
                                        public void confirmListener(String newRemarks) {
                                            vvSetRemarksDialog.cancel();
                                            // Position and text are saved for editRemark to apply
                                            // after the response. Only one pending edit is
                                            // tracked, so a second confirm before the reply
                                            // overwrites the first.
                                            clickPosition = position;
                                            newRemark = newRemarks;
                                            showLoading();//显示进度圈
                                            // The row's id is sent as goods_id.
                                            mPresenter.editRemark(remarkParams(String.valueOf(mYesterdayRevenueAdapter.getData().get(position).getId()),
                                                    newRemarks));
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


                    // Because a rebuilt adapter starts with the default label, the chosen date
                    // label is applied again here, just as the picker callback does.
                    if (isShowTitleTime) { //日或月
                        if (mYesterdayRevenueAdapter != null) {
                            for (int i = 0; i < mYesterdayRevenueAdapter.getData().size(); i++) {
                                if (mYesterdayRevenueAdapter.getData().get(i).getItemType() == 0) {
                                    mYesterdayRevenueAdapter.getData().get(i).setTime_income(data_time.replaceAll("[-]", "/") + "收入");
                                    mYesterdayRevenueAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    //这里追加就可以了，但是第一项标题的金额是不需要变的
                    mYesterdayRevenueAdapter.addData(data);
                }

                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                //刷新和加载都结束，看是否继续刷新和加载
                if (yesterdayRevenueBean.getData().getList().size() < page_size) {//已经加载到数据最后了
                    //完成加载并标记没有更多数据
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            } else { //没有数据

                mRefreshLayout.finishRefresh();
                // An empty page also stops further load-more until a refresh or a new date clears
                // the flag.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                //前面有数据就显示布局，如果本来就没有数据，则展示空布局
                if (mYesterdayRevenueAdapter == null
                        || ((mYesterdayRevenueAdapter != null) && (mYesterdayRevenueAdapter.getData().size() == 0 || page == 1))) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mRlEmpty.setVisibility(View.GONE);
                }
            }
        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            // The page is rolled back so the page raised by load-more is requested again; page 1
            // never drops below 1.
            if (page > 1) {
                page--;
            }
            showMessage(yesterdayRevenueBeanBaseResultData.getMsg());
        }

    }


    /**
     * 设置备注回调
     */
    @Override
    public void editRemark(BaseResultData newRemarkBean) {

        UiUtils.makeText(newRemarkBean.getMsg());

        hideLoading();//关闭进度圈

        if (UrlConstant.CODE_SUCCESS.equals(newRemarkBean.getCode())) {

            // The pending position is not reset afterwards, so it still refers to the last edited
            // row.
            if (clickPosition >= 0) {
                if (mYesterdayRevenueAdapter.getData() != null) {
                    // The new remark is written into the row's server field, which is where the
                    // dialog and the list read it from.
                    mYesterdayRevenueAdapter.getData().get(clickPosition).setServer(newRemark);
                    mYesterdayRevenueAdapter.notifyItemChanged(clickPosition);
                }
            }


        }

    }


    private Map<String, String> remarkParams(String goods_id, String remark) {
        Map<String, String> remarkParams = new HashMap<String, String>();
        remarkParams.put("token", UrlConstant.BASE_TOKEN);
        remarkParams.put("goods_id", goods_id);
        remarkParams.put("remark", remark);
        return remarkParams;
    }


    /**
     * Builds the revenue request on every call from the current page, page_size and data_time, so
     * these fields must be set before the presenter is called.
     */
    private Map<String, String> getYesterdayRevenueParams() {
        Map<String, String> getYesterdayRevenueParams = new HashMap<String, String>();
        getYesterdayRevenueParams.put("token", UrlConstant.BASE_TOKEN);
        getYesterdayRevenueParams.put("page", page + "");
        getYesterdayRevenueParams.put("page_size", page_size + "");
        getYesterdayRevenueParams.put("date", data_time);
        return getYesterdayRevenueParams;
    }


    @Override
    public void showLoading() {
        // The loading dialog is created on first use and then reused.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        } else {
            mVvLoadingDialog = new VvLoadingDialog(this);
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // A missing dialog is created so the isShowing check can run. A new dialog is not showing,
        // so nothing is cancelled in that case.
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(this);
        }
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of being passed to the toast.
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
        finish();
    }
}
