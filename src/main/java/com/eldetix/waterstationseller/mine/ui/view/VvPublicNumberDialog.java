/*
 * A centered dialog that shows layout_show_public and forwards taps on tv_pay_confirm to a
 * SetConfirmListener supplied by the caller. The caller must register the listener with
 * setConfirmListener before the user can tap, because onClick calls it without a null check. In
 * onCreate, only tv_pay_confirm gets this class as its click handler.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

public class VvPublicNumberDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    public TextView mIvPayConfirm;
    SetConfirmListener mSetConfirmListener;

    public VvPublicNumberDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    public VvPublicNumberDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_show_public);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // With both calls, neither the back key nor a tap outside closes the dialog. Nothing in
        // this class calls dismiss, so closing is left to the listener callbacks or other callers.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The lookup comes after setContentView, so this public field stays null until onCreate
        // has run, which happens when the dialog is first shown.
        mIvPayConfirm = findViewById(R.id.tv_pay_confirm);
        mIvPayConfirm.setOnClickListener(this);
    }


    @Instrumented
    @Override
    public void onClick(View v) {
        // The click goes to VdsAgent first and is then dispatched by the tapped view's id.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_pay_confirm) {
            mSetConfirmListener.confirmListener();
        } else if (id == R.id.iv_turn_off) {
            mSetConfirmListener.cancleListener();
        }
    }

    public void setConfirmListener(SetConfirmListener setConfirmListener) {
        mSetConfirmListener = setConfirmListener;
    }

    public interface SetConfirmListener {
        void confirmListener();

        void cancleListener();

    }

}
