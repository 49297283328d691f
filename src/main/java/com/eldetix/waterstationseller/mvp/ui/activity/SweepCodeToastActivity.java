/*
 * Full-screen notice for scanned content. It reads the "content" extra from the launching Intent,
 * shows it, and adds a warning that the text was not provided by this app.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.eldetix.waterstationseller.R;

public class SweepCodeToastActivity extends BaseActivity {
    /**
     * Views are looked up in setView and filled in initData, so setView must run first.
     */
    ImageView mTvBack;
    TextView mTvContent, mTvDetail;
    String content;

    @Override
    protected void setView() {
        super.setView();
        mTvBack = (ImageView) findViewById(R.id.tv_back);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvDetail = (TextView) findViewById(R.id.tv_detail);
    }

    @Override
    protected void initData() {
        // Null when the caller sends no "content" extra; the content view is then left empty.
        content = getIntent().getStringExtra("content");
        // Builds the warning from the app_name resource, so the app name shown always matches the
        // app's label.
        mTvDetail.setText("扫描所得的内容并非"+getResources().getString(R.string.app_name)+"提供。请谨慎使用" + "\n" + "\t" + " 如需使用，可复制操作获取内容");
        mTvContent.setText(content);
    }

    @Override
    protected void setListener() {
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    @Override
    protected void ComponentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sweep_code_toast;
    }

    @Override
    protected void initView() {
    }
}
