/*
 * Shows a paged, filterable list of goods for one game, chosen by intent extras, and records
 * tapped goods as per-user footprints before opening their details. initData adds three filter
 * tabs at indices 0, 1 and 2 with empty data, then requests the games list and the first page. The
 * games-list callback fills tab 0 with regions and chains the attribute request, whose callback
 * fills tab 2. Every filter pick, pull-to-refresh or load-more changes the shared search fields
 * and page counter, then asks the presenter for a page, and getScreen either replaces or appends
 * the list.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.FilterAreaEntity;
import com.eldetix.waterstationseller.bean.FilterChildAreasEntity;
import com.eldetix.waterstationseller.bean.FilterEntity;
import com.eldetix.waterstationseller.bean.FilterMulSelectEntity;
import com.eldetix.waterstationseller.bean.FilterSelectedEntity;
import com.eldetix.waterstationseller.bean.FootprintRecordBean;
import com.eldetix.waterstationseller.bean.GameChooseListBean;
import com.eldetix.waterstationseller.bean.GamesListBean;
import com.eldetix.waterstationseller.bean.GoodsListBean;
import com.eldetix.waterstationseller.bean.GoodsListsBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.HomeScreenAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerScreenComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.ScreenContract;
import com.eldetix.waterstationseller.mvp.ui.module.ScreenModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.ScreenPresenter;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.telvalia.filtertab.FilterInfoBean;
import com.telvalia.filtertab.FilterResultBean;
import com.telvalia.filtertab.FilterTabView;
import com.telvalia.filtertab.listener.OnSelectResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class ScreenActivity extends WEActivity<ScreenPresenter>
        implements ScreenContract.View , OnSelectResultListener {
  /**
   * Region entities kept for the filter; no method shown here reads or writes it.
   */
  private List<FilterAreaEntity> filterAreaEntitiesYX;
  ImageView imgMore;
  private FilterTabView ftb_filter;
  private RecyclerView recyclerView;
  private SmartRefreshLayout smartRefreshLayout;
  private HomeScreenAdapter homeScreenAdapter;
  private TextView textViewtitle;
  /**
   * Taken from the "typestr" extra and sent as "type" or "game_type"; the value "1" switches the
   * region tab to its three-parent layout and makes the first popup drive the system field.
   */
  private String typestr = "";
  /**
   * Read from the "gametype" extra and sent as "game_id" in every request.
   */
  private String game_Id = "";
  private String gameName = "";
  /**
   * Sent on every search, even when empty; onSelectResult sets it to "" for item id 0 and to the
   * item id otherwise.
   */
  private String system = "1";
  /**
   * One-based page index: reset to 1 by refresh and by any filter pick, incremented by load-more
   * before the request.
   */
  private int page = 1;
  /**
   * Overwritten from each page response's page_size.
   */
  private int pageSize = 10;
  /**
   * Empty means the key is left out of the search request; the same holds for server_id,
   * attribute_ids, order_by and the two price bounds.
   */
  private String region_id = "";
  private String server_id = "";
  //筛选属性id,多个传入逗号分割
  private String attribute_ids = "";
  //排序方式 0-默认排序 1-最新上架 2-价格从高到低 3-价格从低到高 4-折扣最高
  private String order_by = "0";
  //价格区间
  private String min_rent = "";
  private String max_rent = "";
  //是否上号 0-可上号 1-不可上号  2、查询所有
  private String isBan = "0";
  //是否交押金 0-可交押金 1-不可交押金  2、查询所有
  private String isDeposit = "";
  /**
   * Page count from the last response; getScreen compares the requested page with it to detect the
   * end of the list.
   */
  private int totalPage = 1;
  /**
   * Stays true until the user picks from tab 0 or tab 1; after that, late games-list and attribute
   * responses no longer replace tab 0 or tab 2 data.
   */
  private boolean IsGam = true;
  private String title = "";
  private boolean isfrist = true;
  /**
   * Last decoded games-list response, the source of tab 0's region data.
   */
  GamesListBean gamesListBean;
  GameChooseListBean gameChooseListBean;
  private LinearLayout null_layout;
  /**
   * Logged-in user id from preferences, default 0; it keys footprint rows and names the preference
   * entry that counts them.
   */
  int userId = 0;

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    DaggerScreenComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .screenModule(new ScreenModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected String initTitle() {
    return "";
  }

  @Override
  protected int getLayoutId() {
    return R.layout.screenactivity;
  }

  /**
   * Finds the views that later methods use; it runs before initView and initData, which read these
   * fields.
   */
  @Override
  protected void setView() {
    super.setView();
    isfrist = true;
    imgMore = (ImageView) findViewById(R.id.imgMore);
    ftb_filter = (FilterTabView) findViewById(R.id.ftb_filter);
    recyclerView = (RecyclerView) findViewById(R.id.refreshView);
    smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
    textViewtitle = (TextView) findViewById(R.id.tv_title);
    null_layout = (LinearLayout) findViewById(R.id.null_layout);
    // Hidden until the first page's response decides whether the list is empty.
    null_layout.setVisibility(View.GONE);
    ClassicsFooter classicsFooter = new ClassicsFooter(ScreenActivity.this);
    // The footer's no-more-data text lives in a static field shared across the app, so onDestroy
    // writes it back.
    ClassicsFooter.REFRESH_FOOTER_NOTHING = "";
  }

  @Override
  protected void initView() {
    imgMore.setImageResource(R.mipmap.img_search);
    imgMore.setVisibility(View.VISIBLE);
    recyclerView.setHasFixedSize(true);
    // Goods render as a single vertical list.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);

  }

  @Override
  protected void initData() {
    // The cast holds because the stored value and the default 0 are both Integer.
    userId = (Integer) SPUtils.get(mWeApplication, "VVregister", "VVuserid", 0);
    homeScreenAdapter = new HomeScreenAdapter(R.layout.item_screen);
    recyclerView.setAdapter(homeScreenAdapter);
    typestr = getIntent().getStringExtra("typestr");
    game_Id = getIntent().getStringExtra("gametype");
    gameName = getIntent().getStringExtra("gameName");
    textViewtitle.setText(gameName);
    // These three calls must run before the presenter requests: the callbacks fetch tabs by index
    // through getPop(0) and getPop(2), which only exist once tabs 0, 1 and 2 are added here in
    // that order.
    setServerAdapter();
    setSelectedAdapter();
    filterSelectedAdapter();
    showLoading();
    // Region data comes from this call; the first page of goods comes from the next one, each
    // through its own callback.
    mPresenter.getGamesList(getGamesListParams());
    mPresenter.getScreenNumber(getSearchParams());
  }

  @Override
  protected void setListener() {
    imgMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ScreenActivity.this, SearchRecordActivity.class);
        startActivity(intent);
      }
    });
    homeScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Count of footprints saved for this user, kept under a preference key equal to the user
        // id.
        int sun = (int) SPUtils.get(mWeApplication, "VVregister", userId + "", 0);
        // Copies the tapped goods item into a footprint bean by a JSON round trip, so only fields
        // whose JSON names match carry over.
        FootprintRecordBean footprintRecordBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(homeScreenAdapter.getItem(position)), FootprintRecordBean.class);
        footprintRecordBean.setUserid(userId);
        try {
          if (WEApplication.initDb().findAll(FootprintRecordBean.class) != null) {
            // All footprint rows stored for the current user.
            List<FootprintRecordBean> da = WEApplication.initDb().selector(FootprintRecordBean.class).where("userid", "=", userId).findAll();
            if (da != null) {
              WhereBuilder builder = WhereBuilder.b();
              builder.and("id", "=", footprintRecordBean.getId()).and("userid", "=", userId);
              // Number of rows holding this item for this user; 0 means the tap is new.
              long al = WEApplication.initDb().selector(FootprintRecordBean.class).where(builder).count();
              // Keeps each user at 50 rows: with 50 stored and a new item, the first row the query
              // returns is deleted before the insert, so 50 rows plus 1 minus 1 stays 50.
              if (da.size() == 50 && al == 0) {
                WEApplication.initDb().delete(WEApplication.initDb().selector(FootprintRecordBean.class).where("userid", "=", userId).findAll().get(0));
              }
              // An item already recorded is neither saved again nor counted.
              if (al == 0) {
                WEApplication.initDb().saveBindingId(footprintRecordBean);
                sun = sun + 1;
                SPUtils.put(mWeApplication, "VVregister", userId + "", sun);
              }
            } else {
              WEApplication.initDb().saveBindingId(footprintRecordBean);
              sun = sun + 1;
              SPUtils.put(mWeApplication, "VVregister", userId + "", sun);
            }
          } else {
            WEApplication.initDb().saveBindingId(footprintRecordBean);
            sun = sun + 1;
            SPUtils.put(mWeApplication, "VVregister", userId + "", sun);
          }
        } catch (DbException e) {
          e.printStackTrace();
        }

        // Opens details with the item's id as a string and its type.
        Intent intent = new Intent(ScreenActivity.this, GameDetailsActivity.class);
        intent.putExtra("goodId", String.valueOf(homeScreenAdapter.getItem(position).getId()));
        intent.putExtra("type", homeScreenAdapter.getItem(position).getType());
        startActivity(intent);
      }
    });
    homeScreenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

      }
    });

    // Pull-to-refresh reloads from page 1, so getScreen replaces the list instead of appending.
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getScreenNumber(getSearchParams());
      }
    });
    smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; getScreen then treats a page past totalPage as
        // the end of data.
        page++;
        mPresenter.getScreenNumber(getSearchParams());
      }
    });
  }

  @Override
  public void showLoading() {
    // The dialog is shown only when the base activity has created one.
    if (mVvLoadingDialog != null)
      mVvLoadingDialog.show();
  }

  @Override
  public void hideLoading() {
    mVvLoadingDialog.cancel();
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

  /**
   * Popup type 3 is the multi-select tab built by filterSelectedAdapter; any other popup is told
   * apart by its tab index, 0 for regions and 1 for sorting.
   */
  @Override
  public void onSelectResult(FilterResultBean filterResultBean) {
    showLoading();
    // A changed filter always restarts at the first page, so the reply replaces the current list.
    page = 1;
    if (filterResultBean.getPopupType() == 3) {
      // A lone "." is no price; Double.valueOf throws on it.
      if (".".equals(filterResultBean.getMinimum()) || ".".equals(filterResultBean.getMaximum())) {
        UiUtils.makeText("非法的价格，请重新填写");
        hideLoading();
        return;
      }
      // The bounds are compared only when both are filled in; for example min "100" and max "50"
      // is rejected with a message and no request.
      if (!TextUtils.isEmpty(filterResultBean.getMinimum()) && !TextUtils.isEmpty(filterResultBean.getMaximum())) {
        if (Double.valueOf(filterResultBean.getMinimum()) > Double.valueOf(filterResultBean.getMaximum())) {
          UiUtils.makeText("最低价格不可高于最高价格");
          hideLoading();
          return;
        }
      }
      // Joins the picked item ids with commas, e.g. ids 3, 7, 9 give "3,7,9"; an empty selection
      // gives "", which drops attribute_ids from the request.
      String str = "";
      List<FilterResultBean.MulTypeBean> filterSelectedEntities = filterResultBean.getSelectList();
      for (int j = 0; j < filterSelectedEntities.size(); j++) {
        FilterResultBean.MulTypeBean entity = filterSelectedEntities.get(j);
        if (j == (filterSelectedEntities.size() - 1)) {
          str = str + entity.getItemId();
        } else {
          str = str + entity.getItemId() + ",";
        }
      }
      // Prices are kept as typed; empty ones are left out of the request, while isBan and
      // isDeposit are always sent as no_play and is_deposit.
      max_rent = filterResultBean.getMaximum();
      min_rent = filterResultBean.getMinimum();
      isBan = filterResultBean.getIsBan();
      isDeposit = filterResultBean.getIsDeposit();
      attribute_ids = str;
    } else {
      if (filterResultBean.getPopupIndex() == 0) {
        IsGam = false;
        // With typestr "1" the parent item picks the system and the child picks the region, e.g.
        // item 2 with child 15 gives system "2" and region_id "15"; otherwise the child id is the
        // server.
        if ("1".equals(typestr)) {
          if (filterResultBean.getItemId() == 0) {
            //全部
            system = "";
          } else {
            //安卓1 苹果2
            system = String.valueOf(filterResultBean.getItemId());
          }
          region_id = filterResultBean.getChildId() + "";
        } else {
          server_id = filterResultBean.getChildId() + "";
        }
      } else if (filterResultBean.getPopupIndex() == 1) {
        IsGam = false;
        //排序方式 0-默认排序 1-最新上架 2-价格从高到低 3-价格从低到高 4-折扣最高
        order_by = filterResultBean.getItemId() + "";
      }
    }
    // The request is sent even for popup indices other than 0 and 1, with the fields unchanged.
    mPresenter.getScreenNumber(getSearchParams());
  }

  @Override
  public void onSelectResultList(List<FilterResultBean> filterResultBeanList) {
    // Joins the chosen names with commas, e.g. "A" and "B" give "A,B", and shows them in a long
    // toast.
    String names = "";
    for (int i = 0; i < filterResultBeanList.size(); i++) {
      FilterResultBean item = filterResultBeanList.get(i);
      if (i == (filterResultBeanList.size() - 1)) {
        names = names + item.getName();
      } else {
        names = names + item.getName() + ",";
      }
    }
    Toast.makeText(this, names, Toast.LENGTH_LONG).show();
  }

  /**
   * Parses with a fresh Gson; any parse exception is printed and null is returned.
   */
  public static <T> T JsonToObject(String json, Class<T> clazz) {
    //json可以为对象的json也可以是对象数组的json
    T obj = null;
    try {
      obj = new Gson().fromJson(json, clazz);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return obj;
  }

  private Map<String, String> getSearchParams() {
    // TreeMap keeps keys in sorted order, so the parameters always come out in the same order.
    Map<String, String> params = new TreeMap<>();
    params.put("token", UrlConstant.BASE_TOKEN);
    params.put("type", typestr);
    params.put("game_id", game_Id);
    params.put("page", page + "");
    // Optional filters are added only when non-empty; with page 2, order_by "3" and defaults
    // elsewhere the map holds game_id, is_deposit "", no_play "0", order_by "3", page "2", system
    // "1", token and type.
    if (!region_id.equals(""))
      params.put("region_id", region_id);
    if (!server_id.equals(""))
      params.put("server_id", server_id);
    if (!attribute_ids.equals(""))
      params.put("attribute_ids", attribute_ids);
    if (!order_by.equals(""))
      params.put("order_by", order_by);
    if (!min_rent.equals(""))
      params.put("min_rent", min_rent);
    if (!max_rent.equals(""))
      params.put("max_rent", max_rent);
    // These three keys are sent every time, even when their value is empty.
    params.put("system", system);
    params.put("no_play", isBan);
    params.put("is_deposit", isDeposit);
    return params;
  }

  private Map<String, String> getGamesListParams() {
    Map<String, String> params = new TreeMap<>();
    params.put("token", UrlConstant.BASE_TOKEN);
    params.put("type", typestr);
    params.put("game_id", game_Id);
    return params;
  }

  private Map<String, String> getAttributeListParams() {
    Map<String, String> params = new TreeMap<>();
    params.put("token", UrlConstant.BASE_TOKEN);
    // The attribute request names the game type "game_type", not "type" as the other two requests
    // do.
    params.put("game_type", typestr);
    params.put("game_id", game_Id);
    return params;
  }

  @Override
  public void getScreen(BaseResultData baseResultData) {
    // Converts the generic result into a typed bean by serialising it to JSON and parsing it back.
    GoodsListsBean goodsListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), GoodsListsBean.class);
    totalPage = goodsListBean.getData().getPage_count();
    pageSize = goodsListBean.getData().getPage_size();
    // Page 1 replaces the list, toggles the empty view and clears the no-more-data state left by
    // an earlier search.
    if (page == 1) {
      if (goodsListBean.getData().getGoods_list().isEmpty()) {
        null_layout.setVisibility(View.VISIBLE);
      } else {
        null_layout.setVisibility(View.GONE);
      }
      smartRefreshLayout.finishRefresh();
      smartRefreshLayout.setNoMoreData(false);
      homeScreenAdapter.setNewData(goodsListBean.getData().getGoods_list());
    } else {
      // For example, with page_count 3 a load-more that moves page to 4 only marks the end of
      // data; page stays past the last page until a refresh or filter resets it to 1.
      if (page > totalPage) {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.finishLoadMore();
      } else {
        homeScreenAdapter.addData(goodsListBean.getData().getGoods_list());
        homeScreenAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
      }
    }

  }

  @Override
  public void getGamesList(BaseResultData baseResultData) {
    gamesListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), GamesListBean.class);
    // The attribute request is chained here, so tab 2 is filled only after the games list has
    // arrived.
    mPresenter.getGameChoose(getAttributeListParams());
    if (IsGam) {
      setServerAdapter(gamesListBean);
    }
  }

  private void setListAdapter(GoodsListBean goodsListBean) {
  }

  @Override
  public void handleGameChoose(BaseResultData baseResultData) {
    // Decoded in any case, but tab 2 is rebuilt only while IsGam is still true.
    gameChooseListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), GameChooseListBean.class);
    if (IsGam) {
      ftb_filter.setColorMain(getResources().getColor(R.color.color_FF6F00));
      filterSelectedAdapter(gameChooseListBean);
    }
  }

  /**
   * Adds tab 0 with popup type 0 and no data; setServerAdapter(GamesListBean) fills it once the
   * games list arrives.
   */
  private void setServerAdapter() {
    FilterInfoBean tabInfoBean = new FilterInfoBean("", 0, null);
    ftb_filter.addFilterItem(tabInfoBean.getTabName(),
        tabInfoBean.getFilterData(),
        tabInfoBean.getPopupType(),
        0, typestr);
    ftb_filter.setOnSelectResultListener(this);
  }

  /**
   * Builds tab 0's two-level data; when the response lacks data or a region list, the tab gets an
   * empty list.
   */
  private void setServerAdapter(GamesListBean gamesListBean) {
    List<FilterAreaEntity> areaEntities = new ArrayList<>();
    if (gamesListBean != null && gamesListBean.getData() != null && gamesListBean.getData().getRegion_list() != null) {
      // With typestr "1" there are three fixed parents with area ids 0, 1 and 2, the second
      // preselected, and each repeats the full region list as its children; a list of 4 regions
      // gives 3 parents of 4 children each.
      if ("1".equals(typestr)) {
        String[] names = new String[]{"", "", ""};
        for (int i = 0; i < 3; i++) {
          FilterAreaEntity areaEntity = new FilterAreaEntity();
          areaEntity.setName(names[i]);
          areaEntity.setArea_id(i);
          if (i == 1) {
            areaEntity.setSelected(1);

          } else {
            areaEntity.setSelected(0);
          }
          List<FilterChildAreasEntity> childAreasEntityList = new ArrayList<>();
          for (int j = 0; j < gamesListBean.getData().getRegion_list().size(); j++) {
            FilterChildAreasEntity childAreasEntity = new FilterChildAreasEntity();
            childAreasEntity.setName(gamesListBean.getData().getRegion_list().get(j).getName());

            childAreasEntity.setStreet_id(gamesListBean.getData().getRegion_list().get(j).getId());
            if (j == 0) {
              childAreasEntity.setSelected(1);
            } else {
              childAreasEntity.setSelected(0);
            }
            childAreasEntityList.add(childAreasEntity);
          }
          areaEntity.setChildAreas(childAreasEntityList);
          areaEntities.add(areaEntity);
        }
      } else {
        // Otherwise each region becomes a parent with its own children; the first parent and the
        // first child of each are preselected.
        for (int i = 0; i < gamesListBean.getData().getRegion_list().size(); i++) {
          GamesListBean.DataBean.RegionListBean regionListBean = gamesListBean.getData().getRegion_list().get(i);
          FilterAreaEntity areaEntity = new FilterAreaEntity();
          areaEntity.setName(regionListBean.getName());
          areaEntity.setArea_id(regionListBean.getId());
          if (i == 0) {
            areaEntity.setSelected(1);
          } else {
            areaEntity.setSelected(0);
          }

          List<FilterChildAreasEntity> childAreasEntityList = new ArrayList<>();
          for (int j = 0; j < regionListBean.getChild().size(); j++) {
            FilterChildAreasEntity childAreasEntity = new FilterChildAreasEntity();
            childAreasEntity.setName(regionListBean.getChild().get(j).getName());

            childAreasEntity.setStreet_id(regionListBean.getChild().get(j).getId());
            if (j == 0) {
              childAreasEntity.setSelected(1);
            } else {
              childAreasEntity.setSelected(0);
            }
            childAreasEntityList.add(childAreasEntity);
          }
          areaEntity.setChildAreas(childAreasEntityList);
          areaEntities.add(areaEntity);
        }
      }
    }
    FilterEntity filterEntity = new FilterEntity();
    filterEntity.setArea(areaEntities);
    FilterInfoBean tabInfoBean = new FilterInfoBean("", 0, filterEntity.getArea());
    // Replaces tab 0's data and redraws it; getPop(0) relies on setServerAdapter() having added
    // that tab.
    ftb_filter.getPop(0)
        .setData(tabInfoBean.getFilterData());
    ftb_filter.getPop(0).refreshData();
  }

  /**
   * Builds the sort tab, index 1 with popup type 2, from five fixed options whose tids 0, 2, 1, 4,
   * 3 follow the order_by codes listed on that field.
   */
  private void setSelectedAdapter() {
    List<FilterSelectedEntity> filterSelectedEntityList = new ArrayList<>();
    FilterEntity filterEntity = new FilterEntity();
    for (int i = 0; i < 5; i++) {
      FilterSelectedEntity filterSelectedEntity = new FilterSelectedEntity();
      filterSelectedEntity.setTyped(3);
      if (i == 0) {
        filterSelectedEntity.setName("");
        filterSelectedEntity.setTid(0);
      } else if (i == 1) {
        filterSelectedEntity.setName("");
        filterSelectedEntity.setTid(2);
      } else if (i == 2) {
        filterSelectedEntity.setName("");
        filterSelectedEntity.setTid(1);
      } else if (i == 3) {
        filterSelectedEntity.setName("");
        filterSelectedEntity.setTid(4);
      } else if (i == 4) {
        filterSelectedEntity.setName("");
        filterSelectedEntity.setTid(3);
      }

      filterSelectedEntityList.add(filterSelectedEntity);
    }
    filterEntity.setHouseType(filterSelectedEntityList);
    FilterInfoBean tabInfoBean = new FilterInfoBean("", 2, filterEntity.getHouseType());
    ftb_filter.addFilterItem(tabInfoBean.getTabName(),
        tabInfoBean.getFilterData(),
        tabInfoBean.getPopupType(), 1, typestr);
    ftb_filter.setOnSelectResultListener(this);
  }


  /**
   * Adds tab 2 with popup type 3 and no data; the overload fills it from the attribute response.
   */
  private void filterSelectedAdapter() {
    FilterInfoBean tabInfoBean = new FilterInfoBean("", 3, null);
    ftb_filter.addFilterItem(tabInfoBean.getTabName(),
        tabInfoBean.getFilterData(),
        tabInfoBean.getPopupType(),
        2, typestr);
    ftb_filter.setOnSelectResultListener(this);
  }

  /**
   * Fills tab 2 from the attribute response: entries of type -1 are skipped, types 7 and 8 only
   * switch the matching flag on the popup, and every other entry becomes an option group.
   */
  private void filterSelectedAdapter(GameChooseListBean gameChooseListBean) {
    List<FilterMulSelectEntity> mulSelectEntities = new ArrayList<>();
    if (gameChooseListBean != null && gameChooseListBean.getData() != null) {
       /* is_checkbox 1 多选2 单选 0输入类型
        7为个性签名,8为展示昵称*/
      for (int j = 0; j < gameChooseListBean.getData().size(); j++) {
        // For example, entries of type 7 and type 3 with two values give setChooseData(7, true)
        // plus one group of two options.
        if (gameChooseListBean.getData().get(j).getType() != -1) {
          switch (gameChooseListBean.getData().get(j).getType()) {
            case 7:
              ftb_filter.getPop(2).setChooseData(7, true);
              break;
            case 8:
              ftb_filter.getPop(2).setChooseData(8, true);
              break;
            default:
              FilterMulSelectEntity filterSelectedEntity = new FilterMulSelectEntity();
              filterSelectedEntity.setSortname(gameChooseListBean.getData().get(j).getName());
              // The group's sort key is is_checkbox as a string, which sets whether it is
              // multi-choice, single-choice or input, as noted above.
              filterSelectedEntity.setSortkey(gameChooseListBean.getData().get(j).getIs_checkbox() + "");
              filterSelectedEntity.setIsCan(gameChooseListBean.getData().get(j).getAcronym_order());
              GameChooseListBean.DataBean dataBean = gameChooseListBean.getData().get(j);
              List<FilterSelectedEntity> filterSelectedEntities = new ArrayList<>();
              for (GameChooseListBean.DataBean.ValueBean bean : dataBean.getValue()) {
                FilterSelectedEntity entity = new FilterSelectedEntity();
                entity.setTid(bean.getId());
                entity.setName(bean.getName());
                filterSelectedEntities.add(entity);
              }
              filterSelectedEntity.setSortdata(filterSelectedEntities);
              mulSelectEntities.add(filterSelectedEntity);
              break;
          }

        }
      }
    }
    FilterEntity filterEntity = new FilterEntity();
    filterEntity.setMulSelect(mulSelectEntities);
    FilterInfoBean tabInfoBean = new FilterInfoBean("",
        3, filterEntity.getMulSelect());
    ftb_filter.getPop(2)
        .setData(tabInfoBean.getFilterData());
    // The popup learns the game type before redrawing, after its data has been replaced.
    ftb_filter.getPop(2).updateGameType(typestr);
    ftb_filter.getPop(2).refreshData();
  }

  @Override
  protected void onDestroy() {
    // Restores the static footer text that setView cleared, so footers elsewhere show their
    // no-more-data message again.
    super.onDestroy();
    ClassicsFooter classicsFooter = new ClassicsFooter(ScreenActivity.this);
    ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了";
  }
}
