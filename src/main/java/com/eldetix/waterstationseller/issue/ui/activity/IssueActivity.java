/*
 * Runs a four-page account-details form inside a CustomViewPager, with tab labels whose background
 * and text colour mark the current step. initData reads the launch extras status, game_id and
 * game_name, passes them to the first two page fragments, and binds all four fragments to the
 * pager. Fragment callbacks move the pager forward and recolour the tabs, while issuePage records
 * the step. Back press, the first tab and finishBefore each return from step 2 to page 0.
 * setListener registers callbacks on fragments that initData creates, so it needs initData to have
 * run first.
 */
package com.eldetix.waterstationseller.issue.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.bean.IssueDataBean;
import com.eldetix.waterstationseller.issue.ui.adapter.CustomViewPager;
import com.eldetix.waterstationseller.issue.ui.component.DaggerIssueComponent;
import com.eldetix.waterstationseller.issue.ui.contract.IssueContract;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueFourPageFragment;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueOnePageFragment;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueThreePageFragment;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueTwoPageFragment;
import com.eldetix.waterstationseller.issue.ui.interfacetool.GotoFirstClickListener;
import com.eldetix.waterstationseller.issue.ui.module.IssueModule;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;

//填写帐号资料
public class IssueActivity extends WEActivity<IssuePresenter> implements IssueContract.View {

    private RelativeLayout mToolbar;
    LinearLayout mLlTab0;
    TextView mTab0;
    TextView mTab1;
    LinearLayout mLlTab1;
    TextView mTab2;
    TextView mTab3;
    /**
     * Pages change in this class only through setCurrentItem calls made by the tab, back and
     * fragment callbacks below.
     */
    CustomViewPager mViewPager;
    private FragmentViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    IssueOnePageFragment issueOnePageFragment;
    IssueTwoPageFragment issueTwoPageFragment;
    IssueThreePageFragment issueThreePageFragment;
    IssueFourPageFragment issueFourPageFragment;

    /**
     * Launch mode read from the "status" extra. It defaults to 0 when the extra is absent and is
     * forwarded to the first two pages.
     */
    int status =0;




    @Override
    protected int getLayoutId() {
        return R.layout.layout_issue;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerIssueComponent
                .builder()
                .appComponent(appComponent)
                .issueModule(new IssueModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String initTitle() {
        return "填写账号资料";

    }


    @Override
    protected void setView() {
        // Binds the views used by the later hooks: initView and initData dereference mViewPager,
        // so this lookup has to happen first.
        super.setView();
        mTab0 = (TextView) findViewById(R.id.tv_tab0);
        mTab1 = (TextView) findViewById(R.id.tv_tab1);
        mTab2 = (TextView) findViewById(R.id.tv_tab2);
        mTab3 = (TextView) findViewById(R.id.tv_tab3);
        mLlTab0 = (LinearLayout) findViewById(R.id.ll_tab0);
        mLlTab1 = (LinearLayout) findViewById(R.id.ll_tab1);
 mViewPager = (CustomViewPager) findViewById(R.id.viewPager);
        mToolbar = (RelativeLayout) findViewById(R.id.toolbar);

    }

    @Override
    protected void initView() {
        mViewPager.setScanScroll(false);

    }

    String game_id;
    String game_name;

    @Override
    protected void initData() {
        // A missing "status" extra gives 0, and missing game_id or game_name extras give null.
        // These values are passed on to the fragments as they are.
        status = getIntent().getIntExtra("status",0);
        game_id = getIntent().getStringExtra("game_id");
        game_name = getIntent().getStringExtra("game_name");
        fragmentList = new ArrayList<>();
        issueOnePageFragment = IssueOnePageFragment.newInstance();
        issueOnePageFragment.setStutas(status,game_id,game_name);
        issueTwoPageFragment = IssueTwoPageFragment.newInstance();
        // The second page takes status as text, so 2 is passed as "2".
        issueTwoPageFragment.setStatus(String.valueOf(status),game_id);
        issueThreePageFragment = IssueThreePageFragment.newInstance();
        issueFourPageFragment = IssueFourPageFragment.newInstance();
        fragmentList.add(issueOnePageFragment);
        fragmentList.add(issueTwoPageFragment);
        fragmentList.add(issueThreePageFragment);
        fragmentList.add(issueFourPageFragment);
        // The adapter keeps fragmentList order, so pager indexes 0 to 3 map to the One, Two, Three
        // and Four pages in turn.
        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager, fragmentList);
        mViewPager.setAdapter(adapter);
        // ViewPager raises an offscreen limit below 1 to its default of 1, so the neighbouring
        // pages are still kept alive.
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setCurrentItem(0);

    }
    /**
     * 1-based step number, while pager indexes are 0-based: step 1 is index 0. The back and tab
     * handlers act only on the value 2.
     */
    int issuePage =1;
    /**
     * On step 1 with edits, asks for confirmation before leaving. On step 2, goes back to page 0
     * instead. In both cases it clears the inherited isClosePage flag. Any other step leaves the
     * flag and the page unchanged.
     */
    @Override
    public void finishBefore() {

        if(issuePage==1 &&  issueOnePageFragment.isEdit()) {
            isClosePage = false;
            VvCommonDialog vvCommonDialog = new VvCommonDialog(this);
            vvCommonDialog.show();
            // report the shown dialog to GrowingIO under the first matching type
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) vvCommonDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) vvCommonDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) vvCommonDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) vvCommonDialog);
            }
            // The listener is attached after show(). Confirm closes the dialog and finishes the
            // activity; cancel only closes the dialog, so the user stays on page 1 with the edits
            // intact.
            vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                                                  @Override
                                                  public void confirmListener() {
                                                      vvCommonDialog.cancel();
                                                      finish();
                                                  }


                                                  @Override
                                                  public void cancleListener() {
                                                      vvCommonDialog.cancel();
                                                  }
                                              }
            );

        }else if(issuePage==2){
            isClosePage = false;
            // Same step-back as onBackPressed and the first tab: reset the step, show page 0, and
            // swap the selected styling from tab 1 to tab 0.
            issuePage =1;
            mViewPager.setCurrentItem(0);
            mTab1.setBackgroundResource(R.mipmap.img_tab_unselect);
            mTab1.setTextColor(getResources().getColor(R.color.color1B1B1B));
            mTab0.setBackgroundResource(R.mipmap.img_tab_select);
            mTab0.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void setListener() {
        // Only the first tab is clickable, and it acts only on step 2. On steps 1, 3 and 4 a tap
        // does nothing, so moving forward happens only through the fragments' callbacks.
        mLlTab0.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(issuePage ==2){
                    issuePage = 1;
                    mViewPager.setCurrentItem(0);
                    mTab1.setBackgroundResource(R.mipmap.img_tab_unselect);
                    mTab1.setTextColor(getResources().getColor(R.color.color1B1B1B));
                    mTab0.setBackgroundResource(R.mipmap.img_tab_select);
                    mTab0.setTextColor(getResources().getColor(R.color.white));


                }
            }
        });
        issueOnePageFragment.setOnNextClickListener(new IssueOnePageFragment.OnNextClickListener() {
            @Override
            public void onNext(int page, IssueDataBean issueDataBean) {
                // Moves the pager to the index the fragment reports, but always restyles tab 1 and
                // sets issuePage to 2, whatever page value arrives.
                mViewPager.setCurrentItem(page);
                mTab0.setBackgroundResource(R.mipmap.img_tab_unselect);
                mTab0.setTextColor(getResources().getColor(R.color.color1B1B1B));
                mTab1.setBackgroundResource(R.mipmap.img_tab_select);
                mTab1.setTextColor(getResources().getColor(R.color.white));
                // Hands the first page's data to the second fragment before the step is marked as
                // 2.
                issueTwoPageFragment.setIssueDataBean(issueDataBean);
                issuePage =2;



            }
        });
        issueTwoPageFragment.setGotoThreeClickListener(new IssueTwoPageFragment.GotoThreeClickListener() {
            @Override
            public void gotoThreeListener(int page) {
                // For page 2 the pager is not moved; a separate screen opens instead. Any other
                // value moves the pager, and only 3 also updates the tabs and the step.
                if(page !=2){
                    mViewPager.setCurrentItem(page);
                }
                if (2 == page){
                    mTab1.setBackgroundResource(R.mipmap.img_tab_unselect);
                    mTab1.setTextColor(getResources().getColor(R.color.color1B1B1B));
                    mTab2.setBackgroundResource(R.mipmap.img_tab_select);
                    mTab2.setTextColor(getResources().getColor(R.color.white));
                    issuePage =3;
                    // Opens IssueThreeActivity and finishes this one, so closing that screen does
                    // not return to this form.
                    startActivity(new Intent(IssueActivity.this,IssueThreeActivity.class));
                    finish();

                }else if (3==page){
                    mTab1.setBackgroundResource(R.mipmap.img_tab_unselect);
                    mTab1.setTextColor(getResources().getColor(R.color.color1B1B1B));
                    mTab3.setBackgroundResource(R.mipmap.img_tab_select);
                    mTab3.setTextColor(getResources().getColor(R.color.white));
                    // Page 3 is the fourth fragment; its step is recorded as 4.
                    issuePage =4;
                }
            }
        });

        issueThreePageFragment.setOnNextClickListener(new GotoFirstClickListener() {
            @Override
            public void onNext(int page) {
                // Reports result code 105 to the caller before closing. The fourth page's callback
                // does the same.
                setResult(105);
                finish();
            }
        });
        issueFourPageFragment.setOnNextClickListener(new GotoFirstClickListener() {
            @Override
            public void onNext(int page) {
                setResult(105);
                finish();
            }
        });

    }
    /**
     * Looks up the platform dimen "status_bar_height" by name. getIdentifier returns 0 when the
     * name is not found, and the method then returns 0F. Otherwise it returns the size in pixels
     * as given by getDimension.
     */
    public float getStatusBarHeight() {
        float result = 0F;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0) {
            result = getResources().getDimension(resourceId);
        }
        return result;
    }

    /**
     * Loading indicators are not shown on this screen; both loading hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void onBackPressed() {

        // Step 2 goes back to page 0 instead of leaving. Every other step, including 1 with
        // unsaved edits, falls through to the superclass handling.
        if(issuePage ==2){
            issuePage = 1;
            mViewPager.setCurrentItem(0);
            mTab1.setBackgroundResource(R.mipmap.img_tab_unselect);
            mTab1.setTextColor(getResources().getColor(R.color.color1B1B1B));
            mTab0.setBackgroundResource(R.mipmap.img_tab_select);
            mTab0.setTextColor(getResources().getColor(R.color.white));


        }else{
            super.onBackPressed();
        }
    }
}
