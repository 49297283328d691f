/*
 * Shows the account balance and a paged list of balance entries, filtered by month and entry type,
 * with links to recharge and withdrawal. initData requests page 1 through the presenter, which
 * answers in handleBalanceDetail. That method builds the adapter on the first non-empty result and
 * appends on later ones, advancing page each time. The load-more listener, the month picker and
 * the type popup share page, isFirst, type and dateTime. A filter change resets page to 1 and
 * isFirst to true before requesting again. Returning from recharge or withdrawal posts a refresh
 * event on the default EventBus.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.TimeUtils;
import com.eldetix.waterstationseller.mine.bean.BalanceDetailBean;
import com.eldetix.waterstationseller.mine.bean.BalanceRefreshEventBus;
import com.eldetix.waterstationseller.mine.ui.adapter.BalanceDetailScreenItemAdapter;
import com.eldetix.waterstationseller.mine.ui.adapter.MyBalanceDetailAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerBalanceDetailComponent;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceDetailContract;
import com.eldetix.waterstationseller.mine.ui.module.BalanceDetailModule;
import com.eldetix.waterstationseller.mine.ui.presenter.BalanceDetailPresenter;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import common.AppComponent;
import common.WEActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 余额详情
 */

public class BalanceDetailActivity extends WEActivity<BalanceDetailPresenter> implements BalanceDetailContract.View, View.OnClickListener {
    /**
     * Request code for the withdrawal screen; onActivityResult also compares the returned result
     * code against this value.
     */
    public static final int BALANCE_CALLBACK = 101;
    public static final int RECHARGE_REQUEST = 112;              // 充值请求码
    RelativeLayout mRlEmpty;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    MyBalanceDetailAdapter mAdapter;
    TextView mTvShowMoney;
    TextView mTVScreenType;
    TextView mTVScreenMonth;
    TextView mTVScreenTime;
    LinearLayout mLlscreen;
    TextView mTvRecharge;
    TextView mTvCashWithdrawal;
    LinearLayoutManager mLayoutManager;
    SimpleDateFormat simpleDateFormat;
    /**
     * A label's position in this array is sent as the type parameter, so reordering the labels
     * changes the requests; typeList is a list view over this same array, used by the popup grid.
     */
    private String[] screenTypes = {"全部", "充值", "提现", "消费", "出租", "租号"};   // 明细分类
    BalanceDetailScreenItemAdapter balanceDetailScreenItemAdapter;
    private List<String> typeList = Arrays.asList(screenTypes);
    /**
     * Last position picked in the type popup, handed with the labels to each new popup adapter.
     */
    private int indexes = 0;
    Date date;
    /**
     * Starts as "0", but initData replaces it with the intent extra, which is null if the caller
     * did not set it; the withdrawal click maps null or empty back to "0".
     */
    String totalBalance = "0";
    RecyclerView mScreenRecyclerView;
    /**
     * While true, the next non-empty result builds a fresh adapter instead of appending; each
     * filter change sets it back to true.
     */
    boolean isFirst = true;
    /**
     * Total row count taken from the first non-empty page; it stays 0 before that, which makes
     * load-more stop without reading the adapter.
     */
    int totalNum = 0;
    /**
     * Next page number to request, 1-based; it is bumped after every non-empty page.
     */
    int page = 1;
    int totalPage = 0;
    int type = 0;
    /**
     * Month filter in yyyy-MM form, as sent in the date parameter.
     */
    String dateTime;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBalanceDetailComponent.builder().appComponent(appComponent).balanceDetailModule(new BalanceDetailModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_balance_detail;
    }

    @Override
    protected String initTitle() {

        return getResources().getString(R.string.str_mine_money_detail);
    }

    @Override
    protected void setView() {
        super.setView();
        mRlEmpty = (RelativeLayout) findViewById(R.id.rl_empty);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.detail_recyclerView);
        mTvShowMoney = (TextView) findViewById(R.id.tv_show_money);
        mTVScreenType = (TextView) findViewById(R.id.tv_screen_type);
        mTVScreenMonth = (TextView) findViewById(R.id.tv_screen_month);
        mTVScreenTime = (TextView) findViewById(R.id.tv_screen_time);
        mLlscreen = (LinearLayout) findViewById(R.id.ll_screen);
        mTvRecharge = (TextView) findViewById(R.id.tv_recharge);
        mTvCashWithdrawal = (TextView) findViewById(R.id.tv_cash_withdrawal);
        findViewById(R.id.view_com_line).setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Pull-to-refresh is off, so the layout serves only load-more paging.
        mRefreshLayout.setEnableRefresh(false);
        // Shows the current month as yyyy.MM, with the two trailing spaces that the month and type
        // labels also get when they are updated.
        mTVScreenTime.setText(TimeUtils.getNowTime("yyyy.MM") + "  ");


    }

    @Override
    protected void initData() {
        dateTime = TimeUtils.getNowTime("yyyy.MM");
        // The character class matches a literal dot; a bare "." regex would match every character
        // and turn the whole string into dashes. For example, pattern yyyy.MM becomes yyyy-MM.
        dateTime = dateTime.replaceAll("[.]", "-");
        totalBalance = getIntent().getStringExtra("totalBalance");
        showLoading();
        // First request: page 1, ten rows, current month, type 0.
        mPresenter.addBalanceDetail(addParams(page, 10, dateTime, type));
    }

    @Override
    protected void setListener() {
        mTVScreenType.setOnClickListener(this);
        mTVScreenMonth.setOnClickListener(this);
        mTVScreenTime.setOnClickListener(this);
        mTvCashWithdrawal.setOnClickListener(this);
        mTvRecharge.setOnClickListener(this);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages are requested only while the server total exceeds the rows shown. For
                // example, a total of 23 with 20 rows shown requests page 3; once 23 are shown,
                // the layout is marked as having no more data. The totalNum test comes first so a
                // null adapter is never read.
                if (totalNum > 0 && totalNum > mAdapter.getItemCount()) {
                    mPresenter.addBalanceDetail(addParams(page, 10, dateTime, type));
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据
                }
            }
        });
    }

    @Override
    public void showLoading() {
        VvLoadingDialog loadingDialog = mVvLoadingDialog;
        loadingDialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // Each check asks the agent whether this show call matches a given class; the tracked flag
        // lets at most one of the four report calls run.
        if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) loadingDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) loadingDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) loadingDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) loadingDialog);
        }
    }

    @Override
    public void hideLoading() {
        // Cancels only a showing dialog, so calling this with no dialog open does nothing.
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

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


    @Override
    public void handleBalanceDetail(BaseResultData mBalanceDetail) {
        // Only a success code is parsed; any other code just stops the load-more spinner and
        // leaves the list as it is.
        if (UrlConstant.CODE_SUCCESS.equals(mBalanceDetail.getCode())) {
            // Serialises the generic result and reads it back, mapping its untyped payload onto
            // BalanceDetailBean.
            BalanceDetailBean  balanceDetailBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(mBalanceDetail), BalanceDetailBean.class);
            // The balance label is refreshed from each successful response, including responses
            // with no rows.
            mTvShowMoney.setText(balanceDetailBean.getData().getBalance()+"");
            if (balanceDetailBean.getData().getData() != null && balanceDetailBean.getData().getData().size() > 0) {
                // First non-empty page after start or after a filter change: record the totals and
                // replace the adapter, which drops the rows of the previous filter.
                if (isFirst) {
                    isFirst = false;
                    totalNum = balanceDetailBean.getData().getTotal_count();
                    totalPage = balanceDetailBean.getData().getPage_count();
                    mAdapter = new MyBalanceDetailAdapter(this, balanceDetailBean.getData().getData());
                    mRecyclerView.setAdapter(mAdapter);
                    page++;
                } else {
                    // Later pages are appended, and finishLoadMore ends the spinner started by the
                    // load-more listener.
                    page++;
                    mAdapter.loadMore(balanceDetailBean.getData().getData());
                    mRefreshLayout.finishLoadMore();
                }
                // Brings the list back if an earlier empty result had hidden it.
                if (mRefreshLayout.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }

            } else  {
                // With no rows, the empty view replaces the list when nothing is shown yet, or
                // when this is the first answer after a filter change even if an older adapter
                // still holds rows; an empty later page keeps the list visible.
                if (mAdapter == null || (mAdapter != null && mAdapter.getItemCount() == 0) || (mAdapter != null && isFirst == true)) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
                mRefreshLayout.finishLoadMore();
            }

        } else {
            mRefreshLayout.finishLoadMore();
        }

    }
    /**
     * Builds the string-valued request map for one page: the token from UrlConstant, page,
     * page_size, the date in yyyy-MM form and the type index.
     */
    private Map<String,String> addParams(int page,int pagesize,String date,int type){
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pagesize));
        map.put("date", date);
        map.put("type", String.valueOf(type));
        return map;
    }
    /**
     * Formats the present moment as yyyy-MM-dd, reusing the simpleDateFormat and date fields.
     */
    private String getCurrentDate() {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }



    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_screen_type:
                // The type popup drops down below the filter row mLlscreen.
                showScreenPanel(mLlscreen);
                break;
            case R.id.tv_screen_time:
                // Month picker: it allows one selection and hides the day column.
                TimePickerFragment datePickerFragments = new TimePickerFragment.Builder()
                        .setTextMargin(33)
                        .setTextSize(19)
                        .setMaxSelect(1)
                        .setTitleText("选择时间区间")
                        .setSelectTime(true)
                        .setHideDay(true)
                        .setNormalTextColor(getResources().getColor(R.color.color_666666))
                        .setSelectTextColor(getResources().getColor(R.color.color_333333))
                        .buildr();
                datePickerFragments.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
                    @Override
                    public void callBackTime(String time, String timeEnd, String timeOther) {
                        // A month later than the current one is rejected by comparing both months
                        // parsed as yyyy.MM timestamps; an empty time skips this check.
                        if (!TextUtils.isEmpty(time) && TimeUtils.dateToStamp(time, "yyyy.MM") >
                                TimeUtils.dateToStamp(TimeUtils.getNowTime("yyyy.MM"), "yyyy.MM")) {
                            showMessage("时间不可超过本月");
                            return;
                        }
                        mTVScreenTime.setText(time + "  ");
                        // Converts the picked yyyy.MM to yyyy-MM, then resets to page 1 with
                        // isFirst true so the answer rebuilds the adapter.
                        dateTime = time.replaceAll("[.]", "-");
                        page = 1;
                        isFirst = true;
                        showLoading();
                        mPresenter.addBalanceDetail(addParams(page, 10, dateTime, type));
                        // Clears any no-more-data mark left by the previous filter, so load-more
                        // works again.
                        mRefreshLayout.setNoMoreData(false);
                    }
                });
                FragmentManager fragmentManager = getSupportFragmentManager();
                datePickerFragments.show(fragmentManager, "show");
                // Reports the shown dialog fragment to the agent when its class check matches.
                if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/TimePickerFragment", "show",
                        "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                        "android/support/v4/app/DialogFragment")) {
                    VdsAgent.showDialogFragment((DialogFragment) datePickerFragments, fragmentManager, "show");
                }
                break;
            case R.id.tv_recharge:
                // The result comes back to onActivityResult under RECHARGE_REQUEST.
                startActivityForResult(new Intent(this, RechargeActivity.class), RECHARGE_REQUEST);

                break;
            case R.id.tv_cash_withdrawal:
                Intent intent = new Intent(this, BalanceActivity.class).putExtra("totalBalance", TextUtils.isEmpty(totalBalance) ? "0" : totalBalance);
                startActivityForResult(intent, BALANCE_CALLBACK);
                break;
            default:
                break;
        }
    }

    // 返回值的处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from recharge posts a refresh event carrying the request code, whatever the
        // result code. Otherwise an event is posted only when the result code equals
        // BALANCE_CALLBACK, and it carries that code.
        if (requestCode == RECHARGE_REQUEST) {
            // 刷新余额
            EventBus.getDefault().post(new BalanceRefreshEventBus(requestCode));
        } else if (resultCode == BALANCE_CALLBACK) {
            EventBus.getDefault().post(new BalanceRefreshEventBus(resultCode));
        }
    }

    public void showScreenPanel(View v) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_balance_detail_screen, null, false);
        // A full-width popup, made focusable and given a background drawable so that outside
        // touches and the back key can dismiss it.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(v, 0, 0);
        if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAsDropDown", "(Landroid/view/View;II)V",
                "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown(popupWindow, v, 0, 0);
        }
        mScreenRecyclerView = (RecyclerView) contentView.findViewById(R.id.balace_detail_recyclerview);
        // Three columns, so the six labels form two rows.
        mScreenRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        balanceDetailScreenItemAdapter = new BalanceDetailScreenItemAdapter(typeList, indexes);
        mScreenRecyclerView.setAdapter(balanceDetailScreenItemAdapter);
        balanceDetailScreenItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The picked position becomes the type parameter; page and isFirst reset as in the
                // month picker, and the popup closes before the new request.
                indexes = position;
                mTVScreenType.setText(typeList.get(position) + "  ");
                type = indexes;
                page = 1;
                isFirst = true;
                popupWindow.dismiss();
                showLoading();
                mPresenter.addBalanceDetail(addParams(page,10,dateTime,type));
                mRefreshLayout.setNoMoreData(false);
            }
        });
        // Tapping ll_guide in the popup closes it without changing the filter.
        contentView.findViewById(R.id.ll_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }

        });

    }
}
