/*
 * Shows a rate-or-give-feedback prompt as its own activity and records when the prompt was
 * answered. onCreate inflates the layout, binds the views and then attaches listeners to three
 * buttons. Each button stores the launching intent's "endTime" extra under "VVpraisetime" before
 * closing, so other code can read when the prompt was last handled. The rate button also opens the
 * app market and stores "VVispraise" as true, and the feedback button opens FeedbackActivity.
 * showDialog offers the same choices through a VvPraiseDialog window instead of the layout
 * buttons.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.activity.FeedbackActivity;
import com.eldetix.waterstationseller.mvp.ui.view.VvPraiseDialog;
import com.eldetix.waterstationseller.utils.PhoneUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

public class PraiseDialogActivity extends Activity {
    public TextView mTvContent;
    LinearLayout mLoadRoot;
    LinearLayout mLlCommonBt;
    ImageView mIvCloseBt;
    public TextView mTvConfirm;
    public TextView mTvCancle;
    ImageView mIvImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the window do not close the activity, so it ends through the buttons or
        // back, and the buttons are the paths that store the timestamp.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.layout_praise_dialog);
        mTvContent = (TextView)findViewById(R.id.tv_content);
        mLlCommonBt = (LinearLayout)findViewById(R.id.ll_common_bt);
        mTvConfirm = (TextView)findViewById(R.id.tv_confirm);
        mTvCancle = (TextView)findViewById(R.id.tv_cancle);
        mIvImage = (ImageView)findViewById(R.id.iv_image);
        mIvCloseBt = (ImageView)findViewById(R.id.closeDialogButton);

        // Must run after the findViewById calls, because the listeners are attached to the fields
        // those calls fill.
        setListener();
    }

    private void setListener() {
        /**
         * 悬浮窗的 去评价
         */
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // When the intent carries no "endTime" extra, the default value 0 is stored.
                SPUtils.put(PraiseDialogActivity.this, "VVtime", "VVpraisetime", getIntent().getLongExtra("endTime",new Long("0").longValue()));
                PhoneUtils.startMarket(PraiseDialogActivity.this);
                // Only this path marks the user as having gone to rate; the feedback and close
                // paths store just the time.
                SPUtils.put(PraiseDialogActivity.this, "VVtime", "VVispraise",true);
                finish();
            }});
        /**
         * 悬浮窗的 不，我要反馈
         */
        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SPUtils.put(PraiseDialogActivity.this, "VVtime", "VVpraisetime", getIntent().getLongExtra("endTime",new Long("0").longValue()));
                // This activity finishes right after, so going back from the feedback screen does
                // not return to the prompt.
                startActivity(new Intent(PraiseDialogActivity.this,FeedbackActivity.class));
                finish();
            }});
        mIvCloseBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SPUtils.put(PraiseDialogActivity.this, "VVtime", "VVpraisetime", getIntent().getLongExtra("endTime",new Long("0").longValue()));
                // Closing records the time and does nothing else.
                finish();
            }});



    }

    /**
     * Builds the dialog and shows it only while the activity is not finishing, then attaches the
     * callbacks and records the time at once rather than on a button press.
     */
    private void showDialog() {
        VvPraiseDialog vvPraiseDialog = new VvPraiseDialog(this);
        if(!isFinishing()){
            vvPraiseDialog.show();
            // GrowingIO tracking of the shown window
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/VvPraiseDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) vvPraiseDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/VvPraiseDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) vvPraiseDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/VvPraiseDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) vvPraiseDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mvp/ui/view/VvPraiseDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) vvPraiseDialog);
            }
        }
        // These callbacks mirror the layout buttons, except that the time is written below when
        // the dialog is set up, not when a choice is made.
        vvPraiseDialog.setConfirmListener(new VvPraiseDialog.SetConfirmListener() {
            /**
             * 评价
             */
            @Override
            public void confirmListener() {
                PhoneUtils.startMarket(PraiseDialogActivity.this);
                SPUtils.put(PraiseDialogActivity.this, "VVtime", "VVispraise",true);
                finish();
            }

            /**
             * 反馈
             */
            @Override
            public void cancleListener() {
                startActivity(new Intent(PraiseDialogActivity.this,FeedbackActivity.class));
                // The dialog is cancelled before finish so its window does not outlive the
                // activity.
                vvPraiseDialog.cancel();
                finish();
            }

            @Override
            public void closeListener() {
                vvPraiseDialog.cancel();
                finish();
            }
        });
        // This is the same time record the buttons write, stored here whichever choice follows.
        SPUtils.put(PraiseDialogActivity.this, "VVtime", "VVpraisetime", getIntent().getLongExtra("endTime",new Long("0").longValue()));

    }

}
