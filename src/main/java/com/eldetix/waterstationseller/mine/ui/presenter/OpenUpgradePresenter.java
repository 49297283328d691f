/*
 * Runs three independent network requests for the screen behind OpenUpgradeContract.View: a city
 * lookup, a join-us submission and a phone-number post. Each public method hands the caller's
 * parameter map to the matching model method. Its private builder subscribes on the RxJava IO
 * scheduler, observes on the Android main thread and registers the subscriber with the base
 * presenter. Successful responses go to getCitys, gotoJoinUs or getPhone on the view, the
 * no-network hook shows a toast, and the failure, error and finally hooks hide the loading
 * indicator. The requests share only the injected fields, which onDestroy clears.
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
import com.eldetix.waterstationseller.mine.ui.contract.OpenUpgradeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

@ActivityScope
public class OpenUpgradePresenter extends BasePresenter<OpenUpgradeContract.Model,OpenUpgradeContract.View> {

    /**
     * Set once by the constructor and set to null in onDestroy. mApplication supplies each
     * subscriber's context and the no-network message text.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OpenUpgradePresenter(OpenUpgradeContract.Model model,OpenUpgradeContract.View rootView,RxErrorHandler handler,Application application,ImageLoader imageLoader,AppManager appManager){
        super(model,rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * Calls may overlap. Each one adds its own subscriber and nothing cancels an earlier request,
     * so the view can receive more than one getCitys result.
     */
    public void getCitys(Map<String,String> params){
        addSubscribe(getCitysDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getCitysDisposable(Map<String, String> params) {
        // The model call runs on the IO scheduler while every hook below runs on the main thread,
        // so the view can update widgets from them directly.
        return mModel.getCitys(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication){
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData value) {
                        mRootView.getCitys(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // On failure only the loading indicator is reset; the view's getCitys is not
                    // called on this path.
                    @Override
                    protected void doFailure(BaseResultData value) {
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
     * Uses the same pipeline as getCitys, but sends the model's gotoJoinUs result to the view's
     * gotoJoinUs.
     */
    public void gotoJoinUs(Map<String,String> params){
        addSubscribe(gotoJoinUsDisposable(params));
    }
    private DisposableSubscriber<BaseResultData> gotoJoinUsDisposable(Map<String, String> params) {
        return mModel.gotoJoinUs(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication){
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData value) {
                        mRootView.gotoJoinUs(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData value) {
                        // As with the city lookup, a failed join-us response reaches the view only
                        // as a hidden loading indicator.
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
     * The map is forwarded unchanged to the model's postPhoneParams.
     */
    public void getPhoneNumber(@QueryMap Map<String, String> params) {
        addSubscribe(getPhoneDisposable(params));
    }
    private DisposableSubscriber<BaseResultData> getPhoneDisposable(Map<String, String> params) {
        return mModel.postPhoneParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                                   @Override
                                   protected void doNoNet() {
                                       UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                                   }

                                   @Override
                                   protected void doSuccess(BaseResultData value) {
                                       // The view receives the response through getPhone before
                                       // showMessage displays the response's msg text, so the
                                       // message appears after the view has handled the data.
                                       mRootView.getPhone(value);
                                       mRootView.showMessage(value.getMsg());
                                   }

                                   @Override
                                   public void onComplete() {
                                       super.onComplete();
                                   }

                                   @Override
                                   protected void doFailure(BaseResultData value) {
                                       // Failure, error and finally all reset only the loading
                                       // indicator; neither getPhone nor showMessage runs on those
                                       // paths.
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
                               }
                );
    }
    @Override
    public void onDestroy() {
        // super.onDestroy comes first so the base presenter can end its subscriptions while the
        // references still exist. No request method may be called afterwards, because each one
        // builds a subscriber from mApplication.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
