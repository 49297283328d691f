/*
 * Displays a paged, pull-to-refresh list of messages and opens a customer-service chat from a
 * header button. initData builds the adapter, asks the presenter for page 1 and registers a local
 * broadcast receiver. The presenter answers through getNes, which replaces the list on page 1,
 * appends on later pages, or shows the empty view. The page and totalPage fields are shared by the
 * refresh, load-more and receiver paths, and each path sets page before calling getSearchParams.
 * The chat button first calls createUser with the stored profile and falls back to loginUser with
 * the same map when the server reports an error; either success stores the returned token and id
 * and starts KF5ChatActivity.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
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
import com.eldetix.waterstationseller.bean.NesMessageBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.NewsIntentUtils;
import com.eldetix.waterstationseller.mine.event.PointShowEvent;
import com.eldetix.waterstationseller.mvp.ui.activity.PublicNumberActivity;
import com.eldetix.waterstationseller.mvp.ui.adapter.NewMessageAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerNewsComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.NewsContract;
import com.eldetix.waterstationseller.mvp.ui.module.NewsModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.NewsPresenter;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View half of the news contract; mPresenter comes from the Dagger component built in
 * setupFragmentComponent.
 */
public class NewsFragment extends WEFragment<NewsPresenter> implements NewsContract.View {

    private   SmartRefreshLayout smartRefreshLayout;
    private ImageView iv_publicimg;

    /**
     * Shown in place of the list when page 1 returns no items, and hidden again once a page 1 with
     * items arrives.
     */
    RelativeLayout mRlEmpty;

    /**
     * Page to request next: pull-to-refresh and the receiver reset it to 1, and each load-more
     * raises it by one.
     */
    private int page = 1;
    /**
     * Page count from the last response that carried a data object; load-more stops appending once
     * page goes past it.
     */
    private int totalPage = 1;
    private ImageView tv_back;
    private TextView tv_title;
    private LinearLayout loading_layout, ll_Customer_service;
    /**
     * Static flag that anything in the app can read; it is true between onResume and onPause.
     */
    public static boolean isForeground = false;

    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    //for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;
    /**
     * The only action MessageReceiver reacts to; it is registered through LocalBroadcastManager,
     * so only senders in this process reach it.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    private RecyclerView refreshView;
    private NewMessageAdapter messageAdapter;

    /**
     * Time in milliseconds of the last accepted customer-service click; starting at 0 lets the
     * first click through.
     */
    long currentTime=0;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.messagenewsfragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this view, then injects the presenter into
        // this fragment through NewsFragment_MembersInjector.
        DaggerNewsComponent.builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {


        // Uses refreshView assigned in setView, so setView must have run first; fixed size lets
        // the list skip re-measuring itself when its contents change.
        refreshView.setHasFixedSize(true);


        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with shape_devider_red between rows.
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_devider_red));
        refreshView.addItemDecoration(itemDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshView.setLayoutManager(layoutManager);
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        mRlEmpty = view.findViewById(R.id.rl_empty);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshView = (RecyclerView) view.findViewById(R.id.refreshView);
        tv_back = (ImageView) view.findViewById(R.id.tv_back);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        iv_publicimg = (ImageView) view.findViewById(R.id.iv_publicimg);
        ll_Customer_service = (LinearLayout) view.findViewById(R.id.iv_customer_service);
        // Hides the back arrow and sets the header title to the message-center label.
        tv_back.setVisibility(View.GONE);
        tv_title.setText("消息中心");
        loading_layout = (LinearLayout) view.findViewById(R.id.loading_layout);
        // The loading overlay stays visible until the first getNes call hides it.
        loading_layout.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initData() {
        // The adapter must exist before any getNes call, because every response writes into it.
        messageAdapter = new NewMessageAdapter((R.layout.tiem_message));
        refreshView.setAdapter(messageAdapter);
        // The first request uses page 1, the field's initial value.
        mPresenter.getNewMessge(getSearchParams());
        // Registered here and unregistered in onDestroy.
        registerMessageReceiver();
    }

    @Override
    protected void setListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Starts over from page 1; setNoMoreData(false) re-enables load-more after an
                // earlier response marked the end of the list.
                page = 1;
                mPresenter.getNewMessge(getSearchParams());
                smartRefreshLayout.setNoMoreData(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so it asks for the next page; getNes then
                // compares this value with totalPage.
                page++;
                mPresenter.getNewMessge(getSearchParams());
            }
        });

        iv_publicimg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Passes the click to VdsAgent before the listener's own work.
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(getActivity(), PublicNumberActivity.class);
                startActivity(intent);
            }
        });

        ll_Customer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // ignore repeated clicks within one second
                if (System.currentTimeMillis() - currentTime > 1000) {
                    currentTime = System.currentTimeMillis();
                    // An exception while starting the chat login is caught and printed, and the
                    // screen stays as it is.
                    try {
                        getLogin();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * The map is built from the "VVregister" preferences: phone only when it is non-empty, while
     * email and name are always added, possibly as empty strings. The map is final so that the
     * loginUser fallback can reuse the same entries.
     */
    private void getLogin() {
        final Map<String, String> map = new ArrayMap<>();
        final String phone = SPUtils.get(getContext(), "VVregister", "VVphone", "").toString();
        if (!TextUtils.isEmpty(phone)){
            map.put("phone", phone);
        }

        map.put("email", String.valueOf(SPUtils.get(getContext(), "VVregister", "VVCustomerEmail", "")));
        map.put("name", SPUtils.get(getContext(), "VVregister", "VVnickname", "").toString());
        //调用客服匹配接口
        com.kf5.sdk.system.utils.SPUtils.saveUserAgent(Utils.getAgent(new SoftReference<Context>(getContext())));
        UserInfoAPI.getInstance().createUser(map, new HttpRequestCallBack() {

            @Override
            public void onSuccess(final String result) {

                // Parsing and UI work are posted to the UI thread rather than run on the
                // callback's thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            JSONObject jsonObject = SafeJson.parseObj(result);
                            int error = SafeJson.safeInt(jsonObject, "error");
                            // Error 0 means success: the login flag is saved and data.user is
                            // read; if that object is missing, no token is stored and no chat
                            // opens.
                            if (error == 0) {
                                Preference.saveBoolLogin(getContext(), true);
                                JSONObject dataJsonObj = SafeJson.safeObject(jsonObject, "data");
                                JSONObject userJsonObj = SafeJson.safeObject(dataJsonObj, "user");
                                if (userJsonObj != null) {
                                    // getString and getInt throw JSONException when a key is
                                    // missing; the catch below prints it, and the token is not
                                    // saved and the chat does not start.
                                    String userToken = userJsonObj.getString("userToken");
                                    int userId = userJsonObj.getInt("id");
                                    com.kf5.sdk.system.utils.SPUtils.saveUserToken(userToken);
                                    com.kf5.sdk.system.utils.SPUtils.saveUserId(userId);
                                    Intent intent1 = new Intent(getContext(), KF5ChatActivity.class);
                                    startActivity(intent1);
                                }

                            } else {
                                // Any nonzero error falls back to logging in with the same map.
                                ThreadUtils.runOnUiThread(new Runnable() {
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

            @Override
            public void onFailure(String message) {
                // On network failure it only shows the str_no_network text, with no retry.
                UiUtils.makeText(WEApplication.getContext().getString(R.string.str_no_network));
            }
        });
    }

    /**
     * Parses the response the same way as getLogin, but a nonzero error shows the server's message
     * field as a toast instead of trying another call.
     */
    private void loginUser(final Map<String,String> map) {
        //登录客服账号
        UserInfoAPI.getInstance().loginUser(map, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            final JSONObject jsonObject = SafeJson.parseObj(result);
                            int error = SafeJson.safeInt(jsonObject, "error");
                            if (error == 0) {
                                Preference.saveBoolLogin(getContext(), true);
                                JSONObject dataJsonObj = SafeJson.safeObject(jsonObject, "data");
                                JSONObject userJsonObj = SafeJson.safeObject(dataJsonObj, "user");
                                if (userJsonObj != null) {
                                    String userToken = userJsonObj.getString("userToken");
                                    int userId = userJsonObj.getInt("id");

                                    com.kf5.sdk.system.utils.SPUtils.saveUserToken(userToken);
                                    com.kf5.sdk.system.utils.SPUtils.saveUserId(userId);
                                    Intent intent1 = new Intent(getContext(), KF5ChatActivity.class);
                                    startActivity(intent1);
                                }

                            } else {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // If message is missing, the JSONException is printed
                                            // and no toast appears.
                                            UiUtils.makeText(jsonObject.getString("message"));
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

            @Override
            public void onFailure(String message) {
                UiUtils.makeText(WEApplication.getContext().getString(R.string.str_no_network));
            }
        });
    }
    /**
     * 保存推送服务的deviceToken
     * @param map
     */
    private void saveToken1(Map<String,String> map) {
        // Writes the fixed deviceToken into the caller's map, overwriting any existing entry, and
        // sends the whole map through saveDeviceToken; the outcome is only logged.
        map.put("deviceToken","123456");
        UserInfoAPI.getInstance().saveDeviceToken(map, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String result) {
                Log.i("kf5测试","保存设备Token成功"+result);
            }

            @Override
            public void onFailure(String msg) {
                Log.i("kf5测试","保存设备Token失败"+msg);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only validates the argument; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Delegates to UiUtils once the null check passes.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * TreeMap keeps the keys sorted as page, page_size, token. Example: after two load-mores from
     * page 1, page is 3, giving {page=3, page_size=10, token=BASE_TOKEN}.
     */
    private Map<String, String> getSearchParams() {

        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("page", page + "");
        params.put("page_size", "10");
        return params;
    }

    /**
     * Makes the fade-in run only for the first response this fragment receives.
     */
    private boolean isInitRecyclerView = false;

    @Override
    public void getNes(BaseResultData baseResultData) {
        // Round-trips through JSON with the shared Gson instance to turn the generic result into a
        // NesMessageBean.
        final NesMessageBean nesMessageBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), NesMessageBean.class);

        // totalPage changes only when the response carries a data object; otherwise the previous
        // value stays.
        if (nesMessageBean.getData() != null) {
            totalPage = nesMessageBean.getData().getTotal_page();
        }
        if (page == 1) {  //第一页
            // A null data object, a null list or an empty list on page 1 all show the empty view
            // and end both refresh and load-more with no more data.
            if (nesMessageBean.getData() == null || nesMessageBean.getData().getData() == null || nesMessageBean.getData().getData().size() <= 0) {

                mRlEmpty.setVisibility(View.VISIBLE);
                refreshView.setVisibility(View.GONE);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                messageAdapter.setNewData(nesMessageBean.getData().getData());
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // Restores the list only if an earlier empty page hid it.
                if (refreshView.getVisibility() == View.GONE) {
                    mRlEmpty.setVisibility(View.GONE);
                    refreshView.setVisibility(View.VISIBLE);
                }


            }

        } else {
            // Example: with totalPage 3, page 4 appends nothing and the footer shows the end of
            // the list, while page 3 still appends its items.
            if (page > totalPage) {  //加载更多
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                messageAdapter.addData(nesMessageBean.getData().getData());
                // notifyDataSetChanged follows addData, so every row is rebound.
                messageAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }

        }
        loading_layout.setVisibility(View.GONE);

        // Set again on each response. The position indexes the adapter's current data, and a null
        // intent from NewsIntentUtils means the tap does nothing.
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent jumpIntent = NewsIntentUtils.getJumpIntent(getActivity(), messageAdapter.getData().get(position));
                if (jumpIntent != null) {
                    startActivity(jumpIntent);
                }
            }
        });


        if (!isInitRecyclerView) {
            isInitRecyclerView = true;
            // fade the first visible items in on the initial draw
            refreshView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // Removes itself so it runs for one frame only; returning true lets
                            // that frame draw.
                            refreshView.getViewTreeObserver().removeOnPreDrawListener(this);

                            for (int i = 0; i < refreshView.getChildCount(); i++) {
                                View v = refreshView.getChildAt(i);
                                // Fades only when the response had at least two items. Child i
                                // starts after i*30 ms and fades for 300 ms, so the fourth visible
                                // row waits 90 ms.
                                if (nesMessageBean.getData().getData().size() >= 2) {
                                    if (refreshView.getAdapter().getItemCount() != 0) {
                                        v.setAlpha(0.0f);
                                        v.animate().alpha(1.0f).setDuration(300).setStartDelay(i * 30).start();
                                    }
                                }
                            }
                            return true;
                        }
                    });
        } else {
            // Later responses add a listener that only removes itself and lets the frame draw, so
            // no fade runs.
            refreshView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            refreshView.getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                    });
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Item animation for BaseQuickAdapter: each view gets a single ObjectAnimator that takes alpha
     * from 0 to 1.
     */
    public class CustomAnimation implements BaseAnimation {
        @Override
        public Animator[] getAnimators(View view) {
            return new Animator[]{
                    ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
            };
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pairs with registerMessageReceiver, called from initData.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Sets a high priority on the filter and adds the single action it accepts.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Handles MESSAGE_RECEIVED_ACTION by reloading the list from page 1 and announcing new
     * messages on EventBus.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {

                    // Same reset as pull-to-refresh: back to page 1, with load-more enabled again.
                    page = 1;
                    mPresenter.getNewMessge(getSearchParams());
                    smartRefreshLayout.setNoMoreData(false);
                    // Posts a PointShowEvent with newsShow set to true on the default EventBus for
                    // any subscriber.
                    PointShowEvent pointShowEvent = new PointShowEvent();
                    pointShowEvent.setNewsShow(true);
                    EventBus.getDefault().post(pointShowEvent);

                }
            } catch (Exception e) {

            }
        }
    }

    private void setCostomMsg(String msg) {
        // Only logs the text under the MsgLog tag; the prefix reads as push text received by the
        // message list.
        MyLog.i("MsgLog", "消息列表接受到的推送信息msg=" + msg);
    }
}
