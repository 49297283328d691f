/*
 * Shows the seller's blacklist as a list that grows one page of ten at a time and lets the user
 * remove entries. initData asks the presenter for the current page, and handleBlackListData
 * appends the reply and decides whether more pages remain. A scroll listener registered on the
 * host activity asks for the next page near the bottom. Removal goes through a confirm dialog, the
 * presenter's delete call and handleDeletBlackListUserCallBack, which drops the row, recomputes
 * page and may refetch. The callbacks and the listener coordinate through the shared page,
 * isRestart, isLoadingMore and delet_user_item fields.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvLoadingDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.BlackListBean;
import com.eldetix.waterstationseller.mine.bean.BlackListDeletBean;
import com.eldetix.waterstationseller.mine.ui.activity.BlackListHomeActivity;
import com.eldetix.waterstationseller.mine.ui.adapter.BlackListItemAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerBlackListOneComponent;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListOneContract;
import com.eldetix.waterstationseller.mine.ui.module.BlackListOneModule;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListOnePresenter;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListOneFragment extends WEFragment<BlackListOnePresenter> implements BlackListOneContract.View {

    private RecyclerView recyclerView;
    /**
     * Holds the most recent list reply. It is overwritten by each handleBlackListData call.
     */
    private BlackListBean blackListBean = null;

    private List<BlackListBean.DataBean.ListBean> blackListBeanList = null;
    private BlackListItemAdapter blackListItemAdapter;
    private LinearLayoutManager layoutManager;
    private NestedScrollView nestedScrollView;


    //是否加载更多
    private boolean isLoadingMore = false;
    //是否正在刷新
    private boolean isRestart = false;
    //正在删除那个第几个用户
    public int delet_user_item = 0;
    private TextView size_tv;

    //当前页
    private int page = 1;
    //总页数
    private int totalPage = 1;
    //总的黑名单用户
    private int total = 0;

    public static BlackListOneFragment newInstance() {
        return new BlackListOneFragment();
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlackListOneComponent
                .builder()
                .appComponent(appComponent)
                .blackListOneModule(new BlackListOneModule(this))
                .build()
                .inject(this);


    }

    @Override
    protected void initView() {

        recyclerView = mRootView.findViewById(R.id.black_list_one_recyclerview);
        size_tv = mRootView.findViewById(R.id.black_list_size_tv);
        // The list does not scroll by itself (see setNestedScrollingEnabled below). It scrolls
        // inside the host activity's scroll view, so paging is driven by the activity's scroll
        // events.
        nestedScrollView = getActivity().findViewById(R.id.black_list_home_nestedscrollview);
        blackListBeanList = new ArrayList<>();
        blackListItemAdapter = new BlackListItemAdapter(blackListBeanList);

        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(blackListItemAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        ((BlackListHomeActivity) getActivity()).setSlideListener(slideListener);
    }

    @Override
    protected void initData() {
        //数据请求
        showLoading();
        mPresenter.getblacklist(addParams());


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_black_list_one;
    }

    @Override
    protected void setListener() {

        blackListItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.black_list_item_delet) {
                    // The position is stored because removal completes later, in the delete
                    // callback, which removes the row at this index.
                    delet_user_item = position;
                    final VvCommonDialog vvCommonDialog = new VvCommonDialog(getActivity());
                    vvCommonDialog.show();
                    vvCommonDialog.setTvContent("是否要移除此黑名单用户");
                    vvCommonDialog.mTvContent.setGravity(Gravity.LEFT);
                    vvCommonDialog.setConfirmText("确认");
                    vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                        @Override
                        public void confirmListener() {
                            vvCommonDialog.cancel();
                            showLoading();
                            // Sends the tapped row's buyer id as buyer_id. The loading dialog
                            // shown here is closed by the delete callback.
                            mPresenter.deletlistuser(getParams(blackListItemAdapter.getData().get(position).getBuyer_id() + ""));
                        }

                        @Override
                        public void cancleListener() {
                            vvCommonDialog.cancel();
                        }
                    });
                }
            }
        });


    }

    @Override
    public void showLoading() {
        // The loading dialog is created lazily the first time it is needed and reused after that.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        } else {
            mVvLoadingDialog = new VvLoadingDialog(getContext());
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // A dialog is created even when hiding, only so isShowing can be checked; cancel runs only
        // if it is showing.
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
        // The generic result is written to JSON and read back to reshape it into BlackListBean.
        blackListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), BlackListBean.class);
        // If the reply's page is the last one, the guard stays set so scrolling asks for nothing
        // more. Otherwise the guard clears and page advances; for example, totalPage 3 with page 1
        // makes the next request ask for page 2.
        if (blackListBean.getData().getTotalPage() <= page) {
            isRestart = true;
        } else {
            isRestart = false;
            page += 1;
        }
        totalPage = blackListBean.getData().getTotalPage();
        total = blackListBean.getData().getTotal();

        size_tv.setText(total + "");
        // Each page is appended, so the list builds up across requests. After a removal the page
        // begins with rows already shown, which are skipped.
        List<BlackListBean.DataBean.ListBean> rows = blackListBean.getData().getList();
        // Example: with 19 rows shown, page 2 comes back with 10 rows; 19 % 10 = 9 are skipped and
        // only the tenth is appended. With 10 shown the skip is 0, and Math.min keeps the start
        // within a shorter last page.
        blackListBeanList.addAll(rows.subList(Math.min(blackListBeanList.size() % 10, rows.size()), rows.size()));
        blackListItemAdapter.notifyDataSetChanged();
        // A full page (a nonzero multiple of 10) allows more loading, and a short page stops it.
        // An empty page leaves the flag as it was.
        if (blackListBean.getData().getList().size() % 10 == 0) {
            if (blackListBean.getData().getList().size() != 0) {
                isLoadingMore = true;
            }
        } else {
            isLoadingMore = false;
        }

    }

    //处理删除数据回调
    @Override
    public void handleDeletBlackListUserCallBack(BaseResultData baseResultData) {
        if (baseResultData == null) {
            return;
        }

        BlackListDeletBean blackListDeletBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), BlackListDeletBean.class);
        // Success is judged only by the reply's message text. On any other message the list and
        // count stay untouched and only the dialog closes.
        if (!blackListDeletBean.getMsg().contains("成功")) {
            hideLoading();
            return;
        }
        showMessage("移除成功");

        // The count and row are updated only when the reply reports success.
        total--;
        size_tv.setText(total + "");

        // The adapter was built on blackListBeanList, so this removal also shrinks the list whose
        // size the page formula below reads.
        blackListItemAdapter.getData().remove(delet_user_item);
        // Later rows moved up a place on the server, so the next page is the one that holds the
        // first row not shown yet: 19 rows left ask for page 2 again.
        page = blackListBeanList.size() / 10 + 1;
        blackListItemAdapter.notifyDataSetChanged();
        // With 8 or fewer rows left, there may be too little content to scroll, so the next page
        // is fetched at once. The guard is set first so the scroll listener cannot issue a second
        // request. If the guard is already set, the dialog is just closed.
        if (blackListItemAdapter.getData().size() <= 8) {
            if (!isRestart) {
                isRestart = true;
                mPresenter.getblacklist(addParams());
            } else {
                hideLoading();
            }
        } else {
            hideLoading();
        }

    }

    /**
     * The page value is read at call time, so page must already be updated before each
     * getblacklist call.
     */
    private Map<String, String> addParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("page", page + "");
        return map;
    }

    private Map<String, String> getParams(String value) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("buyer_id", value);
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The rows are cleared and the adapter is detached so the RecyclerView no longer holds the
        // list after the fragment is destroyed.
        blackListBeanList.clear();
        recyclerView.setAdapter(null);
        recyclerView = null;
    }


    private BlackListHomeActivity.SlideListener slideListener = new BlackListHomeActivity.SlideListener() {
        @Override
        public void onScrollChange(NestedScrollView childAt, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            int childHeight = childAt.getChildAt(0).getHeight();   //获取ScrollView中内容的高度
            // Fires within 200 px of the content's bottom. For example, with content 2000 px tall
            // and a viewport of 800 px, it fires once scrollY reaches 1000.
            if ((scrollY + childAt.getHeight()) >= childHeight - 200) {
                // A request is made only when no request is pending, the last page has not been
                // reached, and the previous page was full.
                if (!isRestart) {
                    if (isLoadingMore) {
                        isRestart = true;
                        showLoading();
                        mPresenter.getblacklist(addParams());
                    }
                }
            }

        }
    };
}
