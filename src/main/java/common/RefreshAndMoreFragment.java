/*
 * Base fragment for a paged list with pull-to-refresh and load-more. A pull resets to page 1 and
 * clears the list, while reaching the end moves to the next page; both set isLoading and call the
 * subclass's queryData. The subclass then passes results to insertData, or reports the outcome
 * through queryFinally or mCallback, which clears the spinner, rolls back the page on error, sets
 * the adapter's load-more state and releases isLoading. mList, mPageCurrent, mTotal and isLoading
 * are the state these steps share.
 */
package common;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.mvp.Presenter;
import com.jess.arms.utils.UiUtils;
import com.todo.vvrentalnumber.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshAndMoreFragment<K, V extends BaseQuickAdapter<K, BaseViewHolder>, P extends Presenter> extends WEFragment<P> {


    protected V mAdapter; // adapter
    @IntRange(from = 1)
    protected int mPageCurrent;// 默认开始的页码
    /**
     * configLoadMore compares mList.size() against this value, so if it stays 0 every successful
     * load ends load-more, because any size is at least 0.
     */
    protected int mTotal;// 总数据
    protected List<K> mList;// 数据
    protected RecyclerView recyclerView;// 内容列
    protected SwipeRefreshLayout swipeRefresh;// 滑动控件

    protected boolean isLoading;// 是否正在加载

    /**
     * 加载完成的回调
     */
    protected ILoadingEndCallback mCallback = this::queryFinally;

    /**
     * Reset to -1 on every pull, even a pull rejected because a load is running.
     */
    protected int mPosRt = -1;

    protected abstract V initAdapter();

    protected abstract void queryData();


    @Override
    protected void initData() {
        mPageCurrent = 1;
        isLoading = false;
        mList = new ArrayList<>();
        mAdapter = initAdapter();
    }

    @Override
    protected void initView() {
        // swipeRefresh is dereferenced here without a check, so it must already be assigned;
        // mAdapter comes from initData, which must run first.
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // A zero change duration stops items updated in place from cross-fading.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(layoutManager);
        // Must come before setAdapter, because RecyclerView refuses to change stable-id mode once
        // the adapter has registered observers.
        mAdapter.setHasStableIds(true);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void setView(View mView) {
        super.setView(mView);
        recyclerView = mView.findViewById(com.luck.picture.lib.R.id.recyclerView);
    }

    @Override
    protected void setListener() {
        // 刷新
        swipeRefresh.setOnRefreshListener(() -> {
            mPosRt = -1;
            // Rejects a second pull while a load is running, and stops the spinner so it does not
            // stay on.
            if (isLoading) {
                showMessage("加载中，请稍后...");
                swipeRefresh.setRefreshing(false);
                return;
            }
            loadData(true);
        });
        // 加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Same guard for load-more; only the refresh spinner is reset here, and the adapter's
            // load-more state is left as it is.
            if (isLoading) {
                showMessage("加载中，请稍后...");
                swipeRefresh.setRefreshing(false);
                return;
            }
            loadData(false);
        }, recyclerView);
    }

    public void showMessage(@NonNull String message) {
        UiUtils.makeText(message);
    }

    /**
     * 初始化加载数据（首次，下拉刷新 ，上拉加载更多）。
     *
     * @param isRefresh 是否刷新
     */
    protected void loadData(boolean isRefresh) {
        // A refresh clears the list and redraws it before the query, so stale rows are not shown;
        // load-more only moves the page forward, from 2 to 3 for example.
        if (isRefresh) {
            mPageCurrent = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mPageCurrent += 1;
        }
        isLoading = true;
        queryData();
    }

    /**
     * 插入数据
     *
     * @param list 数据
     */
    protected void insertData(@NonNull List<K> list) {
        // Page 1 replaces the whole list. Later pages append, and the insert position is shifted
        // past the adapter's headers: with 10 rows, 1 header and 5 new items, 5 rows are inserted
        // starting at position 11.
        if (mPageCurrent == 1) {
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            int lastIndex = mList.size();
            mList.addAll(list);
            mAdapter.notifyItemRangeInserted(lastIndex + mAdapter.getHeaderLayoutCount(), list.size());
        }
        queryFinally(false);
    }

    protected void upDataData(@NonNull List<K> list) {
        // Removes every element equal to one in the list, then redraws the whole list because the
        // removed positions are not tracked.
        mList.removeAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 查询完毕一定会回调的方法
     *
     * @param isError 是否发生错误
     */
    protected void queryFinally(boolean isError) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Undoes the page step of a failed load-more, so a retry asks for the same page: page 3
        // fails, it goes back to 2, and the next load-more asks for 3 again. Page 1 is never
        // lowered.
        if (isError && mPageCurrent > 1) {
            mPageCurrent -= 1;
        }
        configLoadMore(isError);
        isLoading = false;
    }

    /**
     * 配置加载更多状态
     *
     * @param isError 是否发生错误
     */
    protected void configLoadMore(boolean isError) {
        // Error shows the retry footer; otherwise, with mTotal 25, 20 loaded rows keep load-more
        // open and 25 loaded rows end it.
        if (isError) {
            mAdapter.loadMoreFail();
        } else if (mList.size() >= mTotal) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Its single method has the same shape as queryFinally(boolean), which lets mCallback be a
     * method reference.
     */
    public interface ILoadingEndCallback {

        void loadingEnd(boolean isError);

    }


}
