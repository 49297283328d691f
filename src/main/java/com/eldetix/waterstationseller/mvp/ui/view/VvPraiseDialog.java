/*
 * A centred, non-cancellable dialog built from layout_praise_dialog, with content text, an image,
 * a button row, confirm and cancel buttons and a close button. onCreate finds every view, so the
 * setters can only be used after the dialog is created. Each of the three buttons calls its own
 * SetConfirmListener method. Only confirm also cancels the dialog; cancel and close leave it open
 * for the listener to handle.
 */
package com.eldetix.waterstationseller.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

public class VvPraiseDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    public TextView mTvContent;
    ImageView mIvImage;
    public TextView mTvConfirm;
    public TextView mTvCancle;
    SetConfirmListener mSetConfirmListener;
    LinearLayout mLlCommonBt;
    ImageView mIvCloseBt;

    public VvPraiseDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext=context;

    }

    public VvPraiseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_praise_dialog);
        //设置居中
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity= Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvContent=findViewById(R.id.tv_content);
        // mLlCommonBt and mIvImage are only looked up here; their package access lets other
        // classes in this package change them.
        mLlCommonBt=findViewById(R.id.ll_common_bt);
        mTvConfirm=findViewById(R.id.tv_confirm);
        mTvCancle=findViewById(R.id.tv_cancle);
        mIvImage=findViewById(R.id.iv_image);
        // The close button shares the same handler, adding a third route into the listener.
        mIvCloseBt = findViewById(R.id.closeDialogButton);

        mTvConfirm.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
        mIvCloseBt.setOnClickListener(this);


    }

    /**
     * mTvContent is assigned in onCreate, so these setters must run after the dialog has been
     * created.
     */
    public void setTvContent(String content){
        mTvContent.setText(content);
    }
    public void setTvContent(String content,int color){
        mTvContent.setText(content);
        mTvContent.setTextColor(color);
    }
    public void setTvContent(String content,int color,int size){
        mTvContent.setText(content);
        mTvContent.setTextColor(color);
        mTvContent.setTextSize(size);
    }

    public void setConfirmText(String text){
        mTvConfirm.setText(text);
    }
    public void setConfirmText(String content,int color){
        mTvConfirm.setText(content);
        mTvConfirm.setTextColor(color);
    }
    /**
     * The size is passed to setTextSize, so it is read as scaled pixels.
     */
    public void setConfirmText(String content,int color,int size){
        mTvConfirm.setText(content);
        mTvConfirm.setTextColor(color);
        mTvConfirm.setTextSize(size);
    }
    public void setCancleText(String text){
        mTvCancle.setText(text);
    }
    public void setCancleText(String content,int color){
        mTvCancle.setText(content);
        mTvCancle.setTextColor(color);
    }
    public void setCancleText(String content,int color,int size){
        mTvCancle.setText(content);
        mTvCancle.setTextColor(color);
        mTvCancle.setTextSize(size);
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.tv_confirm) {
            mSetConfirmListener.confirmListener();
            // The dialog is cancelled after the callback returns, so the listener runs while it is
            // still showing.
            cancel();
        } else if (i == R.id.tv_cancle) {
            // Cancel and close only notify the listener; neither closes the dialog here.
            mSetConfirmListener.cancleListener();
        }else if (i == R.id.closeDialogButton) {
            mSetConfirmListener.closeListener();
        }
    }
    /**
     * Implementers must supply all three callbacks, including closeListener for the close button.
     */
    public interface SetConfirmListener{
        public void confirmListener();
        public void cancleListener();


        public void closeListener();
    }
    public void setConfirmListener(SetConfirmListener listener){
        mSetConfirmListener=listener;
    }
}
