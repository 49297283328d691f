/*
 * Asks for a four-character password, either to turn teenager mode on or to turn it off, depending
 * on the VVteenagers flag stored under VVregister. setView binds the views, initData words the tip
 * and hides the forget link when the mode is off, and setListener wires up the submit view, the
 * forget view and the password input's listener. On submit, onClick sends the password through the
 * presenter with a zt of 1 to switch on or 0 to switch off. On success handleResult flips the
 * stored flag, closes the switch screen and finishes. The forget view leads to
 * TeenagersResetActivity.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.view.PasswordInputView;

import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import com.jess.arms.base.AppManager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.eldetix.waterstationseller.mine.ui.component.DaggerTeenagersSetPasswordComponent;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSetPasswordContract;
import com.eldetix.waterstationseller.mine.ui.module.TeenagersSetPasswordModule;
import com.eldetix.waterstationseller.mine.ui.presenter.TeenagersSetPasswordPresenter;
import common.AppComponent;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TeenagersSetPasswordActivity extends WEActivity<TeenagersSetPasswordPresenter> implements View.OnClickListener, TeenagersSetPasswordContract.View {

    private TextView tipsView;
    /**
     * Custom input view whose text length is checked on submit; its listener is set in
     * setListener.
     */
    private PasswordInputView passwordInput;
    private TextView submitView;
    private TextView forgetView;

    /**
     * Filled by the inject call in setupActivityComponent; handleResult uses it to close the
     * switch screen after a successful change.
     */
    @Inject
    public AppManager appManager;
    /**
     * Starts empty and not ready. The submit branch of onClick refuses to send until passwordReady
     * is true, and then sends this field, not the view's text, as pwd.
     */
    String password = "";
    boolean passwordReady = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_set_password;
    }

    @Override
    public void setView() {
        // initData and setListener dereference these views, so they must run after this lookup.
        super.setView();
        tipsView = (TextView) findViewById(R.id.tv_tips);
        passwordInput = (PasswordInputView) findViewById(R.id.et_password);
        submitView = (TextView) findViewById(R.id.tv_submit);
        forgetView = (TextView) findViewById(R.id.tv_forget_password);
    }

    @Override
    public void initData() {
        // The link text is built whether or not the forget view is hidden just below.
        initForgetLink();
        // The stored flag says whether the mode is on now. If it is on, the tip asks for the
        // password to close the mode and the forget link stays. If it is off, which is also the
        // default when nothing is stored, the tip asks for a password to be set and the link is
        // hidden.
        if ((boolean) SPUtils.get(this, "VVregister", "VVteenagers", false))
            tipsView.setText("关闭青少年模式需先输入密码");
        else {
            tipsView.setText("启动青少年模式需先设置密码");
            forgetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        submitView.setOnClickListener(this);
        forgetView.setOnClickListener(this);
        // The listener is handed this activity; the view's text length is still checked again at
        // submit.
        passwordInput.setInputListener(new PasswordInputListener(this));
    }

    @Override
    public void initView() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view given to
        // TeenagersSetPasswordModule and fills its @Inject fields, including appManager.
        DaggerTeenagersSetPasswordComponent.builder()
                .appComponent(appComponent)
                .teenagersSetPasswordModule(new TeenagersSetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Instrumented
    @Override
    public void onClick(View view) {
        // Every click is reported to the tracking agent before the id switch.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_submit:
                // Both the ready flag and a displayed length of exactly 4 are required. For
                // example, three entered characters fail even if passwordReady is true.
                if (!passwordReady || passwordInput.getText().toString().length() != 4) {
                    UiUtils.makeText("请先设置密码");
                    return;
                }
                showLoading();
                // zt carries the target state: 0 when the mode is on now (turning it off), 1 when
                // it is off (turning it on). This must stay the opposite of the flag, because
                // handleResult flips the flag on success.
                if ((boolean) SPUtils.get(this, "VVregister", "VVteenagers", false))
                    mPresenter.switchTeenagersMode(buildParams(password, 0));
                else
                    mPresenter.switchTeenagersMode(buildParams(password, 1));
                break;
            case R.id.tv_forget_password:
                // On a successful appeal the reset screen closes this activity and the switch
                // screen through AppManager.
                startActivity(new Intent(this, TeenagersResetActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }

    /**
     * zt is sent as its decimal string, so 0 or 1 becomes "0" or "1".
     */
    public Map<String, String> buildParams(String password, int zt) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("pwd", password);
        params.put("zt", zt + "");
        return params;
    }

    @Override
    public void handleResult(BaseResultData resultData) {
        // The dialog is hidden before either outcome, so it does not stay up after a reply.
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(resultData.getCode())) {
            // Success inverts the stored flag instead of writing a fixed value: on before means
            // off after. The switch screen is then closed so it cannot show the old label. Other
            // codes keep this screen open with the server message so the user can retry.
            SPUtils.put(this, "VVregister", "VVteenagers", !(boolean) SPUtils.get(this, "VVregister", "VVteenagers", false));
            showMessage(resultData.getMsg());
            appManager.killActivity(TeenagersSwitchActivity.class);
            finish();
        } else
            showMessage(resultData.getMsg());
    }

    @Override
    public String initTitle() {
        return "青少年模式验证";
    }

    @Override
    public void showLoading() {
        // tracked ends the chain of type checks at the first match, so the display is reported
        // once.
        boolean tracked = false;
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
            // report the dialog display to the tracking helper under the first matching type
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) mVvLoadingDialog);
            }
        } else {
            // The dialog is created on first use and kept in the inherited field for later show
            // and hide calls.
            mVvLoadingDialog = new VvLoadingDialog(this);
            mVvLoadingDialog.show();
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) mVvLoadingDialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        // A missing dialog is created only so isShowing can be called; being new, it is not
        // showing and is left alone.
        if (mVvLoadingDialog == null)
            mVvLoadingDialog = new VvLoadingDialog(this);
        if (mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the toast.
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

    public void hideKeyboard() {
        // Hides the soft keyboard for the window that holds passwordInput.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(passwordInput.getWindowToken(),0);
    }

    @SuppressLint("ResourceAsColor")
    private void initForgetLink() {
        // The link runs from the first 申 to the end of the string. In this 10-character text that
        // is indices 6 to 9, the last four characters, which get both the click span and the
        // color_66A7FF resource colour.
        SpannableString spannableString = new SpannableString("忘记密码，请申诉重置");
        spannableString.setSpan(new ForgetLinkListener(this), spannableString.toString().indexOf("申"), spannableString.toString().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_66A7FF)), spannableString.toString().indexOf("申"),
                spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        forgetView.setText(spannableString);
        // LinkMovementMethod lets the TextView pass taps on to clickable spans; without it the
        // span would not respond.
        forgetView.setMovementMethod(LinkMovementMethod.getInstance());
        forgetView.setHighlightColor(android.R.color.transparent);
    }
}
