/*
 * Lets the seller replace the stored phone number. It shows the number kept in shared preferences
 * and asks the presenter for a verification code for the current number and for a new typed
 * number. It then submits both numbers with both codes. Each code button first validates its
 * number. It then starts its own 120-step countdown on the shared CountDownUtils, raises the
 * keyboard on the matching code field and sends the request. Results come back through the
 * contract callbacks; a successful change writes the new number back to preferences, reports
 * RESULT_OK and closes the screen.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.component.DaggerChangePhoneComponent;
import com.eldetix.waterstationseller.mine.ui.contract.ChangePhoneContract;
import com.eldetix.waterstationseller.mine.ui.module.ChangePhoneModule;
import com.eldetix.waterstationseller.mine.ui.presenter.ChangePhonePresenter;
import com.eldetix.waterstationseller.utils.PhoneUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Serves as the contract view for its presenter and as the single click listener for all four
 * tappable views, choosing the action by view id in onClick.
 */
public class ChangePhoneActivity extends WEActivity<ChangePhonePresenter> implements ChangePhoneContract.View, View.OnClickListener {

    TextView mTvCancle;
    TextView mTvCurrentPhone;
    EditText mEtNewPhone;
    EditText mEtOldCode;
    TextView mTvOldCode;
    EditText mEtGetCode;
    TextView mTvGetCode;
    TextView mTvInput;

    /**
     * Filled by the Dagger component; both code buttons drive their countdowns through this one
     * helper instance.
     */
    @Inject
    CountDownUtils mCountDownUtils;
    /**
     * Loaded from preferences in initData and empty when none was saved, in which case the
     * old-number code button fails validation and sends nothing.
     */
    String currentPhone;
    int currentCode = 0;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module holding this view, then
        // fills the presenter and countdown helper through the members injector.
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .changePhoneModule(new ChangePhoneModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void setView() {
        super.setView();
        mTvCancle = (TextView) this.findViewById(R.id.tv_cancle);
        mTvCurrentPhone = (TextView) this.findViewById(R.id.tv_current_phone);
        mEtNewPhone = (EditText) this.findViewById(R.id.et_new_phone);
        mEtOldCode = (EditText) this.findViewById(R.id.et_old_code);
        mTvOldCode = (TextView) this.findViewById(R.id.tv_old_code);
        mEtGetCode = (EditText) this.findViewById(R.id.et_get_code);
        mTvGetCode = (TextView) this.findViewById(R.id.tv_get_code);
        mTvInput = (TextView) this.findViewById(R.id.tv_input);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Reads key VVphone from preference file VVregister with an empty-string default;
        // editTelPhone writes the same key, so a changed number appears here on the next launch.
        currentPhone = (String) SPUtils.get(this, "VVregister", "VVphone", "");
        mTvCurrentPhone.setText(currentPhone);
    }

    @Override
    protected void setListener() {
        mTvCancle.setOnClickListener(this);
        mTvOldCode.setOnClickListener(this);
        mTvGetCode.setOnClickListener(this);
        mTvInput.setOnClickListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the toast helper.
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
    public void getPhone(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {

        }
        // The server message is toasted whatever the result code, so the user sees both success
        // and failure text.
        UiUtils.makeText(data.getMsg());
    }

    @Override
    public void editTelPhone(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Stores the trimmed new number under the same key initData reads, then hands
            // RESULT_OK to the calling screen before closing.
            SPUtils.put(this, "VVregister", "VVphone", mEtNewPhone.getText().toString().trim());
            setResult(RESULT_OK);
            ChangePhoneActivity.this.finish();
        }
        // Runs after finish() on success as well, so the message is shown on either outcome.
        UiUtils.makeText(data.getMsg());
    }

    /**
     * Builds the change request; the old number comes from preferences, the new number is trimmed,
     * and both codes are sent as typed. HashMap gives no fixed key order.
     */
    private Map<String, String> getParams(String token, String telephone_old, String code_old_phone, String telephone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("telephone_old", telephone_old);
        map.put("code_old_phone", code_old_phone);
        map.put("telephone", telephone);
        map.put("code", code);
        return map;
    }

    /**
     * Parameters for a code request; TreeMap keeps keys sorted, so telephone always comes before
     * type.
     */
    private Map<String, String> postPhoneParams(String telephone) {
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", telephone);
        map.put("type", "2");
        return map;
    }


    @SuppressLint("StringFormatInvalid")
    private void showOldCountDown() {
        // Counts 120 ticks and labels the old-number button with what remains, e.g. tick 30 shows
        // 倒计时90. Until finished, the button is disabled, unclickable and at half opacity; then the
        // query-again text and full opacity return.
        mCountDownUtils.showCountDown(120, (tick, finished) -> {
            if (!finished) {
                mTvOldCode.setText("倒计时" + String.valueOf(120 - tick));
                mTvOldCode.setEnabled(false);
                mTvOldCode.setClickable(false);
                mTvOldCode.setAlpha(0.5f);
            } else {
                mTvOldCode.setText(R.string.query_again);
                mTvOldCode.setEnabled(true);
                mTvOldCode.setClickable(true);
                mTvOldCode.setAlpha(1f);
            }
        });


    }

    @SuppressLint("StringFormatInvalid")
    private void showCountDown() {
        // Same countdown for the new-number button, with the state changes delegated to
        // configCodeEnable.
        mCountDownUtils.showCountDown(120, (tick, finished) -> {
            if (!finished) {
                mTvGetCode.setText("倒计时" + String.valueOf(120 - tick));
                configCodeEnable(false);
            } else {
                mTvGetCode.setText(R.string.query_again);
                configCodeEnable(true);
            }
        });


    }


    /**
     * Keeps enabled, clickable and alpha in step so a disabled button also looks disabled at 0.5
     * alpha.
     */
    private void configCodeEnable(boolean enable) {
        mTvGetCode.setEnabled(enable);
        mTvGetCode.setClickable(enable);
        mTvGetCode.setAlpha(enable ? 1.0f : 0.5f);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.onClick(this, v);
        String phone;
        switch (v.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_get_code:
                phone = mEtNewPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone.replace(" ", ""))) {
                    showMessage(getString(R.string.prompt_null_phone));
                    return;
                }
                // Spaces are stripped for the empty and format checks, but the length test uses
                // only the trimmed text. Inner spaces therefore count: "123 4567 8901" is 13
                // characters and is rejected.
                if (!PhoneUtils.isMobileNO(phone.replace(" ", "")) || phone.trim().length() != 11) {
                    showMessage(getString(R.string.prompt_legal_phone));
                    return;
                }
                currentCode = 2;
                // Countdown and keyboard start before the request is sent, and getPhone does not
                // stop the countdown, so the button stays locked for the full count whatever the
                // reply.
                showCountDown();
                PhoneUtils.showSoftInputFromWindow2(mEtGetCode,this);
                mPresenter.getPhoneNumber(postPhoneParams(phone));
                break;
            case R.id.tv_old_code:
                // Validates the stored number rather than a typed field, yet the request below
                // sends currentPhone as stored, spaces included.
                phone = currentPhone.replace(" ", "");
                if (!PhoneUtils.isMobileNO(phone) || currentPhone.trim().length() != 11) {
                    showMessage(getString(R.string.prompt_legal_phone));
                    return;
                }
                currentCode = 1;
                showOldCountDown();
                PhoneUtils.showSoftInputFromWindow2(mEtOldCode,this);
                mPresenter.getPhoneNumber(postPhoneParams(currentPhone));
                break;
            case R.id.tv_input:
                // Submits with no local checks: empty code fields go out as empty strings, and the
                // server's reply arrives in editTelPhone.
                mPresenter.editTelPhone(getParams(
                        UrlConstant.BASE_TOKEN,
                        currentPhone,
                        mEtOldCode.getText().toString(),
                        mEtNewPhone.getText().toString().trim(),
                        mEtGetCode.getText().toString()
                ));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_change_phone;
    }
}
