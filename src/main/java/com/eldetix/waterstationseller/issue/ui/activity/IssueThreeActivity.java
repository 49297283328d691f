/*
 * Shows a standalone notice screen, opened by the form's step-two callback, with a translucent
 * status bar. Tapping either of its two images closes it.
 */
package com.eldetix.waterstationseller.issue.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

public class IssueThreeActivity extends AppCompatActivity {

    private ImageView iv_i_see;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.activity_issue_three);
// The flag is added after the content is set and lets the layout extend under the status bar.
getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initView();
    }

    private void initView() {
        iv_i_see = (ImageView) findViewById(R.id.iv_i_see);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        // Both taps report the click to VdsAgent first and then finish. The form that opened this
        // screen has already finished itself, so closing it returns to whatever screen lies below.
        iv_i_see.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });


    }
}
