/*
 * Shows the user's collected items as a paged list, fetched ten at a time through the injected
 * presenter, with pull-to-refresh and load-more moving a shared page counter. The presenter
 * replies through handleZukeCollection, which replaces the adapter contents for a first page or
 * appends them, then advances the page. The editor button toggles an edit mode with a bottom bar
 * in which rows can be selected; index counts the selected rows and is kept in step by item taps,
 * select-all, clearAll and delete. Delete removes selected rows locally, sends their ids joined by
 * commas once the last selected row is reached, and deleteZukeCollection reloads from page one if
 * the list is left empty.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.ZukeCollectionBean;
import com.eldetix.waterstationseller.mine.ui.adapter.CollectionAdapter;
import com.eldetix.waterstationseller.mine.ui.adapter.DividerItemDecoration;
import com.eldetix.waterstationseller.mine.ui.component.DaggerZukeCollectionComponent;
import com.eldetix.waterstationseller.mine.ui.contract.ZukeCollectionContract;
import com.eldetix.waterstationseller.mine.ui.module.ZukeCollectionModule;
import com.eldetix.waterstationseller.mine.ui.presenter.ZukeCollectionPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZukeCollectionActivity extends WEActivity<ZukeCollectionPresenter> implements ZukeCollectionContract.View, View.OnClickListener, CollectionAdapter.OnItemClickListener {
    RelativeLayout mRlEmpty;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerview;
    /**
     * True while the next response is to be treated as a first page, which replaces rather than
     * appends; set again by refresh and after a delete empties the list.
     */
    boolean isFirst = true;
    /**
     * Set to pages * 10 on a first page; only its being above zero is checked, before a load more.
     */
    int totalNum = 0;
    /**
     * Next page number to request; starts at 1 and goes up by one after each non-empty response.
     */
    int page = 1;
    int totalPage = 0;
    TextView mTvSelectNum;
    Button mBtnDelete;
    TextView mSelectAll;
    LinearLayout mLlMycollectionBottomDialog;
    private CollectionAdapter mCollectionAdapter = null;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    /**
     * Number of currently selected rows; it drives the count text, the delete button state and the
     * delete dialog message.
     */
    private int index = 0;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Collects the ids of rows being deleted, and is emptied as soon as the request is sent.
     */
    StringBuffer removeStringBuffer = new StringBuffer();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects mPresenter, which
        // initData and the refresh listeners call.
        DaggerZukeCollectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .zukeCollectionModule(new ZukeCollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_zuke_collection;
    }

    @Override
    protected void setView() {
        super.setView();
        mRlEmpty = (RelativeLayout) findViewById(R.id.rl_empty);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        mTvSelectNum = (TextView) findViewById(R.id.tv_select_num);
        mBtnDelete = (Button) findViewById(R.id.btn_delete);
        mSelectAll = (TextView) findViewById(R.id.select_all);
        mLlMycollectionBottomDialog = (LinearLayout) findViewById(R.id.ll_mycollection_bottom_dialog);
        // The editor button is inherited from the base activity and made visible here; its clicks
        // toggle edit mode through onClick.
        mBtEditor.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String initTitle() {
        return "我的收藏";
    }

    @Override
    protected void initData() {
        mBtEditor.setText("编辑");
        // The adapter is created here but attached to the RecyclerView only when a first non-empty
        // page arrives.
        mCollectionAdapter = new CollectionAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, 1);
        divider.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_main_bg_height_1));
        mRecyclerview.addItemDecoration(divider);
        showLoading();
        // Requests page 1 with a page size of 10; the reply arrives in handleZukeCollection.
        mPresenter.getZukeCollection(addParams(String.valueOf(page), String.valueOf(10)));
    }

    @Override
    protected void setListener() {
        // Uses mCollectionAdapter, so initData must have created it before this runs.
        mCollectionAdapter.setOnItemClickListener(this);
        mBtnDelete.setOnClickListener(this);
        mSelectAll.setOnClickListener(this);
        mBtEditor.setOnClickListener(this);
        mCollectionAdapter.setOnLongItemClickListener(new CollectionAdapter.OnLongItemClickListener() {
            @Override
            public void onLongItemClick(int position) {
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and marks the reply as a first page so it replaces
                // the list; clearing the no-more-data flag lets load more work again.
                page = 1;
                mPresenter.getZukeCollection(addParams(String.valueOf(page), String.valueOf(10)));
                isFirst = true;
                refreshLayout.setNoMoreData(false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more continues while page has not passed the server's page count; with 3
                // pages, after pages 1 to 3 page is 4, 4 <= 3 fails, and the footer shows no more
                // data. Before any first page totalNum is 0, so load more is refused.
                if (totalNum > 0 && page <= totalPage) {
                    mPresenter.getZukeCollection(addParams(String.valueOf(page), String.valueOf(10)));
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Unlike showLoading there is no null check, so the loading dialog must exist when this is
        // called.
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleZukeCollection(BaseResultData baseResultData) {
        // On success the generic result is turned into a ZukeCollectionBean by writing it to JSON
        // and parsing it back with the same Gson instance.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            String json = GsonSingleton.getInstance().toJson(baseResultData);
            ZukeCollectionBean zukeCollectionBean = GsonSingleton.getInstance().fromJson(json, ZukeCollectionBean.class);
            // An empty or missing list shows the empty view and ends the refresh or load more; a
            // first page also empties the list and the selection. Paging state is left unchanged.
            if (zukeCollectionBean.getData().getList() == null || zukeCollectionBean.getData().getList().size() <= 0) {
                mRlEmpty.setVisibility(View.VISIBLE);
                if (isFirst) {
                    mCollectionAdapter.getMyLiveList().clear();
                    clearAll();
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                mRlEmpty.setVisibility(View.GONE);
                if (isFirst) {
                    isFirst = false;
                    totalPage = zukeCollectionBean.getData().getPages();
                    // For example 4 pages gives 40; the value only serves as the above-zero guard
                    // for load more.
                    totalNum = totalPage * 10;
                    mCollectionAdapter.notifyAdapter(zukeCollectionBean.getData().getList(), false);
                    clearAll();
                    // Setting the adapter here attaches it on the first successful page; every
                    // later first page sets it again.
                    mRecyclerview.setAdapter(mCollectionAdapter);
                    // Moves past the page just shown so the next load more asks for the following
                    // one.
                    page += 1;
                    mRefreshLayout.finishRefresh();
                } else {
                    page += 1;
                    mCollectionAdapter.notifyAdapter(zukeCollectionBean.getData().getList(), true);
                    mRefreshLayout.finishLoadMore();
                }
            }
        } else {
            // On failure the server message is shown and whichever spinner is running is stopped;
            // paging state stays as it was.
            UiUtils.makeText(baseResultData.getMsg());
            if (isFirst) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void deleteZukeCollection(BaseResultData baseResultData) {
        Log.i("ZukeCollection", "withdrawBean=" + baseResultData);
        Log.i("ZukeCollection", "withdrawBean=" + baseResultData.getCode());
        // The rows were already removed from the adapter list before the request, so success only
        // updates the view; if nothing is left, edit mode is toggled off and page 1 is reloaded as
        // a first page.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            Log.i("ZukeCollection", "withdrawBean=" + baseResultData.getMsg());
            UiUtils.makeText(baseResultData.getMsg());
            if (mCollectionAdapter.getMyLiveList().size() == 0) {
                updataEditMode();
                page = 1;
                mPresenter.getZukeCollection(addParams(String.valueOf(page), String.valueOf(10)));
                isFirst = true;
            } else {
                mCollectionAdapter.notifyDataSetChanged();
            }
        } else {
            UiUtils.makeText(baseResultData.getMsg());
        }
    }

    /**
     * A non-zero count enables the delete button with the active style; zero disables it and greys
     * its text.
     */
    private void setBtnBackground(int count) {
        if (count != 0) {
            mBtnDelete.setBackgroundResource(R.drawable.button_shape);
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.WHITE);
        } else {
            mBtnDelete.setBackgroundResource(R.drawable.button_noclickable_shape);
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.color_b7b8bd));
        }

    }

    /**
     * Toggles on isSelectAll: either every row is selected and index becomes the list size, or
     * every row is cleared and index becomes 0.
     */
    private void selectAllMain() {
        if (mCollectionAdapter == null) {
            return;
        }
        /*全选并且再次点击全选即为全不选*/
        if (!isSelectAll) {
            for (int i = 0, len = mCollectionAdapter.getMyLiveList().size(); i < len; i++) {
                mCollectionAdapter.getMyLiveList().get(i).setSelect(true);
            }
            index = mCollectionAdapter.getMyLiveList().size();
            mBtnDelete.setEnabled(true);
            mSelectAll.setText("取消全选");//按钮文字
            isSelectAll = true;
        } else {
            for (int i = 0, len = mCollectionAdapter.getMyLiveList().size(); i < len; i++) {
                mCollectionAdapter.getMyLiveList().get(i).setSelect(false);
            }
            index = 0;
            mBtnDelete.setEnabled(false);
            mSelectAll.setText("全选");//按钮文字
            isSelectAll = false;
        }
        mCollectionAdapter.notifyDataSetChanged();
        setBtnBackground(index);
        mTvSelectNum.setText(String.valueOf(index));
    }

    private void deleteVideo() {
        // With nothing selected the button is only disabled and no dialog is shown.
        if (index == 0) {
            mBtnDelete.setEnabled(false);
        } else {

            final Dialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            /*注意此处要放在show之后 否则会报异常*/
            if (dialog.getWindow() == null) {
                return;
            }
            // The dialog's own content is replaced by the pop_user layout, whose buttons are
            // looked up below.
            dialog.getWindow().setContentView(R.layout.pop_user);
            final TextView msg = dialog.findViewById(R.id.tv_msg);
            final Button cancle = dialog.findViewById(R.id.btn_cancle);
            final Button sure = dialog.findViewById(R.id.btn_sure);
            if (msg != null && cancle != null && sure != null) {
                // One selected row gets the single-delete message; more rows get the delete-all
                // message.
                if (index == 1) {
                    msg.setText("是否确认删除?");
                } else {
                    msg.setText("是否确认全部删除?");
                }

                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Walks from the end so removing a row does not shift rows still to be
                        // visited. With 3 rows, rows 0 and 2 selected and index 2: i=3 removes row
                        // 2, index becomes 1 and "id2," is appended; i=1 removes row 0, index
                        // becomes 0, and "id2,id0" is sent.
                        for (int i = mCollectionAdapter.getMyLiveList().size(); i > 0; i--) {
                            ZukeCollectionBean.DataBean.ListBean list = mCollectionAdapter.getMyLiveList().get(i - 1);
                            if (list.isSelect()) {
                                mCollectionAdapter.getMyLiveList().remove(list);
                                index--;
                                if (index == 0) {
                                    removeStringBuffer.append(list.getId());
                                    mPresenter.zukeDeleteCollection(getParams(removeStringBuffer.toString()));
                                    removeStringBuffer.delete(0, removeStringBuffer.length());
                                } else {
                                    removeStringBuffer.append(list.getId()).append(",");
                                }
                            }
                        }
                        // Selection state is reset right away; the list view itself is refreshed
                        // only when deleteZukeCollection reports success.
                        index = 0;
                        mTvSelectNum.setText(String.valueOf(0));
                        setBtnBackground(index);
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Flips between the two modes; leaving edit mode also clears every selection, and the adapter
     * is told the new mode.
     */
    private void updataEditMode() {
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK) ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            mBtEditor.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            mBtEditor.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            /*切换成浏览模式时清空全部选中的视频*/
            clearAll();
        }
        mCollectionAdapter.setEditMode(mEditMode);
    }

    /**
     * Resets the count text, the select-all label and flag, the delete button, and every row's
     * selection.
     */
    private void clearAll() {
        mTvSelectNum.setText(String.valueOf(0));
        isSelectAll = false;
        mSelectAll.setText("全选");
        setBtnBackground(0);
        if (mCollectionAdapter.getMyLiveList() != null) {
            for (int i = 0, len = mCollectionAdapter.getMyLiveList().size(); i < len; i++) {
                mCollectionAdapter.getMyLiveList().get(i).setSelect(false);
            }
            index = 0;
        }
        mCollectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position, List<ZukeCollectionBean.DataBean.ListBean> myLiveList) {
        // In edit mode a tap toggles the row's selection and keeps index in step; once index
        // equals the list size the label switches to cancel-all, and any deselection switches it
        // back.
        if (editorStatus) {
            ZukeCollectionBean.DataBean.ListBean myLiveBean = myLiveList.get(position);
            if (!myLiveBean.isSelect()) {
                index += 1;
                myLiveBean.setSelect(true);
                /*控制全选框*/
                if (index == myLiveList.size()) {
                    isSelectAll = true;
                    mSelectAll.setText("取消全选");
                }
            } else {
                myLiveBean.setSelect(false);
                index -= 1;
                /*控制全选框*/
                isSelectAll = false;
                mSelectAll.setText("全选");

            }
            setBtnBackground(index);
            mTvSelectNum.setText(String.valueOf(index));
            mCollectionAdapter.notifyDataSetChanged();
        } else {
            // Outside edit mode only rows whose status is "待租" open GameDetailsActivity with the
            // goods id and type; other rows show a message containing their status.
            if ("待租".equals(myLiveList.get(position).getStatus())) {
                Intent intent = new Intent(this, GameDetailsActivity.class);
                intent.putExtra("goodId", String.valueOf(myLiveList.get(position).getGoods_id()));
                intent.putExtra("type", myLiveList.get(position).getType());
                startActivity(intent);
            } else {
                UiUtils.makeText("此商品" + myLiveList.get(position).getStatus() + "！");
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, so each of the three buttons must keep the id it has in the
        // layout.
        switch (view.getId()) {
            case R.id.select_all:
                selectAllMain();
                break;
            case R.id.btn_delete:
                deleteVideo();
                break;
            case R.id.btn_editor:
                updataEditMode();
                break;
        }
    }

    /**
     * Builds the delete request parameters: the token plus the comma-joined ids under "cids".
     */
    private Map<String, String> getParams(String cid_string) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("cids", cid_string);
        return params;
    }

    /**
     * Builds the paging request parameters, with the page and page size both passed as strings.
     */
    private Map<String, String> addParams(String page, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("page", page);
        params.put("page_size", pageSize);
        return params;
    }
}
