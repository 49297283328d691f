/*
 * Runs a keyword search for listings and shows the results as a paged list, with a horizontal
 * strip of matching games and a filter tab bar in the list header. Every request goes through
 * getSearchParams, which turns the current keyword, page and filter fields into one parameter map
 * for the presenter's getScreenDetails. The presenter answers through getScreen: page 1 replaces
 * the list and the strip, and later pages are appended. Filter choices in onSelectResult change
 * the shared filter fields, reset page to 1 and search again. Tapping a listing saves a per-user
 * footprint row in the local database, then opens the details screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.DataSearchRecordBean;
import com.eldetix.waterstationseller.bean.FilterEntity;
import com.eldetix.waterstationseller.bean.FilterMulSelectEntity;
import com.eldetix.waterstationseller.bean.FilterSelectedEntity;
import com.eldetix.waterstationseller.bean.FootprintRecordBean;
import com.eldetix.waterstationseller.bean.SearchDetailDean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.bean.GameAttributeListBean;
import com.eldetix.waterstationseller.mvp.ui.adapter.SearchRecommendAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerSearchDetailsComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.SearchDetailsContract;
import com.eldetix.waterstationseller.mvp.ui.module.SearchDetailsModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.SearchDetailsPresenter;
import com.eldetix.waterstationseller.mvp.ui.view.HorizontalListView;
import com.eldetix.waterstationseller.mvp.ui.view.HorizontalListViewSearch;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.telvalia.filtertab.FilterInfoBean;
import com.telvalia.filtertab.FilterResultBean;
import com.telvalia.filtertab.FilterTabView;
import com.telvalia.filtertab.listener.OnSelectResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 搜索结果页面
 */
public class SearchDetailsActivity extends WEActivity<SearchDetailsPresenter> implements SearchDetailsContract.View,OnSelectResultListener {
    /**
     * Holds the goods list; mHeadview is added as its adapter header, so the game strip, filter
     * bar and empty placeholder scroll with the results.
     */
    private RecyclerView recyclerView;
    private RelativeLayout rl_empty;
    private HorizontalListView mHorizontalListView;
    private HorizontalListViewSearch.HorizontalListViewAdapter mHorizontalListViewAdapter;
    private SearchRecommendAdapter searchRecommendAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent as "page"; load-more raises it, and a new search or filter change
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * Taken from the response's all_page; getScreen compares page with it to decide whether
     * load-more has reached the end.
     */
    private int totalPage = 1;
    private int pageSize = 10;
    private ImageView mTvBackET;
    private EditText et_search;
    private TextView tv_search;
    private RelativeLayout ll_search_fa;
    private View view_line;
    private LinearLayout ll_select_bt;
    private ImageView iv_select_bt;
    private FilterTabView ftb_filter;
    private LayoutInflater mInflater;
    /**
     * Inflated from its own layout, so its children are found through mHeadview.findViewById
     * rather than the activity's findViewById.
     */
    private LinearLayout mHeadview;
    private String contentstr;
    /**
     * Read from SharedPreferences in initData, default 0; it keys footprint rows and the
     * "VVfootnum"+userId counter.
     */
    int userId = 0;
    /**
     * Sent as "type"; platform choice sets it to "" for all, "1" for items 1 and 2, and "2" for
     * item 3.
     */
    private String typestr = "1";
    /**
     * Sent as "system"; it holds the chosen platform item id as text, or "" for all.
     */
    private String system = "1";
    /**
     * Sent as "order_by" only when not empty; the sort tab sets it to the chosen item id.
     */
    private String order_by = "0";
    /**
     * Lower price bound from the filter popup; it is left out of the request while empty.
     */
    private String min_rent = "";
    /**
     * Upper price bound from the filter popup; it is left out of the request while empty.
     */
    private String max_rent = "";
    /**
     * Sent as "no_play"; the filter popup (popup type 3) replaces it.
     */
    private String isBan = "0";
    /**
     * True while the filter bar is visible; the click listener on ll_select_bt flips it and the
     * icon together.
     */
    boolean isFtbShow=true;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph that gives this activity its presenter, with this view passed in
        // through the module.
        DaggerSearchDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchDetailsModule(new SearchDetailsModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.searchdetailsactivity;
    }
    @Override
    protected void setView() {
        super.setView();
        mTvBackET=findViewById(R.id.tv_backET);
        recyclerView = findViewById(R.id.refreshView);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        et_search=findViewById(R.id.et_search);
        tv_search=findViewById(R.id.tv_search);
        mInflater = LayoutInflater.from(SearchDetailsActivity.this);
        // Inflated with no parent, so it stays detached until initView hands it to the adapter as
        // a header.
        mHeadview = (LinearLayout) mInflater.inflate(R.layout.lhorizontallistview, null);
        mHorizontalListView = mHeadview.findViewById(R.id.horizontalListView);
        ll_search_fa=mHeadview.findViewById(R.id.ll_search_fa);
        view_line=mHeadview.findViewById(R.id.view_line);
        ll_select_bt=mHeadview.findViewById(R.id.ll_select_bt);
        iv_select_bt=mHeadview.findViewById(R.id.iv_select_bt);
        ftb_filter=mHeadview.findViewById(R.id.ftb_filter);
        rl_empty=mHeadview.findViewById(R.id.rl_empty);
        mHorizontalListViewAdapter = new HorizontalListViewSearch.HorizontalListViewAdapter(SearchDetailsActivity.this);
        // Pull-to-refresh is off; only load-more is used, and a fresh first page comes from a new
        // search or a filter change.
        smartRefreshLayout.setEnableRefresh(false);
    }
    @Override
    protected void initView() {
        // Uses views assigned in setView, so setView must already have run.
        ftb_filter.setVisibility(View.VISIBLE);
        ll_search_fa.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(SearchDetailsActivity.this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mHorizontalListView.setAdapter(mHorizontalListViewAdapter);
        searchRecommendAdapter = new SearchRecommendAdapter(R.layout.item_homenumber);
        recyclerView.setAdapter(searchRecommendAdapter);
        // The header holds the game strip, filter bar and empty placeholder, so these scroll above
        // the goods rows.
        searchRecommendAdapter.addHeaderView(mHeadview);
    }
    @Override
    protected void initData() {
        // The stored value is cast to int, matching the int default passed in.
        userId= (int) SPUtils.get(this,"VVregister","VVuserid",0);
        // The launching intent must carry "contentstring", because the value is trimmed straight
        // away.
        contentstr=getIntent().getStringExtra("contentstring");
        et_search.setText(contentstr.trim());
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setInputType(InputType.TYPE_CLASS_TEXT);
        // Both the keyboard's search action and a hardware Enter key start a search; returning
        // true marks the event as handled.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    startSearch();
                    return true;
                }
                return false;
            }
        });
        // The first request, made with the keyword from the intent, does not write search history;
        // startSearch does.
        String stv_search = et_search.getText().toString().trim();
        if (stv_search.length() == 0) {
            UiUtils.makeText("请输入搜索内容");
        }else{
            showLoading();
            page=1;
            mPresenter.getScreenDetails(getSearchParams(stv_search));
        }
        // The three filter tabs are added with indexes 0, 1 and 2; onSelectResult tells platform
        // and sort choices apart by these same popup indexes.
        setSystemTypeAdapter();
        setSelectedAdapter();
        // Passing null gives the third tab an empty group list.
        filterSelectedAdapter(null);
    }
    @Override
    protected void setListener() {
        mTvBackET.setOnClickListener(v ->{
            finish();
        });
        tv_search.setOnClickListener(v -> startSearch());
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; with an empty keyword it is put back, so the
                // next attempt asks for the same page.
                page++;
                String stv_search = et_search.getText().toString().trim();
                if (stv_search.length() == 0) {
                    page--;
                    refreshLayout.finishLoadMore();
                    UiUtils.makeText("请输入搜索内容");
                }else{
                    // getScreen decides whether this response is appended or ends paging.
                    mPresenter.getScreenDetails(getSearchParams(stv_search));
                }
            }
        });
        mHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//游戏点击
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the game filter screen with the tapped game's name, type and id, each
                // passed as a string.
                Intent intent_tuogui  =new Intent(new Intent(SearchDetailsActivity.this, ScreenActivity.class));
                intent_tuogui.putExtra("gameName",mHorizontalListViewAdapter.getItem(position).getName());
                intent_tuogui.putExtra("typestr",String.valueOf(mHorizontalListViewAdapter.getItem(position).getType()));
                intent_tuogui.putExtra("gametype",String.valueOf(mHorizontalListViewAdapter.getItem(position).getId()));
                startActivity(intent_tuogui);
            }
        });
        searchRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchDetailDean.DataBean.GoodsListBean goodsListBean= (SearchDetailDean.DataBean.GoodsListBean) adapter.getItem(position);
                // Per-user count of saved footprints in SharedPreferences; it goes up only when a
                // new row is saved.
                int mFootNumber= (int) SPUtils.get(SearchDetailsActivity.this,"VVregister","VVfootnum"+userId,0);
                // A JSON round trip copies the listing's fields into a FootprintRecordBean by
                // matching field names.
                FootprintRecordBean footprintRecordBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(goodsListBean), FootprintRecordBean.class);
                footprintRecordBean.setUserid(userId);
                try {
                    // Three branches: no table rows found or no list for this user saves straight
                    // away; otherwise the item is checked for duplicates first.
                    if(WEApplication.initDb().findAll(FootprintRecordBean.class) != null){
                        List<FootprintRecordBean> list = WEApplication.initDb().selector(FootprintRecordBean.class).where("userid","=",userId).findAll();
                        if (list != null) {
                            WhereBuilder where = WhereBuilder.b();
                            where.and("id", "=", footprintRecordBean.getId()).and("userid","=",userId);
                            // Counts rows with this listing id for this user; 0 means it has not
                            // been recorded yet.
                            long count = WEApplication.initDb().selector(FootprintRecordBean.class).where(where).count();
                            // When this user already has exactly 50 footprints and this item is not
                            // yet recorded, the first row the selector returns is deleted.
                            if (list.size() == 50 && count == 0) {
                                WEApplication.initDb().delete(WEApplication.initDb().selector(FootprintRecordBean.class).
                                        where("userid", "=", userId).findAll().get(0));
                            }
                            // A listing tapped a second time is not saved again. For example, with
                            // the counter at 3, tapping an already recorded item leaves it at 3.
                            if(count == 0){
                                WEApplication.initDb().saveBindingId(footprintRecordBean);
                                mFootNumber++;
                                SPUtils.put(SearchDetailsActivity.this, "VVregister", "VVfootnum"+userId, mFootNumber);
                            }
                        }else{
                            WEApplication.initDb().saveBindingId(footprintRecordBean);
                            mFootNumber++;
                            SPUtils.put(SearchDetailsActivity.this, "VVregister", "VVfootnum"+userId, mFootNumber);
                        }
                    }else {
                        WEApplication.initDb().saveBindingId(footprintRecordBean);
                        mFootNumber++;
                        SPUtils.put(SearchDetailsActivity.this, "VVregister", "VVfootnum"+userId, mFootNumber);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // The details screen gets the listing id as a string and its type.
                Intent i = new Intent(SearchDetailsActivity.this, GameDetailsActivity.class);
                i.putExtra("goodId",String.valueOf(goodsListBean.getId()));
                i.putExtra("type",goodsListBean.getType());
                startActivity(i);
            }
        });
        ll_select_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the filter bar between shown and gone and swaps the icon to
                // match.
                if(isFtbShow){
                    isFtbShow=false;
                    iv_select_bt.setImageResource(R.mipmap.search_se_de);
                    ftb_filter.setVisibility(View.GONE);
                }else{
                    isFtbShow=true;
                    iv_select_bt.setImageResource(R.mipmap.search_select);
                    ftb_filter.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // The loading dialog is shown only when one exists.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        }
    }
    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if(mVvLoadingDialog.isShowing()){
            mVvLoadingDialog.cancel();
        }
    }
    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }
    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws if intent is null before starting the activity through UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }
    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }
    /**
     * A TreeMap keeps the keys in alphabetical order. For example, with the defaults and keyword
     * "abc", the map holds keywords=abc, no_play=0, order_by=0, page=1, system=1, token and
     * type=1; min_rent and max_rent are left out because they are empty.
     */
    private Map<String, String> getSearchParams(String keywords) {
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("keywords", keywords);
        params.put("page", page+"");
        params.put("type",typestr);
        if(!order_by.equals("")){
            params.put("order_by",order_by);
        }
        if(!min_rent.equals("")){
            params.put("min_rent",min_rent);
        }
        if(!max_rent.equals("")){
            params.put("max_rent",max_rent);
        }
        // system is always sent, including as "" after choosing all platforms.
        params.put("system",system);
        params.put("no_play",isBan);
        return params;
    }
    @Override
    public void getScreen(BaseResultData baseResultData) {
        try{
            // Serialises the generic result and parses it back into the typed search bean.
            SearchDetailDean searchDetailDean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), SearchDetailDean.class);
            totalPage= searchDetailDean.getData().getAll_page();
            pageSize=searchDetailDean.getData().getPageSize();
            // The no-more-data state is cleared on every response, so load-more works again after
            // a new search.
            smartRefreshLayout.setNoMoreData(false);
            // Page 1 replaces the strip and the list. Later pages either append goods or end
            // paging.
            if (page==1) {
                if(searchDetailDean.getData().getGame_list().size() == 0){
                    mHorizontalListView.setVisibility(View.GONE);
                }else{
                    mHorizontalListView.setVisibility(View.VISIBLE);
                    // The current keyword goes to the strip adapter together with the games.
                    mHorizontalListViewAdapter.addDatas(searchDetailDean.getData().getGame_list(),et_search.getText().toString().trim());
                }
                searchRecommendAdapter.setMsg(et_search.getText().toString().trim());
                // Shows the placeholder when the first page has no goods and hides it when there
                // are goods.
                searchRecommendAdapter.setNewData(searchDetailDean.getData().getGoods_list());
                if (searchDetailDean != null && searchDetailDean.getData() != null && searchDetailDean.getData().getGoods_list() != null &&searchDetailDean.getData().getGoods_list().size() > 0) {
                    rl_empty.setVisibility(View.GONE);
                } else {
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }else {
                // If the requested page is beyond all_page, nothing is appended and the footer
                // shows that there is no more data.
                if(page>totalPage){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    searchRecommendAdapter.addData(searchDetailDean.getData().getGoods_list());
                    searchRecommendAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            smartRefreshLayout.finishLoadMore();
        }

    }
    //设置系统分类adapter
    private void setSystemTypeAdapter() {
        // Four platform options whose tids 0–3 follow the system values: 0 for all and 1–3 for
        // each platform.
        List<FilterSelectedEntity> typeLists = new ArrayList<>();
        FilterEntity typeFilter = new FilterEntity();
        for (int i = 0; i < 4; i++) {
            FilterSelectedEntity typedata = new FilterSelectedEntity();
            if (i == 0) {
                typedata.setName("全部");
                typedata.setTid(0);
            } else if (i == 1) {
                typedata.setName("安卓");
                typedata.setTid(1);
            } else if (i == 2) {
                typedata.setName("苹果");
                typedata.setTid(2);
            } else if (i == 3) {
                typedata.setName("端游");
                typedata.setTid(3);
            }
            typeLists.add(typedata);
        }
        typeFilter.setHouseType(typeLists);
        FilterInfoBean tparams = new FilterInfoBean("全部", 2, typeFilter.getHouseType());
        // Added as tab index 0 with popup type 2, a single-choice list.
        ftb_filter.addFilterItem(tparams.getTabName(), tparams.getFilterData(), tparams.getPopupType(), 0,typestr);
        // Sets the tab label from the current system value; with the default "1" it shows the 安卓
        // option.
        switch (system) {
            case "":
                ftb_filter.setTabName(0,0, "全部", 0);
                break;
            case "1":
                ftb_filter.setTabName(0,1, "安卓", 0);
                break;
            case "2":
                ftb_filter.setTabName(0,2, "苹果", 0);
                break;
            case "3":
                ftb_filter.setTabName(0,3, "端游", 0);
                break;
        }
        ftb_filter.setOnSelectResultListener(this);
    }
    //设置排序adapter
    private void setSelectedAdapter() {
        // Five sort options with tids 0, 2, 1, 4, 3; each is tagged with setTyped(3).
        List<FilterSelectedEntity> typeLists = new ArrayList<>();
        FilterEntity typeFilter = new FilterEntity();
        for (int i = 0; i < 5; i++) {
            FilterSelectedEntity data = new FilterSelectedEntity();
            data.setTyped(3);
            if (i == 0) {
                data.setName("综合");
                data.setTid(0);
            } else if (i == 1) {
                data.setName("销量升序");
                data.setTid(2);
            } else if (i == 2) {
                data.setName("销量降序");
                data.setTid(1);
            } else if (i == 3) {
                data.setName("价格升序");
                data.setTid(4);
            } else if (i == 4) {
                data.setName("价格降序");
                data.setTid(3);
            }
            typeLists.add(data);
        }
        typeFilter.setHouseType(typeLists);
        FilterInfoBean typeparams = new FilterInfoBean("综合排序", 2, typeFilter.getHouseType());
        // Added as tab index 1; onSelectResult copies its item id into order_by.
        ftb_filter.addFilterItem(typeparams.getTabName(), typeparams.getFilterData(), typeparams.getPopupType(), 1,typestr);
        // The default order_by "0" matches no case, so the tab keeps its "综合排序" label.
        switch (order_by) {
            case "1":
                ftb_filter.setTabName(1, 0, "综合", 0);
                break;
            case "2":
                ftb_filter.setTabName(1, 1, "销量从低到高", 0);
                break;
            case "3":
                ftb_filter.setTabName(1, 2, "价格从高到低", 0);
                break;
            case "4":
                ftb_filter.setTabName(1, 3, "价格从低到高", 0);
                break;
        }
        ftb_filter.setOnSelectResultListener(this);
    }
    //筛选adapter
    private void filterSelectedAdapter(GameAttributeListBean gameAttributeListBean) {
        // Builds one multi-select group for each game attribute, with one option for each of its
        // values; null input or null data gives no groups.
        List<FilterMulSelectEntity> multiData = new ArrayList<>();
        if(gameAttributeListBean!=null&&gameAttributeListBean.getData()!=null){
            for (int i = 0; i < gameAttributeListBean.getData().size(); i++) {
                FilterMulSelectEntity multipleTyped = new FilterMulSelectEntity();
                multipleTyped.setSortname(gameAttributeListBean.getData().get(i).getName());
                // is_checkbox is stored as the group's key text, and acronym_order becomes its
                // isCan value.
                multipleTyped.setSortkey(gameAttributeListBean.getData().get(i).getIs_checkbox()+"");
                multipleTyped.setIsCan(gameAttributeListBean.getData().get(i).getAcronym_order());
                GameAttributeListBean.DataBean dataBean=gameAttributeListBean.getData().get(i);
                List<FilterSelectedEntity> Lists = new ArrayList<>();
                for (int j = 0; j < dataBean.getValue_list().size(); j++) {
                    FilterSelectedEntity Selectedata = new FilterSelectedEntity();
                    Selectedata.setTid(dataBean.getValue_list().get(j).getId());
                    Selectedata.setName(dataBean.getValue_list().get(j).getName());
                    Lists.add(Selectedata);
                }
                multipleTyped.setSortdata(Lists);
                multiData.add(multipleTyped);
            }
        }
        FilterEntity result = new FilterEntity();
        result.setMulSelect(multiData);
        FilterInfoBean prams = new FilterInfoBean("筛选", 3, result.getMulSelect());
        // Added as tab index 2 with popup type 3; its results set the price range and isBan in
        // onSelectResult.
        ftb_filter.addFilterItem(prams.getTabName(), prams.getFilterData(), prams.getPopupType(), 2,"");
        ftb_filter.setOnSelectResultListener(this);
    }
    /**
     * 点击选中后筛选数据
     */
    @Override
    public void onSelectResult(FilterResultBean result) {
        // Every selection restarts from page 1 and searches again with the current box text.
        showLoading();
        page=1;
        // Popup type 3 is the 筛选 tab; its result carries the price bounds and the ban flag.
        if (result.getPopupType() == 3) {
            max_rent=result.getMaximum();
            min_rent=result.getMinimum();
            isBan= result.getIsBan();
        }else{
                // Index 0 is the platform tab. For example, item 2 gives system "2" and typestr
                // "1", item 3 gives system "3" and typestr "2", and item 0 clears both.
                if(result.getPopupIndex()==0){
                    int mType = result.getItemId();
                    if (mType == 0) {
                        system = "";
                        typestr = "";
                    } else {
                        system = mType + "";
                        if (mType == 1 || mType==2) {
                            typestr = "1";
                        } else {
                            typestr = "2";
                        }
                    }
                }else if(result.getPopupIndex()==1){
                    // Index 1 is the sort tab; the chosen item id becomes order_by.
                    order_by =  result.getItemId()+"";
                }
        }
        String stv_search = et_search.getText().toString().trim();
        mPresenter.getScreenDetails(getSearchParams(stv_search));
    }
    @Override
    public void onSelectResultList(List<FilterResultBean> list) {
        // Joins the names with commas and no trailing comma, so [A, B] gives "A,B"; an empty list
        // shows an empty toast.
        String meg = "";
        for (int i = 0; i < list.size(); i++) {
            FilterResultBean result = list.get(i);
            if (i == list.size() - 1) {
                meg = meg + result.getName();
            } else {
                meg = meg + result.getName() + ",";
            }
        }
        Toast.makeText(this, meg, Toast.LENGTH_LONG).show();
    }

    /**
     * Runs a new search from the box text. An empty keyword only shows a prompt; otherwise it
     * saves history, resets page to 1 and asks the presenter again.
     */
    public void startSearch() {
        String stv_search = et_search.getText().toString().trim();
        if (stv_search.length() == 0) {
            UiUtils.makeText("请输入搜索内容");
        } else {//添加数据库保存记录
            showLoading();
            DataSearchRecordBean dataSearchRecordBean = new DataSearchRecordBean();
            dataSearchRecordBean.setName(stv_search);
            try {
                // A keyword is saved to search history only if no row with the same name already
                // exists; a database error is logged and the search still runs.
                long count = WEApplication.initDb().selector(DataSearchRecordBean.class).where("name", "=", stv_search).count();
                if(count == 0){WEApplication.initDb().saveBindingId(dataSearchRecordBean);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            page=1;
            mPresenter.getScreenDetails(getSearchParams(stv_search));
        }
    }
}
