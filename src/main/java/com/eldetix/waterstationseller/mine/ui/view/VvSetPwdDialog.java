/*
 * A centered, non-cancelable form that collects a new password twice, lets the user switch each
 * field between masked and shown, and hands the pair to a SetConfirmListener once it passes
 * checks. onClick dispatches by view id. Each eye icon flips its own flag and its field's input
 * type. The confirm button checks length, then format through PhoneUtils.isPassword, then
 * equality; each failure shows a toast and returns without calling the listener. The cancel icon
 * calls cancleListener, and the dialog never closes itself.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.utils.PhoneUtils;

public class VvSetPwdDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * IV_close is the eye toggle for et_password, and IV_close_age is the toggle for
     * et_passwordagen.
     */
    public ImageView IV_close, IV_close_age, mIvCancle;
    public EditText et_password, et_passwordagen;
    public TextView mTvTitle, mTvConfirm;
    SetConfirmListener mSetConfirmListener;

    public VvSetPwdDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    public VvSetPwdDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_exit_set_pwd);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        et_password = findViewById(R.id.et_password);
        IV_close = findViewById(R.id.IV_close);
        et_passwordagen = findViewById(R.id.et_passwordagen);
        IV_close_age = findViewById(R.id.IV_close_age);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mIvCancle = findViewById(R.id.iv_cancle);
        IV_close.setOnClickListener(this);
        IV_close_age.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mIvCancle.setOnClickListener(this);
    }

    //Confirm
    public void setConfirmText(String text) {
        mTvConfirm.setText(text);
    }

    public void setConfirmText(String text, int color) {
        mTvConfirm.setText(text);
        mTvConfirm.setTextColor(color);
    }

    public void setConfirmText(String text, int color, int size) {
        mTvConfirm.setText(text);
        mTvConfirm.setTextColor(color);
        mTvConfirm.setTextSize(size);
    }

    /**
     * Each flag records whether its field is currently masked. Both start true, so the first tap
     * on either icon reveals that field's text.
     */
    private boolean is_close = true;
    private boolean is_close_agen = true;

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.IV_close) {
            // The icon, the input type and the flag change together, so the next tap undoes this
            // one exactly.
            if (is_close) {
                IV_close.setImageResource(R.mipmap.icon_open_eyes);
                // Per Android InputType, 0x91 is text with the visible-password variation (shown)
                // and 0x81 is text with the password variation (masked).
                et_password.setInputType(0x91);
                is_close = false;
            } else {
                IV_close.setImageResource(R.mipmap.icon_close_eyes);
                et_password.setInputType(0x81);
                is_close = true;
            }

        } else if (id == R.id.IV_close_age) {
            // The same toggle for the confirmation field, with its own flag so the two fields
            // switch independently.
            if (is_close_agen) {
                is_close_agen = false;
                IV_close_age.setImageResource(R.mipmap.icon_open_eyes);
                et_passwordagen.setInputType(0x91);
            } else {
                IV_close_age.setImageResource(R.mipmap.icon_close_eyes);
                et_passwordagen.setInputType(0x81);
                is_close_agen = true;
            }

        } else if (id == R.id.tv_confirm) {
            // Both inputs are trimmed first, so leading and trailing spaces count toward neither
            // the length nor the comparison. For example, " abc123 " becomes "abc123", which has
            // length 6 and passes the length check.
            String pwd = et_password.getText().toString().trim();
            String pwdagen = et_passwordagen.getText().toString().trim();
            // Length is checked on both fields before format, so a short entry gets the length
            // message even when its format is also wrong.
            if (pwd.length() < 6 || pwdagen.length() < 6) {
                UiUtils.makeText("密码不能少于6位");
                return;
            }

            // Only the first field goes through PhoneUtils.isPassword; the equality check below
            // covers the second.
            if (!PhoneUtils.isPassword(pwd)) {
                UiUtils.makeText("密码填写规则不正确");
                return;
            }

            if (!pwd.equals(pwdagen)) {
                UiUtils.makeText("密码不一致，请确认！");
                return;
            }

            // At this point the two values are equal, and the listener receives the trimmed
            // strings.
            mSetConfirmListener.confirmListener(pwd, pwdagen);

        } else if (id == R.id.iv_cancle) {
            mSetConfirmListener.cancleListener();
        }
    }

    public void setConfirmListener(SetConfirmListener setConfirmListener) {
        mSetConfirmListener = setConfirmListener;
    }

    public interface SetConfirmListener {
        void confirmListener(String pwd, String pwdagen);

        void cancleListener();
    }
}
