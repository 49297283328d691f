/*
 * Runs the registration screen. setView binds the inputs, colours the agreement link and starts an
 * asynchronous fetch of the agreement HTML into the URL field, which setAgreementShow later reads
 * to fill a web dialog. Tapping the code button checks the phone number, sends it through the
 * presenter and starts a 120-second countdown on the button. Tapping register only shows loading
 * and calls getSearch; postRegister checks the two passwords and sends the full parameter map.
 * getRegister saves the returned token and profile and moves on to the home screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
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
import com.eldetix.waterstationseller.mvp.ui.component.DaggerRegisterComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.RegisterContract;
import com.eldetix.waterstationseller.mvp.ui.module.RegisterModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.RegisterPresenter;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.PhoneUtils;
import com.eldetix.waterstationseller.utils.SPUtils;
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

public class RegisterActivity extends WEActivity<RegisterPresenter> implements RegisterContract.View, View.OnClickListener {
    @Inject
    CountDownUtils mCountDownUtils;
    @Inject
    EquipmentUtils equipmentUtils;
    private EditText et_phone;
    private EditText et_code;
    private EditText et_passwordOne;
    private EditText et_passwordTwo;
    private TextView tv_code;
    private TextView tv_register;
    private TextView tv_agreement;
    /**
     * 权限
     */
    private RxPermissions mRxPermissions;
    private ImageView iv_back;
    /**
     * Must occur literally in the sentence built in setView, because its index there sets where
     * the coloured span starts.
     */
    private String searchstr = "《用户协议》";
    /**
     * Holds a whole HTML document, not an address; it stays empty until a getViewWeb response
     * succeeds with non-empty content.
     */
    private String URL = "";


    @Override
    protected int getLayoutId() {
        return R.layout.registeractivity;
    }


    @Override
    protected void initView() {

    }


    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // RegisterModule receives this activity so the presenter gets it as its view; inject then
        // fills the presenter and both @Inject fields.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void setView() {
        super.setView();
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_passwordOne = (EditText) findViewById(R.id.et_passwordOne);
        et_passwordTwo = (EditText) findViewById(R.id.et_passwordTwo);
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_register = (TextView) findViewById(R.id.tv_register);
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        String s = "注册代表你已阅读并接受《用户协议》";
        // Worked example: the sentence has 17 characters and searchstr has 6, so i is 11 and k is
        // 17, and the span covers the end of the sentence.
        int i = s.indexOf(searchstr);
        int k = i + searchstr.length();
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // SPAN_EXCLUSIVE_INCLUSIVE means text added right after the link would take the same
        // colour.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5B9DFF)), i, k, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_agreement.setText(style);

        // Starts the agreement fetch early so the dialog usually has content by the time the user
        // taps the link.
        getViewWeb();
    }

    @Override
    protected void initData() {
        // getRxPermissions returns null until this has run.
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    protected void setListener() {
        // All four views share one listener, and onClick tells them apart by view id.
        tv_code.setOnClickListener(this::onClick);
        tv_register.setOnClickListener(this::onClick);
        tv_agreement.setOnClickListener(this::onClick);
        iv_back.setOnClickListener(this::onClick);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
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
        UiUtils.makeText(message);
        // Any message shown through the view contract also closes the loading dialog opened by a
        // register tap.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                //用户协议被点击
                setAgreementShow();
                break;

            case R.id.tv_code:
                ///发送验证码
                String phone = et_phone.getText().toString();
                // Text made only of spaces, such as three spaces, counts as empty here.
                if (TextUtils.isEmpty(phone.replace(" ", ""))) {
                    showMessage(getString(R.string.prompt_null_phone));
                    return;
                }
                // The number with spaces removed must pass isMobileNO, and the trimmed text must
                // be exactly 11 characters, so inner spaces fail the length check. The trimmed
                // text is what gets sent.
                if (!PhoneUtils.isMobileNO(phone.replace(" ", "")) || phone.trim().length() != 11) {
                    showMessage(getString(R.string.prompt_legal_phone));
                    return;
                }
                // The parameters are sorted by key, and the countdown starts as soon as the
                // request is handed to the presenter, whatever the server later answers.
                mPresenter.getPhoneNumber(postPhoneParams(phone.trim()));
                showCountDown();

                break;

            case R.id.tv_register:
                /////注册
                showLoading();
                mPresenter.getSearch();
                break;

            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 用户协议
     */
    private void setAgreementShow() {
        // The refetch is asynchronous, so the dialog below shows whatever URL holds at this
        // moment; new content only appears on a later tap.
        if (TextUtils.isEmpty(URL)) {
            getViewWeb();
        }
        vvShowWebDialog.show();
        vvShowWebDialog.mTvTitle.setText("用户协议");
        //设置默认WebView
        vvShowWebDialog.mTvContent.loadDataWithBaseURL(null, getNewContent(URL), "text/html", "utf-8", null);

        // Confirm only closes the dialog, while cancel closes it and also finishes the activity,
        // so declining the agreement leaves this screen.
        vvShowWebDialog.setConfirmListener(new VvShowWebDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                vvShowWebDialog.cancel();
            }

            @Override
            public void cancleListener() {
                vvShowWebDialog.cancel();
                killMyself();
            }
        });
    }

    private Map<String, String> postPhoneParams(String phone) {
        // TreeMap keeps the keys in sorted order, here telephone then type; type is always "1".
        Map<String, String> map = new TreeMap<String, String>();
        map.put("telephone", phone);
        map.put("type", "1");
        return map;
    }


    /**
     * 获取服务协议
     */
    private void getViewWeb() {
        ///////配置请求头
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", UrlConstant.Authorization);
        header.put("system_id", "1");
        header.put("platform_id", "5");
        ////////配置参数
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", UrlConstant.BASE_TOKEN);
        paramsMap.put("type", "1");
        //添加公共类参数
        Map<String, String> map = CommonUtils.addCommonParams(paramsMap);
        // false means no leading "?", and every pair ends in "&".
        String params = buildMap(map, false);
        // The base URL already ends in "&", so the built pairs are appended directly, as in
        // "...getAttentions?token=T&type=1&k=v&".
        String url = UrlConstant.BASE_URL + "banner/getAttentions" + "?" + "token=" + UrlConstant.BASE_TOKEN + "&type=1&";

        OKHttpUtils.getInstance().getDataAsyn(url + params, new OKHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String re = response.body().string();
                // The body is read once as the generic result; it is serialized again below and
                // parsed as AttentionsBean to reach the typed content field.
                BaseResultData resultData = GsonSingleton.getInstance().fromJson(re, BaseResultData.class);
                // Only a success code with non-empty content replaces URL; every other response,
                // and any failure, leaves the earlier value in place.
                if (UrlConstant.CODE_SUCCESS.equals(resultData.getCode())) {

                    String reResule = GsonSingleton.getInstance().toJson(resultData);
                    AttentionsBean attentionsBean = GsonSingleton.getInstance().fromJson(reResule, AttentionsBean.class);
                    String content = attentionsBean.getData().getContent();
                    if (!TextUtils.isEmpty(content)) {
                        String decodeStr = unicodeDecode(content);
                        // The UTF-8 meta tag matches the charset given to loadDataWithBaseURL in
                        // setAgreementShow.
                        URL = "<html>\n" +
                                "\t<head>\n" +
                                "\t\t<meta charset=\"UTF-8\">\n" +
                                "\t</head>\n" +
                                "\t\n" +
                                "\t<body>" +
                                decodeStr + "</html>";
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }

        });
    }

    private Map<String, String> postRegisterParams(String phone, String code, String password, String passwordTwo) {
        // Keys come out sorted: code, imei, mac, model, name, password, repassword, telephone,
        // uniq_id.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("telephone", phone);
        map.put("code", code);
        map.put("password", password);
        map.put("repassword", passwordTwo);
        map.put("imei", equipmentUtils.getUniqueId(this));
        map.put("mac", equipmentUtils.getMac(this));
        map.put("model", EquipmentUtils.getSystemModel());
        map.put("name", EquipmentUtils.getSystemDEVICE());
        map.put("uniq_id", equipmentUtils.getUtdid(this));
        return map;
    }

    @Override
    public void getPhone(BaseResultData resultData) {
        if (UrlConstant.CODE_SUCCESS.equals(resultData.getCode())) {

        }
        // The server message is shown for success and failure alike.
        UiUtils.makeText(resultData.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown started by showCountDown when the activity is destroyed, passing a
        // callback that does nothing.
        if (mCountDownUtils != null) {
            mCountDownUtils.hideCountDown((seconds, finished) -> {

            });
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void showCountDown() {
        // The label shows 120 minus the callback's seconds value, so seconds 5 reads 115; every
        // unfinished tick keeps the button disabled, and the finished call relabels it and enables
        // it again.
        mCountDownUtils.showCountDown(120, (seconds, finished) -> {
            if (!finished) {
                tv_code.setText("倒计时" + String.valueOf(120 - seconds));
                configCodeEnable(false);
            } else {
                tv_code.setText(R.string.query_again);
                configCodeEnable(true);
            }


        });
    }


    /**
     * 配置验证码按钮是否可用
     *
     * @param isEnable
     */
    private void configCodeEnable(boolean isEnable) {
        tv_code.setEnabled(isEnable);
        tv_code.setClickable(isEnable);
        // Half opacity marks the button as disabled while the countdown runs.
        tv_code.setAlpha(isEnable ? 1.0f : 0.5f);
    }

    @Override
    public void getRegister(RegisterBean bean) {
        // The message is shown before the code check, so failure text appears too.
        UiUtils.makeText(bean.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(bean.getCode())) {
            // BASE_TOKEN is a shared static, so requests made after this carry the new token; the
            // same token and profile fields are also stored under "VVregister".
            UrlConstant.BASE_TOKEN = bean.getData().getToken();
            SPUtils.put(RegisterActivity.this, "VVregister", "VVtoken", bean.getData().getToken());
            SPUtils.put(RegisterActivity.this, "VVregister", "VVuserid", bean.getData().getInfo().getId());
            SPUtils.put(RegisterActivity.this, "VVregister", "VVphone", bean.getData().getInfo().getTelephone());                                   ////记录手机号
            SPUtils.put(RegisterActivity.this, "VVregister", "VVnickname", bean.getData().getInfo().getNickname());
            SPUtils.put(RegisterActivity.this, "VVregister", "VVmigurl", bean.getData().getInfo().getImg_url());
            // Finishing after the start keeps the back button from returning to registration.
            startActivity(new Intent(RegisterActivity.this, HomeActivityActivity.class));
            finish();

        }
    }

    @Override
    public void postRegister() {
        // Both passwords are trimmed before the checks, so "12345 " becomes 5 characters and is
        // rejected; length is checked before equality, and the code field is sent untrimmed.
        String passwordOne = et_passwordOne.getText().toString().trim();
        String passwordTwo = et_passwordTwo.getText().toString().trim();

        if (passwordOne.length() >= 6 && passwordTwo.length() >= 6) {
            if (!passwordOne.equals(passwordTwo)) {
                UiUtils.makeText("密码不一致");
            } else {
                ///注册发请求
                mPresenter.getRegisterNumber(postRegisterParams(et_phone.getText().toString().trim(),
                        et_code.getText().toString(), et_passwordOne.getText().toString().trim(),
                        et_passwordTwo.getText().toString().trim()));
            }
        } else {
            UiUtils.makeText("密码不能少于6位");
        }

    }

    /**
     * unicode 转字符串
     */
    public static String unicodeDecode(String unicode) {
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(unicode);
        char ch;
        while (matcher.find()) {
            String group = matcher.group(2);
            ch = (char) Integer.parseInt(group, 16);
            String group1 = matcher.group(1);
            unicode = unicode.replace(group1, ch + "");
        }
        return unicode;
    }

    /**
     * 过滤H5中图片宽度过大问题
     */
    public static String getNewContent(String htmltext) {
        try {
            // Every img tag gets width 100% and height auto; any parse exception returns the input
            // unchanged.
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

    /**
     * 拼接参数
     *
     * @param params
     * @return
     */
    public String buildMap(Map<String, String> params, boolean isHasParms) {
        // Each key becomes "key=" plus its URL-encoded value and "&", so {a:"x y", b:""} gives
        // "a=x+y&b=&"; the order follows the map's keySet, and an empty map gives "" or "?".
        StringBuffer param = new StringBuffer();
        if (params.size() > 0) {
            for (String key : params.keySet()) {
                param.append(key + "=");
                if (StringUtils.isEmpty(params.get(key))) {
                    param.append("&");
                } else {
                    String encodedString = params.get(key);
                    try {
                        encodedString = URLEncoder.encode(encodedString, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    param.append(encodedString + "&");
                }
            }
        }
        return isHasParms ? "?" + param.toString() : param.toString();
    }
}
