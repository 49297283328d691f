/*
 * Downloads a file through the model for the web-view screen and saves it under the app's external
 * cache. downloadFile subscribes to the model's ResponseBody stream on an IO thread. On the main
 * thread it starts a background thread that copies the body into WebDownload/<fileName>.temp and
 * also passes the body to the view. A request error is logged and false is stored through SPUtils,
 * while a write error on the copy thread is logged and the partial file is deleted. A second
 * constructor, not marked for injection, sets only the model, the view and the application.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.MyLog;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.mvp.ui.contract.WebviewContract;
import com.eldetix.waterstationseller.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

@ActivityScope
public class WebviewPresenter extends BasePresenter<WebviewContract.Model, WebviewContract.View> {
    /**
     * Collaborators set by the constructors; onDestroy sets each back to null.
     */
    private Application mApplication;
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Constructor used by WebviewPresenter_Factory; model and view go to BasePresenter.
     */
    @Inject
    public WebviewPresenter(WebviewContract.Model model, WebviewContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public WebviewPresenter(WebviewContract.Model model, WebviewContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * rxjava下载文件监听回调
     *
     * @param path     下载地址
     * @param fileName 文件名称
     */
    public void downloadFile(String path, String fileName, ProgressResponseBody.ProgressResponseListener listener) {
        // The progress listener goes straight to the model's download call; this presenter never
        // calls it itself.
        addSubscribe(downloadFileDisposable(path, fileName, listener));
    }

    private DisposableSubscriber<ResponseBody> downloadFileDisposable(String path, final String fileName, ProgressResponseBody.ProgressResponseListener listener) {
        // The download runs on the IO scheduler and the subscriber callbacks on the Android main
        // thread.
        return mModel.downloadFile(path, listener)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody t) {
                        // The body is written on a separate thread so the main thread does no file
                        // IO.
                        startDownload(fileName, t);
                        mRootView.downloadFile(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        MyLog.i("DevLog", "下载失败=" + t.getMessage());
                        // Only request errors reach this branch; errors while writing the file are
                        // handled inside startDownload.
                        SPUtils.put(mApplication, "VVregister", "VVDownling", false);
                    }

                    @Override
                    public void onComplete() {
                        MyLog.i("DevLog", "下载完成");
                    }
                });
    }

    private static void createDirs(File file) {
        if (file != null) {
            // An existing file at the target path is deleted first, then the parent directory
            // chain is created.
            if (file.exists()) {
                file.delete();
            }
            createDirs(file.getParent());
        }
    }

    private static void createDirs(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            // mkdirs also creates missing ancestors, such as both the cache directory and
            // WebDownload if neither exists; an existing directory is left alone.
            file.mkdirs();
        }
    }

    private void startDownload(final String fileName, final ResponseBody responseBody) {
        final Application application = mApplication;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // mApplication is captured on the calling thread, so clearing it in
                    // onDestroy does not affect this thread.
                    File out = new File(application.getExternalCacheDir() + File.separator + "WebDownload" + File.separator + fileName + ".temp");
                    createDirs(out);

                    InputStream is = null;
                    // A 4096-byte buffer: a 10000-byte body could be copied in reads of 4096, 4096
                    // and 1808 bytes, with read returning -1 after the last.
                    byte[] buf = new byte[4096];

                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        is = responseBody.byteStream();

                        fos = new FileOutputStream(out);
                        long currentTime = System.currentTimeMillis();
                        while ((len = is.read(buf)) != -1) {
                            // Only len bytes are written, since the final read usually fills just
                            // part of the buffer.
                            fos.write(buf, 0, len);
                        }
                        long now = System.currentTimeMillis();
                        fos.flush();
                    } catch (IOException e) {
                        MyLog.i("DevLog", "写入失败=" + e.getMessage());
                        // A failed read or write removes the partial file, so no truncated .temp
                        // remains.
                        out.delete();
                    } finally {
                        // Streams are closed in finally on both paths; an IOException thrown by
                        // close is caught by the outer try.
                        if (is != null) {
                            is.close();
                        }

                        if (fos != null) {
                            fos.close();
                        }
                    }

                } catch (IOException e) {
                }
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
