/*
 * Notice list screen: on start it asks the presenter for notices using the stored token, and each
 * reply is parsed and appended to a vertical list. Tapping a row opens WebActivity with that
 * notice's id as the "ID" extra. setListener reads the adapter created in initData, so initData
 * must have run first.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.NoticeListBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.HomeNoteListAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerNoticeListComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.NoticeListContract;
import com.eldetix.waterstationseller.mvp.ui.module.NoticeListModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.NoticeListPresenter;

import common.AppComponent;
import common.WEActivity;

public class NoticeListActivity extends WEActivity<NoticeListPresenter> implements NoticeListContract.View {

    private TextView toolbar;
    private HomeNoteListAdapter homeNoteListAdapter;
    private RecyclerView recyclerView;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerNoticeListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noticeListModule(new NoticeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        // The title view is held as toolbar, and initView sets its text.
        toolbar = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.refreshView);
    }

    @Override
    protected void initView() {
        toolbar.setText("公告列表");
        //设置固定大小
        recyclerView.setHasFixedSize(true);
        //设置Item的分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Draws the divider drawable between rows of the vertical list.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_main_bg_height_1));
        recyclerView.addItemDecoration(itemDecoration);
        //初始化布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        homeNoteListAdapter = new HomeNoteListAdapter(R.layout.item_notice);
        recyclerView.setAdapter(homeNoteListAdapter);
        // Only one request is made; this screen has no refresh or paging.
        mPresenter.getNoticeDs(UrlConstant.BASE_TOKEN);
    }

    @Override
    protected void setListener() {
        homeNoteListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is cast to the notice bean, and its id is sent as a string, so
                // id 42 becomes "42".
                NoticeListBean.DataBean dataBean = (NoticeListBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(NoticeListActivity.this,WebActivity.class);
                intent.putExtra("ID",""+dataBean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks for null; nothing is shown.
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
    protected int getLayoutId() {
        return R.layout.noticelistactivity;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected String initTitle() {
        return "公告列表";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getNoticeMsg(BaseResultData data) {
        // The reply goes back to JSON and is read as NoticeListBean. Its data list is added to
        // what the adapter already holds rather than replacing it.
        NoticeListBean noticeListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), NoticeListBean.class);
        homeNoteListAdapter.addData(noticeListBean.getData());

    }
}
