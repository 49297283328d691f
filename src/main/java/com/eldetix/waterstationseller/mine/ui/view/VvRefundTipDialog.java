/*
 * A centered, non-cancelable tip dialog with a content text, a confirm button and a close icon;
 * taps on either button are forwarded to a SetConfirmListener. Callers fill the texts through the
 * setTvContent and setConfirmText overloads, which write to views looked up in onCreate, so they
 * work only once the dialog has been created. showCountDown relabels the confirm button on each
 * tick and disables it until the countdown ends. onStop asks CountDownUtils to hide the countdown
 * when the dialog stops.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.annotation.SuppressLint;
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
import com.eldetix.waterstationseller.global.CountDownUtils;

public class VvRefundTipDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    public TextView mTvContent, mTvConfirm;
    public ImageView mTvClose;
    SetConfirmListener mSetConfirmListener;
    /**
     * One countdown helper per dialog, created in each constructor so that showCountDown and
     * onStop never find it missing, whether or not onCreate has run.
     */
    CountDownUtils mCountDownUtils;

    public VvRefundTipDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mCountDownUtils = new CountDownUtils();
    }

    public VvRefundTipDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        mCountDownUtils = new CountDownUtils();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_refund_tip_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvContent = findViewById(R.id.tv_content);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvClose = findViewById(R.id.iv_turn_off);
        mTvConfirm.setOnClickListener(this);
        // This method reference points at the same onClick, so both buttons share one dispatch by
        // id.
        mTvClose.setOnClickListener(this::onClick);
    }

    //设置提示内容
    public void setTvContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * color is a resolved color value passed straight to setTextColor, not a resource id.
     */
    public void setTvContent(String content, int color) {
        mTvContent.setText(content);
        mTvContent.setTextColor(color);
    }

    /**
     * size goes to TextView.setTextSize(float), which reads it as scaled pixels (sp).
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
        if (id == R.id.tv_confirm) {
            mSetConfirmListener.confirmListener();
        } else if (id == R.id.iv_turn_off) {
            mSetConfirmListener.cancleListener();
        }
    }

    @SuppressLint("StringFormatInvalid")
    public void showCountDown() {
        // Starts a countdown of 4 with a callback that gets a Long tick and a boolean. The code
        // treats false as a running tick and true as the finish.
        mCountDownUtils.showCountDown(4, (aLong, b) -> {
            if (!b) {
                // The label shows 3 minus the tick: tick 0 gives (3) and tick 2 gives (1). The
                // button stays disabled on every running tick.
                mTvConfirm.setText("我知道了  (" + (3 - aLong.intValue()) + ")");
                configCodeEnable(false);
            } else {
                mTvConfirm.setText("我知道了");
                // On finish the counter is dropped from the label, the text turns white on the
                // icon_login background, and the button becomes tappable again.
                mTvConfirm.setTextColor(mContext.getResources().getColor(R.color.white));
                mTvConfirm.setBackgroundResource(R.mipmap.icon_login);
                configCodeEnable(true);
            }
        });
    }

    /**
     * Enabled and clickable are kept in step, and the view is dimmed to half opacity while off, so
     * the disabled state is visible.
     */
    private void configCodeEnable(boolean isEnable) {
        mTvConfirm.setEnabled(isEnable);
        mTvConfirm.setClickable(isEnable);
        mTvConfirm.setAlpha(isEnable ? 1 : 0.5f);
    }

    public void setConfirmListener(SetConfirmListener setConfirmListener) {
        mSetConfirmListener = setConfirmListener;
    }

    public interface SetConfirmListener {
        void confirmListener();

        void cancleListener();

    }

    @Override
    protected void onStop() {
        if (mCountDownUtils != null) {
            // An empty callback is passed, so this dialog does nothing with whatever hideCountDown
            // reports.
            mCountDownUtils.hideCountDown((aLong, aBoolean) -> {

            });
        }
        super.onStop();
    }
}
