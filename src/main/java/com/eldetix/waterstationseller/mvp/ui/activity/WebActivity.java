/*
 * Activity that builds its Dagger component with a WebModule around itself and finds the WebView,
 * title and back button in setView. In initData it configures the WebView, registers the download
 * listener and loads the page. It relies on setView running before initData and setListener, which
 * use the views without null checks. Back key presses step through the WebView history before
 * closing, and resume, pause and destroy are forwarded to the WebView.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerWebComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.WebContract;
import com.eldetix.waterstationseller.mvp.ui.module.WebModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.WebPresenter;

import common.AppComponent;
import common.WEActivity;
import okhttp3.ResponseBody;

/**
 * Shows one platform announcement. The announcement is named by its id in the string extra "ID"
 * and its page is read from the server's announcement page for that id. Links to .apk files are
 * downloaded through the presenter.
 */
public class WebActivity extends WEActivity<WebPresenter> implements WebContract.View {
    /**
     * Found by id in setView and null until then.
     */
    WebView mWebView;
    TextView mTitle;
    ImageView mIvBack;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webModule(new WebModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewactivity;
    }

    @Override
    protected String initTitle() {
        return "公告详情";
    }

    @Override
    protected void setView() {
        super.setView();
        mWebView = findViewById(R.id.tv_content);
        mTitle = findViewById(R.id.titile);
        mIvBack = findViewById(R.id.iv_my_back);
        mTitle.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
    }

    /**
     * Settings for the announcement page; set before the page is loaded.
     */
    private void setWebview() {
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are on so the page's own scripts can run and keep local data.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultFontSize(18);
        // LOAD_NO_CACHE fetches the page from the network each time, so an edited announcement
        // shows on the next visit.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21 on, hence the version check. Compatibility
        // mode lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            // Returning false makes the WebView load every clicked link itself instead of handing
            // it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void initData() {
        // The settings must be in place before loadUrl at the end of this method.
        setWebview();
        // A null or empty id skips loadUrl below and leaves the WebView blank.
        String id = getIntent().getStringExtra("ID");
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only URLs ending in the letters apk start a download; any other download link is
                // ignored with no message.
                if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.endsWith("apk")) {
                    UiUtils.makeText("正在下载中...");
                    // The file name is guessed from the URL, the Content-Disposition header and
                    // the MIME type. The progress callback only logs bytes read against the total.
                    mPresenter.downloadFile(downloadUrl, URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype),
                            new ProgressResponseBody.ProgressResponseListener() {
                                @Override
                                public void onResponseProgress(long bytesRead, long total, boolean done) {
                                    MyLog.i("DevLog", "下载进度=" + bytesRead + "/" + total);
                                }
                            });
                }
            }
        });
        if (!TextUtils.isEmpty(id)) {
            // With id "12" the page loaded is BASE_URL + "web/notice/getinfo/id/12.html".
            mWebView.loadUrl(UrlConstant.BASE_URL + "web/notice/getinfo/id/" + id + ".html");
        }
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
        // Back goes to the previous page while there is history; only on the first page does the
        // key close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void downloadFile(ResponseBody s) {
        // Logs only; this method does not read the ResponseBody passed in.
        MyLog.i("DevLog", "下载开始写入");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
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
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
