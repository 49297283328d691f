/*
 * Collects an applicant's name, phone, SMS code, region, email and remark, and submits them as an
 * upgrade request whose status is the launching intent's "type" extra. initData labels the
 * identity for type "1" or "2" and asks the presenter for the region list. The getCitys callback
 * stores that list in citysBean, and the region picker will not open until it is set. The picker
 * fills provinceId and cityId, and the submit handler needs both before it calls gotoJoinUs. The
 * code button checks the phone and calls getPhoneNumber; the getPhone callback then starts a
 * 120-second countdown that disables the button, and onDestroy stops that countdown.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.CitysBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerOpenUpgradeComponent;
import com.eldetix.waterstationseller.mine.ui.contract.OpenUpgradeContract;
import com.eldetix.waterstationseller.mine.ui.module.OpenUpgradeModule;
import com.eldetix.waterstationseller.mine.ui.presenter.OpenUpgradePresenter;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.eldetix.waterstationseller.mine.ui.view.VvUpgradeJoinTipDialog;
import com.eldetix.waterstationseller.utils.PhoneUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 填写联系方式申请升级页面
 */
public class OpenUpgradeActivity extends WEActivity<OpenUpgradePresenter> implements OpenUpgradeContract.View {

    /**
     * Filled by the component built in setupActivityComponent. It drives the code-button countdown
     * and is stopped in onDestroy.
     */
    @Inject
    CountDownUtils mCountDownUtils;
    TextView tv_get_code;
    TextView upgrade_pull;
    EditText et_phone, et_email, et_remark, et_code, et_name;
    TextView tv_local, tv_identity;
    /**
     * Set only by the region picker callback, together with provinceId. Submit returns early while
     * either one is null.
     */
    String cityId;
    String provinceId;
    RelativeLayout rl_select_local;
    /**
     * Region tree parsed from a successful getCitys reply. It stays null until then, and taps on
     * the region row are ignored while it is null.
     */
    CitysBean citysBean;
    /**
     * Replaced in initData by the intent's "type" extra and sent as "status" on submit. The code
     * request sends its own fixed type "0" instead.
     */
    String type = "0";


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter and mCountDownUtils, which initData and the click handlers rely on.
        DaggerOpenUpgradeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .openUpgradeModule(new OpenUpgradeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goto_upgrade;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        tv_identity = findViewById(R.id.tv_identity);
        tv_local = findViewById(R.id.tv_local);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_email = findViewById(R.id.et_email);
        et_remark = findViewById(R.id.et_remark);
        rl_select_local = findViewById(R.id.rl_select_local);
        upgrade_pull = findViewById(R.id.upgrade_pull);
        et_code = findViewById(R.id.et_code);
        tv_get_code = findViewById(R.id.tv_get_code);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // Only "1" and "2" change the identity label. Any other type keeps the layout's text but
        // is still sent as the status.
        switch (type) {
            case "1":
                tv_identity.setText("代理商");
                break;
            case "2":
                tv_identity.setText("合伙人");
                break;
        }
        // The region list request carries only the token; the reply arrives in getCitys.
        mPresenter.getCitys(addParams());
    }

    @Override
    protected void setListener() {
        rl_select_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before getCitys has succeeded there is no region data, so the tap does nothing.
                if (citysBean == null) return;
                TimePickerFragment dialogFragment = new TimePickerFragment.Builder()
                        .setTextSize(19)
                        .setSelectTime(false)
                        .setNormalTextColor(getResources().getColor(R.color.color_666666))
                        .setSelectTextColor(getResources().getColor(R.color.black))
                        .setList(citysBean.getData().getProvince())
                        .setList2(citysBean.getData().getProvince().get(0).getCity())
                        .buildr();
                dialogFragment.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
                    @Override
                    public void callBackTime(String provinceId, String cityId, String str) {
                        OpenUpgradeActivity.this.provinceId = provinceId;
                        OpenUpgradeActivity.this.cityId = cityId;
                        tv_local.setText(str);
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "show");
            }
        });

        upgrade_pull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order name, phone, code, region, remark; the first empty field
                // shows its prompt and stops the submit. Email is optional, and input made only of
                // spaces does not count as empty here.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    UiUtils.makeText("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    UiUtils.makeText("请填写电话");
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    UiUtils.makeText("请填写验证码");
                    return;
                }
                if (TextUtils.isEmpty(tv_local.getText().toString())) {
                    UiUtils.makeText("请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(et_remark.getText().toString())) {
                    UiUtils.makeText("请填写您的优势");
                    return;
                }
                // A region text without picked ids cannot be submitted; this returns with no
                // prompt.
                if (provinceId == null || cityId == null) {
                    return;
                }
                showLoading();
                // Name and phone are trimmed; email, remark and code are sent as typed.
                mPresenter.gotoJoinUs(getParams(type, et_name.getText().toString().trim(), et_phone.getText().toString().trim(),
                        provinceId, cityId, et_email.getText().toString(), et_remark.getText().toString(), et_code.getText().toString()));
            }
        });

        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取验证码
                String phone = et_phone.getText().toString();
                // All spaces are removed first, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(phone.replace(" ", ""))) {
                    showMessage(getString(R.string.prompt_null_phone));
                    return;
                }
                // Both tests must pass. Inner spaces fail the length test: "138 0013 8000" trims
                // to 13 characters. The trimmed number is sent.
                if (PhoneUtils.isMobileNO(phone.replace(" ", "")) && phone.trim().length() == 11) {
                    showLoading();
                    mPresenter.getPhoneNumber(postPhoneParams(phone.trim()));
                } else {
                    showMessage(getString(R.string.prompt_legal_phone));
                }
            }
        });
    }

    @Override
    protected String initTitle() {
        return "填写联系方式";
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
     * Builds the submit body: the token plus the eight form values under fixed keys. HashMap gives
     * no key order.
     */
    private Map<String, String> getParams(String status, String name, String telephone, String province_id, String city_id, String email, String remark, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("status", status);
        params.put("name", name);
        params.put("telephone", telephone);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("email", email);
        params.put("remark", remark);
        params.put("code", code);
        return params;
    }

    private Map<String, String> addParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        return params;
    }

    /**
     * TreeMap keeps keys sorted, so "telephone" is iterated before "type".
     */
    private Map<String, String> postPhoneParams(String phone) {
        Map<String, String> params = new TreeMap<>();
        params.put("telephone", phone);
        params.put("type", "0");
        return params;
    }

    @Override
    public void getCitys(BaseResultData baseResultData) {
        // On success the generic result is turned back into JSON and parsed as CitysBean, which
        // gives typed access to its data. On failure the message is shown and citysBean keeps its
        // old value.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            String json = GsonSingleton.getInstance().toJson(baseResultData);
            citysBean = GsonSingleton.getInstance().fromJson(json, CitysBean.class);
        } else {
            UiUtils.makeText(baseResultData.getMsg());
        }
    }

    @Override
    public void gotoJoinUs(BaseResultData data) {
        // On success a tip dialog opens. Confirm closes it and finishes the activity; cancel only
        // closes it, so the form stays open for editing. Any other code only shows the message.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            VvUpgradeJoinTipDialog vvRefundTipDialog = new VvUpgradeJoinTipDialog(this);
            vvRefundTipDialog.show();
            vvRefundTipDialog.setConfirmListener(new VvUpgradeJoinTipDialog.SetConfirmListener() {
                @Override
                public void confirmListener() {
                    vvRefundTipDialog.cancel();
                    finish();
                }

                @Override
                public void cancleListener() {
                    vvRefundTipDialog.cancel();
                }
            });
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void getPhone(BaseResultData baseResultData) {
        // The countdown starts and the message is shown whatever code the reply carries.
        showregitCountDown();
        UiUtils.makeText(baseResultData.getMsg());
    }

    /**
     * 展示验证码倒计时
     */
    @SuppressLint("StringFormatInvalid")
    private void showregitCountDown() {
        OpenUpgradeActivity activity = this;
        // The label shows 120 minus second, so at second 30 it reads 倒计时90. While the count runs
        // the button is disabled; on stop it returns to the query_again text and is enabled again.
        mCountDownUtils.showCountDown(120, (second, isStop) -> {
            if (!isStop) {
                //显示倒计时
                activity.tv_get_code.setText("倒计时" + String.valueOf(120 - second));
                //不可点击
                activity.regitCodeEnable(false);
            } else {
                activity.tv_get_code.setText(R.string.query_again);
                //可以点击
                activity.regitCodeEnable(true);
            }
        });
    }

    /**
     * 是否启用获取验证码
     *
     * @param isEnable 是否
     */
    private void regitCodeEnable(boolean isEnable) {
        tv_get_code.setEnabled(isEnable);
        tv_get_code.setClickable(isEnable);
        // Half alpha marks the disabled state, and 1.0 restores it.
        tv_get_code.setAlpha(isEnable ? 1.0f : 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownUtils != null) {
            // The listener passed here is empty, so any callback it receives leaves the views
            // untouched.
            mCountDownUtils.hideCountDown((second, isStop) -> {
            });
        }
    }
}
