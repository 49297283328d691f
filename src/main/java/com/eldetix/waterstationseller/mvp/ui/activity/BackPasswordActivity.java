/*
 * Screen for either recovering a forgotten password or setting one, chosen by the "type" intent
 * extra. In "setupPwd" mode the phone number comes from saved preferences and is locked; otherwise
 * the user types it. Tapping tv_code validates the phone, starts a 120-step countdown on the
 * button and asks the presenter for a code. Tapping tv_login validates both passwords, shows
 * loading and calls either setPassword or getBackNumber. The presenter answers through getPhone,
 * getBack and setPassword, which show the server message; on the success code, getBack closes the
 * screen and setPassword posts a SetPasswordBean event.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.SetPasswordBean;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerBackPasswordComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.BackPasswordContract;
import com.eldetix.waterstationseller.mvp.ui.module.BackPasswordModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.BackPasswordPresenter;
import com.eldetix.waterstationseller.utils.PhoneUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 忘记密码
 */
public class BackPasswordActivity extends WEActivity<BackPasswordPresenter> implements BackPasswordContract.View,View.OnClickListener{

    private EditText et_phone;
    private ImageView iv_empty;
    private EditText et_code;
    private EditText et_password;
    private TextView tv_login;
    private TextView tv_code;
    private ImageView IV_close;
    private EditText et_passwordagen;
    private ImageView IV_close_age;
    private ImageView tv_back;
    /**
     * True while et_password is masked; IV_close flips it together with the icon and the input
     * type.
     */
    private boolean is_close = true;
    /**
     * The same flag for the confirmation field et_passwordagen and its IV_close_age toggle.
     */
    private boolean is_close_agen = true;
    /**
     * Overwritten in initData by the intent extra, which is null when the extra is absent. The
     * comparisons are written as "setupPwd".equals(type), so null falls into the forgot-password
     * path.
     */
    private String type = "default";



    /**
     * Filled by the Dagger component in setupActivityComponent; showCountDown relies on it.
     */
    @Inject
    CountDownUtils mCountDownUtils;
    @Override
    protected int getLayoutId() {
        return R.layout.backpasswordactivity;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject fills mPresenter and
        // mCountDownUtils; any click that uses either would fail before this runs.
        DaggerBackPasswordComponent
                .builder()
                .appComponent(appComponent)
                .backPasswordModule(new BackPasswordModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void setView() {
        super.setView();
        // initData and setListener dereference these fields, so these lookups must run before
        // them.
        et_phone = (EditText)findViewById(R.id.et_phone);
        iv_empty = (ImageView)findViewById(R.id.iv_empty);
        et_code = (EditText)findViewById(R.id.et_code);
        et_password = (EditText)findViewById(R.id.et_password);
        tv_login = (TextView)findViewById(R.id.tv_login);
        tv_code = (TextView)findViewById(R.id.tv_code);
        IV_close = (ImageView)findViewById(R.id.IV_close);
        et_passwordagen = (EditText)findViewById(R.id.et_passwordagen);
        IV_close_age = (ImageView)findViewById(R.id.IV_close_age);
        tv_back = (ImageView)findViewById(R.id.tv_back);


    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        if ("setupPwd".equals(type)) {
            mTvTitle.setText("设置密码");
            // Reads an empty string when no phone was saved, which leaves the disabled field
            // blank.
            et_phone.setText((String)SPUtils.get(this, "VVregister", "VVphone", ""));
            et_phone.setEnabled(false);
            iv_empty.setVisibility(View.GONE);
        } else {
            mTvTitle.setText("忘记密码");
        }
    }

    @Override
    protected void setListener() {
        iv_empty.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        IV_close.setOnClickListener(this);
        IV_close_age.setOnClickListener(this);
        tv_back.setOnClickListener(this);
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
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.IV_close:
                // In the masked state, switch to visible-password input and the open-eye icon;
                // otherwise switch back. The flag is the only record of the current state.
                if (is_close) {
                    IV_close.setImageResource(R.mipmap.icon_open_eyes);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    is_close = false;
                } else {
                    IV_close.setImageResource(R.mipmap.icon_close_eyes);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    is_close = true;
                }
                break;

            case R.id.IV_close_age:
                if (is_close_agen) {
                    is_close_agen = false;
                    IV_close_age.setImageResource(R.mipmap.icon_open_eyes);
                    et_passwordagen.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    IV_close_age.setImageResource(R.mipmap.icon_close_eyes);
                    et_passwordagen.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    is_close_agen = true;
                }
                break;

            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_empty:
                et_phone.setText("");
                break;

            case R.id.tv_code:
                String phone = et_phone.getText().toString();
                // Spaces are removed before the emptiness test, so input made only of spaces
                // counts as empty.
                if (TextUtils.isEmpty(phone.replace(" ", ""))) {
                    showMessage(getString(R.string.prompt_null_phone));
                    return;
                }

                // The pattern check ignores all spaces, but the length check only trims the ends,
                // so inner spaces fail it. The phone sent below is the trimmed text.
                if (!PhoneUtils.isMobileNO(phone.replace(" ", "")) || phone.trim().length() != 11) {
                    showMessage(getString(R.string.prompt_legal_phone));
                    return;
                }


                //显示倒计时,并且发送请求
                showCountDown();
                // The countdown has already started, so the button stays disabled for the full
                // count even if this request fails.
                mPresenter.getPhoneNumber(postPhoneParams(phone.trim()));

                PhoneUtils.showSoftInputFromWindow2(et_code, this);
                break;
            case R.id.tv_login:
                // Lengths are measured after trimming, so "  12345  " counts as 5 characters and
                // is rejected.
                String password = et_password.getText().toString().trim();
                String passwordAgain = et_passwordagen.getText().toString().trim();
                if (password.length() < 6 || passwordAgain.length() < 6) {
                    UiUtils.makeText("密码不能少于6位");
                    return;
                }
                if (!PhoneUtils.isPassword(password)) {
                    UiUtils.makeText("新密码填写规则不正确");
                    return;
                }
                // This runs only after both strings pass the length check. Only the first password
                // is tested with isPassword; this equality check covers the second.
                if (!password.equals(passwordAgain)) {
                    UiUtils.makeText("密码不一致,请确认！");
                    return;
                }
                showLoading();
                // Same type test as in initData. Both branches send the trimmed phone, the
                // untrimmed code and the trimmed password.
                if ("setupPwd".equals(type)) {
                    mPresenter.setPassword(setPwdParams(et_phone.getText().toString().trim(), et_code.getText().toString(),
                            et_password.getText().toString().trim(), et_passwordagen.getText().toString().trim()));
                } else {
                    mPresenter.getBackNumber(postBackParams(et_phone.getText().toString().trim(), et_code.getText().toString(),
                            et_password.getText().toString().trim(), et_passwordagen.getText().toString().trim()));
                }

                break;
                    default:
        }

    }


    /**
     * 显示倒计时
     */
    @SuppressLint("StringFormatInvalid")
    private void showCountDown() {
        // The label shows 120 minus the value passed as seconds, e.g. 30 gives 倒计时90. Each
        // unfinished tick keeps the button disabled, and the finished call restores its text and
        // enables it.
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

    //手机
    private Map<String, String> postPhoneParams(String phone) {
        // TreeMap keeps its keys in sorted order, so iteration yields telephone before type.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", phone);
        map.put("type","2");
        return map;
    }

    //设置密码
    private Map<String, String> setPwdParams(String username, String code, String password, String repassword) {
        // The map gets four entries: the token from UrlConstant, then telephone, code and
        // password.
        Map<String, String> map = new TreeMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("telephone", username);
        map.put("code", code);
        map.put("password", password);
        return map;
    }

    /**
     * Shows the server message whatever the code is.
     */
    @Override
    public void getPhone(BaseResultData baseResultData) {
        UiUtils.makeText(baseResultData.getMsg());
    }

    @Override
    public void getBack(BaseResultData baseResultData) {
        // Closes the screen only on the success code; the message is shown in both outcomes.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            killMyself();
        }
        UiUtils.makeText(baseResultData.getMsg());
    }

    @Override
    public void setPassword(BaseResultData baseResultData) {
        // The event is posted only on the success code.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            EventBus.getDefault().post(new SetPasswordBean(true));
        }
        UiUtils.makeText(baseResultData.getMsg());
    }

    /**
     * The disabled state also dims the button to half opacity, which gives visible feedback during
     * the countdown.
     */
    private void configCodeEnable(boolean enable) {
        tv_code.setEnabled(enable);
        tv_code.setClickable(enable);
        tv_code.setAlpha(enable ? 1.0f : 0.5f);
    }



    /**
     * Three entries, telephone, code and password, with no token, unlike setPwdParams.
     */
    private Map<String, String> postBackParams(String account, String authCode, String pwd, String password) {
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", account);
        map.put("code", authCode);
        map.put("password", pwd);
        return map;
    }


}
