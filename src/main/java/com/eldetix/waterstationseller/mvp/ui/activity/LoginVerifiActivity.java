/*
 * Second login step: shows the phone number passed in the "phone" intent extra, lets the user
 * request an SMS code, and then logs in with a six-digit code. Both buttons share onClick, which
 * checks the input and passes a sorted parameter map to the presenter. Replies come back through
 * getPhone and getLogin. Requesting a code also starts a 120-tick countdown that keeps the code
 * button disabled until it completes. A successful login stores the token in
 * UrlConstant.BASE_TOKEN and in the "VVregister" preferences, then finishes with RESULT_OK.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerLoginVerifiComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.LoginVerifiContract;
import com.eldetix.waterstationseller.mvp.ui.module.LoginVerifiModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.LoginVerifiPresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.PhoneUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class LoginVerifiActivity extends WEActivity<LoginVerifiPresenter> implements LoginVerifiContract.View, View.OnClickListener {

    private TextView tv_phone;
    private EditText et_code;
    private TextView tv_code;
    private TextView tv_input;
    /**
     * Set once in initData from the intent extra and read directly by both click branches, so the
     * screen expects that extra to be present.
     */
    String phone;
    @Inject
    CountDownUtils mCountDownUtils;
    @Inject
    EquipmentUtils equipmentUtils;

    /**
     * Builds the component with this activity as the module's view and injects mPresenter,
     * mCountDownUtils and equipmentUtils, which the code below uses.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginVerifiComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginVerifiModule(new LoginVerifiModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        tv_phone = findViewById(R.id.tv_phone);
        et_code = findViewById(R.id.et_code);
        tv_code = findViewById(R.id.tv_code);
        tv_input = findViewById(R.id.tv_input);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Needs setView to have found tv_phone already.
        phone = getIntent().getStringExtra("phone");
        tv_phone.setText(phone);
    }

    @Override
    protected void setListener() {
        // Both views go to the same onClick, which switches on the view id.
        tv_code.setOnClickListener(this::onClick);
        tv_input.setOnClickListener(this::onClick);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_code:    //发短信取验证码
                // Empty or all-space numbers are rejected before any request is sent.
                if (TextUtils.isEmpty(phone.replace(" ", ""))) {
                    showMessage(getString(R.string.prompt_null_phone));
                    return;
                }

                // Spaces are stripped for the format check, but trim() only removes leading and
                // trailing spaces, so "138 0013 8000" still has length 13 and is rejected here.
                if (!PhoneUtils.isMobileNO(phone.replace(" ", "")) || phone.trim().length() != 11) {
                    showMessage(getString(R.string.prompt_legal_phone));
                    return;
                }
                //弹出键盘
                et_code.setFocusable(true);
                et_code.setFocusableInTouchMode(true);
                et_code.requestFocus();
                // Focuses the code field and raises the soft keyboard, so the user can type the
                // code while the request is on its way.
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_code, 0);

                // The countdown starts right after the request is handed off, without waiting for
                // getPhone, so the button stays disabled for the whole countdown whatever the
                // reply.
                mPresenter.getPhoneNumber(postPhoneParams(phone));

                showCountDown();
                break;
            case R.id.tv_input: //登陆
                if (TextUtils.isEmpty(phone.replace(" ", ""))) {
                    UiUtils.makeText(getString(R.string.prompt_null_phone));
                    return;
                }

                if (!PhoneUtils.isMobileNO(phone.replace(" ", "")) || phone.trim().length() != 11) {
                    UiUtils.makeText(getString(R.string.prompt_legal_phone));
                    return;
                }

                // Only the length is checked: "12345" is refused and any six characters, such as
                // "123456", are sent.
                if (et_code.getText().toString().length() != 6) {
                    UiUtils.makeText("请正确填写验证码！");
                    return;
                }
                // Shown before the request; hideLoading cancels it when called.
                showLoading();
                mPresenter.getVerificationLogin(postVerifyCodeParams(phone, et_code.getText().toString()));
                break;

        }

    }

    @Override
    public void showLoading() {
        // mVvLoadingDialog comes from the base class, and nothing is shown when it is null. After
        // show(), each isRightClass call asks VdsAgent whether the dialog matches one kind of UI
        // element. The tracked flag stops at the first match, so at most one tracker call runs.
        if (mVvLoadingDialog != null) {
            VvLoadingDialog dialog = mVvLoadingDialog;
            dialog.show();
            // GrowingIO tracking of the shown dialog
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Cancels only a dialog that is currently showing, so repeated calls do nothing more.
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before UiUtils shows it as a toast.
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
    protected int getLayoutId() {
        return R.layout.layout_login_verfi;
    }

    @Override
    protected String initTitle() {
        return "登陆验证";
    }

    @Override
    public void getLogin(BaseResultData data) {
        // The server message is shown for every reply, whether it succeeded or not.
        UiUtils.makeText(data.getMsg());

        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // The reply is written back to JSON and read again as RegisterBean, which gives typed
            // access to its data and info fields.
            RegisterBean registerBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), RegisterBean.class);
            // The in-memory token is set before the preference writes, so it is in place even if a
            // write below fails.
            UrlConstant.BASE_TOKEN = registerBean.getData().getToken();
            try {
                // All values go into the "VVregister" preferences file. Any exception from a
                // write, or from converting the id with Integer.valueOf, is printed and ignored,
                // and the activity still returns RESULT_OK.
                SPUtils.put(this, "VVregister", "VVtoken", registerBean.getData().getToken());
                SPUtils.put(this, "VVregister", "VVuserid", Integer.valueOf(registerBean.getData().getInfo().getId()));
                SPUtils.put(this, "VVregister", "VVphone", registerBean.getData().getInfo().getTelephone());
                SPUtils.put(this, "VVregister", "VVnickname", registerBean.getData().getInfo().getNickname());
                SPUtils.put(this, "VVregister", "VVmigurl", registerBean.getData().getInfo().getImg_url());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is reported to the caller only on the success code; on any other code the
            // screen stays open.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getPhone(BaseResultData data) {
        // Only shows the server message; the countdown started in onClick keeps running whatever
        // the reply.
        UiUtils.makeText(data.getMsg());

    }

    /**
     * 验证码
     */
    private Map<String, String> postPhoneParams(String telephone) {
        // A TreeMap keeps keys sorted, so the request carries telephone and then type; type is
        // always "2" here.
        Map<String, String> map = new TreeMap<>();

        map.put("telephone", telephone); //手机号码
        map.put("type", "2");
        return map;
    }

    /**
     * 登陆验证码
     */
    private Map<String, String> postVerifyCodeParams(String telephone, String code) {
        // Sorted key order is code, imei, mac, model, name, telephone, uniq_id. Three values come
        // from the injected equipmentUtils and two from its static methods.
        Map<String, String> map = new TreeMap<>();

        map.put("telephone", telephone); //手机号码
        map.put("code", code); //验证码
        map.put("imei", equipmentUtils.getUniqueId(this));//唯一标识码
        map.put("mac", equipmentUtils.getMac(this));//mac地址
        map.put("model", EquipmentUtils.getSystemModel());//手机型号
        map.put("name", EquipmentUtils.getSystemDEVICE());//设备型号
        map.put("uniq_id", equipmentUtils.getUtdid(this));//utdid
        return map;
    }


    @SuppressLint("StringFormatInvalid")
    private void showCountDown() {
        // The label shows 120 minus the tick value, so a tick of 5 shows 115. While the countdown
        // is not completed the button stays disabled; on completion it shows query_again and is
        // enabled again.
        mCountDownUtils.showCountDown(120, (aLong, completed) -> {
            if (!completed) {
                tv_code.setText("倒计时" + ((String.valueOf(120 - aLong))));
                configCodeEnable(false);
            } else {
                tv_code.setText(R.string.query_again);
                configCodeEnable(true);
            }
        });
    }

    /**
     * Keeps enabled state, clickability and look in step: a disabled button is drawn at half
     * opacity and an enabled one at full.
     */
    private void configCodeEnable(boolean enable) {
        this.tv_code.setEnabled(enable);
        this.tv_code.setClickable(enable);
        this.tv_code.setAlpha(enable ? 1f : 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before injection ran. The countdown is asked to stop,
        // and the empty callback means this screen does nothing in response.
        if (this.mCountDownUtils != null) {
            this.mCountDownUtils.hideCountDown((aLong, completed) -> {
            });
        }
    }
}
