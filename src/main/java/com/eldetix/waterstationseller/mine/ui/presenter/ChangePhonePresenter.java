/*
 * Submits two phone-related requests, through postPhoneParams and editTelPhoneParams, and reports
 * the results to the view. Each public method wraps the model's Flowable in an
 * RrsBaseDisposeSubscriber and registers it with addSubscribe. The call runs on the io scheduler
 * and its hooks run on the main thread. On success the first request passes the result to getPhone
 * and then shows its getMsg text, while the second only calls editTelPhone. In both requests the
 * no-network hook shows the str_no_network text, and the failure, error and finally hooks hide
 * loading.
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
import com.eldetix.waterstationseller.mine.ui.contract.ChangePhoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

@ActivityScope
public class ChangePhonePresenter extends BasePresenter<ChangePhoneContract.Model, ChangePhoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;


    @Inject
    public ChangePhonePresenter(ChangePhoneContract.Model model, ChangePhoneContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {

        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The map is forwarded unchanged to postPhoneParams, so the caller supplies every request
     * field.
     */
    public void getPhoneNumber(@QueryMap Map<String, String> map) {
        addSubscribe(getPhoneDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getPhoneDisposable(Map<String, String> map) {

        // The model call runs on the io scheduler and the hooks on the main thread, so they can
        // touch the view and UiUtils directly.
        return mModel.postPhoneParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData successResultData) {

                        // getPhone runs before showMessage, so the response's getMsg text is shown
                        // after the view has handled the result, and it is passed to showMessage
                        // exactly as returned.
                        mRootView.getPhone(successResultData);
                        mRootView.showMessage(successResultData.getMsg());
                    }


                    @Override
                    public void onComplete() {
                        // Overridden only to call super; completion adds nothing here.
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // Failure hides loading but shows no server message, unlike the success
                        // path.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        // The throwable is dropped and only the loading indicator is cleared.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The map is forwarded unchanged to editTelPhoneParams on the model.
     */
    public void editTelPhone(@QueryMap Map<String, String> map) {
        addSubscribe(editTelPhoneDisposable(map));

    }

    private DisposableSubscriber<BaseResultData> editTelPhoneDisposable(Map<String, String> map) {
        return mModel.editTelPhoneParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData successResultData) {

                        // Unlike the getPhone path, no message is shown here; editTelPhone
                        // receives the full result.
                        mRootView.editTelPhone(successResultData);

                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // Same handling as the first request: loading is hidden and the failed
                        // result is not read.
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


    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
