/*
 * Lets the user appeal a teenager-mode reset by entering a name and an 18-character ID number.
 * onClick checks both fields, shows the loading dialog and passes buildParams' map to the
 * presenter's appealReset. The reply arrives in handleResult. On a success code it sets the stored
 * VVteenagers flag under VVregister to false, closes the set-password and switch screens through
 * the injected AppManager, and finishes this one. The loading dialog is kept in the inherited
 * mVvLoadingDialog field and is created lazily by showLoading or hideLoading.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;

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
import com.eldetix.waterstationseller.mine.ui.component.DaggerTeenagersResetComponent;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersResetContract;
import com.eldetix.waterstationseller.mine.ui.module.TeenagersResetModule;
import com.eldetix.waterstationseller.mine.ui.presenter.TeenagersResetPresenter;
import common.AppComponent;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TeenagersResetActivity extends WEActivity<TeenagersResetPresenter> implements View.OnClickListener, TeenagersResetContract.View {

    /**
     * These view references are filled in initData and stay null until then; setListener and
     * onClick dereference them, so they must run after initData.
     */
    private RelativeLayout titleBar;
    private View divider;
    private EditText nameInput;
    private EditText idCardInput;
    private TextView submitView;

    /**
     * Filled by the inject call in setupActivityComponent; handleResult uses it to close the two
     * other teenager screens after a successful appeal.
     */
    @Inject
    public AppManager appManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_reset;
    }

    @Override
    public void initData() {
        titleBar = (RelativeLayout) findViewById(R.id.rl_title_bar);
        divider = (View) findViewById(R.id.view_com_line);
        nameInput = (EditText) findViewById(R.id.et_name);
        idCardInput = (EditText) findViewById(R.id.et_idcard);
        submitView = (TextView) findViewById(R.id.tv_submit);

        // A colour of 0 is fully transparent ARGB, so the divider and title bar show the layout
        // behind them; mTvTitle and mTvBack are turned white so they stay readable on that
        // background.
        divider.setBackgroundColor(0);
        titleBar.setBackgroundColor(0);
        mTvTitle.setTextColor(Color.WHITE);
        mTvBack.setColorFilter(Color.WHITE);

    }

    @Override
    public void setListener() {
        // Only the submit view gets this listener, so the id check in onClick is just a guard.
        submitView.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view given to
        // TeenagersResetModule, then fills this activity's @Inject fields such as appManager.
        DaggerTeenagersResetComponent.builder()
                .appComponent(appComponent)
                .teenagersResetModule(new TeenagersResetModule(this))
                .build()
                .inject(this);
    }

    @Instrumented
    @Override
    public void onClick(View view) {
        // The click is reported to the tracking agent before any early return, so every click is
        // recorded, including rejected ones.
        VdsAgent.onClick(this, view);
        if (view.getId() != R.id.tv_submit)
            return;
        // Only emptiness is checked, so a name made of spaces passes and is sent as typed.
        if (nameInput.getText().toString().isEmpty()) {
            showMessage("请输入正确的姓名");
            return;
        }
        // The ID must be 17 digits followed by one digit or an uppercase X. The regex leaves that
        // last character optional, so the length check is what rejects a bare 17-digit value, and
        // a lowercase x fails the regex. Example: 17 digits plus X is 18 characters and passes.
        if (TextUtils.isEmpty(idCardInput.getText().toString()) ||
                !idCardInput.getText().toString().matches("^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)?$") ||
                idCardInput.getText().toString().trim().length() != 18) {
            showMessage("请输入正确的身份证号");
            return;
        }
        // The dialog appears before the request is sent; the presenter's reply comes back through
        // handleResult.
        showLoading();
        mPresenter.appealReset(buildParams());
    }

    /**
     * Field texts are sent untrimmed under card and name, together with the shared BASE_TOKEN.
     */
    public Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("card", idCardInput.getText().toString());
        params.put("name", nameInput.getText().toString());
        return params;
    }

    @Override
    public void handleResult(BaseResultData resultData) {
        // On success the stored teenager flag is cleared, so the switch and set-password screens
        // read the mode as off. The set-password screen, the switch screen and this one are then
        // all closed. Any other code only shows the server message and leaves the form open for
        // another try.
        if (UrlConstant.CODE_SUCCESS.equals(resultData.getCode())) {
            SPUtils.put(this, "VVregister", "VVteenagers", false);
            showMessage(resultData.getMsg());
            appManager.killActivity(TeenagersSetPasswordActivity.class);
            appManager.killActivity(TeenagersSwitchActivity.class);
            finish();
        } else
            showMessage(resultData.getMsg());
    }

    @Override
    public String initTitle() {
        return "申诉重置";
    }

    @Override
    public void showLoading() {
        // tracked skips the later type checks once one has matched, so each display is reported at
        // most once.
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
            // The first call creates the dialog and stores it in the inherited field, so later
            // calls reuse the same instance.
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
        // Creating the dialog when none exists lets isShowing be called without a null check; a
        // new dialog is not showing, so nothing is cancelled in that case.
        if (mVvLoadingDialog == null)
            mVvLoadingDialog = new VvLoadingDialog(this);
        if (mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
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
}
