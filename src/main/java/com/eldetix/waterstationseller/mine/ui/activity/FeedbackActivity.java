/*
 * Collects written feedback and a one-to-five rating. mTextWatcher caps the text at 251 characters
 * while it is typed, and each rating image checks itself and the ones before it and sets a label.
 * The tv_input button rejects empty text, shows the loading dialog and calls the presenter's
 * addFeedback with the token and content, and handleFeedback closes the screen once a success code
 * comes back.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.component.DaggerFeedbackComponent;
import com.eldetix.waterstationseller.mine.ui.contract.FeedbackContract;
import com.eldetix.waterstationseller.mine.ui.module.FeedbackModule;
import com.eldetix.waterstationseller.mine.ui.presenter.FeedbackPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends WEActivity<FeedbackPresenter> implements FeedbackContract.View, View.OnClickListener{
    /**
     * Acts as the submit button: onClick sends the feedback when tv_input is tapped.
     */
    TextView mTvInput;
    EditText mEditText;
    /**
     * Content length as last seen by mTextWatcher; it is written on every edit.
     */
    int EditTextNum=0;
    ImageView mIvEvalu1;
    ImageView mIvEvalu2;
    ImageView mIvEvalu3;
    ImageView mIvEvalu4;
    ImageView mIvEvalu5;
    TextView mTvEvalu;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedbackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mTvInput=(TextView) findViewById(R.id.tv_input);
        mEditText=(EditText)findViewById(R.id.et_content);
        mIvEvalu1=(ImageView)findViewById(R.id.iv_evaluate1);
        mIvEvalu2=(ImageView)findViewById(R.id.iv_evaluate2);
        mIvEvalu3=(ImageView)findViewById(R.id.iv_evaluate3);
        mIvEvalu4=(ImageView)findViewById(R.id.iv_evaluate4);
        mIvEvalu5=(ImageView)findViewById(R.id.iv_evaluate5);
        mTvEvalu=(TextView)findViewById(R.id.tv_evaluate);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }


    @Override
    protected void setListener() {
        mEditText.addTextChangedListener(mTextWatcher);
        mTvInput.setOnClickListener(this);
        mIvEvalu1.setOnClickListener(this);
        mIvEvalu2.setOnClickListener(this);
        mIvEvalu3.setOnClickListener(this);
        mIvEvalu4.setOnClickListener(this);
        mIvEvalu5.setOnClickListener(this);
    }

    /**
     * Caps the content. Once it is longer than 251 characters, a toast appears and the characters
     * over the limit before the cursor, plus any selected text, are removed.
     */
    TextWatcher mTextWatcher =new TextWatcher() {//用于监听EditText中数量是否超过限制
        // Captured in beforeTextChanged; afterTextChanged reads its length for the limit check.
        private CharSequence temp;
        // Cursor range read after each change; after typing or pasting, editStart sits just past
        // the inserted text.
        private int editStart ;
        private int editEnd ;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            editStart = mEditText.getSelectionStart();
            editEnd = mEditText.getSelectionEnd();
            EditTextNum = temp.length();
            if (temp.length() > 251) {
                UiUtils.makeText("你输入的字数已经超过了限制");
                // Example: a 250-character text with 6 characters pasted at position 100 becomes
                // 256 long with the cursor at 106; excess is 5, so positions 101 to 106 are
                // deleted, one pasted character stays, and the cursor goes back to 101.
                int excess = temp.length() - 251;
                s.delete(editStart - excess, editEnd);
                int tempSelection = editStart - excess;
                // setText moves the cursor, hence the setSelection that follows; it also re-runs
                // this watcher, which stops there because the length is now exactly 251 and no
                // longer over the limit.
                mEditText.setText(s);
                mEditText.setSelection(tempSelection);
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_input://提交
                // Empty content shows str_feed_back_empty and returns before the loading dialog,
                // so no request is made; whitespace-only content passes this check and is sent as
                // it is.
                if(TextUtils.isEmpty(mEditText.getText().toString())){
                    UiUtils.makeText(getResources().getString(R.string.str_feed_back_empty));
                    return;
                }
                showLoading();
                mPresenter.addFeedback(addParams(mEditText.getText().toString()));
                break;
            // Tapping rating image n checks images 1 to n, unchecks the rest and sets the label,
            // e.g. the third gives three checked images and "还行". The rating stays in these views;
            // addParams does not include it.
            case R.id.iv_evaluate1://很差
                mIvEvalu1.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu2.setImageResource(R.mipmap.evaluate_uncheck);
                mIvEvalu3.setImageResource(R.mipmap.evaluate_uncheck);
                mIvEvalu4.setImageResource(R.mipmap.evaluate_uncheck);
                mIvEvalu5.setImageResource(R.mipmap.evaluate_uncheck);
                mTvEvalu.setText("很差");
                break;
            case R.id.iv_evaluate2://较差
                mIvEvalu1.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu2.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu3.setImageResource(R.mipmap.evaluate_uncheck);
                mIvEvalu4.setImageResource(R.mipmap.evaluate_uncheck);
                mIvEvalu5.setImageResource(R.mipmap.evaluate_uncheck);
                mTvEvalu.setText("较差");
                break;
            case R.id.iv_evaluate3://还行
                mIvEvalu1.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu2.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu3.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu4.setImageResource(R.mipmap.evaluate_uncheck);
                mIvEvalu5.setImageResource(R.mipmap.evaluate_uncheck);
                mTvEvalu.setText("还行");
                break;
            case R.id.iv_evaluate4://推荐
                mIvEvalu1.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu2.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu3.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu4.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu5.setImageResource(R.mipmap.evaluate_uncheck);
                mTvEvalu.setText("推荐");
                break;
            case R.id.iv_evaluate5://力荐
                mIvEvalu1.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu2.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu3.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu4.setImageResource(R.mipmap.evaluate_check);
                mIvEvalu5.setImageResource(R.mipmap.evaluate_check);
                mTvEvalu.setText("力荐");
                break;
        }

    }

    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null)
            mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleFeedback(BaseResultData data) {
        // Only a success code brings the toast and closes the screen; any other code leaves the
        // screen open with no message.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())){
            UiUtils.makeText("提交成功");
            finish();
        }
    }

    /**
     * Request map for addFeedback: the shared token and the content exactly as typed.
     */
    private Map<String, String> addParams(String content) {
        Map<String, String> mHashMap = new HashMap<>();
        mHashMap.put("token", UrlConstant.BASE_TOKEN);
        mHashMap.put("content", content);
        return mHashMap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_feedback;
    }

    @Override
    protected String initTitle() {
        return "意见反馈";
    }

}
