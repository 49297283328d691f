/*
 * Opens a web page in a WebView for a payment flow, taking the start URL, the heading text and a
 * Referer value from intent extras. Its WebViewClient reloads pages with that Referer header, and
 * any link starting with the weixin pay scheme is handed to an external app by an ACTION_VIEW
 * intent, after which this screen closes. The back key and the back icon both finish the activity,
 * and the WebView's pause, resume and destroy follow the activity lifecycle.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;

import java.util.HashMap;
import java.util.Map;

public class WxPayWebviewActivity extends BaseActivity {
    WebView mWebView;
    TextView mTitle,mTvTitle;
    ImageView mIvBack;
    /**
     * url is the first page to load, title the heading text, and wxHttp the Referer header value
     * attached to loads made by the WebViewClient.
     */
    String url,title,wxHttp;


    @Override
    protected int getLayoutId() {
        return R.layout.viewactivity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        mWebView =  findViewById(R.id.tv_content);
        mTitle = findViewById(R.id.titile);
        mTvTitle = findViewById(R.id.tv_title);
        mIvBack =  findViewById(R.id.iv_my_back);
        mTitle.setVisibility(View.GONE);
        mWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // Settings are applied before any load so the first page already runs with JavaScript and
        // DOM storage on.
        setWebview();
       url = getIntent().getStringExtra("laodUrl");
       title = getIntent().getStringExtra("title");
       wxHttp = getIntent().getStringExtra("wxHttp");
       mTvTitle.setText(title);
        mWebView.setWebViewClient(new WebViewClient() {
            // One-shot flag shared by the request overload and onPageStarted, so only the first of
            // them reissues the load with the Referer header.
            boolean isloadUrl = false;

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!isloadUrl) {
                    isloadUrl = true;
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", wxHttp);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        String url = request.getUrl().toString();
                        view.loadUrl(url, extraHeaders);
                    } else {
                        String url = request.toString();
                        view.loadUrl(url, extraHeaders);
                    }

                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pay links are opened by another app through ACTION_VIEW; if no app can handle
                // them, startActivity throws, a toast is shown, and this screen stays open; true
                // is returned either way so the WebView never tries to load the custom scheme.
                if (url.startsWith("weixin://wap/pay?")) {
                    // intent scheme跳转start

                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        // 防止没有安装的情况
                        UiUtils.makeText("请先安装微信");
                        e.printStackTrace();
                    }
                    return true;
                }
                // intent scheme跳转end
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", wxHttp);
                view.loadUrl(url, extraHeaders);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The initial loadUrl at the end of initData sends no headers, so the first page
                // start reloads the same URL with the Referer; setting the flag first stops that
                // reload from triggering another.
                if (!isloadUrl) {
                    isloadUrl = true;
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", wxHttp);
                    view.loadUrl(url, extraHeaders);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });

        // Started without extra headers; onPageStarted above reissues it with the Referer.
        mWebView.loadUrl(url);
        mWebView.setWebChromeClient(new WebChromeClient());

    }


    @Override
    protected void ComponentInject() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen at once instead of stepping back through the WebView's history.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //参数设置
    private void setWebview() {
        mWebView.getSettings().setJavaScriptEnabled(true);//设置可以使用JavaScript
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");//设置编码
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 允许JavaScript自动打开窗口
        mWebView.getSettings().setSupportZoom(true);//设置可以支持缩放
        mWebView.getSettings().setBuiltInZoomControls(false);//设置不显示缩放按钮
        mWebView.getSettings().setDefaultFontSize(18);  //设置默认字体大小
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);    //设置支持视频自动播放
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载cache中内容
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);    //设置支持使用插件
        mWebView.getSettings().setDomStorageEnabled(true);      //设置开启DOM存储
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }//混合内容使用兼容模式
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the WebView resumes the processing it paused in onPause.
        mWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources once the activity itself is destroyed.
        mWebView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }
}
