/*
 * Lets the seller link or unlink QQ and WeChat accounts and shows the state of each link. On start
 * it asks the presenter for the current bind status, and handleBindStatus fills the two labels and
 * two boolean flags from the reply. Tapping a row starts ShareSDK authorization if that account is
 * unbound; if it is bound, the tap opens a confirm dialog that sends a release request. A
 * completed authorization stores the platform in mPlatform and opens a phone-code dialog, and the
 * code entered there is sent with that platform's user id, name and icon. The shared field type
 * records which row was tapped last and decides which request and which label the later callbacks
 * use.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.BindManaBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerBindManagerComponent;
import com.eldetix.waterstationseller.mine.ui.contract.BindManagerContract;
import com.eldetix.waterstationseller.mine.ui.module.BindManagerModule;
import com.eldetix.waterstationseller.mine.ui.presenter.BindManagerPresenter;
import com.eldetix.waterstationseller.mine.ui.view.PhoneCodeDialog;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class BindManagerActivity extends WEActivity<BindManagerPresenter> implements BindManagerContract.View {

    /**
     * Clickable rows for QQ and WeChat. Their listeners are attached in setListener.
     */
    RelativeLayout mRlqq;
    RelativeLayout mRlwx;
    @Inject
    CountDownUtils mCountDownUtils;
    /**
     * Created in initData. It must exist before setListener registers its listener on it, or that
     * call throws.
     */
    PhoneCodeDialog phoneCodeDialog;
    TextView mTvqqBind;
    TextView mTvwxBind;

    /**
     * Read from SharedPreferences in initData and defaults to an empty string. It is shown in the
     * code dialog and sent when a verification code is requested.
     */
    String currentPhone;
    /**
     * Set only in the authorization onComplete callbacks and null until one completes. The dialog
     * confirm and both bind responses read the user id, name and icon from it.
     */
    Platform mPlatform;

    /**
     * Holds "qq" or "wx" once a row has been tapped, and is empty before that. Bind confirmation
     * and releaseWXQQ branch on it, so it must match the row whose flow is still open.
     */
    String type = "";

    /**
     * These flags decide whether a row tap binds or unbinds. They are set from the status reply
     * and flipped by the bind and release responses.
     */
    boolean wxBindStatus = false;
    boolean qqBindStatus = false;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bind_manager;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBindManagerComponent
                .builder()
                .appComponent(appComponent)
                .bindManagerModule(new BindManagerModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void setView() {
        super.setView();
        mRlqq = (RelativeLayout) findViewById(R.id.rl_qq);
        mRlwx = (RelativeLayout) findViewById(R.id.rl_wx);
        mTvqqBind = (TextView) findViewById(R.id.tv_qq_bind);
        mTvwxBind = (TextView) findViewById(R.id.tv_wx_bind);
    }

    @Override
    protected void initData() {
        showLoading();
        // Bind status is requested with only the token. The reply arrives later in
        // handleBindStatus.
        mPresenter.bindStatus(getBindParams());
        phoneCodeDialog = new PhoneCodeDialog(this);
        currentPhone = (String) SPUtils.get(this, "VVregister", "VVphone", "");
    }

    @Override
    protected void setListener() {
        mRlqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unbound account starts authorization, and a bound one asks for confirmation
                // before unbinding.
                if (!qqBindStatus) {
                    bindQQ();
                } else {
                    VvCommonDialog vvCommonDialog = new VvCommonDialog(BindManagerActivity.this);
                    vvCommonDialog.show();
                    vvCommonDialog.setTvContent("确定去解绑QQ吗?");
                    vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                        @Override
                        public void confirmListener() {
                            vvCommonDialog.cancel();
                            showLoading();
                            // "2" selects QQ in the release request, and the WeChat row sends "1".
                            mPresenter.releaseWXQQ(releaseWXQQParams("2"));
                        }

                        @Override
                        public void cancleListener() {
                            vvCommonDialog.cancel();
                        }
                    });
                }
                // This is set after either branch. The confirm dialog, code dialog and responses
                // all run later, so they see this value.
                type = "qq";
            }
        });

        mRlwx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!wxBindStatus) {
                    bindWX();
                } else {
                    VvCommonDialog vvCommonDialog = new VvCommonDialog(BindManagerActivity.this);
                    vvCommonDialog.show();
                    vvCommonDialog.setTvContent("确定去解绑微信吗?");
                    vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                        @Override
                        public void confirmListener() {
                            vvCommonDialog.cancel();
                            showLoading();
                            mPresenter.releaseWXQQ(releaseWXQQParams("1"));
                        }

                        @Override
                        public void cancleListener() {
                            vvCommonDialog.cancel();
                        }
                    });
                }
                type = "wx";
            }
        });

        phoneCodeDialog.setConfirmListener(new PhoneCodeDialog.SetConfirmListener() {
            @Override
            public void getCodeListener() {

                // The countdown starts before the request is sent. If the server rejects the
                // request, getPhone stops the countdown and re-enables the button.
                showCountDown();
                mPresenter.getPhoneNumber(postPhoneParams(currentPhone));
            }

            @Override
            public void confirmListener(String code) {
                // type picks the bind request. mPlatform is the account from the authorization
                // that opened this dialog.
                if ("qq".equals(type)) {
                    showLoading();
                    mPresenter.bindQQ(bindQQParams(mPlatform.getDb().getUserId(), code, mPlatform.getDb().getUserName(), mPlatform.getDb().getUserIcon()));
                } else if ("wx".equals(type)) {
                    showLoading();
                    mPresenter.bindWX(bindWXParams(mPlatform.getDb().getUserId(), code, mPlatform.getDb().getUserName(), mPlatform.getDb().getUserIcon()));
                }
                // The get-code button is reset and the countdown stopped, so the next time the
                // dialog opens it starts idle and clickable.
                phoneCodeDialog.mTvGetCode.setText("获取验证码");
                configCodeEnable(true);
                if (mCountDownUtils != null) {
                    // The callback is empty because nothing needs updating after the countdown is
                    // cancelled.
                    mCountDownUtils.hideCountDown((l, finish) -> {
                    });
                }
                phoneCodeDialog.cancel();
            }

            @Override
            public void cancleListener() {
                phoneCodeDialog.mTvGetCode.setText("获取验证码");
                configCodeEnable(true);
                if (mCountDownUtils != null) {
                    mCountDownUtils.hideCountDown((l, finish) -> {
                    });
                }
                phoneCodeDialog.cancel();
            }
        });

    }

    @Override
    protected String initTitle() {
        return "绑定管理";
    }

    @Override
    protected void initView() {

    }


    @Override
    public void showLoading() {
        // Guarded because mVvLoadingDialog comes from the base activity.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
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

    /**
     * Only the token is needed for the status query. Unlike the builders below, this map is a
     * HashMap, so its iteration order is not sorted.
     */
    private Map<String, String> getBindParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        return params;
    }

    private Map<String, String> postPhoneParams(String telephone) {
        // A TreeMap iterates in key order, so this map yields telephone and then type. "2" is
        // always sent as the type.
        Map<String, String> params = new TreeMap<>();
        params.put("telephone", telephone);
        params.put("type", "2");
        return params;
    }

    private Map<String, String> bindQQParams(String openid_qq, String code, String nickname, String img_url) {
        // Keys iterate alphabetically: code, img_url, nickname, openid_qq, token.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("openid_qq", openid_qq);
        params.put("code", code);
        params.put("nickname", nickname);
        params.put("img_url", img_url);
        return params;
    }

    /**
     * The same fields as the QQ request, except that the platform user id goes under openid_app.
     */
    private Map<String, String> bindWXParams(String openid_app, String code, String nickname, String img_url) {
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("openid_app", openid_app);
        params.put("code", code);
        params.put("nickname", nickname);
        params.put("img_url", img_url);
        return params;
    }

    /**
     * type is "1" for WeChat or "2" for QQ, as passed by the row listeners.
     */
    private Map<String, String> releaseWXQQParams(String type) {
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("type", type);
        return params;
    }

    @Override
    public void handleBindStatus(BaseResultData baseResultData) {
        // The reply is serialized back to JSON with Gson and parsed as BindManaBean, which turns
        // the generic payload into typed entries.
        BindManaBean bindManaBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), BindManaBean.class);
        if (bindManaBean != null&&bindManaBean.getData()!=null) {
            for (int i = 0; i < bindManaBean.getData().size(); i++) {
                // Only entries of type "WX" and "QQ" are handled, and any other type is skipped.
                // For a bound entry the nickname replaces the label and gets the bound colour. For
                // an unbound entry the label keeps its layout text.
                switch (bindManaBean.getData().get(i).getType()) {
                    case "WX":
                        wxBindStatus = bindManaBean.getData().get(i).isStatus();
                        if (bindManaBean.getData().get(i).isStatus()) {
                            mTvwxBind.setText(bindManaBean.getData().get(i).getNickname());
                            mTvwxBind.setTextColor(getResources().getColor(R.color.color_text2));
                        }
                        break;
                    case "QQ":
                        qqBindStatus = bindManaBean.getData().get(i).isStatus();
                        if (bindManaBean.getData().get(i).isStatus()) {
                            mTvqqBind.setText(bindManaBean.getData().get(i).getNickname());
                            mTvqqBind.setTextColor(getResources().getColor(R.color.color_text2));
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void getPhone(BaseResultData baseResultData) {
        // A success code only shows the server message, and the countdown keeps running. Any other
        // code stops the countdown and turns the button into a retry.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            UiUtils.makeText(baseResultData.getMsg());
        } else {
            phoneCodeDialog.mTvGetCode.setText(R.string.query_again);
            configCodeEnable(true);
            if (mCountDownUtils != null) {
                mCountDownUtils.hideCountDown((l, finish) -> {
                });
            }
        }
    }

    @Override
    public void bindQQ(BaseResultData baseResultData) {
        // The flag is set and the label filled from the authorized account in mPlatform, not from
        // the response body.
        qqBindStatus = true;
        mTvqqBind.setTextColor(getResources().getColor(R.color.color_text2));
        mTvqqBind.setText(mPlatform.getDb().getUserName());
        UiUtils.makeText(baseResultData.getMsg());
    }

    @Override
    public void bindWX(BaseResultData baseResultData) {
        // This mirrors bindQQ for the WeChat label and flag.
        wxBindStatus = true;
        mTvwxBind.setTextColor(getResources().getColor(R.color.color_text2));
        mTvwxBind.setText(mPlatform.getDb().getUserName());
        UiUtils.makeText(baseResultData.getMsg());
    }

    @Override
    public void releaseWXQQ(BaseResultData baseResultData) {
        // The response does not say which account was released, so type decides which label resets
        // to the unbound text and grey colour.
        if ("wx".equals(type)) {
            wxBindStatus = false;
            mTvwxBind.setTextColor(getResources().getColor(R.color.colorB8B8B8));
            mTvwxBind.setText("未绑定");
        } else if ("qq".equals(type)) {
            qqBindStatus = false;
            mTvqqBind.setTextColor(getResources().getColor(R.color.colorB8B8B8));
            mTvqqBind.setText("未绑定");
        }
        UiUtils.makeText(baseResultData.getMsg());
    }

    @SuppressLint("StringFormatInvalid")
    private void showCountDown() {
        // The countdown runs for 120 with the button disabled, and the label shows 120 minus
        // onTick, so an onTick of 5 displays "倒计时115". When it finishes, the label switches to the
        // retry string and the button is enabled again.
        mCountDownUtils.showCountDown(120, (onTick, onFinish) -> {
            //倒计时
            if (!onFinish) {
                phoneCodeDialog.mTvGetCode.setText("倒计时" + String.valueOf(120 - onTick));
                configCodeEnable(false);
            } else {
                phoneCodeDialog.mTvGetCode.setText(R.string.query_again);
                configCodeEnable(true);
            }
        });
    }

    /**
     * The button is dimmed to half opacity while disabled and restored to full when enabled.
     */
    private void configCodeEnable(boolean enabled) {
        phoneCodeDialog.mTvGetCode.setEnabled(enabled);
        phoneCodeDialog.mTvGetCode.setClickable(enabled);
        phoneCodeDialog.mTvGetCode.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * QQ授权，成功后弹出验证码对话框
     */
    private void bindQQ() {

        // removeAccount(true) drops any stored QQ authorization before a new one is requested.
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.removeAccount(true);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, final HashMap<String, Object> hashMap) {
                // The platform is kept for the later bind request. The dialog is shown through
                // runOnUiThread so that its UI calls run on the main thread.
                mPlatform = platform;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        phoneCodeDialog.show();
                        phoneCodeDialog.mTvCurrentPhone.setText(currentPhone);
                    }
                });
            }

            // QQ authorization errors and cancellations leave the screen unchanged, with no
            // message and no dialog.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // The return value is discarded.
        plat.isClientValid();
        // If an authorization is still valid, the user sees a toast and no code dialog opens, so
        // mPlatform is not updated.
        if (plat.isAuthValid()) {
            Toast toast = Toast.makeText(this, "已经授权过了", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // ShareSDK gets this activity before showUser(null) requests the user's profile, and
            // the listener's onComplete is what leads to the code dialog.
            ShareSDK.setActivity(this);
            plat.showUser(null);
        }
    }

    /**
     * wechat
     */
    private void bindWX() {
        // This follows the same steps as bindQQ, but with a different SSO setting and a toast on
        // error.
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.removeAccount(true);
        plat.SSOSetting(true);
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, final HashMap<String, Object> hashMap) {
                mPlatform = platform;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        phoneCodeDialog.show();
                        phoneCodeDialog.mTvCurrentPhone.setText(currentPhone);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast toast = Toast.makeText(BindManagerActivity.this, "微信授权失败！", Toast.LENGTH_SHORT);
                toast.show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                System.out.println("微信登录返回");
            }
        });
        plat.isClientValid();
        if (plat.isAuthValid()) {
            Toast toast = Toast.makeText(this, "已经授权过了", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // WeChat calls authorize before showUser, while the QQ flow calls only showUser.
            plat.authorize();
            plat.showUser(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is stopped here so its callback cannot update the dialog after the
        // activity is destroyed.
        if (mCountDownUtils != null) {
            mCountDownUtils.hideCountDown((l, finish) -> {
            });
        }
    }
}
