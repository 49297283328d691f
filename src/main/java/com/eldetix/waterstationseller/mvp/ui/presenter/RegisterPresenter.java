/*
 * Drives the phone-registration screen: it asks for the phone-state permission before registration
 * proceeds, requests a verification code, and submits the registration through the contract's
 * model. Each request is an RxJava stream that runs on the IO scheduler and delivers on the main
 * thread. Each is wrapped in an RrsBaseDisposeSubscriber whose hooks forward results to the view
 * or hide its loading state. The running subscriber is handed to addSubscribe from BasePresenter,
 * and onDestroy releases the injected helpers after the base teardown.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.mvp.ui.contract.RegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Passed to PermissionUtil in getSearch; mApplication is the context for each subscriber and
     * the source of the no-network text.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView,
                             RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Requests the phone-state permission through PermissionUtil, using the view's RxPermissions
     * instance. Only the success callback is overridden, and it tells the view to go on with
     * registration via postRegister.
     */
    public void getSearch() {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.postRegister();
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * 获取手机验证码
     *
     * @param registerParams 手机号码
     */
    public void getPhoneNumber(@QueryMap Map<String, String> registerParams) {
        // Starts the verification-code request and registers its subscriber with the base
        // presenter.
        addSubscribe(getPhoneDisposable(registerParams));
    }


    private DisposableSubscriber<BaseResultData> getPhoneDisposable(Map<String, String> registerParams) {
        // The network call runs on the IO scheduler and the callbacks run on the main thread,
        // because they touch the view.
        return mModel.postPhoneParams(registerParams).subscribeOn(Schedulers.io())        //发射事件线程调度
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Shows a toast with the app's no-network string; the view's loading state
                        // is not touched here.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Hands the whole result to the view, then shows the server's message
                        // text.
                        mRootView.getPhone(baseResultData);
                        mRootView.showMessage(baseResultData.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // The failure and error hooks only hide the view's loading indicator; no
                        // message is shown.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 手机注册
     *
     * @param queryMap
     */
    public void getRegisterNumber(@QueryMap Map<String, String> queryMap) {
        addSubscribe(getRegisterDisposable(queryMap));
    }


    private DisposableSubscriber<BaseResultData> getRegisterDisposable(Map<String, String> queryMap) {

        // Uses the same scheduling as getPhoneDisposable: the request runs on IO and the callbacks
        // on the main thread.
        return mModel.postRegisterParams(queryMap).subscribeOn(Schedulers.io())        //发射事件线程调度
                .observeOn(AndroidSchedulers.mainThread())//执行事件线程的调度
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        MyLog.d("getRegister", baseResultData.getMsg());
                        // Converts the generic result into a RegisterBean by a Gson round trip: it
                        // serializes to JSON, then parses as the target class. Fields are matched
                        // by JSON name, and any the bean lacks are dropped.
                        String member = GsonSingleton.getInstance().toJson(baseResultData);
                        RegisterBean memberInfo = GsonSingleton.getInstance().fromJson(member, RegisterBean.class);
                        mRootView.getRegister(memberInfo);
                    }

                    // Adds only a debug log after the base completion handling.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MyLog.d("getRegister", "456");
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
                        MyLog.d("getRegister", "doFailure");
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                        MyLog.d("getRegister", "doError");

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Runs the base teardown first, then drops the references to the injected helpers.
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
