/*
 * Runs the seller app's login screen. It offers password login, SMS-code registration, WeChat and
 * QQ sign-in, guest login, and one-tap carrier number login through the JVerification SDK. Click
 * handlers check the input and start a presenter step. The presenter then calls back into the
 * LoginContract.View methods here, which build parameter maps from form fields and device
 * identifiers and send them on. The shared field logintype records which path is in flight and
 * decides how getLogin and getBackVer handle the server's reply. A successful login saves the
 * token and profile under "VVregister" in SPUtils, sets UrlConstant.BASE_TOKEN and opens
 * HomeActivityActivity unless the "isClose" extra was set.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvShowWebDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.OKHttpUtils;
import com.eldetix.waterstationseller.issue.bean.AttentionsBean;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerLoginComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.LoginContract;
import com.eldetix.waterstationseller.mvp.ui.module.LoginModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.LoginPresenter;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.JiumsdkUtil;
import com.eldetix.waterstationseller.utils.PhoneUtils;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.eldetix.waterstationseller.utils.SimulatorUtils;
import com.eldetix.waterstationseller.utils.UserIdUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Serves as the presenter's view through LoginContract.View, and as the single click listener for
 * every button wired in setListener, with onClick dispatching on the view id.
 */
public class LoginActivity extends WEActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    /**
     * Used only by onBackPressed to close every activity the manager tracks.
     */
    @Inject
    AppManager appManager;
    /**
     * Runs the resend countdown on the SMS-code button and is told to stop in onDestroy.
     */
    @Inject
    CountDownUtils mCountDownUtils;
    /**
     * Supplies the IMEI, MAC and utdid values that every login and registration parameter map
     * sends to the server.
     */
    @Inject
    EquipmentUtils equipmentUtils;
    private LinearLayout ll_top;
    private RelativeLayout rl_login_content;
    private LinearLayout ll_three_login;
    private RelativeLayout rl_register_content;
    private TextView tv_login_bt;
    private TextView tv_regi_code;
    private ImageView iv_clo_eye_two;
    private ImageView iv_clo_eye;
    private EditText et_passwordOne;
    private EditText et_passwordTwo;
    //登录控件
    private TextView tv_register_bt;
    private TextView tv_register;
    private EditText et_phone;
    private EditText et_password;
    private EditText et_regi_phone;
    private EditText et_regi_code;
    private TextView tvback;
    private TextView tv_agreeprivacy;
    private RelativeLayout rl_password;
    private ImageView iv_close_eye;
    /**
     * Each of these three flags is true while its password field is masked. is_close_agen belongs
     * to iv_clo_eye and et_passwordOne, and is_close belongs to iv_clo_eye_two and et_passwordTwo.
     */
    private boolean is_pwd_close = true;
    private boolean is_close = true;
    private boolean is_close_agen = true;
    private TextView TVweixin;
    private TextView tv_QQ;
    private TextView tv_tourist;
    private TextView tv_login;
    private TextView tv_customer_service;
    private TextView tv_click_login;
    private TextView tv_agreement;
    /**
     * Holds the wrapped user-agreement HTML. It stays empty until getViewWeb gets a successful
     * reply with non-empty content.
     */
    private String URL = "";
    private boolean islogin = true;
    /**
     * Read from the "isClose" intent extra. When true, a successful login just finishes this
     * screen and does not open HomeActivityActivity.
     */
    private boolean isClose = false;

    /**
     * Login path in flight: "1" password, "2" WeChat, "3" QQ, "5" guest. One-tap login never
     * assigns it, so that path keeps whatever value was set last, starting from "0".
     */
    String logintype = "0";

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills the @Inject fields and mPresenter. It must run before any click handler or
        // callback that uses them.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }


    /**
     * Binds every view field. setListener dereferences all of these, so a view id missing from the
     * layout would fail there with a null listener target.
     */
    @Override
    protected void setView() {
        super.setView();
        ll_top = findViewById(R.id.ll_top);
        rl_login_content = findViewById(R.id.rl_login_content);
        ll_three_login = findViewById(R.id.ll_three_login);
        rl_register_content = findViewById(R.id.rl_register_content);
        tv_login_bt = findViewById(R.id.tv_login_bt);
        tv_register_bt = findViewById(R.id.tv_register_bt);
        tv_register = findViewById(R.id.tv_register);
        et_phone = findViewById(R.id.et_phone);
        rl_password = findViewById(R.id.rl_password);
        et_password = findViewById(R.id.et_password);
        iv_close_eye = findViewById(R.id.iv_close_eye);
        et_regi_phone = findViewById(R.id.et_regi_phone);
        et_regi_code = findViewById(R.id.et_regi_code);
        tv_regi_code = findViewById(R.id.tv_regi_code);
        et_passwordOne = findViewById(R.id.et_passwordOne);
        et_passwordTwo = findViewById(R.id.et_passwordTwo);
        iv_clo_eye = findViewById(R.id.iv_clo_eye);
        iv_clo_eye_two = findViewById(R.id.iv_clo_eye_two);
        tv_login = findViewById(R.id.tv_login);
        tvback = findViewById(R.id.tvback);


        TVweixin = (TextView) this.findViewById(R.id.TVweixin);
        tv_QQ = (TextView) this.findViewById(R.id.tv_QQ);
        tv_tourist = (TextView) this.findViewById(R.id.tv_tourist);
        tv_customer_service = (TextView) this.findViewById(R.id.tv_customer_service);
        tv_click_login = (TextView) this.findViewById(R.id.tv_click_login);
        tv_agreement = (TextView) this.findViewById(R.id.tv_agreement);
        tv_agreeprivacy = (TextView) this.findViewById(R.id.tv_agree_privacy);
    }

    /**
     * Created in initData and handed to the presenter through getRxPermissions.
     */
    private RxPermissions mRxPermissions;

    @Override
    protected void initView() {
        // Opens the one-tap auth page automatically only when READ_PHONE_STATE is already granted,
        // and asks for nothing here. The check uses the rxPermissions field, not the
        // mRxPermissions assigned in initData.
        if (rxPermissions.isGranted("android.permission.READ_PHONE_STATE")) {
            loginAuth(this);
        }

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    protected void initData() {
        // Starts the agreement fetch early so URL is usually filled before the user taps an
        // agreement link.
        mRxPermissions = new RxPermissions(this);
        getViewWeb();
        isClose = getIntent().getBooleanExtra("isClose", false);
    }


    @Override
    protected void setListener() {
        tv_login_bt.setOnClickListener(this);
        tv_register_bt.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tvback.setOnClickListener(this);
        TVweixin.setOnClickListener(this);
        tv_QQ.setOnClickListener(this);
        tv_tourist.setOnClickListener(this);
        iv_close_eye.setOnClickListener(this);
        iv_clo_eye.setOnClickListener(this);
        iv_clo_eye_two.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        tv_agreeprivacy.setOnClickListener(this);
        tv_regi_code.setOnClickListener(this);
        tv_customer_service.setOnClickListener(this);
        tv_click_login.setOnClickListener(this);
    }


    @Override
    public void showLoading() {
        // Null-guarded so calls made before the dialog exists do nothing.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Cancels only a dialog that is showing, so a second call in a row has no effect.
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Besides the toast, it also closes the loading dialog, so a presenter error message ends
        // any spinner that showLoading started.
        UiUtils.makeText(message);
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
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
    public void onBackPressed() {
        // Back does not return to a previous screen. It asks AppManager to close all activities it
        // knows about.
        appManager.killAll();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Login tab: highlights its button, shows the password form and the third-party row,
            // and hides the registration form.
            case R.id.tv_login_bt:
                tv_login_bt.setBackgroundResource(R.mipmap.login_sure);
                tv_login_bt.setTextColor(getResources().getColor(R.color.color_account_text));
                tv_register_bt.setTextColor(getResources().getColor(R.color.white));
                tv_register_bt.setBackgroundColor(getResources().getColor(R.color.transparent));
                rl_login_content.setVisibility(View.VISIBLE);
                ll_three_login.setVisibility(View.VISIBLE);

                rl_register_content.setVisibility(View.GONE);
                break;
            // Registration tab: the mirror image of the login tab, with the third-party row hidden
            // as well.
            case R.id.tv_register_bt:
                tv_login_bt.setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_login_bt.setTextColor(getResources().getColor(R.color.white));
                tv_register_bt.setTextColor(getResources().getColor(R.color.color_account_text));
                tv_register_bt.setBackgroundResource(R.mipmap.login_sure);
                rl_login_content.setVisibility(View.GONE);
                ll_three_login.setVisibility(View.GONE);
                rl_register_content.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_register:
                // Registration, password, WeChat, QQ and guest login all refuse to run on an
                // emulator, as SimulatorUtils detects it.
                if (SimulatorUtils.isSimulator(this)) {
                    showMessage("暂不支持模拟器用户");
                    return;
                }
                showLoading();
                // Nothing is validated here. postRegister, a contract callback, holds the password
                // checks and sends the registration request.
                mPresenter.getSearch();
                break;
            case R.id.tv_login:
                if (SimulatorUtils.isSimulator(this)) {
                    showMessage("暂不支持模拟器用户");
                    return;
                }
                // Set before validation, so a rejected attempt still leaves logintype at "1".
                logintype = "1";
                String phoneNumber = et_phone.getText().toString();
                if (TextUtils.isEmpty(phoneNumber.replace(" ", ""))) {
                    showMessage(getString(R.string.prompt_null_phone));
                    return;
                }
                // Spaces are stripped for the pattern check, but the length check only trims the
                // ends. For example, "138 0000 0000" passes isMobileNO after stripping yet trims
                // to 13 characters and is rejected.
                if (!PhoneUtils.isMobileNO(phoneNumber.replace(" ", "")) || phoneNumber.trim().length() != 11) {
                    showMessage(getString(R.string.prompt_legal_phone));
                    return;
                }
                // The password is not trimmed, so six spaces count as six characters.
                if (et_password.getText().toString().length() < 6) {
                    showMessage("请正确输入密码！");
                    return;
                }
                showLoading();
                // The login request is sent later from getPerRx, which reads the phone and
                // password fields at that moment.
                mPresenter.getPerminsson();
                break;
            case R.id.tv_regi_code:
                String regiPhoneNumber = et_regi_phone.getText().toString();
                if (TextUtils.isEmpty(regiPhoneNumber.replace(" ", ""))) {
                    showMessage(getString(R.string.prompt_null_phone));
                    return;
                }
                if (!PhoneUtils.isMobileNO(regiPhoneNumber.replace(" ", "")) || regiPhoneNumber.trim().length() != 11) {
                    showMessage(getString(R.string.prompt_legal_phone));
                    return;
                }
                showLoading();
                // Sends the trimmed phone with type "1". The getPhone callback then starts the
                // resend countdown.
                mPresenter.getPhoneNumber(postPhoneParams(regiPhoneNumber.trim()));
                break;
            case R.id.TVweixin://微信登陆
                if (SimulatorUtils.isSimulator(this)) {
                    showMessage("暂不支持模拟器用户");
                    return;
                }
                Platform wxPlatform = ShareSDK.getPlatform(Wechat.NAME);
                // removeAccount(true) clears cached authorization so each tap authorizes again.
                wxPlatform.removeAccount(true);//移除授权状态和本地缓存，下次授权会重新授权
                wxPlatform.SSOSetting(true);
                wxPlatform.setPlatformActionListener(new PlatformActionListener() {
                    // Authorization success stores the platform in mPlatform, which getLogin's
                    // "-8" branch reads, and asks the presenter to continue with flag 2 (WeChat).
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {//进入到这个回调相当于授权成功了
                        mPlatform = platform;
                        mPresenter.getLoginOtherPerRx(platform, 2);

                        UiUtils.makeText("微信授权成功！");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        UiUtils.makeText("微信授权失败！");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        System.out.println("微信登录返回");
                    }
                });
                wxPlatform.isClientValid();//判断微信客户端是否存在
                if (wxPlatform.isAuthValid()) {
                    UiUtils.makeText("已经授权过了");
                    return;
                }
                // authorize() then showUser(null). The listener above, not this method, drives the
                // server login.
                wxPlatform.authorize();
                wxPlatform.showUser(null);//获取用户资料
                break;
            case R.id.tv_QQ://QQ登陆
                if (SimulatorUtils.isSimulator(this)) {
                    showMessage("暂不支持模拟器用户");
                    return;
                }
                Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
                qqPlatform.removeAccount(true);//移除授权状态和本地缓存，下次授权会重新授权
                qqPlatform.SSOSetting(false);
                qqPlatform.setPlatformActionListener(new PlatformActionListener() {
                    // Same flow as WeChat with flag 3. QQ errors and cancels are ignored without a
                    // message, and the QQ path calls showUser without authorize.
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {//进入到这个回调相当于授权成功了
                        mPlatform = platform;
                        mPresenter.getLoginOtherPerRx(platform, 3);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                qqPlatform.isClientValid();//判断QQ客户端是否存在
                if (qqPlatform.isAuthValid()) {
                    UiUtils.makeText("已经授权过了");
                    return;
                }
                // Hands this activity to ShareSDK before the QQ user request.
                ShareSDK.setActivity(LoginActivity.this);

                qqPlatform.showUser(null);//获取用户资料

                break;
            case R.id.tv_tourist://游客登陆
                if (SimulatorUtils.isSimulator(this)) {
                    showMessage("暂不支持模拟器用户");
                    return;
                }
                showLoading();
                MyLog.e(TAG, "onClick: 游客登陆");
                // The presenter calls back getPerOtherRx(int) with this code, which becomes
                // login_type. logintype is assigned after this call, and getLogin reads it when
                // the reply arrives to decide whether to store the guest user id.
                mPresenter.getLoginOtherPerRx(5);
                logintype = "5";
                break;
            case R.id.tvback:
                startActivity(new Intent(this, BackPasswordActivity.class));
                break;
            case R.id.iv_close_eye:
                // Tapping swaps the icon and switches between visible and masked password input
                // types, then flips the flag.
                if (is_pwd_close) {
                    iv_close_eye.setImageResource(R.mipmap.icon_open_eyes);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    is_pwd_close = false;
                } else {
                    iv_close_eye.setImageResource(R.mipmap.icon_close_eyes);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    is_pwd_close = true;
                }
                break;
            case R.id.iv_clo_eye:
                if (is_close_agen) {
                    iv_clo_eye.setImageResource(R.mipmap.icon_open_eyes);
                    et_passwordOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                    is_close_agen = false;
                } else {
                    iv_clo_eye.setImageResource(R.mipmap.icon_close_eyes);
                    et_passwordOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    is_close_agen = true;
                }
                break;
            case R.id.iv_clo_eye_two:
                if (is_close) {
                    iv_clo_eye_two.setImageResource(R.mipmap.icon_open_eyes);
                    et_passwordTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    is_close = false;
                } else {
                    iv_clo_eye_two.setImageResource(R.mipmap.icon_close_eyes);
                    et_passwordTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    is_close = true;
                }
                break;
            case R.id.tv_customer_service://客服
                // The extra keys "laodUrl" and "title" must match what WebviewActivity reads.
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("laodUrl", "https://kefu.example/kchat/000000");
                intent.putExtra("title", "客服");
                startActivity(intent);
                break;
            case R.id.tv_click_login:
                // Checked again inside loginAuth. This early check lets the user see a toast about
                // mobile data instead of a silent return.
                if (!JVerificationInterface.checkVerifyEnable(this)) {
                    UiUtils.makeText("请检查数据网络是否连接");
                    return;
                }


                // The presenter later calls getQuickLogin, which opens the auth page through
                // loginAuth.
                mPresenter.getQuickLoginPx();
                break;
            case R.id.tv_agreement:
                // Both the agreement and the privacy links open the same agreement dialog.
                setAgreementShow();
                break;
            case R.id.tv_agree_privacy:
                setAgreementShow();
                break;
            default:
                break;

        }
    }


    /**
     * 设置用户协议
     */
    private void setAgreementShow() {
        // getViewWeb is asynchronous, so the dialog below still renders the current, possibly
        // empty, URL. A refetch only helps a later tap.
        if (TextUtils.isEmpty(URL)) {
            getViewWeb();
        }
        vvShowWebDialog.show();
        vvShowWebDialog.mTvTitle.setText("用户协议");
        // getNewContent stretches images to the dialog width before the HTML is loaded.
        vvShowWebDialog.mTvContent.loadDataWithBaseURL(null, getNewContent(URL), "text/html", "utf-8", null);
        vvShowWebDialog.setConfirmListener(new VvShowWebDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                vvShowWebDialog.cancel();

            }

            // Declining the agreement closes the dialog and finishes this login screen.
            @Override
            public void cancleListener() {
                vvShowWebDialog.cancel();
                finish();
            }
        });

    }

    /**
     * Fetches the agreement text with a GET request and stores the result in URL.
     */
    private void getViewWeb() {

        Map<String, Object> headerParams = new HashMap<>();//header
        headerParams.put("Authorization", UrlConstant.Authorization);
        headerParams.put("system_id", "1");
        headerParams.put("platform_id", "5");

        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("type", "1");
        // The literal part ends in "&", so buildMap is called with encode=false to append the
        // common parameters without a leading "?".
        String url2 = UrlConstant.BASE_URL + "banner/getAttentions?token=" + UrlConstant.BASE_TOKEN + "&type=1" + "&";
        Map<String, String> addCommonParams = CommonUtils.addCommonParams(params);

        OKHttpUtils.getInstance().getDataAsyn(url2 + buildMap(addCommonParams, false), new OKHttpUtils.MyNetCall() {

            @Override
            public void success(Call call, Response response) throws IOException {

                String json = response.body().string();
                // The reply is serialized back to JSON and parsed again as AttentionsBean to reach
                // data.content. A reply without a success code leaves URL untouched.
                BaseResultData baseResultData = GsonSingleton.getInstance().fromJson(json, BaseResultData.class);

                if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
                    String data = GsonSingleton.getInstance().toJson(baseResultData);
                    AttentionsBean activityBean = GsonSingleton.getInstance().fromJson(data, AttentionsBean.class);

                    String content = activityBean.getData().getContent();

                    String string = TextUtils.isEmpty(content) ? content : LoginActivity.unicodeDecode(content);
                    if (!TextUtils.isEmpty(content)) {
                        URL = "<html>\n" +
                                "\t<head>\n" +
                                "\t\t<meta charset=\"UTF-8\">\n" +
                                "\t</head>\n" +
                                "\t\n" +
                                "\t<body>" + string +
                                "</html>";
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });

    }


    public static String unicodeDecode(String string) {
        Pattern p = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher m = p.matcher(string);
        while (m.find()) {
            String substring = m.group(2);
            int i = Integer.parseInt(substring, 16);
            char ch = (char) i;
            String substring2 = m.group(1);
            string = string.replace(substring2, ch + "");
        }
        return string;
    }


    public static String getNewContent(String htmltext) {
        try {
            // Parses with Jsoup and sets width="100%" and height="auto" on every img so pictures
            // fit the dialog. It returns the whole serialized document, and on any exception the
            // input is returned unchanged.
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    private Map<String, String> postPhoneParams(String params) {
        // TreeMap keeps the keys sorted (telephone, type). This map is the SMS-code request body.
        Map<String, String> dataParams = new TreeMap<>();
        dataParams.put("telephone", params);
        dataParams.put("type", "1");

        return dataParams;
    }

    /**
     * Password-login body. Device fields come from EquipmentUtils, and the utdid doubles as
     * uniq_id.
     */
    private Map<String, String> postPhoneParams(String phone, String pwd) {
        Map<String, String> dataParams = new HashMap<>();
        dataParams.put("telephone", phone);
        dataParams.put("password", pwd);

        dataParams.put("imei", equipmentUtils.getUniqueId(this));
        dataParams.put("mac", equipmentUtils.getMac(this));
        dataParams.put("model", EquipmentUtils.getSystemModel());//系统型号
        dataParams.put("name", EquipmentUtils.getSystemDEVICE());
        dataParams.put("uniq_id", equipmentUtils.getUtdid(this));

        return dataParams;
    }

    /**
     * QQ body: the platform user id goes under openid_qq. The device utdid is sent twice, as
     * openid_guest and as uniq_id.
     */
    private Map<String, String> postThirdLoginParams(String openid, String img_url, String nickname, String logintype) {
        Map<String, String> dataParams = new TreeMap<>();
        dataParams.put("openid_guest", equipmentUtils.getUtdid(this));
        dataParams.put("openid_qq", openid);
        dataParams.put("img_url", img_url);
        dataParams.put("nickname", nickname);
        dataParams.put("login_type", logintype);

        dataParams.put("imei", equipmentUtils.getUniqueId(this));
        dataParams.put("mac", equipmentUtils.getMac(this));
        dataParams.put("model", EquipmentUtils.getSystemModel());//系统型号
        dataParams.put("name", EquipmentUtils.getSystemDEVICE());
        dataParams.put("uniq_id", equipmentUtils.getUtdid(this));
        return dataParams;
    }

    /**
     * Same as the QQ map except that the platform user id goes under openid_app.
     */
    private Map<String, String> postThirdWeiXinLoginParams(String openid, String img_url, String nickname, String logintype) {
        Map<String, String> dataParams = new TreeMap<>();
        dataParams.put("openid_guest", equipmentUtils.getUtdid(this));
        dataParams.put("openid_app", openid);
        dataParams.put("img_url", img_url);
        dataParams.put("nickname", nickname);
        dataParams.put("login_type", logintype);

        dataParams.put("imei", equipmentUtils.getUniqueId(this));
        dataParams.put("mac", equipmentUtils.getMac(this));
        dataParams.put("model", EquipmentUtils.getSystemModel());//系统型号
        dataParams.put("name", EquipmentUtils.getSystemDEVICE());
        dataParams.put("uniq_id", equipmentUtils.getUtdid(this));
        return dataParams;
    }


    /**
     * Guest body. Besides the shared device fields, it adds the uid stored by UserIdUtils, the
     * Android id and the device's own phone number. getLogin writes the returned user id back
     * through UserIdUtils for guest logins.
     */
    private Map<String, String> postTouristLoginParams(String logintype) {
        Map<String, String> dataParams = new TreeMap<>();
        dataParams.put("openid_guest", equipmentUtils.getUtdid(this));
        dataParams.put("login_type", logintype);

        dataParams.put("imei", equipmentUtils.getUniqueId(this));
        dataParams.put("mac", equipmentUtils.getMac(this));
        dataParams.put("model", EquipmentUtils.getSystemModel());//系统型号
        dataParams.put("name", EquipmentUtils.getSystemDEVICE());
        dataParams.put("uniq_id", equipmentUtils.getUtdid(this));
        dataParams.put("uid", new UserIdUtils.Builder().init(this).get().getFp());
        dataParams.put("android_id", EquipmentUtils.getAndroidId(this));
        dataParams.put("android_tel", EquipmentUtils.getNativePhoneNumber(this));
        return dataParams;
    }


    /**
     * One-tap body. loginToken is the content string that JVerification returned with code 6000.
     */
    private Map<String, String> postJiSdkParams(String loginToken) {
        Map<String, String> dataParams = new HashMap<>();

        dataParams.put("imei", equipmentUtils.getUniqueId(this));
        dataParams.put("mac", equipmentUtils.getMac(this));
        dataParams.put("model", EquipmentUtils.getSystemModel());//系统型号
        dataParams.put("name", EquipmentUtils.getSystemDEVICE());
        dataParams.put("uniq_id", equipmentUtils.getUtdid(this));
        dataParams.put("loginToken", loginToken);

        return dataParams;
    }

    /**
     * Registration body. Both password fields are sent so the server receives the repeat as well.
     */
    private Map<String, String> postRegisterParams(String phone, String code, String pwd, String repwd) {
        Map<String, String> dataParams = new TreeMap<>();
        dataParams.put("telephone", phone);
        dataParams.put("code", code);
        dataParams.put("password", pwd);
        dataParams.put("repassword", repwd);

        dataParams.put("imei", equipmentUtils.getUniqueId(this));
        dataParams.put("mac", equipmentUtils.getMac(this));
        dataParams.put("model", EquipmentUtils.getSystemModel());//系统型号
        dataParams.put("name", EquipmentUtils.getSystemDEVICE());

        dataParams.put("uniq_id", equipmentUtils.getUtdid(this));
        return dataParams;
    }

    @Override
    public void getRegister(RegisterBean registerBean) {
        // The server message is shown on both success and failure. Only success sets the global
        // token, saves the five "VVregister" entries and opens home, and it does so regardless of
        // isClose.
        UiUtils.makeText(registerBean.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(registerBean.getCode())) {
            UrlConstant.BASE_TOKEN = registerBean.getData().getToken();
            SPUtils.put(LoginActivity.this, "VVregister", "VVtoken", registerBean.getData().getToken());
            SPUtils.put(LoginActivity.this, "VVregister", "VVuserid", registerBean.getData().getInfo().getId());
            SPUtils.put(LoginActivity.this, "VVregister", "VVphone", registerBean.getData().getInfo().getTelephone());
            SPUtils.put(LoginActivity.this, "VVregister", "VVnickname", registerBean.getData().getInfo().getNickname());
            SPUtils.put(LoginActivity.this, "VVregister", "VVmigurl", registerBean.getData().getInfo().getImg_url());
            startActivity(new Intent(LoginActivity.this, HomeActivityActivity.class));
            finish();
        }
    }

    @Override
    public void postRegister() {
        // Both passwords must be at least 6 characters after trimming and must be equal. For
        // example, "abc123" and "abc124" are rejected as a mismatch. hideLoading closes the
        // spinner started by the registration tap. The SMS code is sent untrimmed.
        String passwordOne = et_passwordOne.getText().toString().trim();
        String passwordTwo = et_passwordTwo.getText().toString().trim();
        if (passwordOne.length() < 6 || passwordTwo.length() < 6) {
            UiUtils.makeText("密码不能少于6位");
            hideLoading();
            return;
        }
        if (!passwordOne.equals(passwordTwo)) {
            UiUtils.makeText("密码不一致");
            hideLoading();
            return;
        }
        mPresenter.getRegisterNumber(postRegisterParams(
                et_regi_phone.getText().toString().trim(),
                et_regi_code.getText().toString(),
                et_passwordOne.getText().toString().trim(),
                et_passwordTwo.getText().toString().trim()
        ));
    }

    @Override
    public void getQuickLogin() {
        loginAuth(this);
    }

    @Override
    public void getLogin(BaseResultData baseResultData) {

        // A success reply is re-parsed as RegisterBean to read the token and profile. The token
        // goes into UrlConstant.BASE_TOKEN before anything is saved.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            UiUtils.makeText(baseResultData.getMsg());
            String data = GsonSingleton.getInstance().toJson(baseResultData);
            RegisterBean registeregisterBean = GsonSingleton.getInstance().fromJson(data, RegisterBean.class);
            UrlConstant.BASE_TOKEN = registeregisterBean.getData().getToken();
            // Storage errors are only logged, so navigation below still happens.
            try {
                SPUtils.put(LoginActivity.this, "VVregister", "VVtoken", registeregisterBean.getData().getToken());
                SPUtils.put(LoginActivity.this, "VVregister", "VVuserid", registeregisterBean.getData().getInfo().getId());
                SPUtils.put(LoginActivity.this, "VVregister", "VVphone", registeregisterBean.getData().getInfo().getTelephone());
                SPUtils.put(LoginActivity.this, "VVregister", "VVnickname", registeregisterBean.getData().getInfo().getNickname());
                SPUtils.put(LoginActivity.this, "VVregister", "VVmigurl", registeregisterBean.getData().getInfo().getImg_url());
                // Only guest logins store the returned user id through UserIdUtils.
                if ("5".equals(logintype)) {
                    new UserIdUtils.Builder().init(this).put(String.valueOf(registeregisterBean.getData().getInfo().getId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isClose)
                startActivity(new Intent(LoginActivity.this, HomeActivityActivity.class));
            // The auth page was opened with setAutoFinish(false), so it is closed here once a
            // login that began on it succeeds.
            if (isJiUmSdkLogin) {
                JiumsdkUtil.dismissLoginAuthActivity(true);
                isJiUmSdkLogin = false;
            }
            finish();
        } else if ("-8".equals(baseResultData.getCode())) {
            Intent intent = new Intent(this, BindingPhoneActivity.class);
            intent.putExtra("userID", mPlatform.getDb().getUserId());
            intent.putExtra("imgurl", mPlatform.getDb().getUserIcon());
            intent.putExtra("nickname", mPlatform.getDb().getUserName());
            intent.putExtra("logintype", logintype);
            startActivityForResult(intent, 109);
        } else {
            UiUtils.makeText(baseResultData.getMsg());
        }
    }

    @Override
    public void getPerRx() {

        // Phone is trimmed but the password is sent exactly as typed.
        mPresenter.getLogin(postPhoneParams(et_phone.getText().toString().trim(), et_password.getText().toString()));

    }

    @Override
    public void getPerOtherRx(Platform platform, int flag) {
        // The spinner is closed first. Flags other than 2 and 3 send nothing.
        hideLoading();
        if (flag == 2) {
            logintype = "2";

            mPresenter.getLoginOtherwx(postThirdWeiXinLoginParams(
                    platform.getDb().getUserId(),
                    platform.getDb().getUserIcon(),
                    platform.getDb().getUserName(),
                    "2"));

        } else if (flag == 3) {
            logintype = "3";

            mPresenter.getLoginOtherqq(postThirdLoginParams(
                    platform.getDb().getUserId(),
                    platform.getDb().getUserIcon(),
                    platform.getDb().getUserName(),
                    "3"));
        }

    }

    @Override
    public void getPerOtherRx(int code) {
        // The int code becomes the login_type string, so 5 gives "5".
        mPresenter.getLoginOthergu(postTouristLoginParams(code + ""));
    }

    /**
     * Last platform that finished third-party authorization, kept for the "-8" binding step in
     * getLogin.
     */
    Platform mPlatform;

    @Override
    public void getPhone(BaseResultData baseResultData) {
        // The countdown starts before the message, whatever code the reply carries.
        showregitCountDown();
        UiUtils.makeText(baseResultData.getMsg());
    }


    @Override
    public void getBackVer(BaseResultData baseResultData) {

        // For third-party and guest logins the phone number comes from the reply. Otherwise it is
        // the typed one. Both routes open LoginVerifiActivity under request code 109.
        if ("2".equals(logintype) || "3".equals(logintype) || "5".equals(logintype)) {
            String data = GsonSingleton.getInstance().toJson(baseResultData);

            RegisterBean registerBean = GsonSingleton.getInstance().fromJson(data, RegisterBean.class);
            Intent intent = new Intent(this, LoginVerifiActivity.class);
            intent.putExtra("phone", registerBean.getData().getInfo().getTelephone());
            startActivityForResult(intent, 109);
        } else {
            Intent intent = new Intent(this, LoginVerifiActivity.class);
            intent.putExtra("phone", et_phone.getText().toString().trim());
            startActivityForResult(intent, 109);
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void showregitCountDown() {
        // Counts 120 steps. With aLong = 20 the label reads the countdown text followed by 100,
        // and the button stays disabled until the finish callback restores the retry text and
        // enables it.
        mCountDownUtils.showCountDown(120, (aLong, finish) -> {
            if (!finish) {
                // 倒计时
                tv_regi_code.setText("倒计时" + String.valueOf(120 - aLong));
                regitCodeEnable(false);

            } else {
                tv_regi_code.setText(R.string.query_again);
                regitCodeEnable(true);
            }
        });
    }

    private void regitCodeEnable(boolean ischeck) {
        tv_regi_code.setEnabled(ischeck);
        tv_regi_code.setClickable(ischeck);
        // A disabled button is drawn at half opacity.
        tv_regi_code.setAlpha(ischeck ? 1.0f : 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the countdown helper an empty callback through hideCountDown when it was injected.
        if (mCountDownUtils != null)
            mCountDownUtils.hideCountDown((aLong, finish) -> {
            });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.loginactivity;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            // Request code 109 is shared by BindingPhoneActivity and LoginVerifiActivity.
            // RESULT_OK from either is treated as a completed login, and other results leave this
            // screen open.
            case 109:
                if (resultCode == Activity.RESULT_OK) {
                    if (!isClose)
                        startActivity(new Intent(LoginActivity.this, HomeActivityActivity.class));
                    finish();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns a map into "key=value&" pairs, always with a trailing "&". Values are URL-encoded as
     * UTF-8, but keys are not. Null or empty values become "key=&". encode=true only prefixes "?".
     * For example, {"a":"x y","b":""} gives "a=x+y&b=&", in HashMap order.
     */
    public String buildMap(Map<String, String> map, boolean encode) {
        //遍历map
        StringBuffer param = new StringBuffer();
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                param.append(key + "=");
                //根据key拿到map的值
                if (StringUtils.isEmpty(map.get(key))) {
                    param.append("&");
                    continue;
                }
                String value = map.get(key);
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                param.append(value + "&");
            }
        }
        if (encode) {
            return "?" + param.toString();
        }
        return param.toString();
    }


    /**
     * Transparent loading overlay shown while JVerification prepares the auth page.
     */
    private AlertDialog alertDialog;
    /**
     * True once a login began from the one-tap page (token received, or a WeChat, QQ or guest icon
     * tapped there). getLogin uses it to dismiss that page and then clears it.
     */
    private boolean isJiUmSdkLogin = false;

    /**
     * 用号码认证方式拉取授权登录页
     *
     * @param mContext application或activity均可
     */
    public void loginAuth(Context mContext) {

        //如果当前网络环境不支持认证，结束此方法
        if (!JVerificationInterface.checkVerifyEnable(mContext)) {
            // Returns silently when the network cannot do carrier verification.
            return;
        }
        showLoadingDialog();
        // The custom UI must be registered before loginAuth so the page that opens uses it.
        setUIConfig(mContext);
        final LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(false);//设置登录完成后是否自动关闭授权页
        // Times out after 3000 ms.
        settings.setTimeout(3000);//设置超时时间，单位毫秒
        //监听授权页面事件
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
            }

        });
        //执行授权监听回调
        JVerificationInterface.loginAuth(mContext, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // The overlay is closed for every result code.
                dismissLoadingDialog();
                // Only code 6000 sends the token in content to the server. Any other code is just
                // logged and leaves the user on this screen.
                if (code == 6000) {//获取loginToken成功

                    isJiUmSdkLogin = true;
                    mPresenter.getOtherJiSdk(postJiSdkParams(content));
                    MyLog.d(TAG, "code=" + code + " ,operator=" + operator);

                } else {
                    MyLog.d(TAG, "code=" + code + ", message=" + content);
                }
            }
        });
    }

    private void setUIConfig(Context context) {
        // Builds the page layout through getPortraitConfig.
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(context));

    }


    /**
     * Builds the auth page: two headings, a switch-to-password button, WeChat, QQ and guest icons
     * with labels, and a loading view. All sizes go through dp2Pix. The heading, label and
     * password-button callbacks do nothing. The icons repeat the activity's handlers but also set
     * isJiUmSdkLogin so the page is dismissed after success.
     */
    private JVerifyUIConfig getPortraitConfig(final Context context) {
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        TextView loginText = new TextView(context);
        RelativeLayout.LayoutParams loginTextParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loginText.setText("登录");
        loginText.setTextColor(context.getResources().getColor(R.color.white));
        loginText.setTextSize(22);
        loginText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        TextView loginTexts = new TextView(context);
        RelativeLayout.LayoutParams loginTextsParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loginTexts.setText("发 现 更 多 精 彩");
        loginTexts.setTextColor(context.getResources().getColor(R.color.white));
        loginTexts.setTextSize(16);
        loginTexts.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


        ImageView weChatLogin = new ImageView(context);
        //从mipmap或者drawable中获取图片id，构建RelativeLayout中需要的LayoutParams
        weChatLogin.setImageResource(R.mipmap.icon_weixin);
        RelativeLayout.LayoutParams weChatParams = new RelativeLayout.LayoutParams(dp2Pix(context, 40), dp2Pix(context, 40));
        weChatParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);//设置对齐到父亲组件左边
        weChatParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//设置对齐到父亲组件底部


        ImageView qQLogin = new ImageView(context);
        qQLogin.setImageResource(R.mipmap.icon_qq);
        RelativeLayout.LayoutParams qQParams = new RelativeLayout.LayoutParams(dp2Pix(context, 40), dp2Pix(context, 40));
        qQParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);//设置水平居中
        qQParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//设置对齐到父亲组件底部

        ImageView yLogin = new ImageView(context);
        yLogin.setImageResource(R.mipmap.icon_youke);
        RelativeLayout.LayoutParams yParams = new RelativeLayout.LayoutParams(dp2Pix(context, 40), dp2Pix(context, 40));
        yParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);//设置对齐到父亲组件右边
        yParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//设置对齐到父亲组件底部

        TextView weChat = new TextView(context);
        weChat.setText("微信");
        weChat.setTextColor(context.getResources().getColor(R.color.white));
        weChat.setTextSize(12);
        RelativeLayout.LayoutParams weChats = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        weChats.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);//设置对齐到父亲组件左边
        weChats.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//设置对齐到父亲组件底部

        TextView qQWeChat = new TextView(context);
        qQWeChat.setText("QQ");
        qQWeChat.setTextColor(context.getResources().getColor(R.color.white));
        qQWeChat.setTextSize(12);
        RelativeLayout.LayoutParams qQWeChats = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        qQWeChats.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);//设置水平居中
        qQWeChats.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//设置对齐到父亲组件底部

        TextView tourist = new TextView(context);

        tourist.setText("游客");
        tourist.setTextColor(context.getResources().getColor(R.color.white));
        tourist.setTextSize(12);
        RelativeLayout.LayoutParams touristParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        touristParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);//设置对齐到父亲组件右边
        touristParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//设置对齐到父亲组件底部


        TextView pwdBt = new TextView(context);
        pwdBt.setText("切换账号密码登录");
        pwdBt.setTextColor(context.getResources().getColor(R.color.white));
        pwdBt.setTextSize(13);
        pwdBt.setGravity(Gravity.CENTER);
        pwdBt.setBackground(context.getResources().getDrawable(R.drawable.umcsdk_login_account_bg));

        RelativeLayout.LayoutParams pwdBtParams = new RelativeLayout.LayoutParams(
                dp2Pix(context, 210), dp2Pix(context, 40));
        //水平居中
        pwdBtParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        ImageView loadingView = new ImageView(context);
        loadingView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams loadingLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingLayoutParams);
        Animation loadingAnim = AnimationUtils.loadAnimation(context, R.anim.umcsdk_anim_loading);


        // Headings sit 45 dp from the left, at 140 dp and 170 dp from the top. The password button
        // sits at 315 dp, below the 255-offset login button.
        loginTextParams.setMargins(dp2Pix(context, 45), dp2Pix(context, 140), 0, 0);
        loginText.setLayoutParams(loginTextParams);
        loginTextsParams.setMargins(dp2Pix(context, 45), dp2Pix(context, 170), 0, 0);
        loginTexts.setLayoutParams(loginTextsParams);

        pwdBtParams.setMargins(0, dp2Pix(context, 315), 0, 0);
        pwdBt.setLayoutParams(pwdBtParams);


        // Icons sit 100 dp above the bottom and labels 80 dp. The side icons are inset 70 dp and
        // their labels 79 dp.
        weChatParams.setMargins(dp2Pix(context, 70), 0, 0, dp2Pix(context, 100));
        weChatLogin.setLayoutParams(weChatParams);

        qQParams.setMargins(0, 0, 0, dp2Pix(context, 100));
        qQLogin.setLayoutParams(qQParams);

        yParams.setMargins(0, 0, dp2Pix(context, 70), dp2Pix(context, 100));
        yLogin.setLayoutParams(yParams);

        weChats.setMargins(dp2Pix(context, 79), 0, 0, dp2Pix(context, 80));
        weChat.setLayoutParams(weChats);

        qQWeChats.setMargins(0, 0, 0, dp2Pix(context, 80));
        qQWeChat.setLayoutParams(qQWeChats);

        touristParams.setMargins(0, 0, dp2Pix(context, 79), dp2Pix(context, 80));

        tourist.setLayoutParams(touristParams);


        // The SDK's own login button is 210 wide and 40 high, matching the custom password
        // button's 210x40 dp. The privacy box starts checked.
        configBuilder
                .setAuthBGImgPath("login_bg")                   //设置背景图片
                .setStatusBarColorWithNav(true)
                .setNavColor(context.getResources().getColor(R.color.transparent))  //顶部导航栏背景色
                .setNavTransparent(true)
                .setNavText("")        //导航栏标题文字内容
                .setNavReturnImgPath("umcsdk_return_bg")  //导航栏返回按钮图片
                .setLogoHidden(true)//将logo隐藏

                .setNumberColor(Color.WHITE)//设置手机号码字体颜色
                .setLogBtnText("本机号码一键登录")//设置登录按钮文字
                .setLogBtnWidth(210)//登录按钮宽度
                .setLogBtnHeight(40)
                .setLogBtnTextColor(Color.WHITE)//设置登录按钮文字颜色
                .setLogBtnTextSize(13)
                .setLogBtnImgPath("umcsdk_login_bg")//设置登录按钮图片
                .setAppPrivacyOne("《用户协议与隐私政策》", "https://api.seller.example/web/article/getinfo/id/86.html")
                //设置协议内容跳转页 第一组
                .setAppPrivacyColor(Color.WHITE, Color.WHITE)
                //设置协议文字颜色（第一个参数为协议文字颜色，第二个参数为运营商协议文字颜色)
                .setUncheckedImgPath("umcsdk_uncheck_image")  //设置隐私条款未选择的图片
                .setCheckedImgPath("umcsdk_check_image")       //设置隐私条款选择的图片
                .setPrivacyState(true) //设置默认勾选
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyUnderlineText(false)
                .setSloganTextColor(Color.WHITE) //设置slogan 文字颜色
                .setSloganTextSize(8) //设置slogan 文字大小
                .setSloganOffsetY(235)
                .setLogoOffsetY(50)
                .setLogoImgPath("logo_cm")
                .setNumFieldOffsetY(206)
                .setLogBtnOffsetY(255)
                .setNumberSize(20)
                .setPrivacyOffsetY(25)
                .setLoadingView(loadingView, loadingAnim)

                .addCustomView(loginText, false, new JVerifyUIClickCallback() {

                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(loginTexts, false, new JVerifyUIClickCallback() {

                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(pwdBt, true, new JVerifyUIClickCallback() {

                    // Passes true as the second argument, unlike every other custom view, and its
                    // click callback is empty.
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                })
                .addCustomView(weChatLogin, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        if (SimulatorUtils.isSimulator(LoginActivity.this)) {
                            showMessage("暂不支持模拟器用户");
                            return;
                        }
                        Platform wxPlatform = ShareSDK.getPlatform(Wechat.NAME);
                        wxPlatform.removeAccount(true);//移除授权状态和本地缓存，下次授权会重新授权
                        wxPlatform.SSOSetting(true);
                        wxPlatform.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {//进入到这个回调相当于授权成功了
                                mPlatform = platform;
                                mPresenter.getLoginOtherPerRx(platform, 2);
                                UiUtils.makeText("微信授权成功！");
                                // Marks the login as started from the auth page so getLogin
                                // dismisses that page. Here the flag is set after the presenter
                                // call.
                                isJiUmSdkLogin = true;
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                UiUtils.makeText("微信授权失败！");
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                System.out.println("微信登录返回");
                            }
                        });
                        wxPlatform.isClientValid();//判断微信客户端是否存在
                        if (wxPlatform.isAuthValid()) {
                            UiUtils.makeText("已经授权过了");
                            return;
                        }
                        wxPlatform.authorize();
                        wxPlatform.showUser(null);//获取用户资料
                    }

                })
                .addCustomView(qQLogin, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        if (SimulatorUtils.isSimulator(LoginActivity.this)) {
                            showMessage("暂不支持模拟器用户");
                            return;
                        }
                        Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
                        qqPlatform.removeAccount(true);//移除授权状态和本地缓存，下次授权会重新授权
                        qqPlatform.SSOSetting(false);
                        qqPlatform.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {//进入到这个回调相当于授权成功了
                                mPlatform = platform;
                                mPresenter.getLoginOtherPerRx(platform, 3);
                                isJiUmSdkLogin = true;
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                            }
                        });
                        qqPlatform.isClientValid();//判断QQ客户端是否存在
                        if (qqPlatform.isAuthValid()) {
                            UiUtils.makeText("已经授权过了");
                            return;
                        }
                        ShareSDK.setActivity(LoginActivity.this);

                        qqPlatform.showUser(null);//获取用户资料

                    }
                })
                .addCustomView(yLogin, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        if (SimulatorUtils.isSimulator(LoginActivity.this)) {
                            showMessage("暂不支持模拟器用户");
                            return;
                        }
                        MyLog.e(TAG, "onClick: 游客登陆");
                        // Guest login from the auth page. It follows the activity's guest path
                        // without showLoading.
                        mPresenter.getLoginOtherPerRx(5);
                        logintype = "5";
                        isJiUmSdkLogin = true;

                    }
                })
                .addCustomView(weChat, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(qQWeChat, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(tourist, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                });

        return configBuilder.build();
    }

    public void showLoadingDialog() {
        // Any earlier overlay is dismissed first, so at most one is shown.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(this).create();
        //透明背景
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        // Swallows the back and search keys while the overlay is up.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH
                        || keyCode == KeyEvent.KEYCODE_BACK) {
                    // 拦截搜索键和返回键
                    return true;
                }
                return false;
            }
        });
        alertDialog.show();
        // The content view is set after show(), because AlertDialog installs its own layout when
        // first shown. The calls below then make the overlay cancelable, including by touching
        // outside it.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
    }

    public void dismissLoadingDialog() {
        // Dismisses only a showing dialog, so it is safe to call when none exists.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. For example, 45 dp at density 1.5
     * gives 67.5 + 0.5 = 68. If the resources cannot be read, it returns the dp value unscaled.
     */
    private static int dp2Pix(Context context, float dp) {
        float density = 0;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * density + 0.5f);
    }
}
