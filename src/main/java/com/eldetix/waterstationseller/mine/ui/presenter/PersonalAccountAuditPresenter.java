/*
 * Sends the personal-account audit request and reports the reply to its View.
 * getPersonalAccountAudit passes the map to the Model, runs the call on RxJava's IO scheduler and
 * delivers the result on the Android main thread to an anonymous RrsBaseDisposeSubscriber. On
 * success, that subscriber forwards the BaseResultData to handlePersonalAccountAudit. With no
 * network, it shows the str_no_network toast, and its failure, error and doFinally hooks each hide
 * the loading indicator. onDestroy runs the base teardown and then clears the stored references.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.contract.PersonalAccountAuditContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonalAccountAuditPresenter extends BasePresenter<PersonalAccountAuditContract.Model, PersonalAccountAuditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PersonalAccountAuditPresenter(PersonalAccountAuditContract.Model model, PersonalAccountAuditContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }


    /**
     * params is not checked here. The Disposable is registered with addSubscribe, and the reply
     * arrives later through the View's handlePersonalAccountAudit.
     */
    public void getPersonalAccountAudit(Map<String, String> params) {
        addSubscribe(getPersonalAccountAuditDisposable(params));
    }

    /**
     * observeOn(mainThread) is what lets the hooks below call View methods directly. subscribeWith
     * returns this same subscriber as the Disposable.
     */
    private DisposableSubscriber<BaseResultData> getPersonalAccountAuditDisposable(Map<String, String> params) {
        return mModel.getPersonalAccountAuditParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseAmapBean) {
                        mRootView.handlePersonalAccountAudit(baseAmapBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData failureBean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();

                    }

                    // doFailure and doError also hide the loading indicator. If the base
                    // subscriber runs this hook after either of them, hideLoading is called twice
                    // for one request.
                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();

                    }


                });
    }



    /**
     * Runs the base teardown first, then nulls the four references held here; mModel and mRootView
     * are left to BasePresenter.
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
