/*
 * Message centre list with pull-to-refresh and paged loading, ten items per page. initData and
 * both swipe listeners send the same token, page and page_size map through the presenter, and
 * getNes receives every reply. The page field is the shared state: refresh resets it to 1,
 * load-more increments it before sending, and getNes uses it to decide whether to replace the
 * list, append to it or report the end. Tapping an item asks NewsIntentUtils for a target screen,
 * and the header image opens PublicNumberActivity.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.NesMessageBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.NewsIntentUtils;
import com.eldetix.waterstationseller.mvp.ui.adapter.NewMessageAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerNewsComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.NewsContract;
import com.eldetix.waterstationseller.mvp.ui.module.NewsModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.NewsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEActivity;

import java.util.Map;
import java.util.TreeMap;

public class NewsActivity extends WEActivity<NewsPresenter> implements NewsContract.View {


    RelativeLayout mRlEmpty;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView refreshView;
    private ImageView tv_back;
    private TextView tv_title;

    /**
     * Page number of the latest request, starting at 1; totalPage is updated from each reply.
     */
    private int page = 1;
    private NewMessageAdapter messageAdapter;
    private int totalPage = 1;
    private ImageView iv_publicimg;

    public static boolean isForeground = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerNewsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mRlEmpty = findViewById(R.id.rl_empty);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        refreshView = findViewById(R.id.refreshView);
        tv_back = findViewById(R.id.tv_back);
        tv_title = findViewById(R.id.tv_title);
        // The back button is hidden and the title text is set here on the layout's own header
        // views.
        iv_publicimg = findViewById(R.id.iv_publicimg);

        //设置数据
        tv_back.setVisibility(View.GONE);
        tv_title.setText("消息中心");
    }

    @Override
    protected void initView() {
        // Vertical list with a divider drawn between rows.
        refreshView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_devider_red));
        refreshView.addItemDecoration(itemDecoration);
        //初始化布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        refreshView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        messageAdapter = new NewMessageAdapter(R.layout.tiem_message);
        refreshView.setAdapter(messageAdapter);
        // First load of page 1; its reply goes to getNes like any refresh.
        mPresenter.getNewMessge(getSearchParams());
    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets paging and clears the no-more-data state, so load-more works again after
                // the end of the list was reached.
                page = 1;
                mPresenter.getNewMessge(getSearchParams());
                smartRefreshLayout.setNoMoreData(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request; if the reply shows it is past
                // totalPage, nothing is appended.
                page++;
                mPresenter.getNewMessge(getSearchParams());
            }
        });

        //点击事件
        iv_publicimg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //进入公众号
                startActivity(new Intent(NewsActivity.this,PublicNumberActivity.class));
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks for null; presenter messages are not shown on this screen.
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
        return R.layout.messagenewsfragment;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    private Map<String, String> getSearchParams() {
        Map<String, String> maps = new TreeMap<>();
        // The token is read from UrlConstant.BASE_TOKEN at each call, which is the value
        // LoginVerifiActivity sets after a successful login. The page number is sent as text.
        maps.put("token", UrlConstant.BASE_TOKEN);
        maps.put("page", page + "");
        maps.put("page_size", "10");
        return maps;
    }

    @Override
    public void getNes(BaseResultData data) {
        // The generic reply is turned into JSON and parsed again as NesMessageBean to reach the
        // paging fields and the item list.
        NesMessageBean messageBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), NesMessageBean.class);
        totalPage = messageBean.getData().getTotal_page();
        // Page 1 replaces the list and ends both indicators, since that reply may answer initData
        // or a refresh.
        if (page == 1) {
            messageAdapter.setNewData(messageBean.getData().getData());
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            // With totalPage 3, a load-more after page 3 sets page to 4. The reply then gives 4 >
            // 3, so the list is left as it is and the footer shows no more data until a refresh
            // resets page.
            if (page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                messageAdapter.addData(messageBean.getData().getData());
                messageAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
        // The listener is set again on every reply. It looks up the item in the adapter's list at
        // click time, and if NewsIntentUtils returns a null intent the tap does nothing.
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NesMessageBean.DataBeanX.DataBean item = messageAdapter.getData().get(position);
                Intent intent = NewsIntentUtils.getJumpIntent(NewsActivity.this,item);
                if (intent!=null){
                    startActivity(intent);
                }
            }
        });
    }

}
