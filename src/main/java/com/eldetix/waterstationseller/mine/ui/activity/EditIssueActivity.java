/*
 * Lets the user edit an existing account listing across two pages in a CustomViewPager. initData
 * reads the extras from the launching Intent, asks the presenter for the listing by goodId and
 * builds both page fragments, and handleGameInfobyId later hands the parsed EditIssueBean to both.
 * Page one's next callback moves to page two and passes its IssueDataBean along, while the tab 0
 * row, the back key and finishBefore move back. The int issuePage records which page is shown and
 * decides whether back closes the screen or returns to page one.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.bean.IssueDataBean;
import com.eldetix.waterstationseller.issue.ui.adapter.CustomViewPager;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueOnePageFragment;
import com.eldetix.waterstationseller.mine.bean.EditIssueBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerEditIssueComponent;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueContract;
import com.eldetix.waterstationseller.mine.ui.fragment.EditIssueOneFragment;
import com.eldetix.waterstationseller.mine.ui.fragment.EditIssueTwoFragment;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueModule;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssuePresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditIssueActivity extends WEActivity<EditIssuePresenter> implements EditIssueContract.View {

    /**
     * Tab captions whose background and text colour mark the current page; mLlTab0 is the click
     * target for tab 0.
     */
    TextView mTab0;
    TextView mTab1;
    LinearLayout mLlTab0;
    LinearLayout mLlTab1;
    CustomViewPager mViewPager;
    private FragmentViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    EditIssueOneFragment editIssueOneFragment;
    EditIssueTwoFragment issueTwoPageFragment;
    /**
     * Visible page, 1 or 2; it starts at 1 to match setCurrentItem(0) in initData, and each page
     * change in this class updates it so back handling stays in step.
     */
    int issuePage=1;
    String type;
    String gameName;
    //游戏id ,账号id
    int game_id=0;
    int good_id=0;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerEditIssueComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .editIssueModule(new EditIssueModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mTab0 = (TextView) findViewById(R.id.tv_tab0);
        mTab1 = (TextView) findViewById(R.id.tv_tab1);
        mLlTab0 = (LinearLayout) findViewById(R.id.ll_tab0);
        mLlTab1 = (LinearLayout) findViewById(R.id.ll_tab1);
        mViewPager = (CustomViewPager) findViewById(R.id.viewPager);
    }

    @Override
    protected void initView() {//不允许左右滑动
        mViewPager.setScanScroll(false);
    }

    @Override
    protected void initData() {
        type=getIntent().getStringExtra("type");
        gameName=getIntent().getStringExtra("gameName");//游戏名称
        // Both ids fall back to 0 when the Intent lacks the extra, and addParams then sends
        // good_id as "0".
        game_id=getIntent().getIntExtra("gameId",0);//游戏id
        good_id=getIntent().getIntExtra("goodId",0);//账号id
        showLoading();
        mPresenter.getGameInfobyId(addParams(good_id));//获取编辑账号相关信息
        fragmentList = new ArrayList<>();//new 2个标签页面
        editIssueOneFragment = EditIssueOneFragment.newInstance();
        // Page one gets the game id as an int, while page two gets both ids as strings through
        // String.valueOf, e.g. 0 becomes "0".
        editIssueOneFragment.setStutas(type,gameName,game_id);
        issueTwoPageFragment = EditIssueTwoFragment.newInstance();
        issueTwoPageFragment.setStatus(type,String.valueOf(game_id),String.valueOf(good_id));
        fragmentList.add(editIssueOneFragment);
        fragmentList.add(issueTwoPageFragment);
        // The order of fragmentList fixes the page indexes: 0 is editIssueOneFragment and 1 is
        // issueTwoPageFragment, which setCurrentItem(0) and the tab styling rely on.
        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager, fragmentList);//注册adapter
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(0);//不缓存任何界面
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void finishBefore() {
        // On page one the screen closes. On page two it steps back to page one and restyles the
        // tabs instead of finishing. Any other issuePage value does nothing. Both branches clear
        // the inherited isClosePage flag first.
        if(issuePage==1){
            isClosePage = false;
            finish();
        }else if(issuePage==2){//返回到发布界面1
            isClosePage = false;
            issuePage=1;
            mViewPager.setCurrentItem(0);//切换到发布界面1
            // The selected tab gets img_tab_select with white text, the other img_tab_unselect
            // with color1B1B1B; the same four calls appear in setListener and onBackPressed, so a
            // style change must be made in all three places.
            mTab1.setBackgroundResource(R.mipmap.img_tab_unselect);//切换导航tab样式
            mTab1.setTextColor(getResources().getColor(R.color.color1B1B1B));
            mTab0.setBackgroundResource(R.mipmap.img_tab_select);//切换导航tab样式
            mTab0.setTextColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * Must run after initData, because the next-page callback is attached to editIssueOneFragment,
     * which initData creates.
     */
    @Override
    protected void setListener() {
        mLlTab0.setOnClickListener(new View.OnClickListener() {//标签0
            @Override
            public void onClick(View view) {
                // Tab 0 only acts while page two is shown; on page one the click is ignored.
                if(issuePage==2){//返回到发布界面1
                    issuePage=1;
                    mViewPager.setCurrentItem(0);//切换到发布界面1
                    mTab1.setBackgroundResource(R.mipmap.img_tab_unselect);//切换导航tab样式
                    mTab1.setTextColor(getResources().getColor(R.color.color1B1B1B));
                    mTab0.setBackgroundResource(R.mipmap.img_tab_select);//切换导航tab样式
                    mTab0.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        //监听发布界面1下一步跳转到发布界面2
        editIssueOneFragment.setOnNextClickListener(new IssueOnePageFragment.OnNextClickListener() {
            @Override
            public void onNext(int index, IssueDataBean bean) {//回调跳转
                mViewPager.setCurrentItem(index);//切换到发布界面2
                mTab0.setBackgroundResource(R.mipmap.img_tab_unselect);//切换导航tab样式
                mTab0.setTextColor(getResources().getColor(R.color.color1B1B1B));
                mTab1.setBackgroundResource(R.mipmap.img_tab_select);//切换导航tab样式
                mTab1.setTextColor(getResources().getColor(R.color.white));
                issueTwoPageFragment.setIssueDataBean(bean);//把bean传递给发布页面2
                issuePage=2;
            }
        });
    }

    /**
     * Request map for getGameInfobyId: the shared token plus the listing id as text, e.g. id 57
     * gives id="57".
     */
    private Map<String, String> addParams(int id) {
        Map<String, String> mHashMap = new HashMap<>();
        mHashMap.put("token", UrlConstant.BASE_TOKEN);
        mHashMap.put("id",String.valueOf(id));
        return mHashMap;
    }
    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null)
            mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing())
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

    @Override
    public void onBackPressed() {
        // Back on page two returns to page one with the same restyling as finishBefore; only on
        // page one does the default back handling run.
        if(issuePage==2){//返回到发布界面1
            issuePage=1;
            mViewPager.setCurrentItem(0);//切换到发布界面1
            mTab1.setBackgroundResource(R.mipmap.img_tab_unselect);//切换导航tab样式
            mTab1.setTextColor(getResources().getColor(R.color.color1B1B1B));
            mTab0.setBackgroundResource(R.mipmap.img_tab_select);//切换导航tab样式
            mTab0.setTextColor(getResources().getColor(R.color.white));
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void handleGameInfobyId(BaseResultData data) {
        // On success the generic result is serialized to JSON and parsed again as EditIssueBean to
        // get typed fields from the same payload; both fragments receive that one bean instance.
        // Any other code shows the server's msg as a toast and leaves the fragments without data.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())){
            String dataStr = GsonSingleton.getInstance().toJson(data);
            EditIssueBean bean=GsonSingleton.getInstance().fromJson(dataStr,EditIssueBean.class);
            editIssueOneFragment.setEditIssueBean(bean);//编辑账号界面1设置数据
            issueTwoPageFragment.setEditIssueBean(bean);//编辑账号界面2设置数据
        }else {
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_edit_issue;
    }

    @Override
    protected String initTitle() {
        return "编写账号资料";
    }

}
