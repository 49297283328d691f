/*
 * Builds the "mine" screen as a ViewPager holding two pages, the 租客 page (v1) and the 号主 page
 * (v2), and fills both from results the presenter sends back into the handle* callbacks. setView
 * must run before initView, initData and setListener, because they use the view fields it assigns.
 * Member info is requested at start and again on pull-to-refresh, on a local broadcast, on a
 * sticky PointShowEvent, after the settings and refund screens, and when returning from
 * balance-changing screens. The balance and income results are written to shared fields,
 * total_balance and memberInfoBean, which later taps pass on as extras. The customer-service
 * buttons register or log in the user through the chat SDK's UserInfoAPI before opening its chat
 * screen.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.growingio.android.sdk.utils.ThreadUtils;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.system.init.UserInfoAPI;
import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.system.utils.Preference;
import com.kf5.sdk.system.utils.SafeJson;
import com.kf5.sdk.system.utils.Utils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.BalanceRefreshEventBus;
import com.eldetix.waterstationseller.mine.bean.MemberBalanceBean;
import com.eldetix.waterstationseller.mine.bean.MemberIncomeBean;
import com.eldetix.waterstationseller.mine.bean.MemberInfoBean;
import com.eldetix.waterstationseller.mine.bean.PersonNewBean;
import com.eldetix.waterstationseller.mine.event.IssueEvent;
import com.eldetix.waterstationseller.mine.event.PointShowEvent;
import com.eldetix.waterstationseller.mine.ui.activity.AccountManagerActivity;
import com.eldetix.waterstationseller.mine.ui.activity.AccountTotalRevenueActivity;
import com.eldetix.waterstationseller.mine.ui.activity.AdServiceBuyActivity;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceActivity;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceDetailActivity;
import com.eldetix.waterstationseller.mine.ui.activity.BlackListHomeActivity;
import com.eldetix.waterstationseller.mine.ui.activity.BuyernumsActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ComplaintManageActivity;
import com.eldetix.waterstationseller.mine.ui.activity.FeedbackActivity;
import com.eldetix.waterstationseller.mine.ui.activity.FootPrintActivity;
import com.eldetix.waterstationseller.mine.ui.activity.HistoryIncomeActivity;
import com.eldetix.waterstationseller.mine.ui.activity.IncomeActivity;
import com.eldetix.waterstationseller.mine.ui.activity.IncomeDetailsActivity;
import com.eldetix.waterstationseller.mine.ui.activity.MaxHaoActivity;
import com.eldetix.waterstationseller.mine.ui.activity.NumOwnerCollectionActivity;
import com.eldetix.waterstationseller.mine.ui.activity.NumOwnerFreezeListActivity;
import com.eldetix.waterstationseller.mine.ui.activity.RechargeActivity;
import com.eldetix.waterstationseller.mine.ui.activity.SalerOrderActivity;
import com.eldetix.waterstationseller.mine.ui.activity.SearchUpperAndLowerActivity;
import com.eldetix.waterstationseller.mine.ui.activity.SetUpActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ToppingActivity;
import com.eldetix.waterstationseller.mine.ui.activity.UpgradeJoinActivity;
import com.eldetix.waterstationseller.mine.ui.activity.YesterdayRevenueActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ZukeCollectionActivity;
import com.eldetix.waterstationseller.mine.ui.adapter.MyViewPagerAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerMyComponent;
import com.eldetix.waterstationseller.mine.ui.contract.MyContract;
import com.eldetix.waterstationseller.mine.ui.module.MyModule;
import com.eldetix.waterstationseller.mine.ui.presenter.MyPresenter;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEFragment;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of MyContract and as the single click listener for every tappable view on
 * both pages; onClick tells the views apart only by their resource id.
 */
public class MyFragment extends WEFragment<MyPresenter> implements MyContract.View, View.OnClickListener {
    /** "99+" 角标的字号（sp），比数字的 14sp 小，放得下三个字符 */
    private static final float OVERFLOW_POINT_TEXT_SIZE = 10;

    /**
     * Header views that sit above the pager and are shared by both pages; onPageSelected swaps
     * their icons to match the selected page.
     */
    ImageView mIvKefu;
    TextView mMyName;
    ImageView mIvSheZhi;
    ViewPager mViewPager;

    //  my_tab1
    SmartRefreshLayout mRefreshLayout;
    /**
     * Views of the 租客 page, each looked up inside v1 so that ids it shares with v2 resolve to this
     * page's copy.
     */
    LinearLayout mLlSwitchHaozhu;
    ImageView mZukeIvHead;
    TextView mZukeTxName;
    TextView mZukeTxAccount;
    LinearLayout mZukeMoneyDetail;
    TextView mZukeRecharge;
    TextView mZukeWithdraw;
    TextView mZukeTvBanlance;
    LinearLayout mZukeLlZuhaoIn;
    LinearLayout mZukeLlComplete;
    LinearLayout mZukeLlZukeRefund;
    LinearLayout mZukeLlZukeCollected;
    LinearLayout mZukeLlFeedback;
    TextView mTvZukeCompletePoint;
    TextView mTvZukeInPoint;
    TextView mTvZukeRefundPoint;
    LinearLayout mLlZukeFootprint;
    LinearLayout mLlContactService;
    /**
     * Page roots inflated in setView with no parent; the adapter receives them through the views
     * list.
     */
    View v1, v2;

    //  my_tab2
    SmartRefreshLayout mNumOwnRefreshLayout;
    /**
     * Views of the 号主 page, looked up inside v2; ids such as refreshLayout, iv_head, tx_name,
     * tv_balance and tv_recharge also exist in v1, which is why each lookup is scoped to its page
     * root.
     */
    LinearLayout mLlSwitchZuke;
    ImageView mNumOwnIvHead;
    TextView mNumOwnTxName;
    TextView mNumOwnTxAccount;
    TextView mNumOwnHaoTime;
    TextView mNumOwnOpenMax;
    LinearLayout mNumOwnMoneyDetail;
    LinearLayout mNumOwnfreezeMoney;
    LinearLayout mNumBlackList;
    TextView mNumOwnRecharge;
    TextView mNumOwnWithdraw;
    TextView mNumOwnTvBanlance;
    LinearLayout mNumOwnLlZuhaoIn;
    LinearLayout mNumOwnLlComplete;
    LinearLayout mLlSeeAll;
    LinearLayout mLlWaitCheck;
    LinearLayout mLlZuhaoFailed;
    LinearLayout mLlZuhaoGrounding;
    LinearLayout mLlOffShelf;
    RelativeLayout mRlDayIncome;
    RelativeLayout mRlWeekIncome;
    RelativeLayout mRlMonthIncome;
    TextView mTvTodayMoney;
    TextView mTvweekMoney;
    TextView mTvmonthMoney;
    TextView mTvAccountTotalRevenue;
    LinearLayout mLlAccountTotalRevenuePatentLayout;
    TextView mTvYesterdayRevenue;
    LinearLayout mLlYesterdayRevenueParentLayout;
    RelativeLayout mRlHistoryIncome;
    RelativeLayout mRlIssueNume;
    LinearLayout mNumOwnLlCollected;
    TextView mNumOwnCollectNum;
    LinearLayout mNumOwnLlTop;
    LinearLayout mNumOwnLlVolume;
    LinearLayout mLlRefund;
    TextView mTvCompletePoint;
    TextView mTvInPoint;
    TextView mTvWaitCheckPoint;
    TextView mTvFailedPoint;
    TextView mTvGroundPoint;
    TextView mTvOffShelfPoint;
    TextView mTvRefoundPoint;
    LinearLayout mLlAdService;
    LinearLayout mLlBeCollected;
    LinearLayout mNumOwnMaxHao;
    LinearLayout mNumOwnUpgrade;
    LinearLayout mLlComplaintHandling;
    LinearLayout mNumOwnLlContactService;

    /**
     * One Intent field reused by the onClick cases; each case assigns it a new Intent before use,
     * so it never carries extras from an earlier tap.
     */
    Intent intent;
    /**
     * Request code for the withdraw, topping and volume screens, and also a code that
     * onActivityResult and refreshMoney compare against to trigger a balance reload.
     */
    public static final int BALANCE_CALLBACK = 101;//余额返回
    /**
     * Request code for the recharge screen; onActivityResult reloads the balance whenever this
     * code comes back, whatever the result code.
     */
    public static final int RECHARGE_REQUEST = 112;//充值
    NestedScrollView mNumTwonestedscrollview;
    /**
     * Index of the visible page, 0 for the 租客 page and 1 for the 号主 page, kept in step by
     * onPageSelected and by the two switch buttons.
     */
    int currentItem = 0;

    /**
     * Balance text from the last successful member-info or balance response, starting as "0"; it
     * is passed as the "totalBalance" extra, so a screen opened before the first response receives
     * "0".
     */
    String total_balance = "0";
    /**
     * Stays null until the first successful handleMemberInfo, then holds the most recent parsed
     * response.
     */
    MemberInfoBean memberInfoBean;
    int footNum = 0;
    int scrollY = 0;
    /**
     * Time of the last accepted customer-service tap, in milliseconds, shared by iv_kefu and
     * ll_contact_service, so one debounce covers both buttons.
     */
    long currentTime = 0;
    /**
     * Holds the two page roots in pager order, so index 0 is v1 and index 1 is v2, matching the
     * positions checked in onPageSelected.
     */
    ArrayList<View> views = new ArrayList();

    String customUrl;
    int userId = 0;

    /**
     * 推送消息相关常量
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    //for receive custom message
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    /**
     * Set in registerMessageReceiver and released in onDestroy, which also sets it back to null so
     * that it is never unregistered twice.
     */
    private MessageReceiver mMessageReceiver;

    /**
     * Takes no arguments and puts no bundle on the fragment; all data is loaded after the view
     * exists.
     */
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Builds the Dagger component from the app-wide component and a MyModule that wraps this
     * fragment, then injects this fragment's dependencies.
     */
    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    /**
     * The outer layout holds the header and the ViewPager; the two page layouts are inflated
     * separately in setView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.my;
    }


    /**
     * Binds every view field from the outer layout and from both page layouts; the later setup
     * methods and all response handlers dereference these fields without null checks.
     */
    @Override
    protected void setView(View view) {
        super.setView(view);
        mIvKefu = view.findViewById(R.id.iv_kefu);
        mMyName = view.findViewById(R.id.my_name);

        mIvSheZhi = view.findViewById(R.id.iv_shezhi);
        mViewPager =  view.findViewById(R.id.viewPager);

        //View集合
        v1 = getLayoutInflater().inflate(R.layout.my_tab1,null);
        v2 = getLayoutInflater().inflate(R.layout.my_tab2,null);
        // The list is a field and outlives a recreated view, so without this clear a second call
        // would leave four entries, two of them stale page roots.
        if (views.size()>0){
            views.clear();
        }
        views.add(v1);
        views.add(v2);

        // Each page has its own SmartRefreshLayout under the same id, so the two are looked up
        // from v1 and v2 separately.
        mRefreshLayout = v1.findViewById(R.id.refreshLayout);

        mLlSwitchHaozhu = v1.findViewById(R.id.ll_switch_haozhu);
        mZukeIvHead = v1.findViewById(R.id.iv_head);
        mZukeTxName = v1.findViewById(R.id.tx_name);
        mZukeTxAccount = v1.findViewById(R.id.tx_account);
        mZukeMoneyDetail = v1.findViewById(R.id.ll_money_detail);
        mZukeRecharge = v1.findViewById(R.id.tv_recharge);
        mZukeWithdraw = v1.findViewById(R.id.tv_withdraw);
        mZukeTvBanlance = v1.findViewById(R.id.tv_balance);
        mZukeLlZuhaoIn = v1.findViewById(R.id.ll_zuke_in);
        mZukeLlComplete = v1.findViewById(R.id.ll_zuke_complete);
        mZukeLlZukeRefund = v1.findViewById(R.id.ll_zuke_refund);
        mZukeLlZukeCollected = v1.findViewById(R.id.ll_zuke_collected);
        mZukeLlFeedback = v1.findViewById(R.id.ll_feedback);
        mTvZukeCompletePoint = v1.findViewById(R.id.tv_zuke_complete_point);
        mTvZukeInPoint = v1.findViewById(R.id.tv_zuke_in_point);
        mTvZukeRefundPoint = v1.findViewById(R.id.tv_zuke_refund_point);
        mLlZukeFootprint = v1.findViewById(R.id.ll_zuke_footprint);
        mLlContactService = v1.findViewById(R.id.ll_contact_service);

        mNumOwnRefreshLayout = v2.findViewById(R.id.refreshLayout);

        mLlSwitchZuke = v2.findViewById(R.id.ll_switch_zuke);
        mNumOwnIvHead = v2.findViewById(R.id.iv_head);
        mNumOwnTxName = v2.findViewById(R.id.tx_name);
        mNumOwnTxAccount = v2.findViewById(R.id.tx_account);
        // Only one of these two views is visible at a time; handleMemberInfo switches between them
        // according to is_vip.
        mNumOwnHaoTime = v2.findViewById(R.id.tv_hao_time);
        mNumOwnOpenMax = v2.findViewById(R.id.tv_open_maxhao);
        mNumOwnMoneyDetail = v2.findViewById(R.id.ll_money_detail);
        mNumOwnfreezeMoney = v2.findViewById(R.id.ll_freeze_money);
        mNumBlackList = v2.findViewById(R.id.ll_black_list);
        mNumOwnRecharge = v2.findViewById(R.id.tv_recharge);
        mNumOwnWithdraw = v2.findViewById(R.id.tv_withdraw);
        mNumOwnTvBanlance = v2.findViewById(R.id.tv_balance);
        mNumOwnLlZuhaoIn = v2.findViewById(R.id.ll_zuhao_in);
        mNumOwnLlComplete = v2.findViewById(R.id.ll_complete);
        mLlSeeAll = v2.findViewById(R.id.ll_see_all);
        mLlWaitCheck = v2.findViewById(R.id.ll_wait_check);
        mLlZuhaoFailed = v2.findViewById(R.id.ll_zuhao_failed);
        mLlZuhaoGrounding = v2.findViewById(R.id.ll_zuhao_grounding);
        mLlOffShelf = v2.findViewById(R.id.ll_off_shelf);
        mRlDayIncome = v2.findViewById(R.id.rl_day_income);
        mRlWeekIncome = v2.findViewById(R.id.rl_week_income);
        mRlMonthIncome = v2.findViewById(R.id.rl_month_income);
        mTvTodayMoney = v2.findViewById(R.id.tv_today_money);
        mTvweekMoney = v2.findViewById(R.id.tv_week_money);
        mTvmonthMoney = v2.findViewById(R.id.tv_month_money);
        mTvAccountTotalRevenue = v2.findViewById(R.id.tv_account_total_revenue);
        mLlAccountTotalRevenuePatentLayout = v2.findViewById(R.id.ll_account_total_revenue_parent_layout);
        mTvYesterdayRevenue = v2.findViewById(R.id.tv_yesterday_revenue);
        mLlYesterdayRevenueParentLayout = v2.findViewById(R.id.ll_yesterday_revenue_parent_layout);
        mRlHistoryIncome = v2.findViewById(R.id.rl_history_income);
        mRlIssueNume = v2.findViewById(R.id.rl_issue_nume);
        mNumOwnLlCollected = v2.findViewById(R.id.ll_collected);
        mNumOwnCollectNum = v2.findViewById(R.id.tv_collect_num);
        mNumOwnLlTop = v2.findViewById(R.id.ll_zuhao_top);
        mNumOwnLlVolume = v2.findViewById(R.id.ll_zuhao_volume);
        mLlRefund = v2.findViewById(R.id.ll_Refund);
        mTvCompletePoint = v2.findViewById(R.id.tv_complete_point);
        mTvInPoint = v2.findViewById(R.id.tv_in_point);
        mTvWaitCheckPoint = v2.findViewById(R.id.tv_wait_check_point);
        mTvFailedPoint = v2.findViewById(R.id.tv_failed_point);
        mTvGroundPoint = v2.findViewById(R.id.tv_grounding_point);
        mTvOffShelfPoint = v2.findViewById(R.id.tv_off_shelf_point);
        mTvRefoundPoint = v2.findViewById(R.id.tv_refund_point);
        mLlAdService = v2.findViewById(R.id.ll_ad_service);
        mLlBeCollected = v2.findViewById(R.id.ll_be_collected);
        mNumOwnMaxHao = v2.findViewById(R.id.ll_max_hao);
        mNumOwnUpgrade = v2.findViewById(R.id.ll_upgrade);
        mLlComplaintHandling = v2.findViewById(R.id.ll_complaint_handling);
        mNumOwnLlContactService = v2.findViewById(R.id.ll_contact_service);
        mNumTwonestedscrollview = v2.findViewById(R.id.my_tag2_nestedscrollview);
    }

    /**
     * Only pull-down refresh is used; paging is switched off on both pages.
     */
    @Override
    protected void initView() {
        mRefreshLayout.setEnableLoadMore(false);
        mNumOwnRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Read from the "VVregister" preference file, falling back to an empty string when the key
        // is missing.
        customUrl = SPUtils.get(getContext(), "VVregister", "VVcustomUrl", "").toString();

        // The adapter is given the list filled in setView, so the pages appear in the order v1,
        // v2.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getContext(),views);
       mViewPager.setAdapter(myViewPagerAdapter);

        // The first member-info request; its response arrives in handleMemberInfo, which fills
        // both pages.
        mPresenter.getMemberInfo(UrlConstant.BASE_TOKEN);

        // Fetches the pay type once at start; getWxPayType stores it in preferences.
        mPresenter.getWxPayType(addParams());
        //收到本地推送广播时刷新会员信息
        registerMessageReceiver();

    }

    /**
     * Every view is given this fragment as its listener. Views with the same id on both pages are
     * handled by a single case in onClick.
     */
    @Override
    protected void setListener() {
         mIvKefu.setOnClickListener(this);
        mLlSwitchHaozhu.setOnClickListener(this);
        mIvSheZhi.setOnClickListener(this);
        mZukeMoneyDetail.setOnClickListener(this);//余额明细
        mZukeRecharge.setOnClickListener(this);//充值
        mZukeWithdraw.setOnClickListener(this);//提现
        mZukeLlZuhaoIn.setOnClickListener(this);//租入
        mZukeLlComplete.setOnClickListener(this);//已完成
        mZukeLlZukeRefund.setOnClickListener(this);//退款/售后
        mZukeLlZukeCollected.setOnClickListener(this);//我的收藏
        mZukeLlFeedback.setOnClickListener(this);//意见反馈
        mZukeTvBanlance.setOnClickListener(this);//余额


        mNumOwnOpenMax.setOnClickListener(this);
        mNumOwnMoneyDetail.setOnClickListener(this);//余额明细
        mLlSwitchZuke.setOnClickListener(this);//切换租客
        mNumOwnfreezeMoney.setOnClickListener(this);//冻结账户
        mNumOwnRecharge.setOnClickListener(this);//充值
        mNumOwnWithdraw.setOnClickListener(this);//提现
        mNumOwnLlZuhaoIn.setOnClickListener(this);//租出
        mNumOwnLlComplete.setOnClickListener(this);//已完成
        mLlWaitCheck.setOnClickListener(this);//待校验
        mLlZuhaoFailed.setOnClickListener(this);//校验失败
        mLlZuhaoGrounding.setOnClickListener(this);//上架中
        mLlOffShelf.setOnClickListener(this);//已下架
        mNumOwnLlCollected.setOnClickListener(this);//我的收藏
        mNumOwnTvBanlance.setOnClickListener(this);//余额
        mLlSeeAll.setOnClickListener(this);//查看全部号项


        mLlYesterdayRevenueParentLayout.setOnClickListener(this);
        mLlAccountTotalRevenuePatentLayout.setOnClickListener(this);
        mRlIssueNume.setOnClickListener(this);
        mNumOwnLlTop.setOnClickListener(this);
        mNumOwnLlVolume.setOnClickListener(this);
        mRlDayIncome.setOnClickListener(this);
        mRlWeekIncome.setOnClickListener(this);
        mRlMonthIncome.setOnClickListener(this);
        mRlHistoryIncome.setOnClickListener(this);
        mLlRefund.setOnClickListener(this);
        mLlZukeFootprint.setOnClickListener(this);
        mLlAdService.setOnClickListener(this);
        mLlBeCollected.setOnClickListener(this);
        mNumOwnMaxHao.setOnClickListener(this);
        mNumOwnUpgrade.setOnClickListener(this);
        //租客/号主联系客服
        mLlContactService.setOnClickListener(this);
        mNumOwnLlContactService.setOnClickListener(this);
        mNumBlackList.setOnClickListener(this);
        mLlComplaintHandling.setOnClickListener(this);//投诉处理

        // Keeps currentItem and the header icons in step with swipes as well as with the switch
        // buttons.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            //页面滚动时调用
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            //页面选中时调用
            @Override
            public void onPageSelected(int i) {
                // Page 0 also resets the name colour to white; page 1 changes only the icons and
                // leaves the colour as it was.
                if (i==0){
                    currentItem = 0;
                    mIvSheZhi.setImageResource(R.mipmap.mine_shezhi);
                    mIvKefu.setImageResource(R.mipmap.my_kefu_img);
                    mMyName.setTextColor(getResources().getColor(R.color.white));
                }else if (i==1){
                    currentItem = 1;
                    mIvKefu.setImageResource(R.mipmap.my_kefu_hao_img);
                    mIvSheZhi.setImageResource(R.mipmap.mine_hao_shezhi);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {}

        });

        // Both pages pull the same member-info data, and handleMemberInfo stops the spinners on
        // both layouts whichever page started the refresh.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getMemberInfo(UrlConstant.BASE_TOKEN);
            }

        });
        mNumOwnRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getMemberInfo(UrlConstant.BASE_TOKEN);
            }
        });

    }

    /**
     * The message is only null-checked and is not shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    /**
     * Throws through Preconditions if the intent is null, otherwise starts it through UiUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(Object data) {
    }

    //-----------------------请求所需参数----------------------------
    private Map<String, String> addParams() {
        // A new map on each call, holding only the token, so the maps handed to the presenter are
        // never shared between calls.
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        return params;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The instrumentation agent is notified of every click before the switch runs, including
        // clicks the debounce below ignores.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_kefu:
                // Debounce: a tap counts only if more than 1000 ms have passed since the last
                // accepted one. For example, after an accepted tap at 5000 ms, a tap at 5600 ms
                // gives 600, which is not over 1000, so it is ignored.
                if (System.currentTimeMillis() - currentTime > 1000) {
                    currentTime = System.currentTimeMillis();
                    try {
                        // currentTime has already been updated, so even if getLogin throws, the
                        // next tap still has to wait past the 1000 ms window.
                        getLogin();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_switch_haozhu:
                // Setting the item also fires onPageSelected, which sets currentItem again and
                // swaps the header icons.
                currentItem = 1;
                mViewPager.setCurrentItem(1);
                break;

            case R.id.ll_switch_zuke:
                currentItem = 0;
                mViewPager.setCurrentItem(0);
                break;
            case R.id.iv_shezhi:
                // Request code 109 is matched in onActivityResult, which reloads member info only
                // when the settings screen returns RESULT_OK.
                intent = new Intent(getContext(),SetUpActivity.class);
                startActivityForResult(intent, 109);


                break;
            //---------------租客/号主共用-----------------------------------------------------------------
            case R.id.ll_money_detail://余额明细
                // The balance passed is whatever the last response stored, not a fresh value.
                UiUtils.startActivity(new Intent(getActivity(), BalanceDetailActivity.class)
                        .putExtra("totalBalance", total_balance));
                break;
            case R.id.tv_recharge://充值
                // Refreshes the stored pay type each time recharge is opened; the response is
                // handled by getWxPayType.
                mPresenter.getWxPayType(addParams());
                intent = new Intent(getContext(),RechargeActivity.class);
                startActivityForResult(intent, RECHARGE_REQUEST);
                break;
            case R.id.tv_withdraw://提现
                intent = new Intent(getContext(),BalanceActivity.class);
                intent.putExtra("totalBalance", total_balance);
                // A withdrawal can change the balance, so this screen is started with a request
                // code that onActivityResult checks.
                startActivityForResult(intent, BALANCE_CALLBACK);
                break;
            case R.id.tv_balance://余额
                UiUtils.startActivity(new Intent(getActivity(), BalanceDetailActivity.class)
                        .putExtra("totalBalance", total_balance));
                break;
            //---------------租客-----------------------------------------------------------------
            case R.id.ll_zuke_in://租入
                intent = new Intent(getContext(),AccountManagerActivity.class);
                // AccountManagerActivity takes the "stutas" extra: 1 for 租入, 2 for 已完成 and -1 for
                // 退款/售后, per the case comments.
                intent.putExtra("stutas",1);
                startActivity(intent);
                // After opening the list, asks for message counts; personMsgCount hides the 租入
                // badge when that count is zero or less.
                mPresenter.personMsgCount(UrlConstant.BASE_TOKEN);
                break;
            case R.id.ll_zuke_complete://已完成
                intent = new Intent(getContext(),AccountManagerActivity.class);
                intent.putExtra("stutas",2);
                startActivity(intent);
                // The badge is hidden only on screen; the next handleMemberInfo shows it again if
                // the server still reports a positive count.
                mTvZukeCompletePoint.setVisibility(View.GONE);
                break;
            case R.id.ll_zuke_refund://退款/售后
                intent = new Intent(getContext(),AccountManagerActivity.class);
                intent.putExtra("stutas",-1);
                startActivity(intent);
                break;
            case R.id.ll_zuke_collected://我的收藏
                intent = new Intent(getContext(),ZukeCollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_feedback://意见反馈
                intent = new Intent(getContext(), FeedbackActivity.class);
                startActivity(intent);
                break;
            //---------------号主------------------------------------------------------------------
            case R.id.ll_freeze_money://冻结资产
                UiUtils.startActivity(NumOwnerFreezeListActivity.class);
                break;
            case R.id.ll_zuhao_in://租出
                // SalerOrderActivity uses the same "stutas" values as AccountManagerActivity: 1, 2
                // and -1.
                intent = new Intent(getContext(),SalerOrderActivity.class);
                intent.putExtra("stutas",1);
                startActivity(intent);
                break;
            case R.id.ll_complete://已完成
                intent = new Intent(getContext(),SalerOrderActivity.class);
                intent.putExtra("stutas",2);
                startActivity(intent);
                mTvCompletePoint.setVisibility(View.GONE);
                break;

            case R.id.ll_Refund://退款/售后
                intent = new Intent(getContext(),SalerOrderActivity.class);
                intent.putExtra("stutas",-1);
                startActivity(intent);
                // Unlike the other order cases, this one reloads member info so that the refund
                // badge is recomputed by setCornerPoint.
                mPresenter.getMemberInfo(UrlConstant.BASE_TOKEN);
                break;
            case R.id.ll_wait_check://待校验
                // SearchUpperAndLowerActivity takes "stutas" 0 for 待校验, -1 for 校验失败, 1 for 上架中, 3
                // for 已下架 and 9 for 查看全部, per the case comments.
                intent = new Intent(getContext(),SearchUpperAndLowerActivity.class);
                intent.putExtra("stutas",0);
                startActivity(intent);
                mTvWaitCheckPoint.setVisibility(View.GONE);
                break;
            case R.id.ll_zuhao_failed://校验失败
                intent = new Intent(getContext(),SearchUpperAndLowerActivity.class);
                intent.putExtra("stutas",-1);
                startActivity(intent);
                mTvFailedPoint.setVisibility(View.GONE);
                break;
            case R.id.ll_zuhao_grounding://上架中
                intent = new Intent(getContext(),SearchUpperAndLowerActivity.class);
                intent.putExtra("stutas",1);
                startActivity(intent);
                mTvGroundPoint.setVisibility(View.GONE);
                break;
            case R.id.ll_off_shelf://已下架
                intent = new Intent(getContext(),SearchUpperAndLowerActivity.class);
                intent.putExtra("stutas",3);
                startActivity(intent);
                mTvOffShelfPoint.setVisibility(View.GONE);
                break;
            case R.id.ll_collected://我的收藏
                intent = new Intent(getContext(), NumOwnerCollectionActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_see_all://查看全部号项
                intent = new Intent(getContext(),SearchUpperAndLowerActivity.class);
                intent.putExtra("stutas",9);
                startActivity(intent);
                break;

            case R.id.ll_yesterday_revenue_parent_layout://昨日营收
                UiUtils.startActivity(YesterdayRevenueActivity.class);
                break;
            case R.id.ll_account_total_revenue_parent_layout://总资产
                UiUtils.startActivity(AccountTotalRevenueActivity.class);

                break;

            case R.id.rl_issue_nume://发布号项
                // This fragment does not subscribe to IssueEvent; the post only reaches other
                // subscribers.
                EventBus.getDefault().post(new IssueEvent(true));

                break;
            case R.id.ll_zuhao_top://号项置顶
                intent = new Intent(getContext(), ToppingActivity.class);
                // Started with BALANCE_CALLBACK as its request code, the same code as withdraw.
                startActivityForResult(intent, BALANCE_CALLBACK);

                break;
            case R.id.ll_zuhao_volume://号项量订阅
                intent = new Intent(getContext(), BuyernumsActivity.class);
                startActivityForResult(intent, BALANCE_CALLBACK);
                break;
            case R.id.rl_day_income://天收益
                intent = new Intent(getContext(),IncomeActivity.class);
                // IncomeActivity takes a "type" extra: 1 for the day card and 2 for the week card.
                intent.putExtra("type",1);
                startActivity(intent);

                break;
            case R.id.rl_week_income://周收益
                intent = new Intent(getContext(),IncomeActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);

                break;
            case R.id.rl_month_income://月收益
                // The month card opens HistoryIncomeActivity, while the history card below opens
                // IncomeDetailsActivity.
                UiUtils.startActivity(HistoryIncomeActivity.class);

                break;
            case R.id.rl_history_income://历史收益

                UiUtils.startActivity(IncomeDetailsActivity.class);

                break;

            case R.id.ll_complaint_handling://投诉处理
                UiUtils.startActivity(ComplaintManageActivity.class);
                break;
            case R.id.ll_zuke_footprint://足迹
                UiUtils.startActivity(FootPrintActivity.class);
                break;
            case R.id.ll_ad_service://广告服务

                intent = new Intent(getContext(),AdServiceBuyActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_be_collected://被收藏
                intent = new Intent(getContext(),NumOwnerCollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_open_maxhao://开通Max豪
                intent = new Intent(getContext(),MaxHaoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_max_hao://Max豪
                intent = new Intent(getContext(),MaxHaoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_upgrade://升级加盟
                intent = new Intent(getContext(),UpgradeJoinActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_black_list://黑名单
                UiUtils.startActivity(BlackListHomeActivity.class);
                break;
            //租客/号主联系平台客服
            case R.id.ll_contact_service://客服
                // Same debounce as iv_kefu, using the same currentTime, so tapping one button then
                // the other within 1000 ms opens the chat only once.
                if (System.currentTimeMillis() - currentTime > 1000) {
                    currentTime = System.currentTimeMillis();
                    try {
                        getLogin();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        break;
            default:
                break;

        }
    }

    //-----------------------获取用户信息----start-------------
    @Override
    public void handleMemberBalance(BaseResultData data) {
        // Calling equals on the constant means a null code falls through to the else branch
        // instead of throwing.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // The generic result is written back to JSON and read again as MemberBalanceBean, so
            // the data field is typed according to that bean.
            Gson gson = GsonSingleton.getInstance();
            // Java对象转成Json字符串
            String jsonData = gson.toJson(data);
            // Json字符串转成Java对象
            MemberBalanceBean balanceBean = gson.fromJson(jsonData, MemberBalanceBean.class);
            // Stored so that later taps pass the new balance as an extra, and written to both
            // pages so they show the same figure.
            total_balance = balanceBean.getData().getBalance();
            mZukeTvBanlance.setText(total_balance);
            mNumOwnTvBanlance.setText(total_balance);
        } else {
            // On a failed code, the server's message is shown as a toast and the balance views
            // keep their old text.
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void handleMemberIncome(BaseResultData data) {
        // Only the day, week and month income labels on the 号主 page change; all other views keep
        // their text.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            Gson gson = GsonSingleton.getInstance();
            // Java对象转成Json字符串
            String jsonData = gson.toJson(data);
            // Json字符串转成Java对象
            MemberIncomeBean incomeBean = gson.fromJson(jsonData, MemberIncomeBean.class);
            mTvTodayMoney.setText(incomeBean.getData().getToday());
            mTvweekMoney.setText(incomeBean.getData().getWeek());
            mTvmonthMoney.setText(incomeBean.getData().getMonth());
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void handleMemberInfo(BaseResultData data) {
        // Parses the whole member record once and spreads it across both pages, the badges and the
        // PointShowEvent. The refresh spinners are stopped after the if/else, so they stop on
        // failure too.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            Gson gson = GsonSingleton.getInstance();
            // Java对象转成Json字符串
            String jsonData = gson.toJson(data);
            // Json字符串转成Java对象
            memberInfoBean = gson.fromJson(jsonData, MemberInfoBean.class);

            // An empty or null image URL shows the launcher icon on both pages; otherwise Glide
            // loads the same URL into each avatar.
            if (TextUtils.isEmpty(memberInfoBean.getData().getImg_url())) {
                mZukeIvHead.setImageResource(R.mipmap.ic_launcher);
                mNumOwnIvHead.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(getContext()).load(memberInfoBean.getData().getImg_url()).into(mZukeIvHead);//租客
                Glide.with(getContext()).load(memberInfoBean.getData().getImg_url()).into(mNumOwnIvHead);//号主
            }
            total_balance = memberInfoBean.getData().getBalance();
            mZukeTvBanlance.setText(total_balance);
            mNumOwnTvBanlance.setText(total_balance);
            mZukeTxName.setText(memberInfoBean.getData().getNickname());
            // Shows account when it has a value and falls back to ini_account otherwise; the 号主
            // page below uses the same rule.
            if (TextUtils.isEmpty(memberInfoBean.getData().getAccount())){
                mZukeTxAccount.setText(memberInfoBean.getData().getIni_account());
            }else{
                mZukeTxAccount.setText(memberInfoBean.getData().getAccount());

            }

            mNumOwnTxName.setText(memberInfoBean.getData().getNickname());
            if (TextUtils.isEmpty(memberInfoBean.getData().getAccount())) {
                mNumOwnTxAccount.setText(memberInfoBean.getData().getIni_account());
            } else {
                mNumOwnTxAccount.setText(memberInfoBean.getData().getAccount());
            }

            // Only the value 1 counts as VIP: the expiry line is shown and the open button hidden.
            // Any other value does the reverse.
            if (1 == memberInfoBean.getData().getIs_vip()) {
                mNumOwnOpenMax.setVisibility(View.GONE);
                mNumOwnHaoTime.setVisibility(View.VISIBLE);
                mNumOwnHaoTime.setText("到期时间: " + memberInfoBean.getData().getVip_endtime());
            } else {
                mNumOwnOpenMax.setVisibility(View.VISIBLE);
                mNumOwnHaoTime.setVisibility(View.GONE);
            }

            //号主 Fragment->号主
            mTvTodayMoney.setText(memberInfoBean.getData().getToday());
            mTvweekMoney.setText(memberInfoBean.getData().getWeek());
            mTvmonthMoney.setText(memberInfoBean.getData().getMonth());
            // The total is prefixed with "￥" and the second label with "+", so a getToday() of
            // 12.5 is shown as "+12.5".
            mTvAccountTotalRevenue.setText("￥" + memberInfoBean.getData().getTotal());
            mTvYesterdayRevenue.setText("+" + memberInfoBean.getData().getToday());
            mNumOwnCollectNum.setText(String.valueOf(memberInfoBean.getData().getBeCollectedNum()));
            setCornerPoint(memberInfoBean);
            // The event carries true when the message total is above zero and false for zero or
            // less.
            if (memberInfoBean.getData().getMessage().getTotal()>0){
                EventBus.getDefault().post(new PointShowEvent(true));
            }else{
                EventBus.getDefault().post(new PointShowEvent(false));
            }

        } else {
            UiUtils.makeText(data.getMsg());
        }
        // Both layouts are finished even when only one was refreshing; finishing an idle layout is
        // harmless.
        mNumOwnRefreshLayout.finishRefresh();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void personMsgCount(BaseResultData data) {
        PersonNewBean personNewBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), PersonNewBean.class);
        // Can only hide the 租入 badge when the count is zero or less; showing it is left to
        // setCornerPoint. A null data field skips the check.
        if (personNewBean.getData()!=null){
            if (personNewBean.getData().getBuyer().getOrder().getRent_num()<=0){
                mTvZukeInPoint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getWxPayType(BaseResultData data) {
        // Writes the pay type only when it differs from the stored one, which defaults to "app".
        // If nothing is stored and the server returns "app", nothing is written.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            if (!((String) SPUtils.get(getContext(), "VVother", "wxPayType", "app")).equals(String.valueOf(data.getData()))){
                SPUtils.put(getContext(), "VVother", "wxPayType",String.valueOf(data.getData()));
            }
        }
    }

    /**
     * Being sticky, the last posted PointShowEvent is also delivered when this fragment registers
     * in onStart. Only events whose position is 0 reload member info.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPointShowEvent(PointShowEvent event) {
        if (event.getPosition()==0){
            mPresenter.getMemberInfo(UrlConstant.BASE_TOKEN);
        }

    }

    /**
     * 从设置页返回时刷新会员信息,充值/提现等返回时刷新余额
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two separate checks: settings returning RESULT_OK reloads the full member info, and a
        // recharge return reloads only the balance.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 109){
            mPresenter.getMemberInfo(UrlConstant.BASE_TOKEN);
        }
        // The recharge branch fires whatever the result code, so even a cancelled recharge reloads
        // the balance.
        if (requestCode == RECHARGE_REQUEST || resultCode == BALANCE_CALLBACK) {
            mPresenter.getMemberBalance(UrlConstant.BASE_TOKEN);
        }

    }

    /**
     * Lets other screens ask for a balance reload by posting an event whose code is 112 or 101;
     * any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMoney(BalanceRefreshEventBus refreshEventBus) {
        if (refreshEventBus.getCode() == RECHARGE_REQUEST || refreshEventBus.getCode() == BALANCE_CALLBACK) {
            mPresenter.getMemberBalance(UrlConstant.BASE_TOKEN);
        }
    }

    /**
     * Each badge follows the same rule: a count above 99 shows "99+" at the smaller text size, a
     * count from 1 to 99 shows the number, and zero or less hides it. For example, 150 shows
     * "99+", 7 shows "7" and 0 hides the badge. The message, buyer, seller, order and goods
     * objects are dereferenced directly, so all must be present in the response.
     */
    private void setCornerPoint(MemberInfoBean memberInfoBean){
        /**
         *  设置小红点
         */
         int buyerFinishNum = memberInfoBean.getData().getMessage().getBuyer().getOrder().getFinish_num();
         if (buyerFinishNum > 0){
             mTvZukeCompletePoint.setVisibility(View.VISIBLE);
             if (buyerFinishNum>99){
                 mTvZukeCompletePoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                 mTvZukeCompletePoint.setText("99+");
             }else{
                 mTvZukeCompletePoint.setText(String.valueOf(buyerFinishNum));
             }
         }else{
             mTvZukeCompletePoint.setVisibility(View.GONE);
         }

        //租客 租入
        int buyerRentNum = memberInfoBean.getData().getMessage().getBuyer().getOrder().getRent_num();
        // Same badge rule applied to the 租入 count from the buyer order section.
        if (buyerRentNum>0){
            mTvZukeInPoint.setVisibility(View.VISIBLE);
            if (buyerRentNum>99){
                mTvZukeInPoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                mTvZukeInPoint.setText("99+");
            }else{
                mTvZukeInPoint.setText(String.valueOf(buyerRentNum));
            }
        }else{
            mTvZukeInPoint.setVisibility(View.GONE);
        }

        // The buyer's refund count drives the badge on the 租客 退款/售后 entry.
        int buyerRefundNum = memberInfoBean.getData().getMessage().getBuyer().getOrder().getRefund_num();//租客退款num
        if (buyerRefundNum>0){
            mTvZukeRefundPoint.setVisibility(View.VISIBLE);
            if (buyerRefundNum>99){
                mTvZukeRefundPoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                mTvZukeRefundPoint.setText("99+");
            }else{
                mTvZukeRefundPoint.setText(String.valueOf(buyerRefundNum));
            }
        }else{
            mTvZukeRefundPoint.setVisibility(View.GONE);
        }

        //号主完成
        int sellerFinishNum = memberInfoBean.getData().getMessage().getSeller().getOrder().getFinish_num();//号主完成
        if (sellerFinishNum>0){
            mTvCompletePoint.setVisibility(View.VISIBLE);
            if (sellerFinishNum>99){
                mTvCompletePoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                mTvCompletePoint.setText("99+");
            }else{
                mTvCompletePoint.setText(String.valueOf(sellerFinishNum));
            }
        }else{
            mTvCompletePoint.setVisibility(View.GONE);
        }
        //号主租出
        int sellerRentNum= memberInfoBean.getData().getMessage().getSeller().getOrder().getRent_num();//租出num
        if (sellerRentNum>0){
            mTvInPoint.setVisibility(View.VISIBLE);
            if (sellerRentNum>99){
                mTvInPoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                mTvInPoint.setText("99+");
            }else{
                mTvInPoint.setText(String.valueOf(sellerRentNum));
            }
        }else{
            mTvInPoint.setVisibility(View.GONE);
        }
        //租号状态小红点

        int verify_num = memberInfoBean.getData().getMessage().getSeller().getGoods().getVerify_num();
        // Counts from the seller goods section drive the 待校验, 校验失败, 上架中 and 已下架 badges, which
        // onClick hides when each is tapped.
        if (verify_num>0){
            mTvWaitCheckPoint.setVisibility(View.VISIBLE);
            if (verify_num>99){
                mTvWaitCheckPoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                mTvWaitCheckPoint.setText("99+");
            }else{
                mTvWaitCheckPoint.setText(String.valueOf(verify_num));
            }
        }else{
            mTvWaitCheckPoint.setVisibility(View.GONE);
        }
        // The refuse count drives the 校验失败 badge.
        int refuse_num = memberInfoBean.getData().getMessage().getSeller().getGoods().getRefuse_num();
        if (refuse_num>0){
            mTvFailedPoint.setVisibility(View.VISIBLE);
            if (refuse_num>99){
                mTvFailedPoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                mTvFailedPoint.setText("99+");
            }else{
                mTvFailedPoint.setText(String.valueOf(refuse_num));
            }
        }else{
            mTvFailedPoint.setVisibility(View.GONE);
        }
        //上架中
        int sale_num = memberInfoBean.getData().getMessage().getSeller().getGoods().getSale_num();
        if (sale_num>0){
            mTvGroundPoint.setVisibility(View.VISIBLE);
            if (sale_num>99){
                mTvGroundPoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                mTvGroundPoint.setText("99+");
            }else{
                mTvGroundPoint.setText(String.valueOf(sale_num));
            }
        }else{
            mTvGroundPoint.setVisibility(View.GONE);
        }

        //已下架
        int down_num = memberInfoBean.getData().getMessage().getSeller().getGoods().getDown_num();
        if (down_num>0){
            mTvOffShelfPoint.setVisibility(View.VISIBLE);
            if (down_num>99){
                mTvOffShelfPoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                mTvOffShelfPoint.setText("99+");
            }else{
                mTvOffShelfPoint.setText(String.valueOf(down_num));
            }
        }else{
            mTvOffShelfPoint.setVisibility(View.GONE);
        }

        // The seller's refund count drives the badge on the 号主 退款/售后 entry, which reloads member
        // info when tapped.
        int sellerRefundNum = memberInfoBean.getData().getMessage().getSeller().getOrder().getRefund_num();//号主退款num
        if(sellerRefundNum>0){
            mTvRefoundPoint.setVisibility(View.VISIBLE);
            if (sellerRefundNum>99){
                mTvRefoundPoint.setTextSize(OVERFLOW_POINT_TEXT_SIZE);
                mTvRefoundPoint.setText("99+");
            }else{
                mTvRefoundPoint.setText(String.valueOf(sellerRefundNum));
            }
        }else{
            mTvRefoundPoint.setVisibility(View.GONE);

        }

    }



    //-----------------------获取用户信息----end-------------


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, and onStart runs on every return
        // to the foreground, so registration is guarded here. Unregistering happens only in
        // onDestroy, so events are still received while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Both registrations are removed before super.onDestroy, so no event or broadcast reaches
        // the fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
            mMessageReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //注册本地广播,收到消息后刷新会员信息
    public  void  registerMessageReceiver() {
        // Each call creates a new receiver and overwrites the field. It listens only for
        // MESSAGE_RECEIVED_ACTION sent through LocalBroadcastManager, so only broadcasts sent
        // inside this app reach it.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * A non-static inner class, so it keeps a reference to the fragment and can call mPresenter.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from the reload is swallowed, so a broadcast that arrives at a bad
            // moment is silently dropped.
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    mPresenter.getMemberInfo(UrlConstant.BASE_TOKEN);
                }
            } catch (Exception e) {
            }
        }
    }

    private void setCostomMsg(String msg){
        MyLog.i("Liuhm", "消息列表接受到的推送信息msg="+msg);
    }




    /**
     * First tries to create the chat-SDK user. If the server returns a nonzero error, it retries
     * with loginUser using the same map. On success, the user token and id are stored and the chat
     * screen is opened.
     */
    private void getLogin() {

       Map<String, String> map = new ArrayMap<>();

        String phone= SPUtils.get(getContext(),"VVregister","VVphone","").toString();
        // The phone is added only when a stored value exists; email and name are always added,
        // possibly as empty strings.
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone );
        }
        map.put("email",String.valueOf(SPUtils.get(getContext(),"VVregister","VVCustomerEmail","")) );
        map.put("name",SPUtils.get(getContext(),"VVregister","VVnickname","").toString());
        // The user agent is saved to the SDK's preferences before the request is made.
        com.kf5.sdk.system.utils.SPUtils.saveUserAgent(Utils.getAgent(new SoftReference<>(getContext())));

        UserInfoAPI.getInstance().createUser(map, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                // The result is handled on the UI thread because it reads the context and starts
                // an activity.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = SafeJson.parseObj(result);
                            // An error value of 0 means the user was created; any other value
                            // leads to the login attempt below.
                            if (SafeJson.safeInt(object, "error") == 0) {
                                Preference.saveBoolLogin(getContext(), true);
                                JSONObject data = SafeJson.safeObject(object, "data");
                                JSONObject jsonuser = SafeJson.safeObject(data, "user");
                                // A successful reply with no user object marks the user as logged
                                // in but opens no chat.
                                if (jsonuser != null) {
                                    // getString and getInt throw JSONException if the key is
                                    // missing; the catch below prints it and the chat does not
                                    // open.
                                    String token = jsonuser.getString("userToken");
                                    int id = jsonuser.getInt("id");
                                    com.kf5.sdk.system.utils.SPUtils.saveUserToken(token);
                                    com.kf5.sdk.system.utils.SPUtils.saveUserId(id);
                                    Intent intent = new Intent(getContext(), KF5ChatActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                // Passes the same map the create call used, so login uses the same
                                // phone, email and name.
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loginUser(map);
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A network failure is ignored, so the tap produces no chat and no message.
            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Uses the same parsing and storage as the success path of getLogin; the difference is that a
     * nonzero error shows the server's message as a toast instead of trying again.
     */
    private void loginUser(Map<String, String> map) {
        UserInfoAPI.getInstance().loginUser(map, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final JSONObject object = SafeJson.parseObj(result);
                            if (SafeJson.safeInt(object, "error") == 0) {
                                Preference.saveBoolLogin(getContext(), true);
                                JSONObject data = SafeJson.safeObject(object, "data");
                                JSONObject jsonuser = SafeJson.safeObject(data, "user");
                                if (jsonuser != null) {
                                    String token = jsonuser.getString("userToken");
                                    int id = jsonuser.getInt("id");
                                    com.kf5.sdk.system.utils.SPUtils.saveUserToken(token);
                                    com.kf5.sdk.system.utils.SPUtils.saveUserId(id);

                                    Intent intent = new Intent(getContext(), KF5ChatActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // If the reply has no "message" key, the JSONException
                                            // is printed and no toast is shown.
                                            UiUtils.makeText(object.getString("message"));

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // As with user creation, a failed login request gives no feedback to the user.
            @Override
            public void onFailure(String error) {

            }
        });
    }
}
