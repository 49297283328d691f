/*
 * Screen where the seller types a reason and, after a confirmation dialog, sends it with an order
 * id and buyer id through the injected presenter. A TextWatcher records the reason's length in
 * EditTextNum and trims anything past 160 characters. The submit view reads that count and refuses
 * to go on below 10 characters. The ids come from the launching Intent's extras. The presenter
 * answers through handleLaHeiBuyer, which toasts the server message and closes the screen.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.component.DaggerLaHeiBuyerComponent;
import com.eldetix.waterstationseller.mine.ui.contract.LaHeiBuyerContract;
import com.eldetix.waterstationseller.mine.ui.module.LaHeiBuyerModule;
import com.eldetix.waterstationseller.mine.ui.presenter.LaHeiBuyerPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

public class LaHeiBuyerActivity extends WEActivity<LaHeiBuyerPresenter> implements LaHeiBuyerContract.View {

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, and inject fills
        // mPresenter through LaHeiBuyerActivity_MembersInjector; the presenter call in
        // showTipDialog depends on this having run.
        DaggerLaHeiBuyerComponent.builder()
                .appComponent(appComponent)
                .laHeiBuyerModule(new LaHeiBuyerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_lahei;
    }

    @Override
    protected void setView() {
        super.setView();
        // Both views are looked up here because setListener dereferences them, so setView has to
        // run first or setListener throws a NullPointerException.
        mTvInput=findViewById(R.id.tv_input);
        mEditText=findViewById(R.id.et_content);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String initTitle() {
        return "拉黑租客";
    }

    TextView mTvInput;
    EditText mEditText;
    /**
     * Reason length as last recorded by the watcher; it starts at 0, so tapping submit before
     * typing anything shows the length prompt.
     */
    int EditTextNum = 0;

    @Override
    protected void setListener() {
        mEditText.addTextChangedListener(mTextWatcher);
        mTvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below 10 characters only a prompt from a string resource is shown: with 9
                // characters it toasts, with 10 the confirmation dialog opens.
                if (EditTextNum < 10) {
                    UiUtils.makeText(getResources().getString(R.string.str_lahei_content));
                } else {
                    showTipDialog();
                }

            }
        });
    }

    private void showTipDialog() {
        VvCommonDialog vvCommonDialog = new VvCommonDialog(this);
        vvCommonDialog.show();
        vvCommonDialog.setTvContent("确定要拉黑此租客吗？");
        vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                // The ids are read from the Intent when the user confirms, not when the screen
                // opens; a missing extra gives null, which goes into the map as a null value.
                vvCommonDialog.cancel();
                showLoading();
                mPresenter.laheiBuyer(addParams(getIntent().getStringExtra("orderId"),getIntent().getStringExtra("buyer_id"),mEditText.getText().toString()));

            }

            @Override
            public void cancleListener() {
                vvCommonDialog.cancel();
            }
        });
    }

    /**
     * Puts the shared token and the three arguments under fixed keys; HashMap accepts null values,
     * so a null id is passed on rather than rejected.
     */
    private Map<String, String> addParams(String orderId, String buyerID,String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("order_id", orderId);
        params.put("buyer_id", buyerID);
        params.put("reson", reason);
        return params;
    }

    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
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
    public void handleLaHeiBuyer(BaseResultData baseResultData) {
        // The message is shown and the screen closes whatever the result code, so a refused
        // request also ends this screen.
        UiUtils.makeText(baseResultData.getMsg());
        finish();

    }

    //输入事件
    TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        //监听文字改变之前
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps a reference to the sequence handed in, and afterTextChanged reads its length.
            temp = s;

        }

        //监听文字改变
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        private CharSequence temp;

        //监听文字改变之后
        @Override
        public void afterTextChanged(Editable s) {



            // The selection bounds are read before any deletion because delete and setText move
            // them.
            editStart = mEditText.getSelectionStart();
            editEnd = mEditText.getSelectionEnd();
            EditTextNum = temp.length();
            // Above 160 characters, the deletion removes the excess characters before the cursor
            // together with any selection. For example, typing the 161st character at the end
            // deletes range 160..161.
            if (temp.length() > 160) {
                UiUtils.makeText("你输入的字数已经超过了限制");
                // Pasting 5 characters at the end of 158 gives length 163 and excess 3, with the
                // cursor at 163, so range 160..163 is deleted and the cursor is set to 160.
                int excess = temp.length() - 160;
                s.delete(editStart - excess, editEnd);
                int tempSelection = editStart - excess;
                // Setting the text runs this watcher again. The cursor is then put back at the
                // start of the deleted range.
                mEditText.setText(s);
                mEditText.setSelection(tempSelection);
            }



        }
    };
}
