/*
 * Shows a centred dialog for entering a verification code that can't be cancelled, and hands its
 * three button clicks to a SetConfirmListener. The views are looked up in onCreate, so the public
 * fields and the setConfirmText/setCancleText setters work only once the dialog has been created,
 * for instance by show(). onClick routes by view id. The get-code button notifies the listener and
 * opens the keyboard on the input. Confirm passes on a code that isn't empty and clears the field,
 * and cancel clears the field and notifies the listener. The dialog never dismisses itself here,
 * so closing it is left to the listener.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.utils.PhoneUtils;

public class PhoneCodeDialog extends Dialog implements View.OnClickListener {
    public TextView mTvCurrentPhone;
    public EditText mEtGetCode;
    public TextView mTvGetCode;
    public TextView mTvConfirm;
    public TextView mTvCancle;
    public TextView mTvTitle;

    public PhoneCodeDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    public PhoneCodeDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_phone_code);
        final WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        mTvCurrentPhone = findViewById(R.id.tv_current_phone);
        mEtGetCode = findViewById(R.id.et_get_code);
        mTvGetCode = findViewById(R.id.tv_get_code);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancle = findViewById(R.id.tv_cancle);

        mTvGetCode.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
    }

    public void setConfirmText(String s) {
        mTvConfirm.setText(s);
    }

    public void setConfirmText(String s, int color) {
        mTvConfirm.setText(s);
        mTvConfirm.setTextColor(color);
    }

    /**
     * The int is passed to TextView.setTextSize(float), which reads it as sp.
     */
    public void setConfirmText(String s, int color, int dimen16) {
        mTvConfirm.setText(s);
        mTvConfirm.setTextColor(color);
        mTvConfirm.setTextSize(dimen16);
    }

    public void setCancleText(String s) {
        mTvCancle.setText(s);
    }

    public void setCancleText(String s, int color) {
        mTvCancle.setText(s);
        mTvCancle.setTextColor(color);
    }

    public void setCancleText(String s, int color, int dimen16) {
        mTvCancle.setText(s);
        mTvCancle.setTextColor(color);
        mTvCancle.setTextSize(dimen16);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_get_code:
                // mSetConfirmListener must be set before any button is tapped, since every branch
                // calls it.
                mSetConfirmListener.getCodeListener();
                mEtGetCode.setFocusable(true);//获取焦点
                PhoneUtils.showSoftInputFromWindow2(mEtGetCode, getContext());//让输入框获取光标，并且键盘弹出
                break;
            case R.id.tv_confirm:
                // An empty code shows a toast and returns early, so the listener is not called and
                // nothing is cleared.
                if (TextUtils.isEmpty(mEtGetCode.getText().toString())) {
                    UiUtils.makeText("验证码不能为空！");
                    return;
                }
                mSetConfirmListener.confirmListener(mEtGetCode.getText().toString());
                // The field is cleared only after the listener has received the code, so the next
                // entry starts empty.
                mEtGetCode.setText("");
                break;
            case R.id.tv_cancle:
                // Clearing happens before the callback, so a listener that reads the field sees it
                // empty.
                mEtGetCode.setText("");
                mSetConfirmListener.cancleListener();
                break;
        }
    }

    SetConfirmListener mSetConfirmListener;

    public void setConfirmListener(SetConfirmListener setConfirmListener) {
        this.mSetConfirmListener = setConfirmListener;
    }

    /**
     * 点击确定执行监听事件
     */
    public interface SetConfirmListener {
        void confirmListener(String code);

        void cancleListener();

        void getCodeListener();
    }
}
