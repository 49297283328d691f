/*
 * Builds a browser screen around one WebView. setView finds the views. initData configures the
 * WebView, installs its link, chrome and download handlers, and loads the URL. The lifecycle
 * overrides pass resume, pause and destroy on to that same WebView. VideoChromeClient sets
 * mCustomView and mCustomViewCallback together, hideCustomView clears them together, and onKeyDown
 * checks them. Every method that touches mWebView needs setView to have assigned it first.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.AppManager;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerWebviewComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.WebviewContract;
import com.eldetix.waterstationseller.mvp.ui.module.WebviewModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.WebviewPresenter;

import javax.inject.Inject;

import common.AppComponent;
import common.WEActivity;
import okhttp3.ResponseBody;

/**
 * Shows a web page in the app: the page at extra "laodUrl" under the title in extra "title".
 * With extra "openType" 1 the page is a video page, and its player may go full screen. Back steps
 * through the page history before it closes the screen. Links to .apk files are downloaded
 * through the presenter.
 */
public class WebviewActivity extends WEActivity<WebviewPresenter> implements WebviewContract.View {
    @Inject
    AppManager appManager;

    WebView mWebView;
    TextView mTitle;
    ImageView mIvBack;
    /**
     * Copied from the launching intent in initData. If "laodUrl" is missing, url stays null and
     * nothing loads. If "openType" is absent, openType falls back to 0, which selects the plain
     * chrome client.
     */
    String url, title;
    int openType;

    /** The video player's full-screen view while one is shown. */
    private View mCustomView;
    /**
     * Held only while mCustomView is attached, and told through onCustomViewHidden once that view
     * has been taken down.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-wide AppComponent and a WebviewModule that holds this
        // activity, then injects the presenter and app manager into this activity.
        DaggerWebviewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webviewModule(new WebviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewactivity;
    }

    @Override
    protected String initTitle() {
        // The title comes straight from the intent, so with no "title" extra this returns null.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void setView() {
        super.setView();
        mWebView = findViewById(R.id.tv_content);
        mTitle = findViewById(R.id.titile);
        mIvBack = findViewById(R.id.iv_my_back);
        // The layout's own title TextView is hidden.
        mTitle.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // initData runs before initView, so the page is set up and loaded here.
        setWebview();
        url = getIntent().getStringExtra("laodUrl");
        title = getIntent().getStringExtra("title");
        openType = getIntent().getIntExtra("openType", 0);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this view; other schemes (tel:, app links) go to the app
                // that handles them.
                if (URLUtil.isNetworkUrl(url)) {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }
                // Example: tel:123 is not a network URL, so it becomes an ACTION_VIEW intent. If
                // no app takes it, startActivity throws and the error is logged. True is still
                // returned, so the WebView never tries to load the address itself.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                } catch (Exception e) {
                    MyLog.e(this, "no app for " + url);
                }
                return true;
            }
        });
        // Only openType 1 gets VideoChromeClient. The stock client does nothing with a player's
        // full-screen request.
        mWebView.setWebChromeClient(openType == 1 ? new VideoChromeClient() : new WebChromeClient());
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.endsWith("apk")) {
                    UiUtils.makeText("正在下载中...");
                    // guessFileName builds the saved name from the Content-Disposition header, the
                    // MIME type and the URL. The progress listener only logs counts such as
                    // 512/2048.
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
        // An empty or missing URL leaves the WebView blank rather than loading an empty address.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow closes the screen at once. The hardware back key, by
                // contrast, first leaves full screen and walks the page history.
                finish();
            }
        });
    }

    private void setWebview() {
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are both enabled, so script-driven pages and their local
        // storage work.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // Pages are laid out at their own viewport width and then zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets audio or video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setDomStorageEnabled(true);
        // Mixed-content modes exist only from Lollipop on. Compatibility mode lets an https page
        // load some http resources, such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Lets a video page put its player over the whole screen and takes it down again.
     */
    private class VideoChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second full-screen request while one is showing is refused by telling its callback
            // the view is hidden, so at most one custom view is attached at a time.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // Kept so that onHideCustomView or the back key can remove exactly this view later. It
            // is added at full size to the decor view, so it covers the whole window.
            mCustomView = view;
            mCustomViewCallback = callback;
            ((ViewGroup) getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void onHideCustomView() {
            // The page or player leaving full screen takes the same path as the back key.
            hideCustomView();
        }
    }

    private void hideCustomView() {
        if (mCustomView == null) {
            return;
        }
        ((ViewGroup) getWindow().getDecorView()).removeView(mCustomView);
        // mCustomView is cleared before the callback runs, so any call back into hideCustomView
        // during that notification stops at the null guard.
        mCustomView = null;
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves full screen, then steps back through the page history, and only when
        // neither applies falls through to the default handling. Other keys go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCustomView != null) {
                hideCustomView();
                return true;
            }
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void downloadFile(ResponseBody s) {
        // The presenter hands its response here, and this only logs that writing has begun.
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
        // Rejects a null message before passing it to UiUtils.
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
        // Lets the WebView pause and resume its own work, such as media playback, together with
        // the screen.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears down. After this, no call on
        // mWebView is valid.
        mWebView.destroy();
        super.onDestroy();
    }
}
