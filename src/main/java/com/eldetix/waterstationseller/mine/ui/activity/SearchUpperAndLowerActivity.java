/*
 * Shows a goods list split into five pages (all, pending review, rejected, on shelf, off shelf),
 * with one list fragment per page kept in step with a tab strip and a search bar that appears only
 * on the first page. The static `stutas` holds the status code of the current page. `initData`
 * sets it from the launch intent, the tab and page listeners update it, and `onNewIntent` compares
 * it with the incoming code to either offer a reload or switch pages. Fragments call back through
 * listeners, and an action on one page refreshes the related pages. EventBus events from the
 * fragments refresh a single page, and typed search text is broadcast as a `SearchContentBean`.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarHelper;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvLoadingDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.bean.SearchContentBean;
import com.eldetix.waterstationseller.mine.bean.SearchFragmentToActivityEventBus;
import com.eldetix.waterstationseller.mine.bean.SearchSynDataBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerSearchUpperAndLowerComponent;
import com.eldetix.waterstationseller.mine.ui.contract.SearchUpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.fragment.SearchUpperAndLowerFragment;
import com.eldetix.waterstationseller.mine.ui.module.SearchUpperAndLowerModule;
import com.eldetix.waterstationseller.mine.ui.presenter.SearchUpperAndLowerPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.eldetix.waterstationseller.mvp.ui.view.JDTabLayout;
import com.eldetix.waterstationseller.mvp.ui.view.OnTabSelectedListener;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUpperAndLowerActivity extends WEActivity<SearchUpperAndLowerPresenter> implements SearchUpperAndLowerContract.View {
    private static int SEARCH_REFRESH = 120;
    private ViewPager mViewPager;
    private JDTabLayout mTabLayout;
    private FragmentViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    private LinearLayout mLlSearch;
    private EditText mEtSearch;
    private ImageView mIvBack;
    private TextView mTvSearch, mTvManagerTitle;
    private ImageView mIvSearch;
    /**
     * Status code of the current page, shared by every instance because it is static: 9 all, 0
     * pending, -1 rejected, 1 or 2 on shelf, 3 off shelf. The confirm dialog and `onNewIntent`
     * read it to decide which page to reload.
     */
    public static int stutas;
    /**
     * Created in `initData` and added to the pager as pages 0 to 4 in the order all, pending,
     * rejected, on shelf, off shelf, which differs from the field order here.
     */
    SearchUpperAndLowerFragment allFragment, pendingFragment, onShelfFragment, offShelfFragment, rejectedFragment;

    /**
     * The contract callbacks in this group are empty, so presenter results are not acted on in
     * this activity.
     */
    @Override
    public void updateGoodsStatus(BaseResultData baseResultData) {

    }

    @Override
    public void delMyGood(BaseResultData baseResultData) {

    }

    @Override
    public void handleGoodPassowrd(BaseResultData baseResultData) {

    }

    @Override
    public void editRemark(BaseResultData baseResultData) {

    }

    @Override
    public void handleSearchGoods(BaseResultData baseResultData) {

    }

    @Override
    public void handlePersonalAccountAudit(BaseResultData baseResultData) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_search_account_manager;
    }

    @Override
    protected String initTitle() {
        return "个人账号";
    }

    @Override
    protected void initView() {
    }

    /**
     * Titles are indexed by page and must match the order of `fragmentList`: index 2 is rejected,
     * 3 on shelf, 4 off shelf.
     */
    private String[] dataTitle = {"全部", "待审核", "未通过", "已上架", "已下架",};

    /**
     * Builds the Dagger component with a module bound to this view, and injection sets the
     * presenter through the members injector.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchUpperAndLowerComponent
                .builder()
                .appComponent(appComponent)
                .searchUpperAndLowerModule(new SearchUpperAndLowerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        // Makes the content draw under a white status bar with dark icons, then binds the views
        // the listeners and `updateAnimation` depend on.
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // `setStatusBarColor` and the system-bar background flag exist only from API 21, so older
        // devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);  //设置状态栏背景色
        }
        StatusBarHelper.setStatusBarLightMode(this);

        mTvBack.setVisibility(View.VISIBLE);
        mTabLayout = (JDTabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mIvBack = findViewById(R.id.iv_back);
        mEtSearch = findViewById(R.id.et_search);
        mTvSearch = findViewById(R.id.tv_search);
        mIvSearch = findViewById(R.id.iv_search);
        mTvManagerTitle = findViewById(R.id.tv_manager_title);
        mLlSearch = findViewById(R.id.ll_search);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    /**
     * `onStart` runs each time the activity returns to the foreground, and registering the same
     * subscriber twice makes EventBus throw, hence the `isRegistered` guard.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {

        // Each fragment is given the status code of its page before the adapter attaches it.
        fragmentList = new ArrayList<>();
        allFragment = SearchUpperAndLowerFragment.newInstance();
        allFragment.setStutas(9);
        pendingFragment = SearchUpperAndLowerFragment.newInstance();
        pendingFragment.setStutas(0);
        rejectedFragment = SearchUpperAndLowerFragment.newInstance();
        rejectedFragment.setStutas(-1);
        onShelfFragment = SearchUpperAndLowerFragment.newInstance();
        onShelfFragment.setStutas(1);
        offShelfFragment = SearchUpperAndLowerFragment.newInstance();
        offShelfFragment.setStutas(3);
        fragmentList.add(allFragment);//全部
        fragmentList.add(pendingFragment);//待审核
        fragmentList.add(rejectedFragment);//未通过
        fragmentList.add(onShelfFragment);//上架
        fragmentList.add(offShelfFragment);//下架

        // A missing extra defaults to 0, which selects the pending page below.
        stutas = getIntent().getIntExtra("stutas", 0);
        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager, fragmentList);
        mViewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps all five fragments alive, so
        // `refreshPage` calls from the listeners reach pages that are not visible.
        mViewPager.setOffscreenPageLimit(fragmentList.size());

        // Maps the launch status to a page: 1→3, 3→4, 9→0, -1→2, 0→1. Any other value, including
        // 2, selects nothing here.
        if (stutas == 1) {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(3)
                    .create();
            mViewPager.setCurrentItem(3);
        } else if (stutas == 3) {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(4)
                    .create();
            mViewPager.setCurrentItem(4);
        } else if (stutas == 9) {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(0)
                    .create();
            mViewPager.setCurrentItem(0);
        } else if (stutas == -1) {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(2)
                    .create();
            mViewPager.setCurrentItem(2);
        } else if (stutas == 0) {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(1)
                    .create();
            mViewPager.setCurrentItem(1);
        }
        // Posting defers the read until after layout, so `getX` returns the icon's laid-out
        // position. That value is kept in `ivX` as the icon's home position, and the current
        // page's search state is then applied.
        mIvSearch.post(new Runnable() {
            @Override
            public void run() {
                ivX = mIvSearch.getX();
                updateAnimation(mViewPager.getCurrentItem());
            }
        });

        // Moving goods off the shelf from the on-shelf page reloads the off-shelf and all pages.
        onShelfFragment.setOnfragToActivityListener(new SearchUpperAndLowerFragment.OnfragToActivityListener() {
            @Override
            public void refreshUpperPage() {
            }

            @Override
            public void refreshLowerPage() {
                offShelfFragment.refreshPage();
                allFragment.refreshPage();
            }

            @Override
            public void refreshPage() {
            }
        });
        // Putting goods on the shelf from the off-shelf page reloads the on-shelf and all pages.
        offShelfFragment.setOnfragToActivityListener(new SearchUpperAndLowerFragment.OnfragToActivityListener() {
            @Override
            public void refreshUpperPage() {
                onShelfFragment.refreshPage();
                allFragment.refreshPage();
            }

            @Override
            public void refreshLowerPage() {

            }

            @Override
            public void refreshPage() {

            }
        });
        // A change on the rejected page reloads the pending and all pages.
        rejectedFragment.setOnfragToActivityListener(new SearchUpperAndLowerFragment.OnfragToActivityListener() {
            @Override
            public void refreshUpperPage() {

            }

            @Override
            public void refreshLowerPage() {

            }

            @Override
            public void refreshPage() {
                pendingFragment.refreshPage();
                allFragment.refreshPage();
            }
        });
        // A change on the all page reloads every page, including itself.
        allFragment.setOnfragToActivityListener(new SearchUpperAndLowerFragment.OnfragToActivityListener() {
            @Override
            public void refreshUpperPage() {
            }

            @Override
            public void refreshLowerPage() {

            }

            @Override
            public void refreshPage() {
                allFragment.refreshPage();
                pendingFragment.refreshPage();
                onShelfFragment.refreshPage();
                offShelfFragment.refreshPage();
                rejectedFragment.refreshPage();
            }
        });
        // The pending page's callbacks do nothing, so its actions refresh no other page.
        pendingFragment.setOnfragToActivityListener(new SearchUpperAndLowerFragment.OnfragToActivityListener() {
            @Override
            public void refreshUpperPage() {

            }

            @Override
            public void refreshLowerPage() {

            }

            @Override
            public void refreshPage() {

            }
        });
    }

    @Override
    protected void setListener() {
        // A tab click sets the status and moves the pager, which fires `onPageSelected` and
        // applies the same mapping again.
        mTabLayout.setTabTitles(dataTitle)
                .setOnTabSelectedListener(new OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        if (position == 0) {
                            stutas = 9;
                        } else if (position == 1) {
                            stutas = 0;
                        } else if (position == 2) {
                            stutas = -1;
                        } else if (position == 3) {
                            // Page 3 records 2 rather than the 1 used at launch; `nowAllRefresh`
                            // and `onNewIntent` treat both as on shelf.
                            stutas = 2;
                        } else if (position == 4) {
                            stutas = 3;
                        }
                        mViewPager.setCurrentItem(position);
                    }
                }).create();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwarding scroll events lets the tab indicator follow a swipe.
                mTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.onPageSelected(position);
                if (position == 0) {
                    stutas = 9;
                } else if (position == 1) {
                    stutas = 0;
                } else if (position == 2) {
                    stutas = -1;
                } else if (position == 3) {
                    stutas = 2;
                } else if (position == 4) {
                    stutas = 3;
                }
                updateAnimation(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mTabLayout.onPageScrollStateChanged(state);
            }
        });
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is broadcast on EventBus; this activity does not filter
                // anything itself.
                EventBus.getDefault().post(new SearchContentBean(mEtSearch.getText().toString().trim()));
            }
        });
        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon, shown only off page 0, jumps back to page 0 and reveals the
                // search bar.
                mViewPager.setCurrentItem(0);
                updateAnimation(mViewPager.getCurrentItem());
            }
        });
    }

    /**
     * On page 0 this fades in the search field and button, fades out the title, and slides the
     * icon onto the search bar's x with clicks off. Other pages reverse this and return the icon
     * to `ivX`. Focusability is toggled so the hidden field takes no input.
     */
    public void updateAnimation(int position) {
        if (position == 0) {
            mTvSearch.animate().alpha(1);
            mTvSearch.setClickable(true);
            mIvSearch.animate().alpha(0).x(mLlSearch.getX());
            mIvSearch.setClickable(false);
            mLlSearch.animate().alpha(1);
            mEtSearch.setFocusableInTouchMode(true);
            mEtSearch.setFocusable(true);
            mTvManagerTitle.animate().alpha(0);
        } else {
            mTvSearch.animate().alpha(0);
            mTvSearch.setClickable(false);
            mIvSearch.animate().alpha(1).x(ivX);
            mIvSearch.setClickable(true);
            mLlSearch.animate().alpha(0);
            mEtSearch.setFocusableInTouchMode(false);
            mEtSearch.setFocusable(false);
            mTvManagerTitle.animate().alpha(1);
        }
    }

    /**
     * Stays 0 until the post in `initData` records the icon's laid-out x.
     */
    private float ivX = 0;

    /**
     * Runs on the main thread and refreshes only the page matching the event's status; 1 and 2
     * both mean on shelf, and an unmatched status does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nowAllRefresh(SearchFragmentToActivityEventBus eventBus) {
        MyLog.e(TAG, "SearchFragmentToActivityEventBus: 刷新全部");
        if (eventBus.getStatus() == 9) {
            allFragment.refreshPage();
        } else if (eventBus.getStatus() == -1) {
            rejectedFragment.refreshPage();
        } else if (eventBus.getStatus() == 0) {
            pendingFragment.refreshPage();
        } else if (eventBus.getStatus() == 1 || eventBus.getStatus() == 2) {
            onShelfFragment.refreshPage();
        } else if (eventBus.getStatus() == 3) {
            offShelfFragment.refreshPage();
        }
    }

    /**
     * The dialog is created lazily once and reused on later calls.
     */
    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        } else {
            mVvLoadingDialog = new VvLoadingDialog(this);
            mVvLoadingDialog.show();
        }
    }

    /**
     * Cancels only a dialog that is showing, so calling this twice is harmless.
     */
    @Override
    public void hideLoading() {
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(this);
        }
        if (mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();// 隐藏dialog
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is made.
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
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The incoming status defaults to 1. It counts as the current page when it equals
        // `stutas`, or when it is 1 while `stutas` is 2, since page 3 records 2.
        if (stutas == intent.getIntExtra("stutas", 1) || (stutas == 2 && intent.getIntExtra("stutas", 1) == 1)) {
            // On the same page, a reload happens only if the intent asks for a tip and the user
            // confirms the dialog.
            boolean t = intent.getBooleanExtra("isShowTip", false);
            if (t) {
                VvCommonDialog vvCommonDialog = new VvCommonDialog(this);
                vvCommonDialog.show();
                vvCommonDialog.mTvContent.setText("是否查看新消息？");
                vvCommonDialog.mTvContent.setTextSize(20);
                vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        vvCommonDialog.cancel();
                        // Only the on-shelf (1 or 2) and off-shelf (3) statuses reload, passing
                        // 1 or 3 to refreshPage.
                        if (stutas == 1 || stutas == 2) {
                            onShelfFragment.refreshPage(1);
                        } else if (stutas == 3) {
                            offShelfFragment.refreshPage(3);
                        }
                    }

                    @Override
                    public void cancleListener() {
                        vvCommonDialog.cancel();
                    }
                });
            }
        } else {
            // Switches page instead; for example, current 9 with incoming 3 sets `stutas` to 3,
            // moves to page 4 and reloads the off-shelf list.
            stutas = intent.getIntExtra("stutas", 1);
            // The page index follows the same status mapping as initData.
            mViewPager.setCurrentItem(stutas == 1 || stutas == 2 ? 3 : stutas == 3 ? 4 : stutas == 9 ? 0
                    : stutas == -1 ? 2 : stutas == 0 ? 1 : stutas - 1);
            // Only codes 1 and 3 reload; 2 moves to page 3 without a refresh.
            if (stutas == 1) {
                onShelfFragment.refreshPage(1);
            } else if (stutas == 3) {
                offShelfFragment.refreshPage(3);
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * Set true in `onResume` and cleared only in `onDestroy`, so it stays true while the activity
     * is paused.
     */
    public static boolean isForeground = false;

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        isForeground = false;
        super.onDestroy();
        // Posts while still registered, but this activity has no subscriber for
        // `SearchSynDataBean`, so it does not receive its own event.
        EventBus.getDefault().post(new SearchSynDataBean(true));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
