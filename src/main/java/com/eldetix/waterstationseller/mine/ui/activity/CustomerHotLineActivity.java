/*
 * Customer hotline screen that lists help articles, shows the support hours and opens an in-app
 * support chat. initData sets up the article list, shows the loading dialog and asks the presenter
 * for both the articles and the support info. The presenter answers through getArticle and
 * getServiceInfo, which turn the generic result into typed beans and fill the list and the hours
 * text. Tapping an article opens it in a web view. Tapping online support registers the stored
 * user with the KF5 chat SDK, switches to a login when creation fails, and then starts the chat
 * screen.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.system.init.UserInfoAPI;
import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.system.utils.Preference;
import com.kf5.sdk.system.utils.SafeJson;
import com.kf5.sdk.system.utils.Utils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.ComProblemBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.OnlineCustomBean;
import com.eldetix.waterstationseller.mine.ui.adapter.DividerItemDecoration;
import com.eldetix.waterstationseller.mine.ui.adapter.ProblemAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerCustomerHotLineComponent;
import com.eldetix.waterstationseller.mine.ui.contract.CustomerHotLineContract;
import com.eldetix.waterstationseller.mine.ui.module.CustomerHotLineModule;
import com.eldetix.waterstationseller.mine.ui.presenter.CustomerHotLinePresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.WebviewActivity;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerHotLineActivity extends WEActivity<CustomerHotLinePresenter> implements CustomerHotLineContract.View {

    /**
     * Gets the support-hours label once getServiceInfo succeeds.
     */
    TextView mTvTime;
    LinearLayout mLlCustomOnline;
    LinearLayout mLlTelOnline;

    RecyclerView mRecyclerView;

    ProblemAdapter managerAdapter;
    LinearLayoutManager mLinearLayoutManager;

    /**
     * Last service info parsed in getServiceInfo; it stays null until that response succeeds.
     */
    OnlineCustomBean onlineCustomBean;

    /**
     * Time in milliseconds of the last accepted online-support click. Starting at 0 means the
     * first click always passes the one-second check.
     */
    long currentTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_custom_hotline;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomerHotLineComponent
                .builder()
                .appComponent(appComponent)
                .customerHotLineModule(new CustomerHotLineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();

        // initData and setListener dereference these views, so the lookups must happen before
        // them.
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mLlCustomOnline = (LinearLayout) findViewById(R.id.ll_custom_online);
        mLlTelOnline = (LinearLayout) findViewById(R.id.ll_tel_online);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

    }

    @Override
    protected void initData() {

        mTvTitle.setText("客服热线");
        // The adapter is created here and not in initView, so setListener, which attaches the item
        // click listener to it, must run after initData.
        managerAdapter = new ProblemAdapter(this);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        DividerItemDecoration decoration = new DividerItemDecoration(this, 1);
        decoration.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_main_bg_height_1));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(managerAdapter);

        // Both requests go out together with no order between them, and each response is handled
        // on its own in getArticle or getServiceInfo.
        showLoading();
        mPresenter.getArticle(addParams()); //获取文章列表
        mPresenter.getServiceInfo(UrlConstant.BASE_TOKEN);//获取客服信息
    }

    @Override
    protected void setListener() {
        managerAdapter.setOnItemClickListener(new ProblemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<ComProblemBean.DataBean> list) {
                // The clicked article's URL and title travel as extras under exact string keys, so
                // "laodUrl" must keep this spelling unless the reading side changes with it.
                Intent intent = new Intent(CustomerHotLineActivity.this, WebviewActivity.class);
                intent.putExtra("laodUrl",list.get(position).getArticle_url());
                intent.putExtra("title",list.get(position).getTitle());
                startActivity(intent);
            }
        });
        mLlCustomOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO agent before anything else, including clicks
                // that the time check then ignores.
                VdsAgent.onClick(this, view);
                // ignore repeated clicks within one second
                if (System.currentTimeMillis() - currentTime > 1000) {
                    // Only accepted clicks move the timestamp. For example, a click at 5000 ms is
                    // accepted and stored; one at 5800 ms gives 800, which is not above 1000, so
                    // it is ignored; one at 6001 ms gives 1001 and goes through.
                    currentTime = System.currentTimeMillis();
                    try {
                        // Any exception thrown while building or sending the chat registration is
                        // caught and printed, and the screen stays as it is.
                        getLogin();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mLlTelOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // This entry only shows a maintenance message; no call is started here.
                UiUtils.makeText("正在维护中！");
            }
        });
    }

    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            VvLoadingDialog dialog = mVvLoadingDialog;
            dialog.show();
            // GrowingIO instrumentation of the show() call
            boolean handled = false;
            // Each later check needs handled to still be false, so at most one agent show report
            // runs.
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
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

    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private Map<String, String> addParams() {
        // The article request carries only the base token, under "token".
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        return params;
    }

    @Override
    public void getArticle(BaseResultData searchData) {
        // CODE_SUCCESS is the receiver of equals, so a null code goes to the else branch instead
        // of throwing.
        if (UrlConstant.CODE_SUCCESS.equals(searchData.getCode())) {
            // The generic result is written back to JSON and read again as ComProblemBean to get
            // the typed article list out of the same payload.
            ComProblemBean searchBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(searchData),ComProblemBean.class);
            managerAdapter.notifyAdapter(searchBean.getData(), false);
        } else {
            UiUtils.makeText(searchData.getMsg());
        }
    }

    @Override
    public void getServiceInfo(BaseResultData service) {
        if (UrlConstant.CODE_SUCCESS.equals(service.getCode())) {
            // Same JSON round trip, this time into OnlineCustomBean. The bean is kept in the
            // field, and its work time is shown after a fixed label.
            onlineCustomBean= GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(service),OnlineCustomBean.class);
            mTvTime.setText("客服服务时间："+onlineCustomBean.getData().getWork_time());
        } else {
            UiUtils.makeText(service.getMsg());
        }
    }




    private void getLogin() {
        Map<String, String> params = new ArrayMap<>();
        // Profile values come from the "VVregister" preferences with empty defaults. Phone is sent
        // only when it is non-empty, while email and name are always sent, even when empty.
        String phone = SPUtils.get(this, "VVregister", "VVphone", "").toString();
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        params.put("email", String.valueOf(SPUtils.get(this, "VVregister", "VVCustomerEmail", "")));
        params.put("name", SPUtils.get(this, "VVregister", "VVnickname", "").toString());
        com.kf5.sdk.system.utils.SPUtils.saveUserAgent(Utils.getAgent(new SoftReference<>(this)));
        // The request runs asynchronously: getLogin returns at once, and the outcome arrives in
        // this callback.
        UserInfoAPI.getInstance().createUser(params, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                // The result handling is posted to the UI thread because it may start an activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = SafeJson.parseObj(result);
                            int error = SafeJson.safeInt(jsonObject, "error");
                            // An error of 0 means the user was created; any other value passes the
                            // same params to loginUser instead.
                            if (error == 0) {
                                //登录成功
                                Preference.saveBoolLogin(CustomerHotLineActivity.this, true);
                                JSONObject dataObject = SafeJson.safeObject(jsonObject, "data");
                                JSONObject userObject = SafeJson.safeObject(dataObject, "user");
                                // With no user object, nothing more happens. getString and getInt
                                // throw JSONException when userToken or id is missing; the catch
                                // below prints it, and the chat screen is not opened.
                                if (userObject != null) {
                                    String userToken = userObject.getString("userToken");
                                    int id = userObject.getInt("id");
                                    // The token and id are stored in the chat SDK's preferences
                                    // before KF5ChatActivity starts.
                                    com.kf5.sdk.system.utils.SPUtils.saveUserToken(userToken);
                                    com.kf5.sdk.system.utils.SPUtils.saveUserId(id);
                                    Intent intent = new Intent(CustomerHotLineActivity.this, KF5ChatActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                //创建用户失败时改为登录
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reuses the map built for creation, so the login sends
                                        // the same phone, email and name.
                                        loginUser(params);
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

            }
        });

    }

    /**
     * Login path taken when user creation reports an error. It parses the reply the same way
     * getLogin does, and on success it stores the token and id and opens the chat.
     */
    private void loginUser(Map<String, String> params) {
        UserInfoAPI.getInstance().loginUser(params, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = SafeJson.parseObj(result);
                            int error = SafeJson.safeInt(jsonObject, "error");
                            if (error == 0) {
                                Preference.saveBoolLogin(CustomerHotLineActivity.this, true);
                                JSONObject dataObject = SafeJson.safeObject(jsonObject, "data");
                                JSONObject userObject = SafeJson.safeObject(dataObject, "user");
                                if (userObject != null) {
                                    String userToken = userObject.getString("userToken");
                                    int id = userObject.getInt("id");
                                    com.kf5.sdk.system.utils.SPUtils.saveUserToken(userToken);
                                    com.kf5.sdk.system.utils.SPUtils.saveUserId(id);
                                    Intent intent = new Intent(CustomerHotLineActivity.this, KF5ChatActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                // On a non-zero error the reply's message field is shown as a
                                // toast; if that field is missing, the JSONException is printed
                                // and nothing is shown.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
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

            }
        });
    }




}
