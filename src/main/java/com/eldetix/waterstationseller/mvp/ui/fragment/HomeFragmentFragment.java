/*
 * Drives the home screen. It binds the header, banner, notice marquee, recommended list and three
 * tabbed child fragments, then asks the injected presenter for login state, recommended goods,
 * notices and service info. The presenter's results come back through the View callbacks. Each
 * callback turns the generic BaseResultData into a typed bean by serializing it to JSON and
 * parsing it back, then updates widgets. Pull-to-refresh repeats the same requests and tells each
 * tab fragment to reload. Click handlers route to search, scanning, notices, help pages, goods
 * details and an SDK chat screen, and a tapped recommendation is also stored as a per-user
 * footprint in the local database.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.growingio.android.sdk.utils.ThreadUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.system.init.UserInfoAPI;
import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.system.utils.Preference;
import com.kf5.sdk.system.utils.SafeJson;
import com.kf5.sdk.system.utils.Utils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.FootprintRecordBean;
import com.eldetix.waterstationseller.bean.HomeBannerBean;
import com.eldetix.waterstationseller.bean.HomeNumberBean;
import com.eldetix.waterstationseller.bean.NoticeBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.GetSkinRes;
import com.eldetix.waterstationseller.mine.bean.OnlineCustomBean;
import com.eldetix.waterstationseller.mine.event.JumpEvent;
import com.eldetix.waterstationseller.mvp.ui.activity.CommonProblemActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.HomeActivityActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.NoticeListActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ScreenActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SearchRecordActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SweepCodeToastActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebviewActivity;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.eldetix.waterstationseller.mvp.ui.adapter.HomeRecommendAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerHomeFragmentComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeFragmentContract;
import com.eldetix.waterstationseller.mvp.ui.holder.BannerViewHolder;
import com.eldetix.waterstationseller.mvp.ui.module.HomeFragmentModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeFragmentPresenter;
import com.eldetix.waterstationseller.mvp.ui.view.JDTabLayout;
import com.eldetix.waterstationseller.mvp.ui.view.OnTabSelectedListener;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.eldetix.waterstationseller.utils.ZxingUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * View half of an MVP pair. mPresenter, rxPermissions, mActivity and mWeApplication are not
 * declared here and come from WEFragment; the presenter is injected in setupFragmentComponent.
 */
public class HomeFragmentFragment extends WEFragment<HomeFragmentPresenter> implements HomeFragmentContract.View {

    /**
     * Host activity, cast in initData and used by the tv_news click to call setNewFragment. The
     * fragment therefore has to be hosted by HomeActivityActivity, or the cast throws
     * ClassCastException.
     */
    private HomeActivityActivity haa;
    private RelativeLayout rl_search;
    private ImageView tv_scan, tv_news;
    private ConvenientBanner convenientBanner;
    private JDTabLayout jdTabLayout;
    private ViewPager customViewPager;
    private FragmentViewPagerAdapter adapter;
    /**
     * Holds the three tab fragments in the same order as dataTitle, so pager indexes 0, 1 and 2
     * line up with the tab titles.
     */
    private ArrayList<Fragment> fragmentList;
    private SmartRefreshLayout home_SmartRefreshLayout;
    private HomeTabPopularFragment homeTabPopularFragment;
    private HomeTabMobileGamesFragment homeTabMobileGamesFragment;
    private HomeTabPcGamesFragment homeTabPcGamesFragment;
    private RecyclerView refreshView;
    private NestedScrollView nestedID;
    private MarqueeView marqueeView;
    private HomeRecommendAdapter homeRecommendAdapter;
    private TextView More;
    private LinearLayout ll_search, mLlZuhaoHourse, mLlZuhaoProblem, mLlZuhaoExplain, mLlCustomOnline, mTvLookAll;
    private EditText ET_search;
    private ImageView iv_home_menu1, iv_home_menu2, iv_home_menu3, iv_home_menu4;
    private String[] dataTitle = {"热门", "手游", "端游"};
    /**
     * Notice titles fed to the marquee. It is cleared and refilled on every getNoticeMsg and read
     * again by the delayed restart posted there.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Logged-in user id read in initData from the VVregister prefs, 0 when none is stored. It
     * scopes footprint rows and the VVfootnum counter key, so a stored id of 7 uses the key
     * VVfootnum7.
     */
    int userId = 0;
    /**
     * Index of the tab being shown. Both the tab listener and the pager listener keep it in step,
     * and the look-all click sends it inside a sticky JumpEvent.
     */
    int twoPosition = 0;
    /**
     * Time in milliseconds of the last accepted online customer-service tap, used as a one-second
     * throttle.
     */
    long currentTime = 0L;
    /**
     * Latest service-info response. getServiceInfo stores it here and copies its hx value into
     * prefs.
     */
    OnlineCustomBean onlineCustomBean;

    public static HomeFragmentFragment newInstance() {
        return new HomeFragmentFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Dagger wiring. HomeFragmentModule receives this view, so the presenter built from it can
        // call back into the View methods below.
        DaggerHomeFragmentComponent.builder()
                .appComponent(appComponent)
                .homeFragmentModule(new HomeFragmentModule(this))
                .build()
                .inject(this);
    }


    /**
     * Reloads login state and recommended goods only. Unlike pull-to-refresh, it leaves notices,
     * service info and the tab fragments untouched.
     */
    public void refreshPage() {
        mPresenter.getlogindisposable(UrlConstant.BASE_TOKEN);
        mPresenter.getNumber(getHomeDataParams());//公共参数
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        rl_search = (RelativeLayout) view.findViewById(R.id.rl_search);
        tv_scan = (ImageView) view.findViewById(R.id.tv_scan);
        convenientBanner = (ConvenientBanner) view.findViewById(R.id.banner);
        jdTabLayout = (JDTabLayout) view.findViewById(R.id.tabLayout);
        customViewPager = (ViewPager) view.findViewById(R.id.viewPager);
        home_SmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.home_SmartRefreshLayout);
        refreshView = (RecyclerView) view.findViewById(R.id.refreshView);
        nestedID = (NestedScrollView) view.findViewById(R.id.nestedID);
        marqueeView = (MarqueeView) view.findViewById(R.id.marqueeView);
        More = (TextView) view.findViewById(R.id.More);
        ll_search = (LinearLayout) view.findViewById(R.id.ll_search);
        ET_search = (EditText) view.findViewById(R.id.ET_search);
        tv_news = (ImageView) view.findViewById(R.id.tv_news);
        mLlZuhaoHourse = (LinearLayout) view.findViewById(R.id.ll_zuhao_hourse);
        mLlZuhaoProblem = (LinearLayout) view.findViewById(R.id.ll_zuhao_problem);
        mLlZuhaoExplain = (LinearLayout) view.findViewById(R.id.ll_zuhao_explain);
        mLlCustomOnline = (LinearLayout) view.findViewById(R.id.ll_custom_online);
        mTvLookAll = (LinearLayout) view.findViewById(R.id.tvlookall);
        // Only pull-down refresh is used. The request map always asks for page 1, so nothing here
        // would fetch further pages.
        home_SmartRefreshLayout.setEnableLoadMore(false);
        // The adapter is attached here, but the vertical LinearLayoutManager is set only in
        // initData, so the list cannot lay out items before that runs.
        homeRecommendAdapter = new HomeRecommendAdapter(R.layout.item_homenumber);
        refreshView.setAdapter(homeRecommendAdapter);
        iv_home_menu1 = (ImageView) view.findViewById(R.id.honme_menu_img1);
        iv_home_menu2 = (ImageView) view.findViewById(R.id.honme_menu_img2);
        iv_home_menu3 = (ImageView) view.findViewById(R.id.honme_menu_img3);
        iv_home_menu4 = (ImageView) view.findViewById(R.id.honme_menu_img4);
        // Skin state lives in the VVother prefs file, opened with mode 0, which is
        // Context.MODE_PRIVATE.
        sharedPreferences = getActivity().getSharedPreferences("VVother", 0);
        editor = getActivity().getSharedPreferences("VVother", 0).edit();
        //已下载皮肤时使用皮肤图标
        if (sharedPreferences.getInt("VVtabskinVersion2", 0) != 0 &&
                2 ==
                        sharedPreferences.getInt("VVskinState2", 0)) {
            if (2 == sharedPreferences.getInt("VVskinState2", 0)) {
                // GetSkinRes.setIcon swaps the four middle-menu images for the downloaded skin's
                // middle_1 to middle_4 icons. This happens only when VVtabskinVersion2 is nonzero
                // and VVskinState2 equals 2; otherwise the layout's own icons stay.
                GetSkinRes.setIcon(iv_home_menu1, "middle/middle_1");
                GetSkinRes.setIcon(iv_home_menu2, "middle/middle_2");
                GetSkinRes.setIcon(iv_home_menu3, "middle/middle_3");
                GetSkinRes.setIcon(iv_home_menu4, "middle/middle_4");
            }

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.homefragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Initial header tint is white at alpha 30. The scroll listener restores this same value
        // when the page scrolls back to the top.
        rl_search.setBackgroundColor(Color.argb(30, 255, 255, 255));
        // SPUtils.get returns an Object that is cast to int. The default is 0 when no user id is
        // stored.
        userId = (int) SPUtils.get(getContext(), "VVregister", "VVuserid", 0);
        haa = ((HomeActivityActivity) getActivity());
        fragmentList = new ArrayList<>();
        homeTabPopularFragment = HomeTabPopularFragment.newInstance();
        homeTabMobileGamesFragment = HomeTabMobileGamesFragment.newInstance();
        homeTabPcGamesFragment = HomeTabPcGamesFragment.newInstance();
        fragmentList.add(homeTabPopularFragment);
        fragmentList.add(homeTabMobileGamesFragment);
        fragmentList.add(homeTabPcGamesFragment);
        // The tab strip is built with index 0 selected, which matches setCurrentItem(0) on the
        // pager below.
        jdTabLayout.setTabTitles(dataTitle).setSelectedIndex(0).create();
        // The child fragment manager owns the tab pages because they are nested inside this
        // fragment.
        adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), customViewPager, fragmentList);
        customViewPager.setAdapter(adapter);
        customViewPager.setCurrentItem(0);
        // The list's own size does not depend on its items, which lets RecyclerView skip resizing
        // itself when the adapter content changes.
        refreshView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshView.setLayoutManager(linearLayoutManager);
        // Initial load sends four independent presenter requests, each with the static BASE_TOKEN.
        // Their results reach the View callbacks in whatever order they finish.
        mPresenter.getlogindisposable(UrlConstant.BASE_TOKEN);
        mPresenter.getNumber(getHomeDataParams());//公共参数
        mPresenter.getNoticeDs(UrlConstant.BASE_TOKEN);
        mPresenter.getServiceInfo(UrlConstant.BASE_TOKEN);
    }

    @Override
    protected void setListener() {
        // Refresh repeats the initData requests and also reloads each tab page. The tab fragments
        // are created in initData, so that method must have run before a refresh can fire.
        home_SmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getlogindisposable(UrlConstant.BASE_TOKEN);
                mPresenter.getNumber(getHomeDataParams());//公共参数
                mPresenter.getNoticeDs(UrlConstant.BASE_TOKEN);
                mPresenter.getServiceInfo(UrlConstant.BASE_TOKEN);
                homeTabPopularFragment.refrshData();
                homeTabMobileGamesFragment.refrshData();
                homeTabPcGamesFragment.refrshData();
                // Closes the refresh header after a fixed 1000 ms delay, whether or not the
                // requests above have answered.
                home_SmartRefreshLayout.finishRefresh(1000);
            }
        });
        // Fades the header from translucent to opaque white as the page scrolls. At exactly 0 the
        // alpha returns to 30. Below 511 the alpha is scrollY / 2, so scrollY 200 gives 100 and
        // 510 gives 255, the maximum. From 511 on, the solid white colour resource is used.
        nestedID.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    rl_search.setBackgroundColor(Color.argb(30, 255, 255, 255));
                } else if (scrollY < 511) {
                    rl_search.setBackgroundColor(Color.argb((scrollY / 2), 255, 255, 255));
                } else {
                    rl_search.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        });
        More.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // VdsAgent.onClick reports the click to the GrowingIO tracker before the handler's
                // own work. The same call opens every instrumented listener in this method.
                VdsAgent.onClick(this, v);
                startActivity(new Intent(getActivity(), NoticeListActivity.class));
            }
        });
        // While a finger drags across the pager, the refresh layout is disabled so a sideways
        // swipe with some vertical drift does not start pull-to-refresh. It is enabled again on UP
        // or CANCEL. Returning false leaves the touch to the ViewPager itself.
        customViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        home_SmartRefreshLayout.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        home_SmartRefreshLayout.setEnabled(true);
                        break;
                }
                return false;
            }
        });
        // Tab clicks move the pager, and the pager listener below feeds swipes back to the tab
        // strip. Both paths update twoPosition, so it stays correct whichever way the page
        // changed.
        jdTabLayout.setTabTitles(dataTitle)
                .setOnTabSelectedListener(new OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        customViewPager.setCurrentItem(position);
                        twoPosition = position;
                    }
                })
                .create();
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards scroll progress to the tab strip so its indicator follows the finger
                // during a swipe.
                jdTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                jdTabLayout.onPageSelected(position);
                twoPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                jdTabLayout.onPageScrollStateChanged(state);
            }
        });
        tv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // All three permissions are requested together, and the subscriber gets a single
                // Boolean. When it is true, the scanner is opened with REQUEST_CODE_SCAN and this
                // fragment as the caller. When it is false, only a toast appears.
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    ZxingUtil.openSweepCode(getContext(), REQUEST_CODE_SCAN, HomeFragmentFragment.this);
                                } else {
                                    UiUtils.makeText("要授权才能使用扫一扫哦！");
                                }
                            }
                        });
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The search bar, the edit text tap and the edit text gaining focus all open
                // SearchRecordActivity. Text is never typed on this screen.
                startActivity(new Intent(getActivity(), SearchRecordActivity.class));
            }
        });
        ET_search.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(getActivity(), SearchRecordActivity.class));
            }
        });
        tv_news.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                haa.setNewFragment();
            }
        });
        ET_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (hasFocus) {
                    startActivity(new Intent(getActivity(), SearchRecordActivity.class));
                }
            }
        });
        mLlZuhaoHourse.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Posts a plain JumpEvent(1) on the default EventBus. It is not sticky, so only
                // subscribers registered at this moment receive it.
                EventBus.getDefault().post(new JumpEvent(1));
            }
        });
        mLlZuhaoProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both help entries open CommonProblemActivity. The isProblem extra is true here
                // and false for the mLlZuhaoExplain entry.
                Intent intent = new Intent(getActivity(), CommonProblemActivity.class);
                intent.putExtra("isProblem", true);
                UiUtils.startActivity(intent);
            }
        });
        mLlZuhaoExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getActivity(), CommonProblemActivity.class);
                intent.putExtra("isProblem", false);
                UiUtils.startActivity(intent);
            }
        });
        mLlCustomOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Taps within one second of the last accepted tap are ignored. With currentTime at
                // 10000, a tap at 10600 is dropped and a tap at 11001 passes. currentTime starts
                // at 0, so the first tap passes.
                if (System.currentTimeMillis() - currentTime > 1000) {
                    currentTime = System.currentTimeMillis();
                    // Any exception thrown while building or sending the chat-user request is
                    // printed instead of escaping the click handler.
                    try {
                        getLogin();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        });

        mTvLookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sticky post, so a subscriber that registers after this click still receives the
                // event. It carries the current tab index twoPosition.
                EventBus.getDefault().postSticky(new JumpEvent(1, twoPosition));
            }
        });

        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //存足迹
                int foot = (int) SPUtils.get(getContext(), "VVregister", "VVfootnum" + userId, 0);
                // Converts the clicked goods item into a FootprintRecordBean by a JSON round trip,
                // which copies the fields whose JSON names match, then tags it with the current
                // user id.
                Gson gson = GsonSingleton.getInstance();
                FootprintRecordBean footprintRecordBean = gson.fromJson(gson.toJson(homeRecommendAdapter.getItem(position)), FootprintRecordBean.class);
                footprintRecordBean.setUserid(userId);
                try {
                    // Footprint saving works as follows. If this user already has a row with this
                    // goods id (count greater than 0), nothing is saved and the counter is
                    // unchanged. If the user has exactly 50 rows and the id is new, the first row
                    // the selector returns is deleted before the insert. Example: 50 rows and a
                    // new id give one delete, one insert, and VVfootnum set to foot + 1.
                    List<FootprintRecordBean> feedsList = WEApplication.initDb().findAll(FootprintRecordBean.class);
                    // When either findAll returns null, the record is saved directly, without the
                    // duplicate or size check. The counter is still raised from the value read
                    // before the try.
                    if (feedsList != null) {
                        List<FootprintRecordBean> feedsList1 = WEApplication.initDb().selector(FootprintRecordBean.class).
                                where("userid", "=", userId).
                                findAll();
                        if (feedsList1 != null) {
                            WhereBuilder whereBuilder = WhereBuilder.b();
                            whereBuilder.and("id", "=", footprintRecordBean.getId()).and("userid", "=", userId);
                            long count = WEApplication.initDb().selector(FootprintRecordBean.class).where(whereBuilder).count();
                            if (feedsList1.size() == 50 && count == 0) {
                                FootprintRecordBean firstFootprint = WEApplication.initDb().selector(FootprintRecordBean.class).
                                        where("userid", "=", userId).
                                        findAll().get(0);
                                WEApplication.initDb().delete(firstFootprint);//先删除一个，在增加一个
                            }
                            if (count == 0) {
                                WEApplication.initDb().saveBindingId(footprintRecordBean);
                                SPUtils.put(getContext(), "VVregister", "VVfootnum" + userId, foot + 1);
                            }
                        } else {
                            WEApplication.initDb().saveBindingId(footprintRecordBean);
                            SPUtils.put(getContext(), "VVregister", "VVfootnum" + userId, foot + 1);
                        }
                    } else {
                        WEApplication.initDb().saveBindingId(footprintRecordBean);
                        SPUtils.put(getContext(), "VVregister", "VVfootnum" + userId, foot + 1);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(mActivity, GameDetailsActivity.class);
                // The goods id is sent as a String, while type is passed in the adapter item's own
                // type.
                intent.putExtra("goodId", String.valueOf(homeRecommendAdapter.getItem(position).getId()));
                intent.putExtra("type", homeRecommendAdapter.getItem(position).getType());
                startActivity(intent);
            }
        });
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
        // Only asserts that the message is non-null. Nothing is shown to the user.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before UiUtils starts the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {

    }

    /**
     * TreeMap keeps keys sorted, so the map iterates as page, system, token. Every call asks for
     * page 1 with system 1 and the static BASE_TOKEN.
     */
    private Map<String, String> getHomeDataParams() {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("system", "1");
        map.put("page", "1");
        return map;
    }

    @Override
    public void getHomeBannerMsg(BaseResultData baseResultData) {
        HomeBannerBean homeBannerBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), HomeBannerBean.class);
        // Each banner page is drawn by a new BannerViewHolder from the response's data list. The
        // two mipmaps serve as the page indicator dots.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new BannerViewHolder();
            }
        }, homeBannerBean.getData())
                .setPageIndicator(new int[]{R.mipmap.iconhomegarden, R.mipmap.iconhomefillet});
        // Auto-turning every 3000 ms starts only with two or more pages; a single page stays
        // still. The first entry with location type 6 sets the shared order info's banner video
        // URL, and the loop stops there. The "" + prefix turns a missing URL into the text null.
        if (homeBannerBean.getData() != null && homeBannerBean.getData().size() >= 1) {
            if (homeBannerBean.getData().size() > 1) {
                convenientBanner.startTurning(3000);
            }
            for (int i = 0; i < homeBannerBean.getData().size(); i++) {
                if ((homeBannerBean.getData().get(i).getLocation_type()) == 6) {
                    mWeApplication.mAppTempData.getOrderInfo().setBannerVideoUrl("" + homeBannerBean.getData().get(i).getLocation_url());
                    break;
                }
            }
        }
        // Dispatches on location type compared as text. Type 5 opens location_url with an
        // ACTION_VIEW intent, and 4 opens it in WebviewActivity. Type 6 does the same with
        // openType 1, and 7 opens WebActivity with the URL field as its ID. Any other type goes to
        // ScreenActivity with the goods name, type and URL. The listener reads this response's
        // homeBannerBean, and the next response's listener replaces it.
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String typestr = "" + homeBannerBean.getData().get(position).getLocation_type();
                String gametype = "" + homeBannerBean.getData().get(position).getLocation_url();
                String gameName = homeBannerBean.getData().get(position).getGoods_name();
                if (typestr.equals("5")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(gametype);
                    intent.setData(content_url);
                    startActivity(intent);
                } else if (typestr.equals("4")) {
                    Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra("laodUrl", gametype);
                    intent.putExtra("title", "VV租号");
                    startActivity(intent);
                } else if (typestr.equals("6")) {
                    Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra("laodUrl", gametype);
                    intent.putExtra("title", "VV租号");
                    intent.putExtra("openType", 1);
                    startActivity(intent);
                } else if (typestr.equals("7")) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("ID", "" + gametype);
                    startActivity(intent);
                } else {
                    // 跳过去筛选页
                    Intent screenIntent = new Intent(new Intent(mActivity, ScreenActivity.class));
                    screenIntent.putExtra("gameName", gameName);
                    screenIntent.putExtra("typestr", typestr);
                    screenIntent.putExtra("gametype", gametype);
                    startActivity(screenIntent);
                }

            }
        });
    }

    @Override
    public void getHomeNumberMsg(BaseResultData baseResultData) {
        HomeNumberBean homeNumberBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), HomeNumberBean.class);
        // setNewData replaces the whole recommended list with goods_list, discarding earlier items
        // rather than appending.
        homeRecommendAdapter.setNewData(homeNumberBean.getData().getGoods_list());
    }

    @Override
    public void getNoticeMsg(BaseResultData baseResultData) {
        // Titles are rebuilt from scratch. The list is cleared and the marquee restarted empty,
        // then refilled in response order and started again. It is started once more 500 ms later
        // through a Handler bound to the calling thread's Looper.
        final NoticeBean noticeBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), NoticeBean.class);
        titleList.clear();
        marqueeView.clearAnimation();
        marqueeView.startWithList(titleList);
        for (int i = 0; i < noticeBean.getData().size(); i++) {
            titleList.add(noticeBean.getData().get(i).getTitle());

        }
        marqueeView.startWithList(titleList);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                marqueeView.startWithList(titleList);
            }
        }, 500);
        // A tapped position maps to the same index in this response's noticeBean to get the notice
        // id, which WebActivity receives as text. Errors such as an index outside the list are
        // printed, not thrown.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                try {
                    int idBean = noticeBean.getData().get(position).getId();
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("ID", "" + idBean);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getServiceInfo(BaseResultData baseResultData) {
        // Only the hx field is persisted, under VVcustomUrl in the VVregister prefs, and only when
        // the response has data. The whole bean stays in onlineCustomBean.
        onlineCustomBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), OnlineCustomBean.class);
        if (onlineCustomBean != null && onlineCustomBean.getData() != null) {
            SPUtils.put(getContext(), "VVregister", "VVcustomUrl", onlineCustomBean.getData().getHx());
        }
    }

    /**
     * The marquee flips only between onStart and onStop, so it does not animate while the fragment
     * is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        marqueeView.stopFlipping();
    }

    /**
     * The scanner is started with this request code. onActivityResult hands the scanned content
     * to ZxingUtil, which opens a web address or shows the text in SweepCodeToastActivity.
     */
    static final int REQUEST_CODE_SCAN = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on whatever its request code. ZxingUtil also receives
        // REQUEST_CODE_SCAN to compare against and the activity class used to show plain text.
        ZxingUtil.onActivityResult(requestCode, resultCode, data, REQUEST_CODE_SCAN, getContext(), SweepCodeToastActivity.class);
    }

    /**
     * Builds the chat identity from stored profile values. Phone is added only when non-empty,
     * while email and name are always added, possibly as empty strings. The SDK's user agent is
     * saved before the request, and the same map object is reused by loginUser when creation
     * reports an error.
     */
    private void getLogin() {
        Map<String, String> map = new ArrayMap<>();
        String userphone = SPUtils.get(getContext(), "VVregister", "VVphone", "").toString();
        if (!TextUtils.isEmpty(userphone)) {
            map.put("phone", userphone);
        }
        String userEial = String.valueOf(SPUtils.get(getContext(), "VVregister", "VVCustomerEmail", ""));
        map.put("email", userEial);
        String userName = SPUtils.get(getContext(), "VVregister", "VVnickname", "").toString();
        map.put("name", userName);
        com.kf5.sdk.system.utils.SPUtils.saveUserAgent(Utils.getAgent(new SoftReference<>(getContext())));
        // The chat user is created first. If the response's "error" field is not 0, the same map
        // is sent to loginUser instead. A network failure shows the no-network toast.
        UserInfoAPI.getInstance().createUser(map, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                // The SDK callback is moved onto the UI thread before prefs are written and an
                // activity is started.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject userInfo = SafeJson.parseObj(result);
                            // An error value of 0 means success. The login flag is set, the token
                            // and id from data.user are saved to the SDK prefs, then
                            // KF5ChatActivity opens. With no data.user nothing opens. If userToken
                            // or id is missing, getString or getInt throws JSONException, which is
                            // printed.
                            if (SafeJson.safeInt(userInfo, "error") == 0) {
                                Preference.saveBoolLogin(getContext(), true);
                                JSONObject data1 = SafeJson.safeObject(SafeJson.safeObject(userInfo, "data"), "user");
                                if (null != data1) {
                                    String mUserToken = data1.getString("userToken");
                                    int mUserId = data1.getInt("id");
                                    com.kf5.sdk.system.utils.SPUtils.saveUserToken(mUserToken);
                                    com.kf5.sdk.system.utils.SPUtils.saveUserId(mUserId);
                                    Intent intent = new Intent(getContext(), KF5ChatActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                //创建失败则尝试登录
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loginUser(map);
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // The no-network text is read from the application context, which does not depend
                // on this fragment still being attached when the callback arrives.
                UiUtils.makeText(WEApplication.getContext().getString(R.string.str_no_network));
            }
        });
    }

    /**
     * Second attempt with the identity map built in getLogin. An error value of 0 is handled
     * exactly as createUser's success path. Any other value shows the server's message field as a
     * toast.
     */
    private void loginUser(Map<String, String> map) {

        UserInfoAPI.getInstance().loginUser(map, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final JSONObject jsonObject = SafeJson.parseObj(result);
                            if (SafeJson.safeInt(jsonObject, "error") == 0) {
                                Preference.saveBoolLogin(getContext(), true);
                                JSONObject data1 = SafeJson.safeObject(SafeJson.safeObject(jsonObject, "data"), "user");
                                if (null != data1) {
                                    String mUserToken = data1.getString("userToken");
                                    int mUserId = data1.getInt("id");
                                    com.kf5.sdk.system.utils.SPUtils.saveUserToken(mUserToken);
                                    com.kf5.sdk.system.utils.SPUtils.saveUserId(mUserId);
                                    Intent intent = new Intent(getContext(), KF5ChatActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The message is read from the captured response. If
                                            // the field is missing, a JSONException is printed and
                                            // no toast appears.
                                            UiUtils.makeText(jsonObject.getString("message"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                UiUtils.makeText(WEApplication.getContext().getString(R.string.str_no_network));
            }
        });
    }
}
