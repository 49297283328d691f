/*
 * A centered, non-cancelable notice dialog with a content text, a confirm button and a close icon;
 * taps on either button are forwarded to a SetConfirmListener set by the caller. The setTvContent
 * and setConfirmText overloads write to views found in onCreate, so the dialog must be created
 * first. Nothing here dismisses the dialog, which leaves closing it to the listener or the caller.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

public class VvUpgradeJoinTipDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    public TextView mTvContent, mTvConfirm;
    public ImageView mTvClose;
    /**
     * This must be set through setConfirmListener before either button is tapped, because onClick
     * calls it directly.
     */
    SetConfirmListener mSetConfirmListener;

    public VvUpgradeJoinTipDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    public VvUpgradeJoinTipDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_upgrade_suc_tip);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvContent = findViewById(R.id.tv_content);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvClose = findViewById(R.id.iv_turn_off);
        mTvConfirm.setOnClickListener(this);
        // Both buttons route to the same onClick, which tells them apart by id.
        mTvClose.setOnClickListener(this::onClick);
    }

    //设置提示内容
    public void setTvContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * color is a color value passed to setTextColor, not a resource id.
     */
    public void setTvContent(String content, int color) {
        mTvContent.setText(content);
        mTvContent.setTextColor(color);
    }

    /**
     * size is read in scaled pixels, as TextView.setTextSize(float) treats it.
     */
    public void setTvContent(String content, int color, int size) {
        mTvContent.setText(content);
        mTvContent.setTextColor(color);
        mTvContent.setTextSize(size);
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

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The confirm button maps to confirmListener and the close icon to cancleListener; any
        // other id is ignored.
        if (id == R.id.tv_confirm) {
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

    /**
     * This only delegates to Dialog.onStop, because this dialog has no countdown to stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
