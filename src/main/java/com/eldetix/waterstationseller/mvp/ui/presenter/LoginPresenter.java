/*
 * Drives the login screen by sending several login, registration and phone requests through the
 * model and routing the results to the view. Most public entry points first ask PermissionUtil for
 * the phone-state permission, and only its success callback calls back into the view or starts a
 * request; getRegisterNumber and getPhoneNumber start their requests at once. Every request runs
 * on the I/O scheduler, is observed on the Android main thread, and its subscriber is passed to
 * addSubscribe. Responses are sorted by code into the view's getLogin, getBackVer, getRegister,
 * getPhone or showMessage. onDestroy nulls the injected references, after which callbacks that
 * read mApplication or mErrorHandler would find null.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;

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
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

/**
 * mModel and mRootView, used throughout, are the first two constructor arguments handed to
 * BasePresenter by the super call.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Handed to PermissionUtil on every permission request.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Serves as the context for each RrsBaseDisposeSubscriber and as the source of the no-network
     * string.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Reached through LoginPresenter_Factory.get, which passes the six dependencies in this order.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 读取设备信息
     */
    public void getPerminsson() {
        // The view's getPerRx runs only from onRequestPermissionSuccess; the view is passed as
        // well as its RxPermissions and the error handler.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.getPerRx();
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }


    /**
     * 读取设备信息
     */
    public void getSearch() {
        // Same permission gate as getPerminsson, but success asks the view to post the
        // registration instead.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.postRegister();
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * Unlike the login methods, this sends the request immediately, with no permission check
     * first.
     */
    public void getRegisterNumber(@QueryMap Map<String, String> map) {
        addSubscribe(getRegisterDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getRegisterDisposable(Map<String, String> map) {
        // subscribeOn moves the network call to the I/O pool, and observeOn makes every callback
        // below run on the main thread, where the view may be touched.
        return mModel.postRegisterParams(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
            @Override
            protected void doNoNet() {
                // With no network the user sees only this toast.
                UiUtils.makeText(mApplication.getString(R.string.str_no_network));
            }

            @Override
            protected void doSuccess(BaseResultData baseResultData) {
                MyLog.d("getRegister",baseResultData.getMsg());
                // Converts by a Gson round trip: the generic result is serialized back to JSON and
                // parsed as RegisterBean, so JSON keys matching RegisterBean fields are copied and
                // other keys are dropped.
                RegisterBean registerBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData),RegisterBean.class);
                mRootView.getRegister(registerBean);
            }

            @Override
            public void onComplete() {
                // The base completion handling runs before the extra log line.
                super.onComplete();
                MyLog.d("getRegister","456");
            }

            @Override
            protected void doFailure(BaseResultData baseResultData) {
                // Failure only hides loading and logs; no message reaches the user, unlike the
                // third-party login failures below.
                mRootView.hideLoading();
                MyLog.d("getRegister","doFailure");
            }

            @Override
            protected void doError(Throwable e) {
                mRootView.hideLoading();
                MyLog.d("getRegister","doError");
            }

            @Override
            protected void doFinally() {
                mRootView.hideLoading();
            }
        });
    }

    /**
     * The map is captured by the callback and used as is once permission is granted, so the
     * request starts only after that callback.
     */
    public void getLogin(@QueryMap Map<String, String> map) {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                addSubscribe(getLoginDisposable(map));
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);

    }

    private DisposableSubscriber<BaseResultData> getLoginDisposable(Map<String, String> map) {
        return mModel.postLoginParams(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
            @Override
            protected void doNoNet() {
                UiUtils.makeText(mApplication.getString(R.string.str_no_network));
            }

            @Override
            protected void doSuccess(BaseResultData baseResultData) {
                MyLog.d("LoginByCodePresenter",baseResultData.getMsg());
                //请求结果
                if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
                    mRootView.getLogin(baseResultData);
                }else  if (baseResultData.getCode().equals("-1")){
                    mRootView.getBackVer(baseResultData);
                }else{
                    mRootView.showMessage(baseResultData.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This subscriber hides loading on completion as well as in doFinally, so the
                // spinner is cleared even if only one of them runs.
                mRootView.hideLoading();
                MyLog.d("LoginByCodePresenter","456");
            }

            @Override
            protected void doFailure(BaseResultData baseResultData) {
                mRootView.hideLoading();
                MyLog.d("LoginByCodePresenter","doFailure");
            }

            @Override
            protected void doError(Throwable e) {
                mRootView.hideLoading();
                // Logs only a non-empty message, so a null throwable or a blank message writes
                // nothing.
                if (null != e && !TextUtils.isEmpty(e.getMessage())) {
                    MyLog.d("LoginByCodePresenter", e.getMessage());
                }
            }

            @Override
            protected void doFinally() {
                mRootView.hideLoading();
            }
        });
    }



    /**
     * 验证码登录
     */
    public void getVerificationLogin(@QueryMap Map<String, String> map) {
        // Same permission gate as getLogin; the code login request starts only on success.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                addSubscribe(getVerificationDisposable(map));
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * 验证码登录
     */
    private DisposableSubscriber<BaseResultData> getVerificationDisposable(Map<String, String> map) {
        // This uses a plain DisposableSubscriber rather than RrsBaseDisposeSubscriber. A failed
        // request shows the no-network toast from onError, and every response code arrives in
        // onNext. There is no "-1" branch either, so that code just shows the message.
        return mModel.postVerificationParams(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSubscriber<BaseResultData>() {
            @Override
            public void onNext(BaseResultData baseResultData) {
                if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
                    mRootView.getLogin(baseResultData);
                }else{
                    mRootView.showMessage(baseResultData.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Loading is hidden before the toast, so an error never leaves the spinner up.
                mRootView.hideLoading();
                if (null != t && !TextUtils.isEmpty(t.getMessage())) {
                    MyLog.d("LoginByCodePresenter", t.getMessage());
                }
                UiUtils.makeText(mApplication.getString(R.string.str_no_network));
            }

            @Override
            public void onComplete() {
                // This subscriber has no doFinally, so completion is the only non-error place
                // loading is hidden.
                mRootView.hideLoading();
                MyLog.d("LoginByCodePresenter","456");
            }
        });
    }

    /**
     * 检查其他登录
     */
    public void getLoginOtherPerRx(final Platform platform,final int flag) {
        // This overload passes both the chosen Platform and the flag to the view once permission
        // is granted; the overload below passes only the flag.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.getPerOtherRx(platform,flag);
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * 检查其他登录
     */
    public void getLoginOtherPerRx(final int flag) {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.getPerOtherRx(flag);
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * The gu, qq and wx entry points share one shape: permission first, then the matching
     * subscriber from further down.
     */
    public void getLoginOthergu(@QueryMap Map<String, String> map) {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                addSubscribe(getOtherguDisposable(map));
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);

    }

    /**
     * 其他登录 --- QQ
     */
    public void getLoginOtherqq(@QueryMap Map<String, String> map) {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                addSubscribe(getOtherqqDisposable(map));
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);

    }

    /**
     * 其他登录 --- 微信
     */
    public void getLoginOtherwx(@QueryMap Map<String, String> map) {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                addSubscribe(getOtherwxDisposable(map));
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);

    }

    /**
     * No request is sent here; the view starts quick login, and getOtherJiSdk is the method that
     * later sends quickLoginParams.
     */
    public void getQuickLoginPx() {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
               mRootView.getQuickLogin();
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);

    }

    public void getOtherJiSdk(@QueryMap Map<String, String> map) {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                addSubscribe(getOtherJiSdkDisposable(map));
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);

    }

    /**
     * Sends the phone request at once, with no permission check.
     */
    public void getPhoneNumber(@QueryMap Map<String, String> map) {
        addSubscribe(getPhoneDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getPhoneDisposable(Map<String, String> map) {
        return mModel.postPhoneParams(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
            @Override
            protected void doNoNet() {
                UiUtils.makeText(mApplication.getString(R.string.str_no_network));
            }

            @Override
            protected void doSuccess(BaseResultData baseResultData) {
                // The result goes to the view and its message is shown, whatever the code.
                mRootView.getPhone(baseResultData);
                mRootView.showMessage(baseResultData.getMsg());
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
     * In doSuccess a "-1" code goes to getBackVer and any other code is treated as logged in;
     * doFailure shows the server's message after hiding loading.
     */
    private DisposableSubscriber<BaseResultData> getOtherguDisposable(Map<String, String> map) {
        return mModel.postOtherguParams(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
            @Override
            protected void doNoNet() {
                UiUtils.makeText(mApplication.getString(R.string.str_no_network));
            }

            @Override
            protected void doSuccess(BaseResultData baseResultData) {
                if (baseResultData.getCode().equals("-1")){
                    mRootView.getBackVer(baseResultData);
                }else {
                    mRootView.getLogin(baseResultData);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            protected void doFailure(BaseResultData baseResultData) {
                mRootView.hideLoading();
                mRootView.showMessage(baseResultData.getMsg());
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
     * QQ
     */
    private DisposableSubscriber<BaseResultData> getOtherqqDisposable(Map<String, String> map) {
        // Same routing as getOtherguDisposable, against postOtherqqParams.
        return mModel.postOtherqqParams(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
            @Override
            protected void doNoNet() {
                UiUtils.makeText(mApplication.getString(R.string.str_no_network));
            }

            @Override
            protected void doSuccess(BaseResultData baseResultData) {
                if (baseResultData.getCode().equals("-1")){
                    mRootView.getBackVer(baseResultData);
                }else {
                    mRootView.getLogin(baseResultData);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            protected void doFailure(BaseResultData baseResultData) {
                mRootView.hideLoading();
                mRootView.showMessage(baseResultData.getMsg());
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
     * 微信
     */
    private DisposableSubscriber<BaseResultData> getOtherwxDisposable(Map<String, String> map) {
        // Same routing as getOtherguDisposable, against postOtherwxParams.
        return mModel.postOtherwxParams(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
            @Override
            protected void doNoNet() {
                UiUtils.makeText(mApplication.getString(R.string.str_no_network));
            }

            @Override
            protected void doSuccess(BaseResultData baseResultData) {
                if (baseResultData.getCode().equals("-1")){
                    mRootView.getBackVer(baseResultData);
                }else {
                    mRootView.getLogin(baseResultData);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            protected void doFailure(BaseResultData baseResultData) {
                mRootView.hideLoading();
                mRootView.showMessage(baseResultData.getMsg());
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

    private DisposableSubscriber<BaseResultData> getOtherJiSdkDisposable(Map<String, String> map) {
        // Anything reaching doSuccess goes straight to getLogin, with no "-1" branch; doFailure
        // shows the server's message.
        return mModel.quickLoginParams(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
            @Override
            protected void doNoNet() {
                UiUtils.makeText(mApplication.getString(R.string.str_no_network));
            }

            @Override
            protected void doSuccess(BaseResultData baseResultData) {
                mRootView.getLogin(baseResultData);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            protected void doFailure(BaseResultData baseResultData) {
                mRootView.hideLoading();
                mRootView.showMessage(baseResultData.getMsg());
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
    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped so the presenter no longer
        // holds the Application, handler, loader or manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
