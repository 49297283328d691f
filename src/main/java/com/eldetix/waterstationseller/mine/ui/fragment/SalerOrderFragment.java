/*
 * Shows one status's seller orders as a paged RecyclerView with pull-to-refresh and load-more.
 * initData sends the first request through the presenter, and handleSalerOrderList builds a new
 * adapter while isFirst is set or appends rows otherwise, advancing page after each non-empty
 * result. The time-range and refund-status pickers rewrite the fields that getParams reads, reset
 * page and isFirst, and call initData again. For status 1 a TimeThread posts a tick each second so
 * mHandler counts down the rows' remaining time, until onDestroyView sets isCloseThread. Remark
 * edits store the row and text before the request so editRemark can patch that row when the reply
 * succeeds.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.dialog.RecyclerViewDialog;
import com.eldetix.waterstationseller.han.utils.utils.TimeUtils;
import com.eldetix.waterstationseller.mine.bean.OrderInfoEventBus;
import com.eldetix.waterstationseller.mine.bean.ReletListBean;
import com.eldetix.waterstationseller.mine.bean.SalerOrderListBean;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity;
import com.eldetix.waterstationseller.mine.ui.activity.SalerOrderActivity;
import com.eldetix.waterstationseller.mine.ui.adapter.SalerOrderAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerSalerOrderComponent;
import com.eldetix.waterstationseller.mine.ui.contract.SalerOrderContract;
import com.eldetix.waterstationseller.mine.ui.module.SalerOrderModule;
import com.eldetix.waterstationseller.mine.ui.presenter.SalerOrderPresenter;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.eldetix.waterstationseller.mine.ui.view.VvSetRemarksDialog;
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

public class SalerOrderFragment extends WEFragment<SalerOrderPresenter> implements SalerOrderContract.View, View.OnClickListener {

    RelativeLayout mRlEmpty;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    private RelativeLayout mLlScreen;
    private TextView mTvScreenState;
    private TextView mTvScreenTime;

    LinearLayoutManager mLayoutManager;
    SalerOrderAdapter mAdapter;

    /**
     * While true, the next successful non-empty reply replaces the adapter instead of appending.
     * handleSalerOrderList clears it, and refresh, screening and reloads set it again.
     */
    boolean isFirst = true;
    /**
     * Page number sent with the next request. It starts at 1 and is incremented after each
     * non-empty reply, so once page 1 has loaded it already holds 2 for load-more.
     */
    int page = 1;
    /**
     * Sent as the "status" parameter. A value of 1 enables the countdown, -1 and 2 show the screen
     * bar, and only -1 shows the refund-status chooser and reloads on OrderInfoEventBus.
     */
    int status = 0;

    /**
     * Passed to the presenter with every request. initData sets it once this fragment's status
     * equals SalerOrderActivity.stutas, and nothing here clears it.
     */
    boolean isLogoOnce=false;

    /**
     * Volatile because TimeThread reads it on its own thread to see whether a newer thread has
     * replaced it.
     */
    private volatile TimeThread  timeThread;
    private volatile boolean isCloseThread = false; //用来结束线程
    /**
     * Row index used by editRemark. It stays -1 until a remark dialog is confirmed.
     */
    int clickPosition=-1; //点击位置
    SalerOrderListBean.DataBean.OrderListBean mOrderListBean;

    /**
     * Screen filters read by getParams. While they are empty they are sent as empty strings.
     */
    private String screenStartTime="";
    private String screenEndTime="";
    private String screenRefundStatus="";
    String newRemark;

    /**
     * Parallel lists filled by handleReletList, one entry per renewal record: the duration line,
     * the amount line and the time-range line.
     */
    private List<String> list1;
    private List<String> list2;
    private List<String> list3;

    public static SalerOrderFragment newInstance() {
        return new SalerOrderFragment();
    }

    public void setStutas(int stutas) {
        this.status = stutas;
    }

    /**
     * loadFragmentData reads the status field, not its argument, so this field has to be assigned
     * first for the list to switch.
     */
    public void refreshPage(int stutas){
        this.status =stutas;
        showLoading();
        loadFragmentData(stutas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_status;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerSalerOrderComponent
                .builder()
                .appComponent(appComponent)
                .salerOrderModule(new SalerOrderModule(this))
                .build()
                .inject(this);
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
        mRecyclerView.setHasFixedSize(true);
    }
    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, but unregistering happens only in onDestroy. EventBus throws
        // on a second register, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//加入注册
        }
    }


    @Override
    protected void initData() {
        // Each initData for status 1 makes a new TimeThread, and any older thread exits after its
        // next sleep because timeThread no longer points to it. The thread is started later by
        // setTimer, once a first page arrives.
        if (1==status){
            isCloseThread = false;
            timeThread=new TimeThread(); //待收货自动倒计时
        }

        // Only the status selected in SalerOrderActivity shows the loading dialog.
        if ( SalerOrderActivity.stutas==status){
            showLoading();
            isLogoOnce=true;
        }
        // Requests 10 rows at the current page. Callers that screen or reload reset page to 1
        // before calling this.
        mPresenter.getSalerOrderList(getParams(String.valueOf(status),String.valueOf(page),String.valueOf("10")),isLogoOnce);

        // The screen bar is shown for status -1 and 2, but the refund-status chooser only for -1.
        mLlScreen.setVisibility(status==-1||status==2?View.VISIBLE:View.GONE);
        mTvScreenState.setVisibility(status==-1?View.VISIBLE:View.GONE);
        // Until a range is picked, the label shows yesterday to today, while start and end are
        // still sent empty.
        if (TextUtils.isEmpty(screenStartTime)){
            mTvScreenTime.setText(TimeUtils.getYesterdayTime()+" - "+TimeUtils.stampToDate(System.currentTimeMillis()/1000,"yyyy.MM.dd")+"　");
        }
    }

    @Override
    protected void setListener() {
        mTvScreenTime.setOnClickListener(this);
        mTvScreenState.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets to page 1 and sets isFirst so the reply rebuilds the adapter.
                // setNoMoreData(false) turns load-more back on after an earlier empty page.
                page=1;
                mPresenter.getSalerOrderList(getParams(String.valueOf(status),String.valueOf(page),String.valueOf("10")),isLogoOnce);
                isFirst=true;
                mRefreshLayout.setNoMoreData(false);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Uses page as already advanced by the last non-empty reply.
                mPresenter.getSalerOrderList(getParams(String.valueOf(status),String.valueOf(page),String.valueOf("10")),isLogoOnce);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePage3(OrderInfoEventBus eventData) {
        // Only the status -1 list reloads when an order-detail event arrives. It restarts from
        // page 1 with a fresh adapter.
        if (status==-1){
            page=1;
            isFirst = true;
            initData();
        }
    }

    /**
     * Every call puts the same seven keys, so an unset filter is sent as an empty value rather
     * than left out.
     */
    private Map<String, String> getParams(String status, String page,String page_size) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("status", status);
        map.put("start",screenStartTime);
        map.put("end",screenEndTime);
        map.put("refund_status",screenRefundStatus);
        map.put("page", page);
        map.put("page_size", page_size);
        return map;
    }

    private Map<String, String> remarkParams(String goods_id,String remark){
        Map<String, String> params=new HashMap<>();
        params.put("token",UrlConstant.BASE_TOKEN);
        params.put("goods_id",goods_id);
        params.put("remark",remark);
        return params;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The option index maps to refund_status: 0 to empty, 1 to "0", 2 to "-1", 3 to "1"
            // and 4 to "2". For example, the third option sends "-1".
            case R.id.tv_screen_state:
                List<String> lists=new ArrayList<>();
                lists.add("全部");
                lists.add("待处理");
                lists.add("处理中");
                lists.add("已通过");
                lists.add("已驳回");
                TimePickerFragment stateFragment = new TimePickerFragment.Builder()
                        .setTextMargin(33)
                        .setTextSize(18)
                        .setMaxSelect(2)
                        .setTitleText("")
                        .setSelectTime(false)
                        .setList(lists)
                        .setNormalTextColor(getResources().getColor(R.color.color_666666))
                        .setSelectTextColor(getResources().getColor(R.color.color_333333))
                        .buildr();
                stateFragment.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
                    @Override
                    public void callBackTime(String startTime, String endTime,String listItem) {
                        // Finds the chosen option by text equality. If nothing matches, neither
                        // the filter nor the list changes.
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).equals(listItem)){
                                switch (i){
                                    case 0:
                                        screenRefundStatus="";
                                        break;
                                    case 1:
                                        screenRefundStatus="0";
                                        break;
                                    case 2:
                                        screenRefundStatus="-1";
                                        break;
                                    case 3:
                                        screenRefundStatus="1";
                                        break;
                                    case 4:
                                        screenRefundStatus="2";
                                        break;
                                }
                                // Reset before initData so the reply rebuilds the adapter from
                                // page 1 and load-more is enabled again.
                                page=1;
                                isFirst = true;
                                mRefreshLayout.setNoMoreData(false);
                                initData();
                                mTvScreenState.setText(lists.get(i)+"　");
                            }
                        }

                    }
                });
                stateFragment.show(getChildFragmentManager(),"show");
                break;
            case R.id.tv_screen_time:
                TimePickerFragment pickerFragment = new TimePickerFragment.Builder()
                        .setTextMargin(33)
                        .setTextSize(19)
                        .setMaxSelect(2)
                        .setTitleText("选择时间")
                        .setSelectTime(true)
                        .setNormalTextColor(getResources().getColor(R.color.color_666666))
                        .setSelectTextColor(getResources().getColor(R.color.color_333333))
                        .buildr();
                pickerFragment.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
                    @Override
                    public void callBackTime(String startTime, String endTime,String listItem) {
                        mTvScreenTime.setText(startTime+" - "+endTime+"　");
                        // The picker returns yyyy.MM.dd text. The label keeps the dots, but the
                        // request gets yyyy-MM-dd.
                        screenStartTime=startTime.replaceAll("[.]","-");
                        screenEndTime=endTime.replaceAll("[.]","-");
                        page=1;
                        isFirst = true;
                        mRefreshLayout.setNoMoreData(false);
                        initData();
                    }
                });
                pickerFragment.show(getChildFragmentManager(),"show");
                break;
        }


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
        // Throws on a null message before anything is shown.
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

    //必须有
    @Override
    public void setData(Object data) {
    }

    /**
     * Converts the response to the typed bean by a JSON round trip. On a non-success code it
     * finishes the refresh and load-more indicators and returns early.
     */
    @Override
    public void handleSalerOrderList(BaseResultData data) {
        SalerOrderListBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), SalerOrderListBean.class);
        // On failure the spinners are stopped and the current rows and empty view are left as they
        // are.
        if (UrlConstant.CODE_SUCCESS.equals(bean.getCode())) {
            mRlEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }


        // A non-empty order list either starts a new adapter or extends the current one. An empty
        // list falls through to the else branch below.
        if (bean.getData() != null && bean.getData().getOrder_list().size() > 0) {

            if (isFirst) {
                isFirst = false;
                // The adapter is created with this status, and a new click listener is attached
                // each time the list is rebuilt.
                mAdapter = new SalerOrderAdapter(getContext(), bean.getData().getOrder_list(),status);
                mRecyclerView.setAdapter(mAdapter);

                // timeThread exists here because initData creates it whenever status is 1.
                if (status==1){
                    setTimer();
                }

                // After page 1 loads, page becomes 2, which the next load-more requests.
                page++;
                mRefreshLayout.finishRefresh();

                mAdapter.setOnClickListener(new SalerOrderAdapter.OnClickListener() {
                    @Override
                    public void onClick(View view, int position, SalerOrderListBean.DataBean.OrderListBean bean) {
                        Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        // The detail screen gets the order id, its type and an orderType of 2.
                        intent.putExtra("orderType", 2);
                        intent.putExtra("type",bean.getType());
                        startActivity(intent);
                    }

                    @Override
                    public void setRemark(int pos, SalerOrderListBean.DataBean.OrderListBean orderListBean) {
                        VvSetRemarksDialog vvSetRemarksDialog = new VvSetRemarksDialog(getContext());
                        vvSetRemarksDialog.show();
                        vvSetRemarksDialog.setRemarkText(orderListBean.getServer());
                        vvSetRemarksDialog.setConfirmListener(new VvSetRemarksDialog.SetConfirmListener() {
                            @Override
                            public void confirmListener(String remark) {
                                vvSetRemarksDialog.cancel();
                                // Stored before the request because editRemark only receives the
                                // server reply and needs these to find and update the row.
                                mOrderListBean=orderListBean;
                                clickPosition=pos;
                                newRemark=remark;
                                showLoading();
                                mPresenter.editRemark(remarkParams(String.valueOf(orderListBean.getGoods_id()),remark));
                            }

                            @Override
                            public void cancleListener() {
                                vvSetRemarksDialog.cancel();
                            }
                        });
                    }
                });
            } else {
                // Later pages are appended, and page moves on to the next one.
                page++;
                mAdapter.loadMore(bean.getData().getOrder_list());
                mRefreshLayout.finishLoadMore();
            }
            // Restores the list if an earlier empty reply had switched to the empty view.
            if (mRecyclerView.getVisibility() == View.GONE) {
                mRlEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

        } else {
            mRefreshLayout.finishRefresh();
            // Load-more stays disabled until a refresh, screening or reload calls
            // setNoMoreData(false).
            mRefreshLayout.finishLoadMoreWithNoMoreData();

            // The empty view is shown when there is no adapter, the adapter has no rows, page is
            // still 1 or isFirst is set. For example, an empty first reply shows it, but an empty
            // page 3 after two loaded pages (page 3, isFirst false) keeps the rows.
            if (mAdapter == null || (mAdapter != null && (mAdapter.getItemCount() == 0 || page == 1 || isFirst))) {
                mRlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mRlEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return;
        }

    }

    @Override
    public void handleReletList(BaseResultData data) {
        // A null reply is ignored without any message.
        if (data==null){
            return;
        }
        ReletListBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), ReletListBean.class);
        list1=new ArrayList<>();
        list2=new ArrayList<>();
        list3=new ArrayList<>();
        // Builds one entry per record: the hours, the goods amount, and the start and end times
        // formatted as MM-dd HH:mm.
        for (int i = 0; i < bean.getData().size(); i++) {
            list1.add("订单时长："+bean.getData().get(i).getHours());
            list2.add("订单金额："+bean.getData().get(i).getGoods_money());
            list3.add("租号时间："+ TimeUtils.stampToDate(bean.getData().get(i).getStart_time(),"MM-dd HH:mm")+" ~ "+TimeUtils.stampToDate(bean.getData().get(i).getUse_end_time(),"MM-dd HH:mm"));
        }
        // With no records only a message is shown. Otherwise a dialog lists the three lines of
        // each record.
        if (list1.size()==0){
            showMessage("暂无续租记录");
        }else {
            RecyclerViewDialog recyclerDialog = new RecyclerViewDialog.Builder()
                    .setContent("续租记录")
                    .setLists(list1,list2,list3)
                    .builder();
            recyclerDialog.show(getChildFragmentManager(),"recyclerview_dialog");
        }
    }

    @Override
    public void editRemark(BaseResultData data) {
        // The server message is shown whether or not the edit succeeded.
        UiUtils.makeText(data.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())){
            // On success the row at clickPosition gets the new remark in its server field, and
            // only that row is redrawn.
            if (clickPosition >= 0&&mAdapter.getDatas() != null)  {
                mAdapter.getDatas().get(clickPosition).setServer(newRemark);
                mAdapter.notifyItemChanged(clickPosition);
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment. Each
     * what 1 message lowers every non-zero remain_time by one, so values stop at 0. Once
     * isCloseThread is set, a message only triggers a redraw.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message mga) {
            if (mga.what == 1){
                for (int i=0; i<mAdapter.getDatas().size();i++){
                    if (mAdapter.getDatas().get(i)!=null && !isCloseThread && mAdapter.getDatas().get(i).getRemain_time() != 0){
                        mAdapter.getDatas().get(i).setRemain_time(mAdapter.getDatas().get(i).getRemain_time()-1);
                    }
                }
                mAdapter.notifyTimeDatas();
            }
        }
    };

    /**
     * Starts the thread created by initData unless it is already running.
     */
    private void setTimer() {
        if (!timeThread.isAlive()){
            timeThread.start();
        }
    }

    /**
     * Posts message 1 about every 1000 ms. After each sleep it stops, without posting, once
     * isCloseThread is set or another TimeThread has replaced it. An interrupt is only logged and
     * the loop goes on.
     */
    class TimeThread extends Thread{
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);//此处为多少毫秒则每隔多少毫秒通知UI进行更新
                    // Checked after the sleep so that a stopped or replaced thread posts no
                    // further ticks.
                    if (isCloseThread || timeThread != this) {
                        break;
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while(!isCloseThread && timeThread == this);
        }

    }

    /**
     * Resets to page 1 with a fresh adapter and turns load-more back on. The request uses the
     * status field, not the argument.
     */
    public void loadFragmentData(int stutas){
        page=1;
        isFirst = true;
        mPresenter.getSalerOrderList(getParams(String.valueOf(status),String.valueOf(page),String.valueOf("10")),isLogoOnce);
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown: the thread ends after its current sleep, and queued ticks no longer
        // change remain_time.
        isCloseThread = true;
    }

}
