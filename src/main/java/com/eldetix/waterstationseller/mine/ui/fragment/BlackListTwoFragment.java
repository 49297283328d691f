/*
 * Shows the total number of blacklisted users with a one-time entrance animation. initView hides
 * the image and the count background, and initData asks the presenter for the data with only the
 * token attached. handleBlackListData writes the count into the text view. The first time
 * setUserVisibleHint reports the page as visible, the image and background animate into view.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.BlackListBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerBlackListTwoComponent;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListTwoContract;
import com.eldetix.waterstationseller.mine.ui.module.BlackListTwoModule;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListTwoPresenter;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.Map;

public class BlackListTwoFragment extends WEFragment<BlackListTwoPresenter> implements BlackListTwoContract.View    {

    private LinearLayout layout_size_bg;
    private ImageView bg_iv;
    private TextView size_tv;
    /**
     * Becomes true once the entrance animation has run, so returning to the page does not replay
     * it.
     */
    private boolean isUpdateUi = false;
    public static BlackListTwoFragment newInstance() {
        return new BlackListTwoFragment();
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlackListTwoComponent
                .builder()
                .appComponent(appComponent)
                .blackListTwoModule(new BlackListTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        layout_size_bg = mRootView.findViewById(R.id.black_list_two_bg_layout);
        bg_iv = mRootView.findViewById(R.id.black_list_bg_iv);
        size_tv = mRootView.findViewById(R.id.black_list_size_tv);
        // The image starts invisible and at zero scale, and the background starts transparent, so
        // the animation grows and fades them in from nothing.
        bg_iv.setAlpha(0f);
        layout_size_bg.setAlpha(0f);

        bg_iv.setScaleX(0);
        bg_iv.setScaleY(0);
        bg_iv.setRotation(0f);
    }

    @Override
    protected void initData() {
        showLoading();
        // The request carries no page number, because only the count is needed.
        mPresenter.getblacklist(addParams());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_black_list_two;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        } else {
            mVvLoadingDialog = new VvLoadingDialog(getContext());
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(getContext());
        }
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void handleBlackListData(BaseResultData baseResultData) {
        // The dialog is closed before the null check, so an empty reply still clears the spinner.
        hideLoading();
        if (baseResultData == null) {
            return;
        }
        BlackListBean blackListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), BlackListBean.class);
      // This screen shows getCount from the reply, while the list screen shows getTotal.
      size_tv.setText(blackListBean.getData().getCount()+"");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // the entrance animation runs only the first time the page becomes visible
        if (isVisibleToUser) {
            if (!isUpdateUi) {
                // Each start() launches its own animation at once. The image turns a full 360
                // degrees over 1400 ms while it grows to full size and fades in over 800 ms, and
                // the background fades in over 1000 ms.
                bg_iv.animate().rotation(360f).setDuration(1400).start();
                bg_iv.animate().scaleX(1f).setDuration(800).start();
                bg_iv.animate().scaleY(1f).setDuration(800).start();
                bg_iv.animate().alpha(1).setDuration(800).start();
                layout_size_bg.animate().alpha(1).setDuration(1000).start();
                isUpdateUi = true;
            }
        }
    }

    /**
     * Only the token is sent, with no page parameter.
     */
    private Map<String, String> addParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        return map;
    }
}
