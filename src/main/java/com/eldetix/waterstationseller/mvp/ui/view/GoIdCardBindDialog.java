package com.eldetix.waterstationseller.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;

/**
 * Prompt that asks the user to finish real-name (ID card) binding. Callers show it first and then
 * fill the title, message and both button texts. Neither button closes the dialog by itself: the
 * listener decides, and back or outside touches cannot close it.
 */
public class GoIdCardBindDialog extends Dialog implements View.OnClickListener {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancle;
    private TextView mTvConfirm;
    private SetConfirmListener mSetConfirmListener;

    public GoIdCardBindDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only from here on, so the setters are usable once show() has run.
        setContentView(R.layout.dialog_go_idcard_bind);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvCancle = findViewById(R.id.tv_cancle);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancle.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    public void setTvTiltle(String title, int color, int size) {
        mTvTitle.setText(title);
        mTvTitle.setTextColor(color);
        mTvTitle.setTextSize(size);
    }

    public void setTvContent(String content) {
        mTvContent.setText(content);
    }

    public void setCancleText(String text) {
        mTvCancle.setText(text);
    }

    public void setConfirmText(String text) {
        mTvConfirm.setText(text);
    }

    public void setConfirmListener(SetConfirmListener listener) {
        mSetConfirmListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mSetConfirmListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_confirm) {
            mSetConfirmListener.confirmListener();
        } else if (v.getId() == R.id.tv_cancle) {
            mSetConfirmListener.cancleListener();
        }
    }

    public interface SetConfirmListener {
        void confirmListener();

        void cancleListener();
    }
}
