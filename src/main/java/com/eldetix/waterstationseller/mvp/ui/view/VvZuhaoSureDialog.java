/*
 * A centred, non-cancellable dialog built from layout_zuhao_sure, showing a title and text views
 * for name, region, time, money, deposit and total, with confirm and cancel buttons. onCreate
 * finds all the views, so the title methods and the public text views work only after the dialog
 * has been created. Both buttons call the SetConfirmListener without closing the dialog, leaving
 * the caller to decide when to dismiss it.
 */
package com.eldetix.waterstationseller.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

public class VvZuhaoSureDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    /**
     * The public text views let callers fill in each detail line directly once onCreate has run.
     */
    public TextView mTvTitle;
    public TextView mTvGameName;
    public TextView mTvGameRegion;
    public TextView mTvGameTime;
    public TextView mTvGameMoney;
    public TextView mTvGameDeposit;
    public TextView mTvAllMoney;
    public TextView mTvConfirm;
    public TextView mTvCancle;
    SetConfirmListener mSetConfirmListener;
    LinearLayout mContentLayout;


    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, e.g. GONE to drop the title's space; works only after
     * onCreate has assigned mTvTitle.
     */
    public void setTvTiltleVisibility(int visibility) {
        this.mTvTitle.setVisibility(visibility);
    }




    public VvZuhaoSureDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext=context;

    }

    public VvZuhaoSureDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zuhao_sure);
        //设置居中
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity= Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mContentLayout=findViewById(R.id.content_layout);
        mTvTitle=findViewById(R.id.tv_title);
        mTvGameName=findViewById(R.id.tv_game_name);
        mTvGameRegion=findViewById(R.id.tv_game_region);
        mTvGameTime=findViewById(R.id.tv_game_time);
        mTvGameMoney=findViewById(R.id.tv_game_money);
        mTvGameDeposit=findViewById(R.id.tv_game_deposit);
        mTvAllMoney=findViewById(R.id.tv_all_money);
        mTvConfirm=findViewById(R.id.tv_confirm);
        mTvCancle=findViewById(R.id.tv_cancle);
        // Both buttons route to onClick below, which tells them apart by view id.
        mTvConfirm.setOnClickListener(this::onClick);
        mTvCancle.setOnClickListener(this::onClick);
    }


    public void setTvTiltle(String content){
        mTvTitle.setText(content);
    }
    public void setTvTiltle(String content,int color){
        mTvTitle.setText(content);
        mTvTitle.setTextColor(color);
    }
    /**
     * The size goes to setTextSize and is read as scaled pixels.
     */
    public void setTvTiltle(String content,int color,int size){
        mTvTitle.setText(content);
        mTvTitle.setTextColor(color);
        mTvTitle.setTextSize(size);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){

            case R.id.tv_cancle://取消
                // Neither branch calls cancel or dismiss, so the dialog stays up until the
                // listener or caller closes it.
                mSetConfirmListener.cancleListener();

                break;
            case R.id.tv_confirm://确定
                mSetConfirmListener.confirmListener();

                break;
        }
    }
    /**
     * Callers supply both callbacks; onClick uses this listener directly, so it must be set before
     * a button is tapped.
     */
    public interface SetConfirmListener{
        public void confirmListener();
        public void cancleListener();
    }
    public void setConfirmListener(SetConfirmListener listener){
        mSetConfirmListener=listener;
    }
}
