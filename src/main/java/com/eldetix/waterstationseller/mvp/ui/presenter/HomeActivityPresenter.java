/*
 * Runs the home screen's server requests and the app-update download. Each public request method
 * asks the Model for a request stream and runs it on RxJava's io scheduler. Results are delivered
 * on the Android main thread, and the live subscriber is passed to addSubscribe. All requests
 * except the download use a RrsBaseDisposeSubscriber built with the Application. That subscriber
 * shows a no-network toast, forwards a successful BaseResultData to one View handler, and calls
 * hideLoading on failure, error and finally. The download uses a plain DisposableSubscriber and,
 * for each body, starts a thread that copies the stream into a .temp file under the external cache
 * directory.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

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
import com.eldetix.waterstationseller.mvp.ui.contract.HomeActivityContract;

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

/**
 * Every request below pairs a public entry point with a private builder that returns the
 * already-subscribed subscriber, so the request starts as soon as the public method runs.
 */
@ActivityScope
public class HomeActivityPresenter extends BasePresenter<HomeActivityContract.Model, HomeActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Used as the Context for each RrsBaseDisposeSubscriber and to look up the no-network string;
     * that lookup reads the field when the hook runs, not when the request starts.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by Dagger through HomeActivityPresenter_Factory, which supplies the six arguments in
     * this order; model and view go to BasePresenter and are read below as mModel and mRootView.
     */
    @Inject
    public HomeActivityPresenter(HomeActivityContract.Model model, HomeActivityContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }




    @Override
    public void onDestroy() {
        // The fields are cleared only after the base class has finished. Anything that runs later
        // and reads them sees null. startDownload copies mApplication before its thread starts,
        // so the thread does not depend on this field.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /*登录*/
    public void loginOperator(Map<String, String> parmas) {
        // subscribeWith subscribes immediately, so the request is already running when
        // addSubscribe receives the subscriber and keeps it with the base presenter's other
        // subscriptions.
        addSubscribe(getLoginDisposable(parmas));
    }
    private RrsBaseDisposeSubscriber<BaseResultData> getLoginDisposable(Map<String, String> parmas) {

        // The Model's request is subscribed on the io scheduler, and its callbacks are delivered
        // on the main thread, which is why the hooks below can call mRootView directly.
        return mModel.loginOperator(parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The view first acts on the result through handleJump, and only then
                        // shows the server's message from data.getMsg().
                        mRootView.handleJump(data);
                        mRootView.showMessage(data.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure, error and finally each call hideLoading, so the indicator is
                        // cleared whichever of these hooks the base subscriber invokes.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /*获取版本号*/
    public void getVersion(String parmas) {
        // Same hook pattern as login; on success the raw result goes to handleVersion with no
        // message shown.
        addSubscribe(getVersionDisposable(parmas));
    }
    private RrsBaseDisposeSubscriber<BaseResultData> getVersionDisposable(String parmas) {

        return mModel.getVersion(parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.handleVersion(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /*下载新版本*/
    public void downloadVersion(String parmas,final ProgressResponseBody.ProgressResponseListener progressResponseListener) {
        // The progress listener is handed to the Model together with the request, so byte-progress
        // reporting happens there rather than in this subscriber.
        addSubscribe(downloadVersionDisposable(parmas,progressResponseListener));
    }
    private DisposableSubscriber<ResponseBody> downloadVersionDisposable(String parmas,  final ProgressResponseBody.ProgressResponseListener progressResponseListener) {

        return mModel.downloadVersion(parmas,progressResponseListener)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        // startDownload returns as soon as its copy thread starts, so the view
                        // receives this same ResponseBody while the file may still be written.
                        startDownload(value);
                        mRootView.downloadVersion(value);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Logs the cause under the Kestrel tag, then clears the loading view and
                        // shows a fixed download-failed message.
                        MyLog.i("Kestrel","下载失败="+t.getMessage());
                        mRootView.hideLoading();
                        mRootView.showMessage("下载失败");
                    }

                    @Override
                    public void onComplete() {
                        // Only logs; it signals that the response stream finished emitting, not
                        // that the file copy in startDownload is done.
                        MyLog.i("Kestrel","下载完成");
                    }
                });
    }

    /**
     * Fetches the pop list; on success the result goes to handlePopList, with the same hooks as
     * the other requests.
     */
    public void getPopList(String parmas) {
        addSubscribe(getPopListDisposable(parmas));
    }
    private RrsBaseDisposeSubscriber<BaseResultData> getPopListDisposable(String parmas) {
        return mModel.getPopList(parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.handlePopList(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /*获取APP状态*/
    public void getAppStatus(String parmas) {
        // Fetches the app status; on success the result is passed unchanged to handleAppStatus.
        addSubscribe(getappstatus(parmas));
    }
    private RrsBaseDisposeSubscriber<BaseResultData> getappstatus(String parmas) {

        return mModel.getAppStatusM(parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.handleAppStatus(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }
    /*查询是否开通实名制*/
    public void getIsOpenRealName(Map<String, String> parms) {
        // Takes a parameter map like login does; on success the result goes to handleIsRealName.
        addSubscribe(getIsOpenRealNameDisposable(parms));
    }
    private RrsBaseDisposeSubscriber<BaseResultData> getIsOpenRealNameDisposable(Map<String, String> parms) {

        return mModel.getIsRealName(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.handleIsRealName(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }
    /*订单数量*/
    public void getOrderTotal(String parms) {
        // On success the order count result is forwarded as-is to handleOrderTotal; parsing is
        // left to the view.
        addSubscribe(addOrderTotal(parms));
    }
    private RrsBaseDisposeSubscriber<BaseResultData> addOrderTotal(String parms) {

        return mModel.getOrderTotal(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.handleOrderTotal(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /*获取客服参数*/
    public void getCustomerEmial(String parms) {
        // On success the customer-service result is passed to the view's getCustomerEmial.
        addSubscribe(getCustomerEmialDisposable(parms));
    }
    private RrsBaseDisposeSubscriber<BaseResultData> getCustomerEmialDisposable(String parms) {

        return mModel.getCustomerEmial(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.getCustomerEmial(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 创建文件夹（含上级目录）
     *
     * @param dirPath
     *            文件夹路径
     */
    private static void createDirs(String dirPath) {
        // mkdirs also creates any missing parent directories; an existing path is left untouched.
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 删除已存在的文件并创建其所在目录
     *
     * @param file
     */
    private static void createDirs(File file) {
        // Null is ignored. An existing file at the path is deleted so the copy starts from an
        // empty file; then only the parent directory is created, never the file itself.
        if (file != null) {
            if (file.exists()){
                file.delete();
            }
            String parendPath=file.getParent();
            createDirs(parendPath);
        }
    }


    /**
     * The copy runs on a new thread because onNext is delivered on the main thread, where blocking
     * stream reads would stall the UI.
     */
    private void startDownload(final ResponseBody  progressResponseBody) {
        final Application application = mApplication;
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                OutputStream outputStream = null;
                // Target path: <external cache
                // dir>/VVNumber/VVversion/<DataRelayUtil.vsrsion>.temp, so the file name depends
                // on that static value at the moment the thread runs.
                File mCurrentFile=new File(application.getExternalCacheDir()+File.separator+"VVNumber"
                        +File.separator+"VVversion"+File.separator+ DataRelayUtil.vsrsion+".temp");
                createDirs(mCurrentFile);
                try {
                    // read fills up to 4096 bytes and returns -1 at the end of the stream, and
                    // only the count actually read is written. For example, a 10000-byte body is
                    // written as 4096, 4096 and 1808 bytes before read returns -1.
                    byte[] fileReader = new byte[4096];
                    inputStream = progressResponseBody.byteStream();
                    outputStream = new FileOutputStream(mCurrentFile);
                    while (true) {
                        int read = inputStream.read(fileReader);
                        if (read == -1) {
                            break;
                        }

                        outputStream.write(fileReader, 0, read);
                    }

                    outputStream.flush();

                } catch (IOException e) {
                    // On a read, write or open error the partial file is deleted so no truncated
                    // .temp stays behind, and a toast reports the failure.
                    MyLog.i("Kestrel","下载失败="+e.getMessage());
                    mCurrentFile.delete();
                    UiUtils.makeText("下载失败");
                } finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the other close. If FileOutputStream could not be opened, outputStream stays
                    // null and only the input is closed.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {

                        }
                    }

                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {

                        }
                    }
                }
            }
        }).start();
    }

    private static File rename(File originFile) {
        // Drops the last four characters, the length of ".tmp", from the path; for example,
        // /a/b/app.tmp becomes /a/b/app.
        File newFile = new File(originFile.getPath().substring(0, originFile.getPath().length() - ".tmp".length()));
        // The boolean from renameTo is not checked, so the returned File names the target path
        // whether or not the rename took place.
        originFile.renameTo(newFile);
        return newFile;
    }

}
