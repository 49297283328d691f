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

import unnamed.MessageHelper;
import unnamed.ToastHelper;
import unnamed.LoadingDialog;
import unnamed.JsonUtils;
import unnamed.Constants;
import unnamed.SwitchComponentBuilder;
import unnamed.SwitchContract;
import unnamed.TeenagersSwitchModule;
import unnamed.SwitchPresenter;
import unnamed.DeviceHelper;
import unnamed.AppComponent;
import unnamed.AspectHelper;
import unnamed.ClickGuard;

/**
 * Shows the teenagers mode limits. Its button opens the password screen, which turns the mode on
 * or off.
 */
public class TeenagersSwitchActivity extends WEActivity<SwitchPresenter> implements View.OnClickListener, SwitchContract.View {

    @Inject
    public DeviceHelper deviceHelper;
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
    public void initViews() {
        super.initViews();
        timeView = (TextView) findViewById(R.id.tv_teenagers_time);
        rentTimeView = (TextView) findViewById(R.id.tv_teenagers_rent_time);
        perRechargeView = (TextView) findViewById(R.id.tv_teenagers_per_recharge);
        monthRechargeView = (TextView) findViewById(R.id.tv_teenagers_month_recharge);
        submitView = (TextView) findViewById(R.id.tv_submit);
    }

    @Override
    public void initData() {
        // The label first comes from the cached flag. handleMemberInfo replaces it once the server
        // value arrives.
        submitView.setText(app.userHelper.getUserInfo().isTeenagersMode() ? "关闭青少年模式" : "开启青少年模式");
    }

    @Override
    public void loadData() {
        // Two requests go out under one dialog. Only handleYouthInfo hides it, so the dialog stays
        // up until the teenagers info reply arrives, whatever the member info reply does.
        showLoading();
        presenter.getMemberInfo(Constants.token);
        presenter.getTeenagersInfo(buildParams());
    }

    @Override
    public void initListeners() {
        submitView.setOnClickListener(this);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        SwitchComponentBuilder.builder()
                .appComponent(appComponent)
                .teenagersSwitchModule(new TeenagersSwitchModule(this))
                .build()
                .inject(this);
    }

    @ClickGuard
    @Override
    public void onClick(View view) {
        AspectHelper.trackClick(this, view);
        if (view.getId() != R.id.tv_submit)
            return;
        // The button only opens the password screen. The mode change and its request both happen
        // there.
        startActivity(new Intent(this, TeenagersSetPasswordActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private Map<String, String> buildParams() {
        // TreeMap keeps keys in sorted order, so token always comes before uniq_id.
        Map<String, String> params = new TreeMap<>();
        params.put("token", Constants.token);
        params.put("uniq_id", deviceHelper.getUniqueId(this));
        return params;
    }

    @Override
    public void handleMemberInfo(BaseResultData resultData) {
        if (Constants.successCode.equals(resultData.getCode())) {
            // The result is serialized back to JSON and parsed again so it can be read as a
            // MemberInfoBean.
            MemberInfoBean bean = JsonUtils.getGson().fromJson(JsonUtils.getGson().toJson(resultData), MemberInfoBean.class);
            // Only youth_model == 1 counts as on; any other value means off. This also updates the
            // cached flag that the password screen reads.
            app.userHelper.getUserInfo().setTeenagersMode(bean.getData().getYouth_model() == 1);
            submitView.setText(bean.getData().getYouth_model() == 1 ? "关闭青少年模式" : "开启青少年模式");
        } else
            showMessage(resultData.getMsg());
    }

    @Override
    public void handleYouthInfo(BaseResultData resultData) {
        hideLoading();
        if (Constants.successCode.equals(resultData.getCode())) {
            // Same JSON round trip as in handleMemberInfo, here into GetIsTeenagersOpenBean.
            GetIsTeenagersOpenBean bean = JsonUtils.getGson().fromJson(JsonUtils.getGson().toJson(resultData), GetIsTeenagersOpenBean.class);
            timeView.setText(bean.getData().getYouth_model_time());
            // Units are appended as text to the raw values: a rent time of 3 shows as "3小时", and
            // recharge amounts get "元" the same way.
            rentTimeView.setText(bean.getData().getYouth_model_rent_time() + "小时");
            perRechargeView.setText(bean.getData().getYouth_model_per_recharge() + "元");
            monthRechargeView.setText(bean.getData().getYouth_model_month_recharge() + "元");
        } else
            showMessage(resultData.getMsg());
    }

    @Override
    public String getTitleText() {
        return "青少年模式";
    }

    @Override
    public void showLoading() {
        boolean tracked = false;
        if (loadingDialog != null) {
            loadingDialog.show();
            // report the dialog display to the tracking helper under the first matching type
            if (AspectHelper.shouldTrack("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                AspectHelper.trackDialogShow((Dialog) loadingDialog);
                tracked = true;
            }
            if (!tracked && AspectHelper.shouldTrack("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                AspectHelper.trackToastShow((Toast) (Object) loadingDialog);
                tracked = true;
            }
            if (!tracked && AspectHelper.shouldTrack("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                AspectHelper.trackTimePickerShow((TimePickerDialog) (Object) loadingDialog);
                tracked = true;
            }
            if (!tracked && AspectHelper.shouldTrack("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                AspectHelper.trackPopupMenuShow((PopupMenu) (Object) loadingDialog);
            }
        } else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            if (AspectHelper.shouldTrack("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                AspectHelper.trackDialogShow((Dialog) loadingDialog);
                tracked = true;
            }
            if (!tracked && AspectHelper.shouldTrack("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                AspectHelper.trackToastShow((Toast) (Object) loadingDialog);
                tracked = true;
            }
            if (!tracked && AspectHelper.shouldTrack("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                AspectHelper.trackTimePickerShow((TimePickerDialog) (Object) loadingDialog);
                tracked = true;
            }
            if (!tracked && AspectHelper.shouldTrack("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                AspectHelper.trackPopupMenuShow((PopupMenu) (Object) loadingDialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        if (loadingDialog.isShowing())
            loadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MessageHelper.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        MessageHelper.checkNotNull(intent);
        ToastHelper.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
