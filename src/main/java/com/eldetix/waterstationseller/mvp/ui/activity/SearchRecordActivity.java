/*
 * Lets the user search. The search box opens with the keyboard up, and both the keyboard's search
 * key and the search button call startSearch. startSearch stores each new term once in the local
 * database, then opens SearchDetailsActivity. initData asks the presenter for two search-history
 * lists and for the home tab list; the presenter returns them through getSearch and getHomTabList,
 * which fill two label views and a grid. Taps on labels, tabs, the fold toggles, clear and back
 * are all routed through onClick or the listeners set up in setListener.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.DataSearchRecordBean;
import com.eldetix.waterstationseller.bean.HomeTabBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.SearchAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerSearchRecordComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.SearchRecordContract;
import com.eldetix.waterstationseller.mvp.ui.module.SearchRecordModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.SearchRecordPresenter;
import com.eldetix.waterstationseller.mvp.ui.view.LabelsView;
import com.eldetix.waterstationseller.mvp.ui.view.MyGridView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.List;

import org.xutils.ex.DbException;

public class SearchRecordActivity extends WEActivity<SearchRecordPresenter> implements SearchRecordContract.View,View.OnClickListener {

    private RxPermissions mRxPermissions;
    private MyGridView tabPID;
    /**
     * labelsone shows the searchconadta list and labelstwo shows the searchdata list, and only one
     * of the two is shown at a time.
     */
    private LabelsView labelstwo, labelsone;
    private TextView iv_fold, iv_foldtwo;
    private ImageView IV_dell, tv_backET;
    private TextView tv_search;
    private EditText etsearch;
    private SearchAdapter homeTabAdapter;
    /**
     * Fold state shared by both toggles: true while labelstwo is the visible list and iv_fold is
     * the toggle on screen.
     */
    private boolean isV = true;
    /**
     * Both lists stay null until the presenter calls getSearch; the label click listeners index
     * into them by position.
     */
    private List<String> searchdata;
    private List<String> searchconadta;


    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the graph that injects mPresenter, which initData uses, so this must run before
        // initData.
        DaggerSearchRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchRecordModule(new SearchRecordModule(this))
                .build()
                .inject(this);
    }


    protected void setView() {
        super.setView();
        tabPID = (MyGridView) findViewById(R.id.tabPID);
        labelstwo = (LabelsView) findViewById(R.id.labelstwo);
        labelsone = (LabelsView) findViewById(R.id.labelsone);
        iv_fold= (TextView) findViewById(R.id.iv_fold);
        iv_foldtwo= (TextView) findViewById(R.id.iv_foldtwo);
        IV_dell = (ImageView) findViewById(R.id.IV_dell);
        tv_backET = (ImageView) findViewById(R.id.tv_backET);
        tv_search = (TextView) findViewById(R.id.tv_search);
        etsearch=(EditText)findViewById(R.id.et_search);
    }

    @Override
    protected void initData() {
        showSoftInputFromWindow(etsearch);
        // Created before the presenter calls below; until this line getRxPermissions returns null.
        mRxPermissions=new RxPermissions(this);
        mPresenter.getSearch();
        mPresenter.gethomtab(UrlConstant.BASE_TOKEN);
    }

    /**
     * 点击EditText（非键盘按钮时调用此方法
     * 从底部上方弹出软键盘
     *
     * @param mEditText input
     */
    public void showSoftInputFromWindow(EditText mEditText) {
        mEditText.setFocusable(true);//设置输入框可聚集
        mEditText.setFocusableInTouchMode(true);//设置触摸聚焦
        mEditText.requestFocus();//请求焦点
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//选择状态 显示软键盘
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置显示搜索框 (search  go  send)
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);//设置输入类型
        //设置软件盘的搜索按钮监听
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard search actions arrive with a null event, so the null check keeps the
                // hardware Enter branch from throwing; returning true consumes the action so the
                // IME does not also handle it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    startSearch();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        iv_fold.setOnClickListener(this::onClick);
        iv_foldtwo.setOnClickListener(this::onClick);
        IV_dell.setOnClickListener(this::onClick);
        tv_backET.setOnClickListener(this::onClick);
        tv_search.setOnClickListener(this::onClick);
        labelstwo.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Intent   inSearch=new Intent(SearchRecordActivity.this,SearchDetailsActivity.class);
                // The label position indexes the same list passed to labelstwo.setLabels, so the
                // label and the term sent always match.
                inSearch.putExtra("contentstring", searchdata.get(position));
                startActivity(inSearch);
            }
        });
        labelsone.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Intent   inSearch=new Intent(SearchRecordActivity.this,SearchDetailsActivity.class);
                inSearch.putExtra("contentstring", searchconadta.get(position));
                startActivity(inSearch);
            }
        });
        tabPID.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Maps the tab's type string to a numeric code: "phone" gives 1, "pc" gives 2,
                // "video" gives 3, and any other value, including null, gives 0. ScreenActivity
                // receives the code as a String, for example "2" for a "pc" tab.
                int  typestr=0;
                if ("phone".equals( ((HomeTabBean.DataBean) homeTabAdapter.getItem(position)).getType()) ){
                     typestr=1;
                }else if ("pc".equals( ((HomeTabBean.DataBean) homeTabAdapter.getItem(position)).getType()) ){
                    typestr=2;
                }else  if ("video".equals( ((HomeTabBean.DataBean) homeTabAdapter.getItem(position)).getType()) ){
                    typestr=3;
                }
                Intent intent = new Intent(new Intent(SearchRecordActivity.this,ScreenActivity.class));
                intent.putExtra("gameName", ( (HomeTabBean.DataBean) homeTabAdapter.getItem(position)).getName());
                intent.putExtra("typestr", String.valueOf(typestr));
                // The tab id is also passed as a String rather than a number.
                intent.putExtra("gametype", String.valueOf(( (HomeTabBean.DataBean) homeTabAdapter.getItem(position)).getId()));
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.searchrecordactivity;
    }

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
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getHomTabList(BaseResultData resultData) {
        // Converts the untyped result by writing it to JSON and reading it back as HomeTabBean, so
        // the field names must match the server's JSON keys.
        HomeTabBean homeTabBean= GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(resultData), HomeTabBean.class);
        // A new adapter is built on every response, and the grid click listener reads its items by
        // position.
        homeTabAdapter = new SearchAdapter(this, homeTabBean.getData());
        tabPID.setAdapter(homeTabAdapter);
    }

    @Override
    public void DataDell() {
        // Called after the presenter deletes the history, so the presenter can act on the
        // now-empty data.
        mPresenter.setInspect();
    }

    @Override
    public void getSearch(List<String> searchdata, List<String> searchconadta) {
        // Keeps references to the lists so later label clicks can look up the tapped term by
        // position.
        this.searchconadta=searchconadta;
        this.searchdata=searchdata;
        labelsone.setLabels(this.searchconadta);
        labelstwo.setLabels(this.searchdata);
        // With more than six recent terms the fold toggle appears; with six or fewer it keeps its
        // layout visibility.
        if (searchdata.size()>6){
            iv_fold.setVisibility(View.VISIBLE);
        }
        // With no history, both fold toggles are hidden.
        if (searchdata.size()==0 || searchdata==null){
            iv_fold.setVisibility(View.GONE);
            iv_foldtwo.setVisibility(View.GONE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.IV_dell:
                clearSearchHistory();
                break;
            case R.id.iv_fold:
                // The flag alternates the two views. Starting from true, a tap here shows
                // labelsone and switches to iv_foldtwo; a tap on iv_foldtwo then finds false,
                // restores labelstwo and brings back iv_fold.
                if (isV) {
                    isV = false;
                    labelsone.setVisibility(View.VISIBLE);
                    labelstwo.setVisibility(View.GONE);
                    iv_fold.setVisibility(View.GONE);
                    iv_foldtwo.setVisibility(View.VISIBLE);
                } else {
                    isV = true;
                    labelsone.setVisibility(View.GONE);
                    labelstwo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_foldtwo:
                // When isV is true, this branch shows labelstwo and switches the toggle back to
                // iv_fold. The else branch makes the same change and sets the flag to true.
                if (isV) {
                    isV = false;
                    labelsone.setVisibility(View.GONE);
                    labelstwo.setVisibility(View.VISIBLE);
                    iv_foldtwo.setVisibility(View.GONE);
                    iv_fold.setVisibility(View.VISIBLE);
                } else {
                    isV = true;
                    labelsone.setVisibility(View.GONE);
                    labelstwo.setVisibility(View.VISIBLE);
                    iv_foldtwo.setVisibility(View.GONE);
                    iv_fold.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_backET:
                finish();
                break;
            case R.id.tv_search:
               startSearch();
                break;
            default:
                break;
        }
    }

    /**
     * 清空搜索记录
     */
    private void clearSearchHistory() {
        // The dialog is shown before its text and buttons are set, so those calls change a dialog
        // that is already on screen.
        final VvCommonDialog vvCommonDialog = new VvCommonDialog(this);
        vvCommonDialog.show();
        // 统计SDK的弹窗展示埋点
        boolean shown = false;
        // Reports the display to the analytics agent at most once. Each later check runs only
        // while shown is still false, and the class check picks which report call receives the
        // dialog.
        if (VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) vvCommonDialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) vvCommonDialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) vvCommonDialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) vvCommonDialog);
        }
        vvCommonDialog.setTvContent("确认清除搜索记录吗？");
        vvCommonDialog.mTvContent.setGravity(Gravity.LEFT);
        vvCommonDialog.setConfirmText("确认");
        // Both buttons close the dialog. Only confirm asks the presenter to delete the stored
        // history.
        vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                vvCommonDialog.cancel();
                // 删除搜索历史数据
                mPresenter.setDellData();
            }

            @Override
            public void cancleListener() {
                vvCommonDialog.cancel();
            }
        });
    }
    /**
     * 搜索
     */
    public void startSearch() {
        // The term is trimmed, so input made only of spaces counts as empty and shows the prompt
        // instead of searching.
        String strSearch = etsearch.getText().toString().trim();
        // 若搜索内容为空，则提示“请输入搜索内容”，若不为为空，则搜索并跳转到相应页面
        if (strSearch.length() == 0) {
            UiUtils.makeText("请输入搜索内容");
        } else {
            Intent   inSearch=new Intent(SearchRecordActivity.this,SearchDetailsActivity.class);
            DataSearchRecordBean dataSearchBean = new DataSearchRecordBean();
            dataSearchBean.setName(etsearch.getText().toString().trim());
            //存入数据库
            try {
                // Saves the term only when no row with the same name exists, so repeating a search
                // does not create duplicate history entries.
                if( WEApplication.initDb().selector(DataSearchRecordBean.class).where("name","=",etsearch.getText().toString().trim()).count()==0){
                    WEApplication.initDb().saveBindingId(dataSearchBean);
                }
            } catch (DbException e) {
                // A database failure is only logged; the search still opens the details screen.
                e.printStackTrace();
            }
            // The extra carries the text without trimming, while the database stores the trimmed
            // text.
            inSearch.putExtra("contentstring", etsearch.getText().toString());
            startActivity(inSearch);

        }
    }
}
