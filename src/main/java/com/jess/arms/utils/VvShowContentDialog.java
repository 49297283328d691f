package com.jess.arms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jess.arms.R;

/**
 * Modal dialog with a title, a message and cancel and confirm buttons. The buttons only tell the
 * listener; the listener decides whether the dialog closes. Back and outside touches cannot close
 * it. The views exist once show() has run onCreate, so the setters work only after show().
 */
public class VvShowContentDialog extends Dialog implements View.OnClickListener {
    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvConfirm;
    public TextView mTvCancle;
    SetConfirmListener mSetConfirmListener;

    public VvShowContentDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public VvShowContentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vv_show_content_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancle = findViewById(R.id.tv_cancle);
        mTvConfirm.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
    }

    /**
     * Sizes are in sp.
     */
    public void setTvTiltle(String title, int color, int size) {
        mTvTitle.setText(title);
        mTvTitle.setTextColor(color);
        mTvTitle.setTextSize(size);
    }

    public void setTvTiltleVisibility(int visibility) {
        mTvTitle.setVisibility(visibility);
    }

    public void setTvContent(String content) {
        mTvContent.setText(content);
    }

    public void setTvContent(String content, int color, int size) {
        mTvContent.setText(content);
        mTvContent.setTextColor(color);
        mTvContent.setTextSize(size);
    }

    public void setConfirmText(String text, int color) {
        mTvConfirm.setText(text);
        mTvConfirm.setTextColor(color);
    }

    public void setCancleText(String text, int color) {
        mTvCancle.setText(text);
        mTvCancle.setTextColor(color);
    }

    /**
     * Turns the dialog into the payment result: no title, confirm opens the details, cancel goes
     * back.
     */
    public void setPayVisibility() {
        mTvTitle.setVisibility(View.GONE);
        mTvConfirm.setText("查看明细");
        mTvCancle.setText("返回");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            mSetConfirmListener.confirmListener();
        } else if (id == R.id.tv_cancle) {
            mSetConfirmListener.cancleListener();
        }
    }

    public interface SetConfirmListener {
        void confirmListener();

        void cancleListener();
    }

    public void setConfirmListener(SetConfirmListener listener) {
        mSetConfirmListener = listener;
    }
}
