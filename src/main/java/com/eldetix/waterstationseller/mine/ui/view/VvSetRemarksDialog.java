/*
 * A centered, non-cancelable dialog for editing a short remark: setRemarkText prefills it, and
 * confirming returns the result to a SetConfirmListener. A TextWatcher removes input past six
 * characters as it is typed. On confirm, onClick checks the trimmed text again: it must not be
 * empty, must be at most six characters, and must differ from the value given to setRemarkText
 * before confirmListener is called. setRemarkText writes to et_remark, so the dialog must have
 * been created before it is called.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;

public class VvSetRemarksDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    public EditText et_remark;
    public TextView mTvTitle, mIvCancle, mTvConfirm;
    SetConfirmListener mSetConfirmListener;
    /**
     * Holds the last value passed to setRemarkText, even when that value is not shown, so that
     * onClick can reject an unchanged remark.
     */
    String remark;

    public VvSetRemarksDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    public VvSetRemarksDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_remark_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        et_remark = findViewById(R.id.et_remark);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mIvCancle = findViewById(R.id.iv_cancle);
        mTvConfirm.setOnClickListener(this);
        mIvCancle.setOnClickListener(this);
        et_remark.addTextChangedListener(mTextWatcher);
    }

    public void setRemarkText(String text) {
        remark = text;
        // A null value or the literal placeholder text leaves the field empty, though remark still
        // stores it. Prefilled text gets the cursor placed at its end.
        if (text != null && !"号主备注".equals(text)) {
            et_remark.setText(text);
            et_remark.setSelection(text.length());
        }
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
            // The text is trimmed, so a remark made only of spaces counts as empty.
            String s = et_remark.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                UiUtils.makeText("备注不能为空!");
                return;
            }
            // The limit counts Java chars: six Chinese characters pass and seven fail.
            if (s.length() > 6) {
                UiUtils.makeText("最多备注6个字符");
                return;
            }

            // The text is compared with the stored original, so resubmitting the prefilled text
            // unchanged is refused.
            if (s.equals(remark)) {
                UiUtils.makeText("不能备注相同的内容");
                return;
            }

            mSetConfirmListener.confirmListener(s);
        } else if (id == R.id.iv_cancle) {
            mSetConfirmListener.cancleListener();
        }
    }

    public void setConfirmListener(SetConfirmListener setConfirmListener) {
        mSetConfirmListener = setConfirmListener;
    }

    public interface SetConfirmListener {
        void confirmListener(String remark);

        void cancleListener();
    }

    /**
     * These fields are shared between the watcher callbacks: temp holds the sequence seen in
     * beforeTextChanged, and the selection bounds mark the cursor after the edit.
     */
    private int editStart;
    private int editEnd;
    private CharSequence temp;

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = et_remark.getSelectionStart();
            editEnd = et_remark.getSelectionEnd();
            // When temp is longer than six, the character just before the cursor is removed. For
            // example, with the cursor at 7, delete(6, 7) drops the last character typed.
            if (temp.length() > 6) {
                UiUtils.makeText("最多备注6个字符");
                s.delete(editStart - 1, editEnd);
            }
        }
    };
}
