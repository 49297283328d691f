/*
 * A centred, non-cancellable dialog built from layout_noti_dialog, with a content text and confirm
 * and cancel buttons. Views are looked up in onCreate, so the text setters work only after the
 * dialog has been created, e.g. after show(). Clicks go to the SetConfirmListener given to
 * setConfirmListener. Confirm calls confirmListener and then cancels the dialog; cancel only calls
 * cancleListener and leaves the dialog open.
 */
package com.eldetix.waterstationseller.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

public class VvNotiDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    public TextView mTvContent;
    public TextView mTvConfirm;
    public TextView mTvCancle;
    /**
     * onClick calls this listener directly, so it must be set before the user can tap a button.
     */
    SetConfirmListener mSetConfirmListener;

    public VvNotiDialog(Context context) {
        // The default theme is R.style.CustomDialog; the second constructor takes any theme
        // resource.
        super(context, R.style.CustomDialog);
        mContext=context;

    }

    public VvNotiDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_noti_dialog);
        //设置居中
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity= Gravity.CENTER;
        // Neither outside taps nor the back key close the dialog, so it closes only through the
        // click handling or caller code.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvContent=findViewById(R.id.tv_content);
        mTvConfirm=findViewById(R.id.tv_confirm);
        mTvCancle=findViewById(R.id.tv_cancle);
        // The dialog handles both clicks itself and routes them by view id in onClick.
        mTvConfirm.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
    }

    /**
     * The overloads differ only in which of text, colour and size they change. The size goes to
     * setTextSize, which reads it as scaled pixels.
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
            // cancel() runs after the callback, so the listener still sees the dialog showing;
            // cancel also fires any OnCancelListener.
            cancel();
        } else if (i == R.id.tv_cancle) {
            // The cancel button does not close the dialog; the listener has to dismiss it if
            // needed.
            mSetConfirmListener.cancleListener();
        }
    }
    public interface SetConfirmListener{
        public void confirmListener();
        public void cancleListener();
    }
    public void setConfirmListener(SetConfirmListener listener){
        mSetConfirmListener=listener;
    }
}
