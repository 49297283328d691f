package common;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.Presenter;
import com.jess.arms.utils.VvLoadingDialog;
import com.jess.arms.utils.VvShowWebDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Base of the app's fragments. When the fragment is created it gets the app's AppComponent
 * (setupFragmentComponent, which injects mPresenter), its shared dialogs and an RxPermissions for
 * its activity.
 */
public abstract class WEFragment<P extends Presenter> extends BaseFragment<P> {
    protected WEApplication mWeApplication;

    protected RxPermissions rxPermissions;

    protected VvLoadingDialog mVvLoadingDialog;
    protected VvShowWebDialog vvShowWebDialog;

    @Override
    protected void ComponentInject() {
        mWeApplication = (WEApplication) getActivity().getApplication();
        rxPermissions = new RxPermissions(getActivity());
        mVvLoadingDialog = new VvLoadingDialog(getActivity());
        vvShowWebDialog = new VvShowWebDialog(getActivity());
        setupFragmentComponent(mWeApplication.getAppComponent());
    }

    /**
     * Builds the fragment's Dagger component from the app's AppComponent and injects the fragment.
     */
    protected abstract void setupFragmentComponent(AppComponent appComponent);

    public void showLoadingDialog() {
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(getActivity());
        }
        if (!mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (mVvLoadingDialog != null && mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }
}
