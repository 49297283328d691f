/*
 * Loads a freeze list for the screen behind NumOwnerFreezeListContract.View. getNumOwnerFreezeList
 * passes the caller's parameter map to the model's getFreezeList, runs the request on an RxJava IO
 * thread and delivers the callbacks on the Android main thread. A successful response goes to the
 * view's handleFreezeList, the no-network hook shows a toast, and the failure, error and finally
 * hooks hide the loading indicator. The subscription is registered with the base presenter, and
 * onDestroy releases the injected references.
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
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerFreezeListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NumOwnerFreezeListPresenter extends BasePresenter<NumOwnerFreezeListContract.Model,NumOwnerFreezeListContract.View> {

    private RxErrorHandler mErrorHandler;
    /**
     * Supplies the subscriber's context and the text for the no-network toast, so it must still be
     * set whenever a request is started.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    @Inject
    public NumOwnerFreezeListPresenter(NumOwnerFreezeListContract.Model model,NumOwnerFreezeListContract.View rootView,RxErrorHandler mErrorHandler,Application mApplication,ImageLoader mImageLoader,AppManager mAppManager){
        super(model,rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }
    /**
     * Each call starts a new request and adds its own subscriber. Nothing cancels an earlier
     * request, so overlapping calls can each deliver a handleFreezeList result.
     */
    public void getNumOwnerFreezeList(Map<String,String> params){
        addSubscribe(getNumOwnerFreezeListDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getNumOwnerFreezeListDisposable(Map<String, String> params) {
        // subscribeOn runs the model call on the IO scheduler, and observeOn moves every hook
        // below onto the main thread so the view methods can touch widgets directly.
        return mModel.getFreezeList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication){
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData value) {
                        mRootView.handleFreezeList(value);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // On this path only the loading indicator is reset; handleFreezeList is not
                    // called.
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

    @Override
    public void onDestroy() {
        // super.onDestroy runs first so the base presenter can end its subscriptions while the
        // references still exist. No request may be started afterwards, because the subscriber
        // constructor and doNoNet both read mApplication.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
