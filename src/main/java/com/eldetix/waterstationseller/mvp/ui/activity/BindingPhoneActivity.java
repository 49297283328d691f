/*
 * Lets a user attach a mobile number to an account: it checks the typed number, starts a 120-step
 * countdown on the get-code button, asks the presenter for a code and then submits the number and
 * code. The logintype extra picks the flow: "2" and "3" request a code with type "2" and submit
 * through the wx or qq calls along with device details, while other values request through
 * bindTelPhoneOne and, for "5", submit with bindTelPhoneTwo. Replies come back through getPhone,
 * bindTelePhone, bindTelPhoneOne and bindTelPhoneTwo. isExistAccount, set from a reply, and
 * isCheck, toggled by the user, are shared between these calls.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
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
import com.eldetix.waterstationseller.bean.BindPhoneBean;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.SetUpUpdateUiBean;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerBindingPhoneComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.BindingPhoneContract;
import com.eldetix.waterstationseller.mvp.ui.module.BindingPhoneModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.BindingPhonePresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.PhoneUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BindingPhoneActivity extends WEActivity<BindingPhonePresenter>
        implements BindingPhoneContract.View, View.OnClickListener {


    TextView mTvCancle;
    EditText mEtNewPhone;
    EditText mEtGetCode;
    TextView mTvGetCode;
    TextView mTvTips;
    TextView mTvContent;
    TextView mTvShow;
    RelativeLayout mRlCancelAccount;
    ImageView mIvIsCheck;
    /**
     * Toggled by the iv_is_check image and read only when isExistAccount is true, where it must be
     * true before bindTelPhoneTwo is sent.
     */
    boolean isCheck = false;

    TextView mTvInput;
    /**
     * Read from the launch intent in initData; getStringExtra gives null for a missing extra, so a
     * missing logintype matches none of "2", "3" or "5".
     */
    String userID, imgurl, nickname, logintype;

    /**
     * Set to true only by a "99" reply in bindTelPhoneOne and back to false by a success reply; it
     * decides whether submitting under logintype "5" needs the checkbox.
     */
    boolean isExistAccount = false;
    @Inject
    EquipmentUtils equipmentUtils;
    @Inject
    CountDownUtils mCountDownUtils;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject fills mPresenter,
        // equipmentUtils and mCountDownUtils, which the click handlers and countdown use later.
        DaggerBindingPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindingPhoneModule(new BindingPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bind_phone;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        // setListener attaches click handlers to these fields, so they must be bound before it
        // runs.
        mTvCancle = (TextView) findViewById(R.id.tv_cancle);
        mEtNewPhone = (EditText) findViewById(R.id.et_new_phone);
        mEtGetCode = (EditText) findViewById(R.id.et_get_code);
        mTvGetCode = (TextView) findViewById(R.id.tv_get_code);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvShow = (TextView) findViewById(R.id.tv_show);
        mRlCancelAccount = (RelativeLayout) findViewById(R.id.rl_cancel_account);
        mIvIsCheck = (ImageView) findViewById(R.id.iv_is_check);
        mTvInput = (TextView) findViewById(R.id.tv_input);
    }

    @Override
    protected void initData() {
        // userID is later sent as the openid_app or openid_qq value in the third-party login
        // params.
        userID = getIntent().getStringExtra("userID");
        imgurl = getIntent().getStringExtra("imgurl");
        nickname = getIntent().getStringExtra("nickname");
        logintype = getIntent().getStringExtra("logintype");
        PhoneUtils.showSoftInputFromWindow(mEtNewPhone, this);
    }

    @Override
    protected void setListener() {
        mTvCancle.setOnClickListener(this);
        mTvGetCode.setOnClickListener(this);
        mTvInput.setOnClickListener(this);
        mIvIsCheck.setOnClickListener(this);
    }


    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            VvLoadingDialog dialog = mVvLoadingDialog;
            dialog.show();
            // GrowingIO tracking of the shown dialog
            boolean tracked = false;
            // The checks run in order, and the tracked flag skips later ones once one matches, so
            // each show makes at most one VdsAgent call.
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
        // The get-code path never calls showLoading, yet bindTelPhoneOne still calls this, so the
        // isShowing guard keeps cancel from running on a dialog that is not shown.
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

    @Override
    public void getPhone(BaseResultData data) {
        // Only a non-success reply needs handling, because onClick has already started the
        // countdown before the request; this branch restores the button label, re-enables it and
        // ends the countdown with a no-op callback.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            UiUtils.makeText(data.getMsg());
        } else {
            mTvGetCode.setText("获取验证码");
            configCodeEnable(true);
            if (mCountDownUtils != null) {
                mCountDownUtils.hideCountDown((count, finished) -> {
                });
            }
        }
    }

    @Override
    public void bindTelePhone(BaseResultData data) {
        // Serializes the generic result and parses it back so the same payload can be read as a
        // BindPhoneBean with typed getters.
        BindPhoneBean bean = GsonSingleton
                .getInstance()
                .fromJson(GsonSingleton.getInstance().toJson(data), BindPhoneBean.class);
        // The token goes into the static first, so later param builders that read
        // UrlConstant.BASE_TOKEN pick it up even if saving to preferences fails.
        UrlConstant.BASE_TOKEN = bean.getData().getToken();
        // If any put throws, the keys written before it stay saved, the stack trace is printed and
        // the activity still shows the message and finishes with RESULT_OK.
        try {
            SPUtils.put(this, "VVregister", "VVtoken", bean.getData().getToken());
            SPUtils.put(this, "VVregister", "VVuserid", Integer.valueOf(bean.getData().getId()));
            SPUtils.put(this, "VVregister", "VVphone", bean.getData().getTelephone());
            SPUtils.put(this, "VVregister", "VVnickname", bean.getData().getNickname());
            SPUtils.put(this, "VVregister", "VVmigurl", bean.getData().getImg_url());
        } catch (Exception e) {
            e.printStackTrace();
        }

        UiUtils.makeText(data.getMsg());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void bindTelPhoneOne(BaseResultData data) {
        hideLoading();
        UiUtils.makeText(data.getMsg());
        // A "99" reply shows the tips and the cancel-account row with the server message and sets
        // isExistAccount, so a later submit under logintype "5" requires the checkbox. A success
        // reply clears the flag, and any other code resets the get-code button as getPhone does.
        if ("99".equals(data.getCode())) {
            mTvTips.setVisibility(View.VISIBLE);
            mRlCancelAccount.setVisibility(View.VISIBLE);
            mTvContent.setText(data.getMsg());
            isExistAccount = true;
        } else if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            isExistAccount = false;
        } else {
            mTvGetCode.setText("获取验证码");
            configCodeEnable(true);
            if (mCountDownUtils != null) {
                mCountDownUtils.hideCountDown((count, finished) -> {
                });
            }
        }

    }

    @Override
    public void bindTelPhoneTwo(BaseResultData data) {
        hideLoading();
        // Stores the number typed by the user, not one from the reply, then broadcasts
        // SetUpUpdateUiBean(true) to EventBus subscribers before closing.
        SPUtils.put(this, "VVregister", "VVphone", mEtNewPhone.getText().toString().trim());
        EventBus.getDefault().post(new SetUpUpdateUiBean(true));
        UiUtils.makeText(data.getMsg());
        finish();
    }

    /**
     * 获取验证码参数
     */
    private Map<String, String> postPhoneParams(String mobile) {
        // A TreeMap keeps the keys in sorted order, so the params are iterated by key name
        // regardless of insertion order; the same holds for every builder below.
        Map<String, String> params = new TreeMap<>();
        params.put("telephone", mobile);
        params.put("type", "2");
        return params;
    }

    /**
     * 绑定手机参数
     */
    private Map<String, String> bindPhoneOneParams(String mobile) {
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("telephone", mobile);
        // Type "5" is sent here, while postPhoneParams sends type "2"; onClick picks one or the
        // other by logintype.
        params.put("type", "5");

        return params;
    }

    /**
     * 绑定手机参数
     */
    private Map<String, String> bindPhoneTwoParams(String mobile, String code) {
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("telephone", mobile);
        params.put("code", code);

        return params;
    }

    /**
     * qq免密码登录
     */
    private Map<String, String> postThirdLoginParams(String telephone, String code, String openId, String imgUr, String nickName, String loginType) {
        Map<String, String> params = new TreeMap<>();
        params.put("telephone", telephone);
        params.put("code", code);
        // openid_guest and uniq_id both take getUtdid, so the two keys carry the same value.
        params.put("openid_guest", equipmentUtils.getUtdid(this));
        params.put("openid_qq", openId);
        params.put("img_url", imgUr);
        params.put("nickname", nickName);
        params.put("login_type", loginType);
        params.put("imei", equipmentUtils.getUniqueId(this));
        params.put("mac", equipmentUtils.getMac(this));
        params.put("model", EquipmentUtils.getSystemModel());
        params.put("name", EquipmentUtils.getSystemDEVICE());
        params.put("uniq_id", equipmentUtils.getUtdid(this));
        return params;
    }

    /**
     * wx免密码登录
     */
    private Map<String, String> postThirdWeiXinLoginParams(String telephone, String code, String openId, String imgUr, String nickName, String loginType) {
        Map<String, String> params = new TreeMap<>();
        params.put("telephone", telephone);
        params.put("code", code);
        params.put("openid_guest", equipmentUtils.getUtdid(this));
        params.put("openid_app", openId);
        params.put("img_url", imgUr);
        params.put("nickname", nickName);
        // login_type is fixed to "2" here and the loginType argument is unused; onClick calls this
        // only when logintype is "2", so the sent value matches.
        params.put("login_type", "2");
        params.put("imei", equipmentUtils.getUniqueId(this));
        params.put("mac", equipmentUtils.getMac(this));
        params.put("model", EquipmentUtils.getSystemModel());
        params.put("name", EquipmentUtils.getSystemDEVICE());
        params.put("uniq_id", equipmentUtils.getUtdid(this));
        return params;
    }


    @SuppressLint("StringFormatInvalid")
    private void showCountDown() {

        // The label shows 120 minus count, so a callback with count 5 displays 倒计时115, and the
        // button stays disabled until a callback reports finished.
        mCountDownUtils.showCountDown(120, (count, finished) -> {
            if (!finished) {
                mTvGetCode.setText("倒计时" + String.valueOf(120 - count.intValue()));
                configCodeEnable(false);
            } else {
                mTvGetCode.setText(R.string.query_again);
                configCodeEnable(true);
            }

        });
    }

    private void configCodeEnable(boolean enable) {
        mTvGetCode.setEnabled(enable);
        mTvGetCode.setClickable(enable);
        // Half opacity marks the button as disabled while a countdown runs.
        mTvGetCode.setAlpha(enable ? 1f : 0.5f);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_get_code:
                String phone = mEtNewPhone.getText().toString();
                // Spaces are removed before the empty and isMobileNO checks, but the length test
                // uses trim, which keeps inner spaces. For example, "13800138000" passes with
                // length 11, while "138 0013 8000" passes isMobileNO but has a trimmed length of
                // 13 and is rejected.
                if (TextUtils.isEmpty(phone.replace(" ", ""))) {
                    UiUtils.makeText(getString(R.string.prompt_null_phone));
                    return;
                } else if (!(PhoneUtils.isMobileNO(phone.replace(" ", "")) && phone.trim().length() == 11)) {
                    UiUtils.makeText(getString(R.string.prompt_legal_phone));
                    return;
                }
                // Moves focus to the code field so the user can type the code while the request
                // runs.
                mEtGetCode.setFocusable(true);
                mEtGetCode.setFocusableInTouchMode(true);
                mEtGetCode.requestFocus();
                // The countdown starts before the request is sent, which is why the failure
                // branches in getPhone and bindTelPhoneOne have to end it.
                showCountDown();
                // Only logintype "2" or "3" uses the plain code request; every other value, null
                // included, goes through bindTelPhoneOne, whose reply sets isExistAccount.
                if ("2".equals(logintype) || "3".equals(logintype)) {
                    mPresenter.getPhoneNumber(postPhoneParams(phone.trim()));
                } else {
                    mPresenter.bindTelPhoneOne(bindPhoneOneParams(phone.trim()));
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_input:
                // Submits the trimmed number and the raw code text; a logintype other than "2",
                // "3" or "5" sends nothing.
                if ("2".equals(logintype)) {
                    mPresenter.wxBindTelPhone(postThirdWeiXinLoginParams(mEtNewPhone.getText().toString().trim(), mEtGetCode.getText().toString(), userID, imgurl, nickname, logintype));
                } else if ("3".equals(logintype)) {
                    mPresenter.qqBindTelPhone(postThirdLoginParams(mEtNewPhone.getText().toString().trim(), mEtGetCode.getText().toString(), userID, imgurl, nickname, logintype));
                } else if ("5".equals(logintype)) {
                    // When the number already has an account, the user must tick the checkbox
                    // first; otherwise only a toast is shown and no request is made.
                    if (isExistAccount) {//已注册 并且去注销
                        if (isCheck) {
                            //销毁并绑定新手机号
                            showLoading();
                            mPresenter.bindTelPhoneTwo(bindPhoneTwoParams(mEtNewPhone.getText().toString().trim(), mEtGetCode.getText().toString()));
                        } else {
                            UiUtils.makeText("请同意销毁账号");
                        }
                    } else {//没有注册
                        showLoading();
                        mPresenter.bindTelPhoneTwo(bindPhoneTwoParams(mEtNewPhone.getText().toString().trim(), mEtGetCode.getText().toString()));
                    }
                }

                break;
            case R.id.iv_is_check:
                // Flips isCheck and swaps the icon so the image always matches the flag.
                if (isCheck) {
                    isCheck = false;
                    mIvIsCheck.setImageResource(R.mipmap.ic_uncheck);
                } else {
                    isCheck = true;
                    mIvIsCheck.setImageResource(R.mipmap.ic_check);
                }
                break;
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends any countdown with a no-op callback when the activity is destroyed, as the failure
        // branches do.
        if (mCountDownUtils != null) {
            mCountDownUtils.hideCountDown((count, finished) -> {
            });
        }
    }
}
