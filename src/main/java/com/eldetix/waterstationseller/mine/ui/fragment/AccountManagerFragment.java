/*
 * Shows one tab of the seller's order screens: either a paged order list or, when status is -2, a
 * paged list of refund records. Requests go to the injected presenter, built by getParams (orders,
 * with the status and time filters) or addParams (refund records). The replies come back in
 * handleAccountManager or handleMemberReManager, which use page and isFirst to decide whether to
 * build a new adapter or append to the current one. For status 1, a background TimeRunnable posts
 * a tick each second to mHandler, which counts down each order's remaining time. Results from
 * launched screens, through onActivityResult or an EventBus OrderInfoCallBackBean, remove the
 * chosen row, may reload, and tell the JumpFragmentListener which tab to switch to.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.dialog.RecyclerViewDialog;
import com.eldetix.waterstationseller.han.utils.utils.TimeUtils;
import com.eldetix.waterstationseller.mine.bean.AccountManagerBean;
import com.eldetix.waterstationseller.mine.bean.OrderInfoCallBackBean;
import com.eldetix.waterstationseller.mine.bean.RefundRecordBean;
import com.eldetix.waterstationseller.mine.bean.ReletListBean;
import com.eldetix.waterstationseller.mine.ui.activity.AccountManagerActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ApplyRefundActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ExamineRefundActivity;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity;
import com.eldetix.waterstationseller.mine.ui.adapter.MyAccountManagerAdapter;
import com.eldetix.waterstationseller.mine.ui.adapter.MyRefundRecordAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerAccountManagerComponent;
import com.eldetix.waterstationseller.mine.ui.contract.AccountManagerContract;
import com.eldetix.waterstationseller.mine.ui.module.AccountManagerModule;
import com.eldetix.waterstationseller.mine.ui.presenter.AccountManagerPresenter;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号订单管理 页面
 */
public class AccountManagerFragment extends WEFragment<AccountManagerPresenter> implements AccountManagerContract.View, View.OnClickListener {
    /**
     * Compared with the result code in onActivityResult and with the event's state code, not with
     * a request code. A match removes the row at mPostion and switches tabs.
     */
    private static final int VV_DRAW_CALLBACK = 103;
    // 续租回调
    private static final int VV_XUZU_CALLBACK = 104;
    //订单退款回调
    private static final int VV_CEL_REFUND_CALLBACK = 105;


    //添加订单列表
    MyAccountManagerAdapter mAdapter;

    //退款 记录
    MyRefundRecordAdapter mRefundAdapter;

    //布局管理器
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Empty-state view; every branch below shows either it or mRecyclerView, never both.
     */
    RelativeLayout mRlEmpty;
    private RelativeLayout mLlScreen;

    /**
     * When true, the next successful reply replaces the list with a new adapter instead of
     * appending. Only refreshNewData and loadFragmentData set it back to true.
     */
    boolean isFirst = true;
    /**
     * One-based page number sent to the server with a fixed page size of "10". It goes up by one
     * after each non-empty reply, so load-more asks for the page after the last one received.
     */
    int page = 1;

    /**
     * 列表状态，-2 为退款记录，-1 显示筛选栏
     */
    int status = 0;

    /**
     * item选中的对象
     */
    int mPostion = 0;
    /**
     * 选中的item对象
     */
    int mCurrentItem = 0;
    /**
     * Passed with every presenter request. It becomes true only in initData, when this tab's
     * status equals AccountManagerActivity.stutas.
     */
    boolean isLogoOnce = false;
    /**
     * Lets setTimer start a thread only once. It is set back to true when a status 1 list becomes
     * empty, so a later first page can start a new timer.
     */
    private boolean isOpenTimer = true;
    /**
     * Volatile because the main thread writes it and the timer thread reads it in its loop
     * condition.
     */
    private volatile boolean isCloseThread = false;

    // 跳转到其他fragment
    private JumpFragmentListener mJumpFragmentListener;
    /**
     * The three lists are built together in handleReletList and stay parallel: index i in each
     * holds one field of the same renewal record.
     */
    private List<String> list1;
    private List<String> list2;
    private List<String> list3;
    private TextView mTvScreenState;
    private TextView mTvScreenTime;
    /**
     * The three filter values are sent in getParams; an empty string means no filter. The time
     * values are stored with dashes instead of the dots shown on screen.
     */
    private String screenStartTime = "";
    private String screenEndTime = "";
    private String screenRefundStatus = "";


    /**
     * Status starts at 0; call setStutas before the view is created, because initData reads it.
     */
    public static AccountManagerFragment newInstance() {
        return new AccountManagerFragment();
    }


    /**
     * @param status 列表状态，-2 为退款记录，-1 显示筛选栏
     */
    public void setStutas(int status) {
        // initData uses this value to pick the endpoint, the filter bar visibility and whether a
        // timer runnable exists.
        this.status = status;
    }

    //页面刷新
    public void refreshPage(int status) {
        // Status is stored first because loadFragmentData chooses the endpoint from the field, not
        // from its argument.
        this.status = status;
        showLoading();
        loadFragmentData(status);

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects it, which
        // supplies the mPresenter used by every request below.
        DaggerAccountManagerComponent.builder()
                .appComponent(appComponent)
                .accountManagerModule(new AccountManagerModule(this))
                .build()
                .inject(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_status;
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        mRlEmpty = (RelativeLayout) view.findViewById(R.id.rl_empty);
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mLlScreen = (RelativeLayout) view.findViewById(R.id.ll_screen);
        mTvScreenState = (TextView) view.findViewById(R.id.tv_screen_state);
        mTvScreenTime = (TextView) view.findViewById(R.id.tv_screen_time);
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        // Only status 1 gets a runnable, and setTimer is only reached when status is 1, so other
        // tabs never run a timer thread.
        if (1 == status) {
            timeRunnable = new TimeRunnable();
        }
        // Only the tab matching the activity's current state shows the loading dialog on its first
        // load.
        if (AccountManagerActivity.stutas == status) {
            showLoading();
            isLogoOnce = true;
        }
        // Status -2 loads refund records; every other status loads orders, with the status sent as
        // a parameter.
        if (status == -2) {
            mPresenter.getMemberReManager(addParams(String.valueOf(page), String.valueOf("10")), isLogoOnce);
        } else {
            mPresenter.getAccountManager(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")), isLogoOnce);
        }
        // The filter bar is shown only for status -1.
        mLlScreen.setVisibility(status == -1 ? View.VISIBLE : View.GONE);
        // The label starts at yesterday to today, but screenStartTime and screenEndTime stay empty
        // until a range is picked, so the first request has no date filter.
        mTvScreenTime.setText(TimeUtils.getYesterdayTime() + " - " + TimeUtils.stampToDate(System.currentTimeMillis() / 1000, "yyyy.MM.dd") + "\u3000");
    }

    @Override
    protected void setListener() {
        mTvScreenTime.setOnClickListener(this);
        mTvScreenState.setOnClickListener(this);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshNewData();

            }
        });
        // Uses the current page, which the reply handler has already moved forward. isFirst is
        // left false, so the reply is appended.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (status == -2) {
                    mPresenter.getMemberReManager(addParams(String.valueOf(page), String.valueOf("10")), isLogoOnce);
                } else {
                    mPresenter.getAccountManager(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")), isLogoOnce);
                }


            }
        });
    }

    /**
     * page must be reset before the parameters are built, because they read it. isFirst makes the
     * reply rebuild the adapter, and setNoMoreData(false) turns load-more back on after an earlier
     * finishLoadMoreWithNoMoreData.
     */
    private void refreshNewData() {
        page = 1;
        if (status == -2) {
            mPresenter.getMemberReManager(addParams(String.valueOf(page), String.valueOf("10")), isLogoOnce);
        } else {
            mPresenter.getAccountManager(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")), isLogoOnce);
        }
        isFirst = true;
        mRefreshLayout.setNoMoreData(false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while the view lives, so registration is checked first;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The option's index maps to screenRefundStatus: 0 to "", 1 to "0", 2 to "1", 3 to
            // "-1".
            case R.id.tv_screen_state://选择状态
                List<String> strings = new ArrayList<>();
                strings.add("\u5168\u90e8");
                strings.add("\u5f85\u5ba1\u6838");
                strings.add("\u5df2\u9000\u6b3e");
                strings.add("\u672a\u901a\u8fc7");
                TimePickerFragment fragment = new TimePickerFragment.Builder()
                        .setTextMargin(33)
                        .setTextSize(18)
                        .setMaxSelect(2)
                        .setTitleText("")
                        .setSelectTime(false)
                        .setList(strings)
                        .setNormalTextColor(getResources().getColor(R.color.color_666666))
                        .setSelectTextColor(getResources().getColor(R.color.color_333333))
                        .buildr();
                fragment.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
                    @Override
                    public void callBackTime(String startDateTime, String endDateTime, String selectedText) {
                        // The selected text is matched by equality against the options. If nothing
                        // matches, no filter changes and nothing reloads. For example, choosing
                        // the third option sets "1", updates the label and reloads from page 1.
                        for (int i = 0; i < strings.size(); i++) {
                            if (strings.get(i).equals(selectedText)) {
                                switch (i) {
                                    case 0:
                                        screenRefundStatus = "";
                                        break;
                                    case 1:
                                        screenRefundStatus = "0";
                                        break;
                                    case 2:
                                        screenRefundStatus = "1";
                                        break;
                                    case 3:
                                        screenRefundStatus = "-1";
                                        break;

                                    default:
                                        break;
                                }
                                mTvScreenState.setText(strings.get(i) + "\u3000");
                                refreshNewData();
                            }
                        }

                    }
                });
                fragment.show(getChildFragmentManager(), "show");

                break;
            case R.id.tv_screen_time://选择时间
                // Same picker in time mode. Its callback gives a start and end date instead of a
                // list choice.
                TimePickerFragment fragment1 = new TimePickerFragment.Builder()
                        .setTextMargin(33)
                        .setTextSize(19)
                        .setMaxSelect(2)
                        .setTitleText("\u9009\u62e9\u65f6\u95f4")
                        .setSelectTime(true)
                        .setNormalTextColor(getResources().getColor(R.color.color_666666))
                        .setSelectTextColor(getResources().getColor(R.color.color_333333))
                        .buildr();
                fragment1.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
                    @Override
                    public void callBackTime(String startDateTime, String endDateTime, String selectedText) {
                        mTvScreenTime.setText(startDateTime + " - " + endDateTime + "\u3000");
                        // Dots become dashes, so a value in yyyy.MM.dd form is sent as yyyy-MM-dd;
                        // the label keeps the dotted form.
                        screenStartTime = startDateTime.replaceAll("[.]", "-");
                        screenEndTime = endDateTime.replaceAll("[.]", "-");
                        refreshNewData();
                    }
                });
                fragment1.show(getChildFragmentManager(), "show");
                break;
            default:
                break;
        }
    }


    /**
     * 带搜索条件
     */
    private Map<String, String> getParams(String status, String page, String page_size) {

        // All seven keys are always present; filters that were never chosen are sent as empty
        // strings.
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("start", screenStartTime);
        map.put("end", screenEndTime);
        map.put("refund_status", screenRefundStatus);
        map.put("status", status);
        map.put("page", page);
        map.put("page_size", page_size);
        return map;
    }

    private Map<String, String> addParams(String page, String page_size) {

        // Refund records are requested with an empty sn and no status or time filters.
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("sn", "");
        map.put("page", page);
        map.put("page_size", page_size);
        return map;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        cancelLoadingDialog();

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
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

    }

    /**
     * 订单管理
     */
    @Override
    public void handleAccountManager(BaseResultData dataBaseResult) {
        // Any other code stops both refresh and load-more spinners and shows the server message.
        if (UrlConstant.CODE_SUCCESS.equals(dataBaseResult.getCode())) {
            // The generic data object is turned into JSON and parsed again to get a typed
            // AccountManagerBean.
            AccountManagerBean accountManagerBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(dataBaseResult.getData()), AccountManagerBean.class);
            mRlEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (accountManagerBean.getOrder_list() != null && accountManagerBean.getOrder_list().size() > 0) {
                if (isFirst) {
                    isFirst = false;
                    // On the first non-empty page a new adapter replaces whatever the RecyclerView
                    // held, so an earlier list is dropped.
                    mAdapter = new MyAccountManagerAdapter(getContext(), status, accountManagerBean.getOrder_list(), new MyAccountManagerAdapter.SetDrawbackListener() {
                        @Override
                        public void jumpTofFagment(int tablayoutId, int orderId, int pos) {
                            Intent mIntent = new Intent(getContext(), ApplyRefundActivity.class);
                            mIntent.putExtra("orderId", String.valueOf(orderId));
                            // Request code 102 is a literal. mCurrentItem and mPostion are saved
                            // so the result handlers know which tab to switch to and which row to
                            // remove.
                            startActivityForResult(mIntent, 102);
                            mCurrentItem = tablayoutId; //当前的item
                            mPostion = pos; //当前item的子项
                        }

                        @Override
                        public void jumpTofFagment(int tablayoutId, Intent intent, int pos) {
                            startActivityForResult(intent, VV_XUZU_CALLBACK);
                            mCurrentItem = tablayoutId; //当前的item
                            mPostion = pos; //当前item的子项
                        }

                        @Override
                        public void seeDetails(int tablayoutId, int pos, AccountManagerBean.OrderListBean bean) {
                            Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                            // seeDetails and onClick pass the same extras to the order detail
                            // screen, including the money fields, the page status and orderType 1.
                            intent.putExtra("orderId", accountManagerBean.getOrder_list().get(pos).getId());
                            intent.putExtra("is_deposit", accountManagerBean.getOrder_list().get(pos).getMoney().getIs_deposit());
                            intent.putExtra("pageStatus", status);
                            intent.putExtra("type", accountManagerBean.getOrder_list().get(pos).getType());
                            intent.putExtra("five_money", accountManagerBean.getOrder_list().get(pos).getMoney().getFive_money());
                            intent.putExtra("ten_money", accountManagerBean.getOrder_list().get(pos).getMoney().getTen_money());
                            intent.putExtra("day_money", accountManagerBean.getOrder_list().get(pos).getMoney().getDay_money());
                            intent.putExtra("week_money", accountManagerBean.getOrder_list().get(pos).getMoney().getWeek_money());
                            intent.putExtra("orderType", 1);
                            startActivityForResult(intent, VV_CEL_REFUND_CALLBACK);

                            mCurrentItem = tablayoutId; //当前的item
                            mPostion = pos; //当前item的子项
                        }

                        @Override
                        public void onClick(View view, int position) {
                            Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                            intent.putExtra("orderId", accountManagerBean.getOrder_list().get(position).getId());
                            intent.putExtra("is_deposit", accountManagerBean.getOrder_list().get(position).getMoney().getIs_deposit());
                            intent.putExtra("pageStatus", status);
                            intent.putExtra("type", accountManagerBean.getOrder_list().get(position).getType());
                            intent.putExtra("five_money", accountManagerBean.getOrder_list().get(position).getMoney().getFive_money());
                            intent.putExtra("ten_money", accountManagerBean.getOrder_list().get(position).getMoney().getTen_money());
                            intent.putExtra("day_money", accountManagerBean.getOrder_list().get(position).getMoney().getDay_money());
                            intent.putExtra("week_money", accountManagerBean.getOrder_list().get(position).getMoney().getWeek_money());
                            intent.putExtra("orderType", 1);
                            startActivityForResult(intent, VV_CEL_REFUND_CALLBACK);
                            // Unlike the other callbacks, this one records only the row position
                            // and leaves mCurrentItem unchanged.
                            mPostion = position; //当前item的子项

                        }
                    });
                    mRecyclerView.setAdapter(mAdapter);
                    // The countdown starts only when the first page of status 1 arrives; setTimer
                    // ignores later calls while a timer is running.
                    if (status == 1) {
                        setTimer();
                    }

                    // For example, a refresh sends page 1, page becomes 2, and the next load-more
                    // asks for page 2.
                    page += 1;
                    mRefreshLayout.finishRefresh();
                } else {
                    page += 1;
                    mAdapter.loadMore(accountManagerBean.getOrder_list());
                    mRefreshLayout.finishLoadMore();
                }
                // Brings the list back if an earlier empty reply had hidden it.
                if (mRecyclerView.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            } else {

                // An empty page ends both spinners and disables load-more until refreshNewData or
                // loadFragmentData turns it back on.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                // The list stays visible only when an adapter with items exists, page is past 1
                // and this was not a first load. Otherwise the empty view is shown, for example on
                // an empty first page.
                if (mAdapter != null && (mAdapter == null || mAdapter.getItemCount() != 0 && page != 1 && !isFirst)) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);

                }
            }
        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            UiUtils.makeText(dataBaseResult.getMsg());
        }
    }


    /**
     * 开启计时
     */
    private void setTimer() {
        // The thread is assigned to timerThread before start, so the runnable's identity check
        // passes. isCloseThread is cleared first; otherwise the loop would exit right away.
        if (isOpenTimer) {
            isOpenTimer = false;
            timerThread = new Thread(timeRunnable);
            isCloseThread = false;
            timerThread.start();
        }
    }


    //退款记录
    @Override
    public void handleMemberReManager(BaseResultData dataBaseResult) {
        // Unlike handleAccountManager, the whole result is converted, so the list is read through
        // getData().getList().
        if (UrlConstant.CODE_SUCCESS.equals(dataBaseResult.getCode())) {
            RefundRecordBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(dataBaseResult), RefundRecordBean.class);
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                if (isFirst) {
                    isFirst = false;
                    mRefundAdapter = new MyRefundRecordAdapter(getContext(), bean.getData().getList(), new MyRefundRecordAdapter.SetDrawbackListener() {
                        @Override
                        public void seeDetails(int tablayoutId, int pos, RefundRecordBean.DataBean.ListBean bean, int refundStatus) {
                            Intent intent = new Intent(getContext(), ExamineRefundActivity.class);
                            intent.putExtra("id", bean.getId());
                            intent.putExtra("status", refundStatus);
                            intent.putExtra("type", "refund");
                            startActivityForResult(intent, VV_CEL_REFUND_CALLBACK);
                            mCurrentItem = tablayoutId; //当前的item
                            mPostion = pos; //当前item的子项
                        }
                    });
                    // Refund records use their own adapter; setting it replaces the order adapter
                    // in the same RecyclerView.
                    mRecyclerView.setAdapter(mRefundAdapter);
                    page += 1;
                    mRefreshLayout.finishRefresh();
                } else {
                    page += 1;
                    mRefundAdapter.loadMore(bean.getData().getList());
                    mRefreshLayout.finishLoadMore();
                }
                if (mRecyclerView.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            } else {
                // An empty reply hides the list only on a first load; an empty load-more page
                // keeps the rows already shown.
                if (isFirst) {
                    mRlEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            UiUtils.makeText(dataBaseResult.getMsg());
        }
    }


    @Override
    public void handleReletList(BaseResultData baseResultData) {
        // A null reply returns silently, without a message or a dialog.
        if (baseResultData == null) {
            return;
        }
        ReletListBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), ReletListBean.class);
        list1 = new ArrayList<String>();
        list2 = new ArrayList<String>();
        list3 = new ArrayList<String>();
        // Each record yields one duration line, one amount line and one time-range line, with
        // start and end formatted as MM-dd HH:mm.
        for (int i = 0; i < bean.getData().size(); i++) {
            list1.add("\u8ba2\u5355\u65f6\u957f\uff1a" + bean.getData().get(i).getHours());
            list2.add("\u8ba2\u5355\u91d1\u989d\uff1a" + bean.getData().get(i).getGoods_money());
            list3.add("\u79df\u53f7\u65f6\u95f4\uff1a" + TimeUtils.stampToDate(bean.getData().get(i).getStart_time(), "MM-dd HH:mm") + " ~ " + TimeUtils.stampToDate(bean.getData().get(i).getUse_end_time(), "MM-dd HH:mm"));
        }
        // No records gives a short message; otherwise the three lists are shown in a dialog.
        if (list1.size() == 0) {
            showMessage("\u6682\u65e0\u7eed\u79df\u8bb0\u5f55");
        } else {
            RecyclerViewDialog fragment = new RecyclerViewDialog.Builder().setContent("\u7eed\u79df\u8bb0\u5f55").setLists(list1, list2, list3).builder();
            fragment.show(getChildFragmentManager(), "recyclerview_dialog");
        }
    }


    /**
     * 每秒递减订单剩余时间并刷新列表
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled. Each non-null order whose remaining time is not 0 loses
            // one, for example 5 becomes 4, and 0 stays 0. Once isCloseThread is set, nothing is
            // counted down, but the adapter is still notified.
            if (msg.what == 1) {
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    if (mAdapter.getDatas().get(i) != null) {
                        if (!isCloseThread) {
                            if (mAdapter.getDatas().get(i).getRemain_time() != 0) {
                                mAdapter.getDatas().get(i).setRemain_time(mAdapter.getDatas().get(i).getRemain_time() - 1);
                            }
                        }
                    }
                }
                mAdapter.notifyTimeDatas();
            }
        }
    };

    //开启线程
    private Runnable timeRunnable;
    /**
     * Volatile so the timer thread sees a newly assigned thread. A superseded thread notices that
     * it is no longer current and stops.
     */
    private volatile Thread timerThread;

    /**
     * Posts what == 1 to mHandler about once a second until isCloseThread is set. The flag is
     * checked before each send, and a thread that is no longer the current timer thread also
     * stops. An interrupt is logged and the loop carries on.
     */
    class TimeRunnable implements Runnable {
        @Override
        public void run() {
            do {
                try {
                    // The sleep comes before the checks, so the first tick arrives about a second
                    // after start, and a stop request can take up to a second to be noticed.
                    Thread.sleep(1000);
                    if (isCloseThread || timerThread != Thread.currentThread()) {
                        break;
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (!isCloseThread);
        }
    }

    /**
     * typeId only decides whether the loading dialog is shown (for 0 or 2). The endpoint still
     * comes from the status field.
     */
    public void loadFragmentData(int typeId) {

        if (typeId == 0 || typeId == 2) {
            showLoading();
        }
        page = 1;
        isFirst = true;
        if (status == -2) {
            mPresenter.getMemberReManager(addParams(String.valueOf(page), String.valueOf("10")), isLogoOnce);
        } else {
            mPresenter.getAccountManager(getParams(String.valueOf(status), String.valueOf(page), String.valueOf("10")), isLogoOnce);
        }
        mRefreshLayout.setNoMoreData(false);

    }

    public void setJumpFragmentListener(JumpFragmentListener jumpFragmentListener) {
        mJumpFragmentListener = jumpFragmentListener;
    }

    /**
     * The branches test resultCode, not requestCode, so any launched screen that returns one of
     * these codes triggers them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == VV_DRAW_CALLBACK) {
            // Removes the row saved when the screen was opened, shows the empty view if none
            // remain, then switches to the saved tab.
            mAdapter.removeData(mPostion);
            if (mAdapter.getDatas().size() == 0) {//判断当前是否有空订单
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            mJumpFragmentListener.fragmentTofFagment(mCurrentItem);

            if (status == 1) {
                if (mAdapter.getDatas() == null || mAdapter.getDatas().size() == 0) {
                    // Setting isCloseThread ends the timer loop, and resetting isOpenTimer lets
                    // the next first page start a new thread.
                    isCloseThread = true;
                    isOpenTimer = true;
                }
            }

        } else if (resultCode == VV_XUZU_CALLBACK) {
            mJumpFragmentListener.fragmentTofFagment(mCurrentItem);
        } else if (resultCode == VV_CEL_REFUND_CALLBACK) {

            // The row is removed locally, then the list reloads from page 1 and the host switches
            // to tab 0.
            if (status == -2) {
                mRefundAdapter.removeData(mPostion);
                loadFragmentData(mCurrentItem);
            } else {
                mAdapter.removeData(mPostion);
                loadFragmentData(mCurrentItem);
            }
            MyLog.e(this, "\u5f53\u524d\u9875\u6570" + mCurrentItem);
            mJumpFragmentListener.fragmentTofFagment(0);
        }
    }

    /**
     * 接收我的订单里面是否发生点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptXzRefundCallBack(OrderInfoCallBackBean bean) {
        // Only the fragment whose status equals the event's page reacts, and only when the event
        // is marked as tenant.
        if (status != bean.getPage()) {
            return;
        }
        if (!bean.isTenant()) {
            return;
        }

        MyLog.e(this, "\u6211\u7684\u8ba2\u5355\u9875\u9762\uff0c\u8df3\u8f6c\u76ee\u6807\u4e3a" + mCurrentItem + "\u56de\u8c03\u4e3a\u7a7a\uff1f" + (mJumpFragmentListener == null));
        // The same three codes as onActivityResult, but the target tabs are fixed: 2 after a
        // refund request, 0 after a renewal. mCurrentItem is updated to match.
        if (bean.getStateCode() == VV_DRAW_CALLBACK) {
            mAdapter.removeData(mPostion);
            if (mAdapter.getDatas().size() == 0) {//判断当前是否有空订单
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            mJumpFragmentListener.fragmentTofFagment(2);
            mCurrentItem = 2;
            if (status == 1) {
                if (mAdapter.getDatas() == null || mAdapter.getDatas().size() == 0) {
                    isCloseThread = true;
                    isOpenTimer = true;
                }
            }


        } else if (bean.getStateCode() == VV_XUZU_CALLBACK) {
            mJumpFragmentListener.fragmentTofFagment(0);
            mCurrentItem = 0;
        } else if (bean.getStateCode() == VV_CEL_REFUND_CALLBACK) {


            if (status == -2) {
                mRefundAdapter.removeData(mPostion);
                loadFragmentData(mCurrentItem);
            } else {
                mAdapter.removeData(mPostion);
                loadFragmentData(mCurrentItem);
            }
            MyLog.e(this, "\u5f53\u524d\u9875\u6570" + mCurrentItem);
            mJumpFragmentListener.fragmentTofFagment(0);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Signals the timer thread to finish within about a second of the view going away, then
        // drops the EventBus subscription made in onStart.
        isCloseThread = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The host implements this interface; typeId is the index of the tab to show.
     */
    public interface JumpFragmentListener {
        void fragmentTofFagment(int typeId);
    }


}
