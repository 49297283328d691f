/*
 * Presenter for a settings screen. It reads the password status, changes the login password,
 * fetches the latest version number and downloads an update package to the external cache
 * directory. The first three requests use the shared subscriber shape: work on the IO scheduler, a
 * view callback on the main thread, and hideLoading on failure, error and finally. The download
 * instead uses a plain DisposableSubscriber. It passes the response body to startDownload, which
 * copies it to a file on a new thread, and to the view.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.han.utils.utils.DataRelayUtil;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.mine.ui.contract.SetUpContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

@ActivityScope
public class SetUpPresenter extends BasePresenter<SetUpContract.Model, SetUpContract.View> {
    /**
     * Kept from injection and cleared in onDestroy; mApplication supplies the toast strings and
     * the cache directory used by the download.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetUpPresenter(SetUpContract.Model model, SetUpContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取密码的状态
     */
    public void getPassStatus(Map<String, String> map) {
        addSubscribe(getPassStatusDisposable(map));
    }

    /**
     * The parameter map goes straight to the model; the view's handlePassStatus receives the raw
     * result on success.
     */
    private DisposableSubscriber<BaseResultData> getPassStatusDisposable(Map<String, String> map) {
        return mModel.getPassStatusParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handlePassStatus(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * 修改登录密码
     */
    public void setLoginPwd(Map<String, String> map) {
        addSubscribe(setLoginPwdDisposable(map));

    }

    /**
     * Same pattern as the password-status request, but it uses setLoginPwdParams and reports
     * through handleSetLoginPwd.
     */
    private DisposableSubscriber<BaseResultData> setLoginPwdDisposable(Map<String, String> map) {
        return mModel.setLoginPwdParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleSetLoginPwd(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * 获取最新版本号
     */
    public void getVersion(String version) {
        addSubscribe(getVersionDisposable(version));

    }

    /**
     * Declared as RrsBaseDisposeSubscriber rather than DisposableSubscriber; subscribeWith returns
     * the subscriber it was given, so either type fits addSubscribe.
     */
    private RrsBaseDisposeSubscriber<BaseResultData> getVersionDisposable(String version) {
        return mModel.getVersion(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleVersion(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 下载apk
     */
    public void downloadVersion(String url, ProgressResponseBody.ProgressResponseListener listener) {
        addSubscribe(downloadVersionDisposable(url, listener));

    }

    /**
     * A plain DisposableSubscriber is used here, so there are no doNoNet or doFailure paths, and
     * every failure lands in onError.
     */
    private DisposableSubscriber<ResponseBody> downloadVersionDisposable(String url, ProgressResponseBody.ProgressResponseListener listener) {
        return mModel.downloadVersion(url, listener)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // startDownload is called first, then the same body is passed to the view.
                        // The copy runs on its own thread, so the view callback does not wait for
                        // the file to be written.
                        startDownload(responseBody);
                        mRootView.downloadVersion(responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any download error is logged with its message, loading is hidden and the
                        // no-network toast is shown, whatever the cause.
                        MyLog.i("DownloadLog", "下载失败=" + t.getMessage());
                        mRootView.hideLoading();
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    public void onComplete() {
                        // Completion only writes a log entry; it does not hide loading or notify
                        // the view.
                        MyLog.i("DownloadLog", "下载完成");

                    }
                });
    }

    // Removes an existing file and makes sure its parent directories exist
    private static void createDirs(File dir) {
        if (null != dir) {
            if (dir.exists()) {
                dir.delete();
            }
            createDirs(dir.getParent());
        }
    }

    /**
     * mkdirs creates every missing directory in the path at once; if the path already exists,
     * nothing is done.
     */
    private static void createDirs(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Copies the response body to disk on a new Thread rather than an Rx scheduler, so this copy
     * is not disposed with the presenter's subscriptions.
     */
    private void startDownload(final ResponseBody responseBody) {
        // Captured into a local before the thread starts, because onDestroy sets mApplication to
        // null while the thread may still be running.
        final Application application = mApplication;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The path is the external cache dir, then VVNumber, then VVversion, then
                    // DataRelayUtil.vsrsion plus ".temp". For example, a vsrsion value of 2.1
                    // gives a file named 2.1.temp in that folder.
                    File saveFile = new File(application.getExternalCacheDir() + File.separator + "VVNumber" + File.separator + "VVversion" + File.separator + DataRelayUtil.vsrsion + ".temp");
                    // Must run before the FileOutputStream is opened, so the parent folders exist
                    // and any old file is already gone.
                    createDirs(saveFile);
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        // Copies in chunks of at most 4096 bytes. For a 10000-byte body this could
                        // be 4096, 4096 and 1808 bytes, then -1 ends the loop, though read may
                        // return fewer bytes per call.
                        byte[] buf = new byte[4096];
                        int len = 0;
                        in = responseBody.byteStream();
                        out = new FileOutputStream(saveFile);
                        long startTime = System.currentTimeMillis();
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        long endTime = System.currentTimeMillis();
                        // Pushes any buffered bytes to the file before the streams are closed in
                        // finally.
                        out.flush();
                    } catch (IOException e) {
                        // A read or write failure removes the partial file, so no truncated
                        // package is left at the expected path.
                        MyLog.i("DownloadLog", "下载失败=" + e.getMessage());
                        saveFile.delete();
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    }
                } catch (IOException e) {
                }
            }
        }).start();
    }
    /**
     * Runs the base teardown first, then drops the injected references. The download thread keeps
     * working because it uses its own local copy of the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
