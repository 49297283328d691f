package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.Presenter;
import com.jess.arms.utils.VvLoadingDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.jess.arms.utils.VvShowWebDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Base of the app's screens. Before the screen's own steps it gives the screen the app's
 * AppComponent (setupActivityComponent, which injects mPresenter), its shared dialogs and its
 * RxPermissions, and it finds the title bar: tv_title (a TextView) shows initTitle(), btn_editor
 * (a TextView) is the bar's right-hand action, and tv_back (an ImageView) leaves the screen unless
 * the screen sets its own click listener on it.
 */
public abstract class WEActivity<P extends Presenter> extends BaseActivity<P> {
    protected WEApplication mWeApplication;

    /**
     * Made when the screen is created, as RxPermissions requires.
     */
    public RxPermissions rxPermissions;

    protected TextView mTvTitle;
    protected ImageView mTvBack;
    protected TextView mBtEditor;

    protected VvLoadingDialog mVvLoadingDialog;
    protected VvShowContentDialog mVvShowContentDialog;
    protected VvShowWebDialog vvShowWebDialog;

    /**
     * Set before each finishBefore() call from the back button; finishBefore clears it to keep
     * the screen open.
     */
    protected boolean isClosePage;

    @Override
    protected void ComponentInject() {
        mWeApplication = (WEApplication) getApplication();
        rxPermissions = new RxPermissions(this);
        mVvLoadingDialog = new VvLoadingDialog(this);
        mVvShowContentDialog = new VvShowContentDialog(this);
        vvShowWebDialog = new VvShowWebDialog(this);
        setupActivityComponent(mWeApplication.getAppComponent());
    }

    /**
     * Builds the screen's Dagger component from the app's AppComponent and injects the screen.
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    protected void setView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvBack = findViewById(R.id.tv_back);
        mBtEditor = findViewById(R.id.btn_editor);
        String title = initTitle();
        if (mTvTitle != null && title != null) {
            mTvTitle.setText(title);
        }
        if (mTvBack != null) {
            mTvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isClosePage = true;
                    finishBefore();
                    if (isClosePage) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * The title bar's text; null leaves the layout's own text.
     */
    protected String initTitle() {
        return null;
    }

    /**
     * Runs when the title bar's back button is pressed, before the screen closes; a screen that
     * must stay open (a previous page to go back to, a question to ask first) sets isClosePage to
     * false here.
     */
    public void finishBefore() {
    }
}
