/*
 * Shows the teenager-mode settings and a button that opens the password screen to turn the mode on
 * or off. initData labels the button from the stored VVteenagers flag. initView then shows the
 * loading dialog and fires two presenter requests. The member-info reply, handled in
 * handleMemberInfo, rewrites the stored flag and button label from youth_model. The teenager-info
 * reply, handled in handleYouthInfo, fills the four detail views and hides the dialog. Both the
 * password screen and the reset screen close this activity through AppManager after a successful
 * change.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.bean.MemberInfoBean;
import com.eldetix.waterstationseller.mvp.entity.GetIsTeenagersOpenBean;

import common.WEActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.eldetix.waterstationseller.mine.ui.component.DaggerTeenagersSwitchComponent;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSwitchContract;
import com.eldetix.waterstationseller.mine.ui.module.TeenagersSwitchModule;
import com.eldetix.waterstationseller.mine.ui.presenter.TeenagersSwitchPresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import common.AppComponent;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TeenagersSwitchActivity extends WEActivity<TeenagersSwitchPresenter> implements View.OnClickListener, TeenagersSwitchContract.View {

    /**
     * Filled by the inject call in setupActivityComponent; buildParams needs it for the device's
     * uniq_id, so injection must happen before initView sends the request.
     */
    @Inject
    public EquipmentUtils equipmentUtils;
    /**
     * Detail views filled only by handleYouthInfo; they keep their layout text if that request
     * fails.
     */
    private TextView timeView;
    private TextView rentTimeView;
    private TextView perRechargeView;
    private TextView monthRechargeView;
    private TextView submitView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_switch;
    }

    @Override
    public void setView() {
        super.setView();
        timeView = (TextView) findViewById(R.id.tv_teenagers_time);
        rentTimeView = (TextView) findViewById(R.id.tv_teenagers_rent_time);
        perRechargeView = (TextView) findViewById(R.id.tv_teenagers_per_recharge);
        monthRechargeView = (TextView) findViewById(R.id.tv_teenagers_month_recharge);
        // The button's label is set from the cached flag in initData and again from the server in
        // handleMemberInfo.
        submitView = (TextView) findViewById(R.id.tv_submit);
    }

    @Override
    public void initData() {
        // Shows the cached state right away; handleMemberInfo replaces the label once the server
        // answers.
        submitView.setText((boolean) SPUtils.get(this, "VVregister", "VVteenagers", false) ? "关闭青少年模式" : "开启青少年模式");
    }

    @Override
    public void initView() {
        // Only handleYouthInfo hides the dialog, so it stays up until the teenager-info reply
        // arrives, even if member info comes back first.
        showLoading();
        mPresenter.getMemberInfo(UrlConstant.BASE_TOKEN);
        mPresenter.getTeenagersInfo(buildParams());
    }

    @Override
    public void setListener() {
        submitView.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view given to
        // TeenagersSwitchModule and fills its @Inject fields, including equipmentUtils.
        DaggerTeenagersSwitchComponent.builder()
                .appComponent(appComponent)
                .teenagersSwitchModule(new TeenagersSwitchModule(this))
                .build()
                .inject(this);
    }

    @Instrumented
    @Override
    public void onClick(View view) {
        // Every click is reported to tracking before the id check returns early.
        VdsAgent.onClick(this, view);
        if (view.getId() != R.id.tv_submit)
            return;
        // The password screen reads the stored flag itself to decide whether this press turns the
        // mode on or off.
        startActivity(new Intent(this, TeenagersSetPasswordActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private Map<String, String> buildParams() {
        // TreeMap keeps its keys sorted, so token comes before uniq_id whenever the map is
        // iterated.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("uniq_id", equipmentUtils.getUniqueId(this));
        return params;
    }

    @Override
    public void handleMemberInfo(BaseResultData resultData) {
        if (UrlConstant.CODE_SUCCESS.equals(resultData.getCode())) {
            // The generic result is turned back into JSON and parsed as MemberInfoBean to reach
            // its typed data. A youth_model of 1 means on and any other value means off, both for
            // the stored flag and for the label.
            MemberInfoBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(resultData), MemberInfoBean.class);
            SPUtils.put(this, "VVregister", "VVteenagers", bean.getData().getYouth_model() == 1);
            submitView.setText(bean.getData().getYouth_model() == 1 ? "关闭青少年模式" : "开启青少年模式");
        } else
            showMessage(resultData.getMsg());
    }

    @Override
    public void handleYouthInfo(BaseResultData resultData) {
        // The dialog is hidden first, so a failed reply also clears it.
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(resultData.getCode())) {
            // Same JSON round trip, this time into GetIsTeenagersOpenBean. The values are shown
            // with unit suffixes; for example, a rent time of 2 is displayed as 2小时 and a monthly
            // recharge of 50 as 50元.
            GetIsTeenagersOpenBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(resultData), GetIsTeenagersOpenBean.class);
            timeView.setText(bean.getData().getYouth_model_time());
            rentTimeView.setText(bean.getData().getYouth_model_rent_time() + "小时");
            perRechargeView.setText(bean.getData().getYouth_model_per_recharge() + "元");
            monthRechargeView.setText(bean.getData().getYouth_model_month_recharge() + "元");
        } else
            showMessage(resultData.getMsg());
    }

    @Override
    public String initTitle() {
        return "青少年模式";
    }

    @Override
    public void showLoading() {
        // tracked makes the type checks stop at the first match, so the display is reported at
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
            // The first call creates the dialog and keeps it in the inherited field for reuse.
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
        // A dialog created here has never been shown, so isShowing is false and cancel is skipped.
        if (mVvLoadingDialog == null)
            mVvLoadingDialog = new VvLoadingDialog(this);
        if (mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the toast is shown.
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
