/*
 * Hosts the app's main screen: five bottom tabs, each backed by a fragment that is created once
 * and then shown or hidden inside one container, plus the startup work run when the screen opens.
 * Tab clicks, EventBus events and the saved-state restore all go through the same
 * currentFragment/fragments pair, and fragments are tagged with their class name so they can be
 * found again after recreation. On startup, presenter requests for order total, version, notices,
 * real-name flags and support email call back into the handle methods here. The version callback
 * can start an APK download whose progress reaches both a system notification (id 1) and the
 * update dialog, and whose finished file is checked against the installed package before the
 * installer is launched. Several prompts are rate-limited by timestamps kept in SharedPreferences.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.jess.arms.utils.VvShowWebDialog;
import com.jess.arms.utils.VvUpdateAppDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.EmailCustomerBean;
import com.eldetix.waterstationseller.bean.NoticeListBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.DataRelayUtil;
import com.eldetix.waterstationseller.han.utils.utils.GetSkinRes;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.issue.bean.OrderTotalBean;
import com.eldetix.waterstationseller.issue.bean.VersionUpdateBean;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueFragment;
import com.eldetix.waterstationseller.mine.event.IssueEvent;
import com.eldetix.waterstationseller.mine.event.IssueToHomeEvent;
import com.eldetix.waterstationseller.mine.event.JumpEvent;
import com.eldetix.waterstationseller.mine.event.PointShowEvent;
import com.eldetix.waterstationseller.mine.ui.activity.FeedbackActivity;
import com.eldetix.waterstationseller.mine.ui.activity.IdcardBindActivity;
import com.eldetix.waterstationseller.mine.ui.fragment.MyFragment;
import com.eldetix.waterstationseller.mine.ui.view.VvRefundTipDialog;
import com.eldetix.waterstationseller.mvp.entity.GetOpenRealNameStateBean;
import com.eldetix.waterstationseller.mvp.service.PraiseService;
import com.eldetix.waterstationseller.mvp.service.WebviewDownLoadService;
import com.eldetix.waterstationseller.mvp.ui.adapter.PopWebviewAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerHomeActivityComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeActivityContract;
import com.eldetix.waterstationseller.mvp.ui.fragment.HomeFragmentFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.NewsFragment;
import com.eldetix.waterstationseller.mvp.ui.module.HomeActivityModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeActivityPresenter;
import com.eldetix.waterstationseller.mvp.ui.view.GoIdCardBindDialog;
import com.eldetix.waterstationseller.mvp.ui.view.VvNotiDialog;
import com.eldetix.waterstationseller.mvp.ui.view.VvPraiseDialog;
import com.eldetix.waterstationseller.utils.CommonConstant;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.PhoneUtils;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.ZuHaoFragmentFragment;

import common.AppComponent;
import common.WEActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 模块名称:首页主页面
 * 模块作用:首页/租号界面/发布界面/消息中心/我的界面
 */
public class HomeActivityActivity extends WEActivity<HomeActivityPresenter> implements HomeActivityContract.View {

    /**
     * Injected by the Dagger component built in setupActivityComponent; used to close the whole
     * app on the second back press.
     */
    @Inject
    AppManager appManager;
    /**
     * Injected as well; supplies the device id sent with the real-name status request.
     */
    @Inject
    EquipmentUtils equipmentUtils;
    private TextView tv_home;
    private TextView tv_lease;
    private TextView tv_community;
    private TextView tv_news;
    private TextView tv_mine;
    private ImageView itv_home;
    private ImageView itv_lease;
    private ImageView itv_community;
    private ImageView itv_news;
    private ImageView itv_mine;
    private LinearLayout ll_home;
    private LinearLayout ll_lease;
    private LinearLayout ll_community;
    private LinearLayout ll_news;
    /**
     * The five tab fragments, in the order getFragments puts them: home, lease, issue (shown by
     * the community tab), news, mine.
     */
    private Fragment homeFragment;
    private Fragment issuefragment;
    private Fragment zuhaofrgment;
    private Fragment newsfrgment;
    private Fragment myfragment;
    /**
     * Editor for the same "VVother" preferences file that sharedPreferences reads; set in setView.
     */
    private SharedPreferences.Editor editor;
    /**
     * Kept as a field because the download progress Handler and the confirm listener both update
     * its button text.
     */
    private VvUpdateAppDialog vvUpdateAppDialog;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injector and fills the @Inject fields, so appManager and equipmentUtils can
        // be used only after this has run.
        DaggerHomeActivityComponent
                //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeActivityModule(new HomeActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only acts when the activity is being recreated. It looks up the fragments the
     * FragmentManager restored, by the class-name tags that setDefaultFragment and doShowFragment
     * give them, so that initView reuses them instead of stacking new copies in the container. It
     * then hides the fragment that was current when state was saved, whose tag onSaveInstanceState
     * stored under "position".
     */
    @Override
    protected void restartData(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            homeFragment = (HomeFragmentFragment) fragmentManager.findFragmentByTag(HomeFragmentFragment.class.getName());
            zuhaofrgment = (ZuHaoFragmentFragment) fragmentManager.findFragmentByTag(ZuHaoFragmentFragment.class.getName());
            issuefragment = (IssueFragment) fragmentManager.findFragmentByTag(IssueFragment.class.getName());
            newsfrgment = (NewsFragment) fragmentManager.findFragmentByTag(NewsFragment.class.getName());
            myfragment = (MyFragment) fragmentManager.findFragmentByTag(MyFragment.class.getName());
            fragments = getFragments();
            String position = savedInstanceState.getString("position");
            Fragment fragment = fragmentManager.findFragmentByTag(position);
            fragmentManager.beginTransaction().hide(fragment).commit();
        }
    }

    /**
     * Stores the current tab's class name, which is also its fragment tag, so restartData can find
     * and hide that fragment later. currentFragment is set by setDefaultFragment during initView,
     * so it is not null by the time state is saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("position", currentFragment.getClass().getName());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setView() {
        super.setView();
        //首页下面的图标和文字
        tv_home = findViewById(R.id.tv_home);
        tv_lease = findViewById(R.id.tv_lease);
        tv_community = findViewById(R.id.tv_community);
        tv_news = findViewById(R.id.tv_news);
        tv_mine = findViewById(R.id.tv_mine);
        itv_home = findViewById(R.id.itv_home);
        itv_lease = findViewById(R.id.itv_lease);
        itv_community = findViewById(R.id.itv_community);
        itv_news = findViewById(R.id.itv_news);
        itv_mine = findViewById(R.id.itv_mine);
        mTvNewsPoint = findViewById(R.id.tv_news_point);
        mTvMinePoint = findViewById(R.id.tv_mine_point);
        ll_home = findViewById(R.id.ll_home);
        ll_lease = findViewById(R.id.ll_lease);
        ll_community = findViewById(R.id.ll_community);
        ll_news = findViewById(R.id.ll_news);
        ll_mine = findViewById(R.id.ll_mine);
        // Both the reader and the editor point at the "VVother" file; switchTab reads the same
        // skin keys from it on every tab change.
        sharedPreferences = getSharedPreferences("VVother", MODE_PRIVATE);
        editor = getSharedPreferences("VVother", MODE_PRIVATE).edit();
        GetSkinRes.setIcon(itv_home, R.mipmap.icon_homepage);
        MyLog.e(this, sharedPreferences.getInt("VVskinState2", 0) + "");
        // Downloaded tab icons are used only when a skin version is stored (non-zero) and the skin
        // state is 2; otherwise the local home icon set just above stays, and the other tabs keep
        // whatever the layout gives them.
        if (sharedPreferences.getInt("VVtabskinVersion2", 0) != 0) {//启用从网络获取的底部图标
            if (2 == sharedPreferences.getInt("VVskinState2", 0)) {
                if (2 == sharedPreferences.getInt("VVskinState2", 0)) {
                    GetSkinRes.setIcon(itv_home, "bottom_active/bottom_active_1");
                    GetSkinRes.setIcon(itv_lease, "bottom/bottom_2");
                    GetSkinRes.setIcon(itv_community, "bottom/bottom_3");
                    GetSkinRes.setIcon(itv_news, "bottom/bottom_4");
                    GetSkinRes.setIcon(itv_mine, "bottom/bottom_5");
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.homelayout;
    }

    /**
     * Index-based list used by doShowFragment and setNewFragment: 0 home, 1 lease, 2 issue, 3
     * news, 4 mine. Rebuilt by getFragments whenever the fragment fields change.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        // Each fragment is created only when still null, so instances restored by restartData are
        // kept.
        if (null == homeFragment) {
            homeFragment = HomeFragmentFragment.newInstance();
        }
        if (null == zuhaofrgment) {
            zuhaofrgment = ZuHaoFragmentFragment.newInstance();
        }
        if (null == issuefragment) {
            issuefragment = IssueFragment.newInstance();
        }
        if (null == newsfrgment) {
            newsfrgment = NewsFragment.newInstance();
        }
        if (null == myfragment) {
            myfragment = MyFragment.newInstance();
        }
        fragments = getFragments();
        // Must come after the fragments exist, since it adds and shows homeFragment and sets
        // currentFragment.
        setDefaultFragment();
        // Builds the download notification up front; toUpdate and the install methods use builder
        // and notificationManager without null checks.
        initNotification();
    }

    @Override
    protected void initData() {
        //首先判断如果极光推送停止了,那么就恢复
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        }
        //清理下载状态
        SPUtils.put(this, "VVregister", "VVDownling", false);
        mPresenter.getOrderTotal(UrlConstant.BASE_TOKEN);
        //启动更新接口
        mPresenter.getVersion(UrlConstant.BASE_TOKEN);
        //启动好评弹窗服务
        intentService = new Intent(this, PraiseService.class);
        // intentService is kept so the double-back exit in onKeyDown can stop this service.
        startService(intentService);
        //是否开启通知栏弹出提示设置面板
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The prompt defaults to enabled and is turned off by either button, so it appears at
            // most once until the preference is cleared.
            boolean isOpenNotiSet = (boolean) SPUtils.get(this, "VVpushset", "isOpenNotiSet", true);
            if (isOpenNotiSet) {
                VvNotiDialog vvNotiDialog = new VvNotiDialog(this);
                vvNotiDialog.show();
                vvNotiDialog.setConfirmListener(new VvNotiDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        SPUtils.put(HomeActivityActivity.this, "VVpushset", "isOpenNotiSet", false);
                        vvNotiDialog.cancel();
                        goToNotificationSetting(HomeActivityActivity.this);
                    }

                    @Override
                    public void cancleListener() {
                        SPUtils.put(HomeActivityActivity.this, "VVpushset", "isOpenNotiSet", false);
                        vvNotiDialog.cancel();
                    }
                });
            }
        }
        // Both checks take the current time and compare it with a timestamp stored in "VVtime";
        // see getTimeExpend.
        isShowVistorTip(System.currentTimeMillis());
        //首页公告弹窗
        isNoticePop(System.currentTimeMillis());
        //在这里设置alisa
        JPushInterface.setAlias(this, 1, SPUtils.get(this, "VVregister", "VVtoken", "").toString());
        //实名信息
        mPresenter.getIsOpenRealName(getIsOpenRealNameParams());
        //获取最新的客服邮箱
        mPresenter.getCustomerEmial(UrlConstant.BASE_TOKEN);

    }

    /**
     * Picks the settings intent by API level: 26 and above use the package extra key known to the
     * platform, 21 to 25 use the "app_package"/"app_uid" extras, and older versions fall back to
     * the app details page. FLAG_ACTIVITY_NEW_TASK is set because the caller passes a plain
     * Context.
     */
    private void goToNotificationSetting(Context context) {
        Intent localIntent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {// android 8.0引导
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {// android 5.0-7.1
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    /**
     * 设置默认显示fragment homefragment
     */
    private void setDefaultFragment() {
        // The identity check keeps a second call from re-adding or re-showing home once it is
        // current. The tag is the class name so restartData can find it; unlike doShowFragment,
        // nothing goes on the back stack here.
        if (currentFragment != homeFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            currentFragment = homeFragment;
            if (!homeFragment.isAdded()) {
                transaction.add(R.id.fl_container, homeFragment, homeFragment.getClass().getName()).show(homeFragment).commit();
            } else {
                transaction.show(homeFragment).commit();
            }
        }
    }

    @Override
    protected void setListener() {
        // All five tab containers share one handler, which routes by view id to doShowFragment.
        ll_home.setOnClickListener(this::onClick);
        ll_lease.setOnClickListener(this::onClick);
        ll_news.setOnClickListener(this::onClick);
        ll_community.setOnClickListener(this::onClick);
        ll_mine.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
                doShowFragment(R.id.ll_home);
                break;
            case R.id.ll_lease:
                doShowFragment(R.id.ll_lease);
                break;
            case R.id.ll_community:
                doShowFragment(R.id.ll_community);
                break;
            case R.id.ll_news:
                doShowFragment(R.id.ll_news);
                break;
            case R.id.ll_mine:
                doShowFragment(R.id.ll_mine);
                break;
        }
    }

    FragmentManager fragmentManager;
    private Fragment fragment = null;

    /**
     * 将fragments添加到集合里
     *
     * @return
     */
    private ArrayList<Fragment> getFragments() {
        // Order matters: doShowFragment and setNewFragment fetch fragments by these indexes.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(zuhaofrgment);
        fragments.add(issuefragment);
        fragments.add(newsfrgment);
        fragments.add(myfragment);
        return fragments;
    }

    /**
     * 显示的fragment
     *
     * @param id
     */
    private void doShowFragment(int id) {
        // One transaction per tab change: hide the old fragment if it differs, restyle the tab
        // labels and icons, then add or show the new fragment.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (id) {
            case R.id.ll_home:
                fragment = fragments.get(0);
                // Tapping home refreshes its page at most once every 3000 ms. For example, taps at
                // 0 ms (clickTme starts at 0, so the first tap counts) and 2500 ms refresh only
                // once; a tap at 3100 ms refreshes again.
                if ((System.currentTimeMillis() - clickTme) > 3000) {
                    clickTme = System.currentTimeMillis();
                    if (null != fragment && fragment instanceof HomeFragmentFragment) {
                        HomeFragmentFragment ft = (HomeFragmentFragment) fragment;
                        ft.refreshPage();
                    }
                }
                if (currentFragment != fragment) {
                    transaction.hide(currentFragment);
                    currentFragment = fragment;
                }
                //首页
                tv_home.setTextColor(getResources().getColor(R.color.black));
                tv_lease.setTextColor(getResources().getColor(R.color.color818181));
                tv_community.setTextColor(getResources().getColor(R.color.color818181));
                tv_news.setTextColor(getResources().getColor(R.color.color818181));
                tv_mine.setTextColor(getResources().getColor(R.color.color818181));
                switchTab(true, false, false, false, false);
                break;
            case R.id.ll_lease:
                //租号界面
                fragment = fragments.get(1);
                if (currentFragment != fragment) {
                    transaction.hide(currentFragment);
                    currentFragment = fragment;
                }
                //租号界面
                tv_home.setTextColor(getResources().getColor(R.color.color818181));
                tv_lease.setTextColor(getResources().getColor(R.color.black));
                tv_community.setTextColor(getResources().getColor(R.color.color818181));
                tv_news.setTextColor(getResources().getColor(R.color.color818181));
                tv_mine.setTextColor(getResources().getColor(R.color.color818181));
                switchTab(false, true, false, false, false);
                break;
            case R.id.ll_community:
                // The community tab shows the issue fragment, index 2.
                fragment = fragments.get(2);
                if (currentFragment != fragment) {
                    transaction.hide(currentFragment);
                    currentFragment = fragment;
                }
                tv_home.setTextColor(getResources().getColor(R.color.color818181));
                tv_lease.setTextColor(getResources().getColor(R.color.color818181));
                tv_community.setTextColor(getResources().getColor(R.color.black));
                tv_news.setTextColor(getResources().getColor(R.color.color818181));
                tv_mine.setTextColor(getResources().getColor(R.color.color818181));
                switchTab(false, false, true, false, false);
                break;
            case R.id.ll_news:
                fragment = fragments.get(3);
                if (currentFragment != fragment) {
                    transaction.hide(currentFragment);
                    currentFragment = fragment;
                }
                tv_home.setTextColor(getResources().getColor(R.color.color818181));
                tv_lease.setTextColor(getResources().getColor(R.color.color818181));
                tv_community.setTextColor(getResources().getColor(R.color.color818181));
                tv_news.setTextColor(getResources().getColor(R.color.black));
                tv_mine.setTextColor(getResources().getColor(R.color.color818181));
                switchTab(false, false, false, true, false);
                break;
            case R.id.ll_mine:
                fragment = fragments.get(4);
                if (currentFragment != fragment) {
                    transaction.hide(currentFragment);
                    currentFragment = fragment;
                }
                tv_home.setTextColor(getResources().getColor(R.color.color818181));
                tv_lease.setTextColor(getResources().getColor(R.color.color818181));
                tv_community.setTextColor(getResources().getColor(R.color.color818181));
                tv_news.setTextColor(getResources().getColor(R.color.color818181));
                tv_mine.setTextColor(getResources().getColor(R.color.black));
                switchTab(false, false, false, false, true);
                break;
        }
        // A fragment shown for the first time is added with its class-name tag and also pushed
        // onto the back stack. commitAllowingStateLoss lets tab switches started by EventBus
        // events go through even after state has been saved.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_container, fragment, fragment.getClass().getName()).addToBackStack(fragment.getClass().getName()).show(fragment).commitAllowingStateLoss();
        } else {
            transaction.show(fragment).commitAllowingStateLoss();
        }

    }

    /**
     * Each flag marks whether that tab is the selected one, so exactly one should be true. With a
     * downloaded skin active, the selected tab gets the "bottom_active" icon and the others get
     * "bottom"; otherwise local mipmaps are used. Selecting the news tab also hides the news dot.
     */
    private void switchTab(boolean one, boolean two, boolean three, boolean four, boolean five) {
        if (sharedPreferences.getInt("VVtabskinVersion2", 0) != 0 && 2 == sharedPreferences.getInt("VVskinState2", 0)) {//启用从网络获取的底部图标
            if (2 == sharedPreferences.getInt("VVskinState2", 0)) {
                if (2 == (int) SPUtils.get(this, "VVother", "VVskinState2", 0)) {
                    if (one) {
                        GetSkinRes.setIcon(itv_home, "bottom_active/bottom_active_1");
                    } else {
                        GetSkinRes.setIcon(itv_home, "bottom/bottom_1");
                    }
                    if (two) {
                        GetSkinRes.setIcon(itv_lease, "bottom_active/bottom_active_2");
                    } else {
                        GetSkinRes.setIcon(itv_lease, "bottom/bottom_2");
                    }
                    // Resetting rotation to 0 first lets the 360-degree spin replay on each
                    // selection; animate().rotation goes to an absolute angle, so a view already
                    // at 360 would not move.
                    itv_community.setRotation(0);
                    if (three) {
                        GetSkinRes.setIcon(itv_community, "bottom_active/bottom_active_3");
                        itv_community.animate().rotation(360).setDuration(500).start();
                    } else {
                        GetSkinRes.setIcon(itv_community, "bottom/bottom_3");
                    }
                    if (four) {
                        GetSkinRes.setIcon(itv_news, "bottom_active/bottom_active_4");
                        mTvNewsPoint.setVisibility(View.GONE);
                    } else {
                        GetSkinRes.setIcon(itv_news, "bottom/bottom_4");
                    }
                    if (five) {
                        GetSkinRes.setIcon(itv_mine, "bottom_active/bottom_active_5");
                    } else {
                        GetSkinRes.setIcon(itv_mine, "bottom/bottom_5");
                    }
                }
            }
        } else {
            //使用本地的底部图标
            //首页
            if (one) {
                GetSkinRes.setIcon(itv_home, R.mipmap.icon_homepage);
            } else {
                GetSkinRes.setIcon(itv_home, R.mipmap.icon_homepagec);
            }
            //租号界面
            if (two) {
                GetSkinRes.setIcon(itv_lease, R.mipmap.icon_lease);
            } else {
                GetSkinRes.setIcon(itv_lease, R.mipmap.icon_leasec);
            }
            if (three) {
                GetSkinRes.setIcon(itv_community, R.mipmap.icon_issue_select_2);
            } else {
                GetSkinRes.setIcon(itv_community, R.mipmap.icon_issue_select_2);
            }
            if (four) {
                GetSkinRes.setIcon(itv_news, R.mipmap.icon_news);
                mTvNewsPoint.setVisibility(View.GONE);
            } else {
                GetSkinRes.setIcon(itv_news, R.mipmap.icon_newsc);
            }
            if (five) {
                GetSkinRes.setIcon(itv_mine, R.mipmap.icon_my);
            } else {
                GetSkinRes.setIcon(itv_mine, R.mipmap.icon_myc);
            }
        }
    }

    /**
     * 切换到消息中心
     */
    public void setNewFragment() {
        // Same steps as the news branch of doShowFragment, except it uses commit() instead of
        // commitAllowingStateLoss and never adds the fragment to the back stack.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment = fragments.get(3);
        if (currentFragment != fragment) {
            transaction.hide(currentFragment);
            currentFragment = fragment;
        }
        tv_home.setTextColor(getResources().getColor(R.color.color818181));
        tv_lease.setTextColor(getResources().getColor(R.color.color818181));
        tv_community.setTextColor(getResources().getColor(R.color.color818181));
        tv_news.setTextColor(getResources().getColor(R.color.black));
        tv_mine.setTextColor(getResources().getColor(R.color.color818181));
        switchTab(false, false, false, true, false);
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_container, fragment, fragment.getClass().getName()).show(fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Presenter-facing view callbacks: a message becomes a toast, an intent is started through
        // UiUtils, and killMyself finishes this screen.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
     * 在这里配置接口请求传递的参数
     *
     * @return
     */
    private Map<String, String> configLoginParams() {
        Map<String, String> params = new TreeMap<>();
        String senddata;
        //发送code
        senddata = "521";
        params.put("content", senddata);
        return params;
    }

    /**
     * 获取实名认证各个功能的状态
     *
     * @return
     */
    private Map<String, String> getIsOpenRealNameParams() {
        // TreeMap keeps the parameters sorted by key: token, then uniq_id.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("uniq_id", equipmentUtils.getUtdid(this));
        return params;
    }

    //Begin ******************************************响应数据处理
    long clickTme = 0;
    /**
     * Receives the download percentage (0 to 100) in msg.what from toUpdate's progress listener.
     * Progress text appears only after a version response with a non-zero status and while the
     * update dialog is showing. At 100 the button reads "安装", which matches the branch the confirm
     * listener takes once the .apk exists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //传递0-100的下载进度过来进行更新
            if (null == versionUpdateBean || versionUpdateBean.getData().getStatus() == 0) {//强制更新才显示进度
                return;
            }
            if (null != vvUpdateAppDialog) {
                if (vvUpdateAppDialog.isShowing() & null != vvUpdateAppDialog) {
                    if (msg.what == 100) {
                        vvUpdateAppDialog.setUpdateText("安装");
                    } else {
                        vvUpdateAppDialog.setUpdateText("已下载" + msg.what + "%");
                    }
                }
            }
        }
    };

    /**
     * The generic result is serialized back to JSON and parsed into the typed bean. Only a
     * positive total overwrites CommonConstant.mTotalOrder, so a total of 0 leaves the previous
     * value in place.
     */
    @Override
    public void handleOrderTotal(BaseResultData data) {
        //Gson转换返回结果
        Gson gson = GsonSingleton.getInstance();
        OrderTotalBean orderTotalBean = gson.fromJson(gson.toJson(data), OrderTotalBean.class);
        if (null != orderTotalBean.getData()) {
            if (orderTotalBean.getData().getTotal() > 0) {
                CommonConstant.mTotalOrder = orderTotalBean.getData().getTotal();
            }
        }
    }
    //End

    @Override
    public void handleIsRealName(BaseResultData data) {
        // Each of the five feature flags is true only when its mark equals 1. A login mark of 1
        // also opens the bind dialog. Its confirm button starts IdcardBindActivity without closing
        // the dialog; only the cancel button closes it.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            //Gson转换返回结果
            Gson gson = GsonSingleton.getInstance();
            GetOpenRealNameStateBean getOpenRealNameStateBean = gson.fromJson(gson.toJson(data), GetOpenRealNameStateBean.class);
            mWeApplication.mAppTempData.getIdCard().setHomeRealNameMark(getOpenRealNameStateBean.getData().getLogin().getMark() == 1);
            mWeApplication.mAppTempData.getIdCard().setGoodsRealNameMark(getOpenRealNameStateBean.getData().getGoods().getMark() == 1);
            mWeApplication.mAppTempData.getIdCard().setOrderRealNameMark(getOpenRealNameStateBean.getData().getOrder().getMark() == 1);
            mWeApplication.mAppTempData.getIdCard().setRechargeRealNameMark(getOpenRealNameStateBean.getData().getRecharge().getMark() == 1);
            mWeApplication.mAppTempData.getIdCard().setWithdrawRealNameMark(getOpenRealNameStateBean.getData().getWithdraw().getMark() == 1);
            //判断是否强制需要实名认证
            if (getOpenRealNameStateBean.getData().getLogin().getMark() == 1) {
                GoIdCardBindDialog goIdCardBindDialog = new GoIdCardBindDialog(this);
                goIdCardBindDialog.show();
                goIdCardBindDialog.setTvTiltle("实名认证", getResources().getColor(R.color.black), 20);
                goIdCardBindDialog.setTvContent("未实名认证，请前往认证");
                goIdCardBindDialog.setCancleText("再想想");
                goIdCardBindDialog.setConfirmText("去认证");
                goIdCardBindDialog.setConfirmListener(new GoIdCardBindDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        startActivity(new Intent(HomeActivityActivity.this, IdcardBindActivity.class));
                    }

                    @Override
                    public void cancleListener() {
                        goIdCardBindDialog.cancel();
                    }
                });
            }
        }
    }

    @Override
    public void getCustomerEmial(BaseResultData data) {
        // On success, and when data is present, the email is cached in the "VVregister"
        // preferences.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            //Gson转换返回结果
            Gson gson = GsonSingleton.getInstance();
            EmailCustomerBean emailCustomerBean = gson.fromJson(gson.toJson(data), EmailCustomerBean.class);
            if (null != emailCustomerBean.getData()) {
                SPUtils.put(this, "VVregister", "VVCustomerEmail", emailCustomerBean.getData().getEmail());
            }
        }
    }

    Intent intentService;

    /**
     * Set by handleVersion and read later by the progress Handler, isExistApk and the dialog
     * listeners, so those all act on the most recent response.
     */
    private VersionUpdateBean versionUpdateBean;

    @Override
    public void handleVersion(BaseResultData data) {
        // The update dialog appears only when the server versionName differs from the installed
        // one and its version_code is strictly greater. Server "2.1"/21 against local "2.0"/20
        // prompts; 21 against 21 does not.
        PackageManager manager = getPackageManager();
        //获取包的版本信息
        try {
            String packageName = this.getPackageName();
            PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
            //Gson转换返回结果
            Gson gson = GsonSingleton.getInstance();
            versionUpdateBean = gson.fromJson(gson.toJson(data), VersionUpdateBean.class);
            System.out.println("versionUpdateBean.getData().getVersion()=" + versionUpdateBean.getData().getVersion());
            // toUpdate builds the .temp and .apk file names from this static value, so a download
            // must follow this assignment.
            DataRelayUtil.vsrsion = versionUpdateBean.getData().getVersion() + "";
            MyLog.e(this, "升级版本信息，服务器版本号与本地版本号" + versionUpdateBean.getData().getVersion() + "/" + packageInfo.versionName + "  服务器versionCode与本地" + versionUpdateBean.getData().getVersion_code() + "/" + packageInfo.versionCode);
            if (!versionUpdateBean.getData().getVersion().equals(packageInfo.versionName) && versionUpdateBean.getData().getVersion_code() > packageInfo.versionCode) {
                //弹框提示
                //强制还是不强制
                vvUpdateAppDialog = new VvUpdateAppDialog(this);
                // The worker thread only posts back to the UI thread, so the title, tips and "安装"
                // label are set after show() has already been called below.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                vvUpdateAppDialog.setTvTiltle("升级到新版本V" + versionUpdateBean.getData().getVersion());
                                vvUpdateAppDialog.setTvContent(versionUpdateBean.getData().getTips());
                                MyLog.e(TAG, "handleVersion: " + isExistApk(versionUpdateBean));
                                if (isExistApk(versionUpdateBean)) {
                                    vvUpdateAppDialog.setUpdateText("安装");
                                }
                            }
                        });
                    }
                }).start();
                vvUpdateAppDialog.show();
                vvUpdateAppDialog.setConfirmListener(new VvUpdateAppDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        //去更新
                        if (isExistApk(versionUpdateBean)) {
                            // Confirm first installs a cached APK for this version if one exists.
                            // Otherwise a label containing "%", written by the progress Handler,
                            // means a download is already running and the tap is ignored; any
                            // other label starts the download.
                            File file = new File(mApplication.getExternalCacheDir() + File.separator + "VVNumber" + File.separator + "VVversion" + File.separator + versionUpdateBean.getData().getVersion() + ".apk");
                            insatllAPK(file);
                        } else {
                            if (vvUpdateAppDialog.getUpdateText().contains("%")) {
                                //正在下载中
                                return;
                            } else {
                                String url = versionUpdateBean.getData().getUrl();
                                toUpdate(url);
                                UiUtils.makeText("正在下载最新版本，请稍候哦");
                            }
                        }
                        // With status 0 both buttons close the dialog; with any other status the
                        // dialog stays open through either button.
                        if (versionUpdateBean.getData().getStatus() == 0) {
                            vvUpdateAppDialog.cancel();
                        }
                    }

                    @Override
                    public void cancleListener() {
                        //不升级
                        if (versionUpdateBean.getData().getStatus() == 0) {
                            vvUpdateAppDialog.cancel();
                        }
                    }
                });
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress updates go to the notification (id 1) and to the Handler. When done, the downloaded
     * .temp file under externalCacheDir/VVNumber/VVversion is renamed to <version>.apk and handed
     * to insatllAPK. That path matches the one isExistApk checks.
     */
    private void toUpdate(String url) {
        //下载新版本
        mPresenter.downloadVersion(url, new ProgressResponseBody.ProgressResponseListener() {
            // Progress is bytesRead * 100 / contentLength in whole percent. For example, 512000 of
            // 2048000 bytes gives 25. Multiplying before dividing keeps integer division from
            // rounding everything to 0. An unknown or zero contentLength gives 0 until done, then
            // 100.
            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                //获取下载进度
                int progress = contentLength > 0 ? (int) ((bytesRead * 100) / contentLength) : (done ? 100 : 0);
                //发送通知
                builder.setProgress(100, progress, false);
                builder.setContentText("下载进度:" + progress + "%");
                // The & here evaluates both sides, so isShowing() is called even when
                // vvUpdateAppDialog is null.
                MyLog.e(TAG, "onResponseProgress: " + (versionUpdateBean != null && versionUpdateBean.getData().getStatus() != 0) + "   " + (vvUpdateAppDialog != null & vvUpdateAppDialog.isShowing()));
                Message message = new Message();
                message.what = progress;
                handler.sendMessage(message);
                notification = builder.build();
                notificationManager.notify(1, notification);
                if (done) {
                    //下载完毕后把.temp文件重新命名为.apk
                    File file = new File(mApplication.getExternalCacheDir() + File.separator + "VVNumber" + File.separator + "VVversion" + File.separator + DataRelayUtil.vsrsion + ".apk");
                    File file2 = new File(mApplication.getExternalCacheDir() + File.separator + "VVNumber" + File.separator + "VVversion" + File.separator + DataRelayUtil.vsrsion + ".temp");
                    file2.renameTo(file);
                    //点击下载完毕的文件进行安装
                    builder.setContentTitle("下载完成")
                            .setContentText("点击安装")
                            .setAutoCancel(true);
                    insatllAPK(file);
                }
            }
        });
    }

    //进行apk的安装
    private void insatllAPK(File apkFile) {
        // A file that fails matchesInstalledPackage is deleted and its notification removed, so
        // the next confirm tap downloads again instead of finding a cached .apk.
        if (!matchesInstalledPackage(apkFile)) {
            apkFile.delete();
            notificationManager.cancel(1);
            UiUtils.makeText("安装包校验失败，请重新下载");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(this, "com.todo.vvrentalnumber.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 设置Intent的data和Type属性
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION); //授予临时共享权限
        // The notification is made to launch the installer when tapped. installApk then starts the
        // installer directly and cancels notification 1.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        //点击通知启动安装页面
        notification = builder.setContentIntent(pendingIntent).build();
        notificationManager.notify(1, notification);
        installApk(apkFile);
    }

    //安装包的包名和签名须与当前应用一致
    private boolean matchesInstalledPackage(File apkFile) {
        // Returns true only when the archive parses, has at least one signature, declares this
        // app's package name, and its signature set equals the installed app's set.
        // Signature.equals compares the raw bytes, and the HashSets make the comparison ignore
        // order. A missing file or a parse failure gives false.
        if (apkFile == null || !apkFile.exists()) {
            return false;
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || installedInfo.signatures == null || !getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveInfo.signatures)).equals(new HashSet<>(Arrays.asList(installedInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Shared download notification state. initNotification creates it, and toUpdate, insatllAPK
     * and installApk reuse it, always under id 1.
     */
    NotificationManager notificationManager;//通知管理器
    NotificationCompat.Builder builder;//通知
    Notification notification;

    //进行渠道的创建
    private NotificationCompat.Builder getNotificationBuilderByChannel(String channel) {
        NotificationCompat.Builder notificationBuilder;
        // On Android 8.0 and above the builder is tied to the given channel id; older versions
        // ignore channels and use a priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channel);
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH);
            } else {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            }
        }
        return notificationBuilder;
    }

    @Override
    public void downloadVersion(ResponseBody responseBody) {
        //不做任何处理

    }

    //根据builder 并进行初始化
    private void initNotification() {
        // The builder starts at 0% with a 0..100 progress bar. setOnlyAlertOnce keeps later
        // progress updates from alerting again.
        notificationManager = (NotificationManager) mWeApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = getNotificationBuilderByChannel("upgrade");
        builder
                .setContentTitle("正在更新...")//设置通知标题
                .setSmallIcon(R.mipmap.ic_launcher)//设置通知小ICON
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentText("下载进度:0%")
                .setProgress(100, 0, false);//设置进度条
        notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
    }

    //进行apk的安装
    private void installApk(File file) {
        // Returns without doing anything when the file is missing. The FileProvider authority must
        // match the one insatllAPK uses.
        if (file == null || !file.exists()) return;
        //安装应用的意图
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //文件作为数据源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(this, "com.todo.vvrentalnumber.fileprovider", file);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        MyLog.i("InstallTag", "file123=" + file);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION); //授予临时共享权限
        //进行启动
        startActivity(intent);
        notificationManager.cancel(1);
    }

    @Override
    public void handleAppStatus(BaseResultData data) {

    }

    @Override
    public void handleJump(BaseResultData data) {

    }

    private TextView mTvNewsPoint;
    private TextView mTvMinePoint;
    private LinearLayout ll_mine;
    Fragment currentFragment;
    private SharedPreferences sharedPreferences;

    /**
     * Shows the notice dialog only when the list has at least one entry.
     */
    @Override
    public void handlePopList(BaseResultData data) {
        //Gson转换返回结果
        Gson gson = GsonSingleton.getInstance();
        NoticeListBean getNoticeListBean = gson.fromJson(gson.toJson(data), NoticeListBean.class);
        if (null != getNoticeListBean.getData() && getNoticeListBean.getData().size() > 0) {
            //弹窗
            showNoticePop(getNoticeListBean.getData());
        }
    }


    /**
     * Switches the shared web dialog into pager mode (text body hidden, pager shown), fills one
     * page per notice, and makes both buttons simply close it.
     */
    private void showNoticePop(List<NoticeListBean.DataBean> dataLists) {
        vvShowWebDialog.show();
        vvShowWebDialog.mTvTitle.setText("公告");
        vvShowWebDialog.mTvTitle.setTextColor(getResources().getColor(R.color.white));
        vvShowWebDialog.mTvContent.setVisibility(View.GONE);
        vvShowWebDialog.rl_viewpager_contetn.setVisibility(View.VISIBLE);
        List<WebView> webviewList = new ArrayList<>();
        setAdapterData(webviewList, dataLists);
        //进行弹出框的确定和取消
        vvShowWebDialog.setConfirmListener(new VvShowWebDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                vvShowWebDialog.cancel();
            }

            @Override
            public void cancleListener() {
                vvShowWebDialog.cancel();
            }
        });
    }


    /**
     * Each notice becomes its own WebView loaded from an HTML string; getNewContent first makes
     * its images full width. Page dots are added only for two or more notices, with the first one
     * selected. onPageSelected then finds dot i at child index i, which assumes ll_images holds
     * exactly one dot per notice.
     */
    private void setAdapterData(List<WebView> webviewList, List<NoticeListBean.DataBean> dataLists) {
        for (int i = 0; i < dataLists.size(); i++) {
            WebView content1 = new WebView(this);
            setWebview(content1);
            String content1Url = getNewContent("<html>\n" +
                    "\t<head>\n" +
                    "\t\t<meta charset=\"UTF-8\">\n" +
                    "\t</head>\n" +
                    "\t\n" +
                    "\t<body>" + dataLists.get(i).getContent() + "</html>");

            // A null base URL loads the content with no origin, so relative links in a notice have
            // nothing to resolve against.
            content1.loadDataWithBaseURL(null, content1Url, "text/html", "utf-8", null);
            webviewList.add(content1);
            if (dataLists.size() > 1) {
                //根据i 设置该页面的引导圆点
                ImageView guide = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 30);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.rightMargin = 10;
                guide.setLayoutParams(layoutParams);
                if (i == 0) {
                    guide.setImageResource(R.mipmap.guide_cicle_select_img);
                } else {
                    guide.setImageResource(R.mipmap.guide_cicle_img);
                }
                vvShowWebDialog.ll_images.addView(guide);
            }
        }
        //设置公告页适配器
        PopWebviewAdapter popWebviewAdapter = new PopWebviewAdapter(webviewList);
        vvShowWebDialog.mWebviewPage.setAdapter(popWebviewAdapter);
        vvShowWebDialog.mWebviewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //循环设置圆点
                for (int i = 0; i < dataLists.size(); i++) {
                    if (position == i) {
                        ImageView imageView = (ImageView) vvShowWebDialog.ll_images.getChildAt(i);
                        imageView.setImageResource(R.mipmap.guide_cicle_select_img);
                    } else {
                        ImageView imageView = (ImageView) vvShowWebDialog.ll_images.getChildAt(i);
                        imageView.setImageResource(R.mipmap.guide_cicle_img);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * JavaScript and DOM storage are on, caching is off, and on Android 5.0 and above mixed
     * http/https content is always allowed. Returning false from shouldOverrideUrlLoading keeps
     * link clicks inside the WebView.
     */
    private void setWebview(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        //修改字体大小
        webView.getSettings().setDefaultFontSize(18);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                MyLog.e(this, "webview的下载事件：" + url);
                // Only URLs ending in "apk" get the confirm dialog. The "VVDownling" flag, cleared
                // in initData, keeps a second WebviewDownLoadService start from running while a
                // download is marked as in progress.
                if (!TextUtils.isEmpty(url)) {
                    //判断如果是apk才弹出下载
                    if (url.endsWith("apk")) {
                        VvCommonDialog vvCommonDialog = new VvCommonDialog(HomeActivityActivity.this);
                        vvCommonDialog.show();
                        vvCommonDialog.setTvContent("是否下载 " + url);
                        vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                            @Override
                            public void confirmListener() {
                                vvCommonDialog.cancel();
                                if (!(boolean) SPUtils.get(HomeActivityActivity.this, "VVregister", "VVDownling", false)) {
                                    Intent intent = new Intent(HomeActivityActivity.this, WebviewDownLoadService.class);
                                    intent.putExtra("url", url);
                                    startService(intent);
                                } else {
                                    UiUtils.makeText("正在下载中...");
                                }
                            }

                            @Override
                            public void cancleListener() {
                                vvCommonDialog.cancel();
                            }
                        });
                    }
                }
            }
        });
    }

    // 将img标签的宽度设为100%,高度自适应
    public static String getNewContent(String htmltext) {
        // Forces width="100%" and height="auto" on every img tag. If parsing throws, the input is
        // returned unchanged.
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    //每次到主页面的时候进行询问，以三小时为单位
    private void isNoticePop(long endDateTime) {
        // Requests the notice list on first run (stored time 0) or when at least 3 whole hours
        // have passed. The time is saved when the request is sent, not when it succeeds. Stored 0,
        // now 10,800,000 ms gives 3, so the request goes out.
        long startTime = (long) SPUtils.get(this, "VVtime", "VVstarttime", new Long(0));
        if (startTime == 0 || getTimeExpend(startTime, endDateTime, 1) >= 3) {
            mPresenter.getPopList(UrlConstant.BASE_TOKEN);
            //将时间存储起来
            SPUtils.put(this, "VVtime", "VVstarttime", endDateTime);
        }
    }

    //游客模式下每七天提示一次绑定手机号
    private void isShowVistorTip(long endDateTime) {
        // An empty stored phone number means visitor mode. Visitors see the bind prompt on first
        // run and then whenever at least 7 whole days have passed; the new time is saved as soon
        // as the prompt is shown.
        boolean isBindPhone = !UiUtils.isEmpty(SPUtils.get(this, "VVregister", "VVphone", ""));
        if (!isBindPhone) {
            //是游客
            long startTime = (long) SPUtils.get(this, "VVtime", "VVistorstart", new Long(0));
            if (startTime == 0 || getTimeExpend(startTime, endDateTime, 24) >= 7) {
                showTipDialog();
                //将时间存储起来
                SPUtils.put(this, "VVtime", "VVistorstart", endDateTime);
            }
        }
    }

    //获取两个时间相差多少个以hour小时为单位的时长
    private long getTimeExpend(long startTime, long endTime, int hour) {
        // Whole units of hour hours, truncated by integer division. With hour 24 the divisor is
        // 86,400,000 ms, so 604,800,000 ms gives 7, while 6.9 days gives 6. The divisor is
        // computed as an int, which fits for the 1 and 24 used here.
        return ((endTime - startTime) / (hour * 60 * 60 * 1000));
    }

    private void isPraisePop(long endDateTime) {
        //判断是否弹出去好评
        long startTime = (long) SPUtils.get(this, "VVtime", "VVpraisetime", new Long(0));
        if (startTime == 0) {
            SPUtils.put(this, "VVtime", "VVpraisetime", endDateTime);
        }
        if (getTimeExpend(startTime, endDateTime, 1) >= 5 * 24) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    VvPraiseDialog vvPraiseDialog = new VvPraiseDialog(HomeActivityActivity.this);
                    vvPraiseDialog.show();
                    //进行弹出框的确定和取消
                    vvPraiseDialog.setConfirmListener(new VvPraiseDialog.SetConfirmListener() {
                        @Override
                        public void confirmListener() {
                            PhoneUtils.startMarket(HomeActivityActivity.this);
                            SPUtils.put(HomeActivityActivity.this, "VVtime", "VVispraise", true);
                        }

                        @Override
                        public void cancleListener() {
                            //进行反馈
                            startActivity(new Intent(HomeActivityActivity.this, FeedbackActivity.class));
                            vvPraiseDialog.cancel();
                        }

                        @Override
                        public void closeListener() {
                            vvPraiseDialog.cancel();

                        }
                    });
                    SPUtils.put(HomeActivityActivity.this, "VVtime", "VVpraisetime", endDateTime);
                }
            }, 300000);
        }
    }


    private void showTipDialog() {
        // Confirm opens the phone binding screen with logintype "5" and closes the dialog; the
        // close button only closes it.
        VvRefundTipDialog vvRefundTipDialog = new VvRefundTipDialog(this);
        vvRefundTipDialog.show();
        vvRefundTipDialog.setTvContent("目前为游客模式，为保障账号安全，请绑定手机号,确保账号安全。", getResources().getColor(R.color.color66), 17);
        vvRefundTipDialog.setConfirmText("去绑定", getResources().getColor(R.color.white));
        vvRefundTipDialog.mTvConfirm.setBackgroundResource(R.mipmap.icon_login);
        vvRefundTipDialog.mTvClose.setVisibility(View.VISIBLE);
        //进行弹出框的确定和取消
        vvRefundTipDialog.setConfirmListener(new VvRefundTipDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                Intent intent = new Intent(HomeActivityActivity.this, BindingPhoneActivity.class);
                intent.putExtra("logintype", "5");
                startActivity(intent);
                vvRefundTipDialog.cancel();
            }

            @Override
            public void cancleListener() {
                vvRefundTipDialog.cancel();
            }
        });
    }

    /**
     * Looks for <version>.apk in the same folder that toUpdate renames into. The file counts only
     * after a download has finished, because the download is written as .temp until done.
     */
    public boolean isExistApk(VersionUpdateBean versionUpdateBean) {
        File file = new File(mApplication.getExternalCacheDir() + File.separator + "VVNumber" + File.separator + "VVversion" + File.separator + versionUpdateBean.getData().getVersion() + ".apk");
        if (file.exists()) {
            return true;
        }
        return false;
    }

    private long exitTime = 0;

    /**
     * 双击退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses more than 2000 ms apart only show the toast and restart the window. A
        // second press within 2000 ms stops the praise service, if it was started, and exits
        // through appManager. The back key is always consumed, so the activity never handles back
        // itself.
        if ((keyCode == KeyEvent.KEYCODE_BACK) &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                UiUtils.makeText(getString(R.string.double_press_exiting_app));
                exitTime = System.currentTimeMillis();
            } else {
                if (null != intentService) {
                    stopService(intentService);
                }
                appManager.AppExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EventBus delivers these on the main thread, which doShowFragment needs because it touches
     * views and fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIssueEvent(IssueEvent event) {
        if (event.isIssue()) {
            //跳转到发布界面
            doShowFragment(R.id.ll_community);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpEvent(JumpEvent event) {
        // Only positions 1 (lease) and 3 (news) switch tabs; any other value is ignored.
        if (1 == event.getPosition()) {
            //租号
            doShowFragment(R.id.ll_lease);
        } else if (3 == event.getPosition()) {
            //消息
            doShowFragment(R.id.ll_news);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIssueToHomeEvent(IssueToHomeEvent event) {
        if (event.isIssue()) {
            doShowFragment(R.id.ll_home);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIssueToHomeEvent(PointShowEvent event) {
        // The mine dot follows the event both ways, but the news dot is only shown here. It is
        // hidden when the news tab is selected in switchTab.
        if (event.isShow()) {
            mTvMinePoint.setVisibility(View.VISIBLE);
        } else {
            mTvMinePoint.setVisibility(View.GONE);
        }
        if (event.isNewsShow()) {
            mTvNewsPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers in onStart and unregisters only in onDestroy, so events still arrive while the
        // activity is stopped. The isRegistered guard stops a repeated onStart from registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
//End


}
