/*
 * Shows a grid of entries loaded through HomeTabMoviesPresenter. setupFragmentComponent injects
 * mPresenter, setView binds the GridView, and initData or refrshData calls the presenter's
 * gethomtab with UrlConstant.BASE_TOKEN. The presenter replies through getHomTabList, which
 * re-reads the result as HomeTabOther and sets a new TabGridAdapter on the grid. tabPID must
 * already be bound by setView when that reply arrives.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.HomeTabOther;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.TabGridAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerHomeTabMoviesComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMoviesContract;
import com.eldetix.waterstationseller.mvp.ui.module.HomeTabMoviesModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabMoviesPresenter;

import common.AppComponent;
import common.WEFragment;

public class HomeTabMoviesFragment extends WEFragment<HomeTabMoviesPresenter> implements HomeTabMoviesContract.View {
    /**
     * Replaced with a new instance on every response rather than updated.
     */
    private TabGridAdapter homeTabAdapter;
    /**
     * Set only in setView; null before that.
     */
    private GridView tabPID;

    public static HomeTabMoviesFragment newInstance() {
        return new HomeTabMoviesFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Passing this fragment into the module lets the presenter reach it as the contract view;
        // inject fills mPresenter.
        DaggerHomeTabMoviesComponent
                .builder().appComponent(                appComponent ).homeTabMoviesModule(new HomeTabMoviesModule(this))  .build().inject(this);
    }

    /**
     * Requests the list again; it does nothing if mPresenter has not been injected yet.
     */
    public void refrshData() {
        if (mPresenter != null) {
            mPresenter.gethomtab(UrlConstant.BASE_TOKEN);
        }
    }


    @Override
    protected void setView(View view) {
        super.setView(view);
        // Depends on R.layout.newsfragment, returned by getLayoutId, containing a view with id
        // tabPID.
        tabPID=view.findViewById(R.id.tabPID);
    }

    @Override
    protected void setListener() {
    }



    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.newsfragment;
    }

    @Override
    protected void initData() {
        // Unlike refrshData it does not check for null, so the component must be set up before the
        // base class calls this.
        mPresenter.gethomtab(UrlConstant.BASE_TOKEN);
    }


    @Override
    public void setData(Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects null; the message is not displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The intent has already passed the null check above.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * The last parsed response, overwritten by each getHomTabList call.
     */
    HomeTabOther mHomeTabOther;

    @Override
    public void getHomTabList(BaseResultData tabBean) {
        // The result goes out to JSON and back so it can be read as HomeTabOther.
        String json = GsonSingleton.getInstance().toJson(tabBean);
        mHomeTabOther =GsonSingleton.getInstance().fromJson(json, HomeTabOther.class);
        // Uses getActivity(), which returns null once the fragment is detached, where the sibling
        // tabs use mActivity. The value "3" differs from the values the sibling tabs pass to
        // TabGridAdapter.
        homeTabAdapter=new TabGridAdapter(getActivity(),mHomeTabOther.getData().getGame_list(),"3");
        tabPID.setAdapter(homeTabAdapter);
    }
}
