/*
 * Lets the user pick attribute values for a game on a two-pane screen and hands the picks back to
 * the caller. initView reads the earlier selection and click maps from the launching intent and
 * gives them to the right-hand list adapter. initData asks the presenter for the attribute list,
 * and handleGameAttribute fills the left recycler with categories and the right list with the
 * first category's values. Tapping a category rebuilds the right list, sorted by pinyin letter
 * with a side bar when its acronym_order is 1. Confirming turns the adapter's saved selections
 * into comma-joined strings and returns them with the raw maps through setResult.
 */
package com.eldetix.waterstationseller.issue.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.bean.GameAttributeListBean;
import com.eldetix.waterstationseller.issue.ui.adapter.AttributeListViewAdapter;
import com.eldetix.waterstationseller.issue.ui.adapter.GameAttributeAdapter;
import com.eldetix.waterstationseller.issue.ui.component.DaggerGameAttributeListComponent;
import com.eldetix.waterstationseller.issue.ui.contract.GameAttributeListContract;
import com.eldetix.waterstationseller.issue.ui.module.GameAttributeListModule;
import com.eldetix.waterstationseller.issue.ui.presenter.GameAttributeListPresenter;
import com.eldetix.waterstationseller.zuhaomodule.bean.SortModel;
import com.eldetix.waterstationseller.zuhaomodule.ui.view.CharacterParser;
import com.eldetix.waterstationseller.zuhaomodule.ui.view.PinyinComparator;
import com.eldetix.waterstationseller.zuhaomodule.ui.view.SideBar;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the contract View: the presenter calls back into handleGameAttribute and the loading
 * methods, while the selection state itself lives in mSortAdapter.
 */
public class GameAttributeListActivity extends WEActivity<GameAttributeListPresenter> implements GameAttributeListContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_attribute_list;
    }

    @Override
    protected String initTitle() {
        return "装备选择";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module gets this activity as the contract view, and inject fills mPresenter through
        // GameAttributeListActivity_MembersInjector; until this runs, mPresenter is null and
        // initData would fail.
        DaggerGameAttributeListComponent
                .builder()
                .appComponent(appComponent)
                .gameAttributeListModule(new GameAttributeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();

        // These lookups must come before setSortView, which attaches scroll and click listeners to
        // sortListView.
        mLeftRecycleView = findViewById(R.id.left_recyclerView);
        sortListView = findViewById(R.id.right_listview);
        mTvReset = findViewById(R.id.tv_reset);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvSure = findViewById(R.id.tv_sure);

        setSortView();


    }

    @Override
    protected void initView() {
        // getSerializableExtra returns null when the caller left an extra out, and either map is
        // passed as is into the adapter below.
        selectAttriMap = (HashMap<String, List<Integer>>) getIntent().getSerializableExtra("selectAttriMap");
        clickAttriMap = (HashMap<String, List<Integer>>) getIntent().getSerializableExtra("clickAttriMap");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycleView.setLayoutManager(linearLayoutManager);

        mMyRecyclerViewAdapter = new GameAttributeAdapter(this);
        mLeftRecycleView.setAdapter(mMyRecyclerViewAdapter);

        // mSortAdapter must exist before any response or side bar touch arrives, because the
        // response handler and the listeners set up in setSortView call into it.
        mSortAdapter = new AttributeListViewAdapter(this,selectAttriMap,clickAttriMap);
        sortListView.setAdapter(mSortAdapter);
    }

    @Override
    protected void initData() {
        // game_type and game_id come from the launching intent and go out with the token; the
        // response arrives later in handleGameAttribute.
        showLoading();
        String game_type = getIntent().getStringExtra("game_type");
        String game_id = getIntent().getStringExtra("game_id");
        mPresenter.getGameAttributeList(addParams(game_type,game_id));
    }

    @Override
    protected void setListener() {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Finishing without setResult leaves the caller with RESULT_CANCELED, so its
                // earlier selection stays unchanged.
                finish();
            }
        });

        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Reset only clears the adapter's click state; the screen stays open and nothing
                // is returned.
                mSortAdapter.resetClickMap();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //最终选中的属性Map
                Map<String, String> attributeMap = new HashMap<>();
                // One buffer is reused for every key and emptied after each put, so a key never
                // inherits the previous key's digits.
                StringBuffer buffer = new StringBuffer();
                Map<String, List<Integer>> saveMap = mSortAdapter.getSaveMap();
                Set<String> saveSet = saveMap.keySet();
                //遍历键
                for (String s : saveSet) {
                    List<Integer> values = saveMap.get(s);
                    if (values != null && values.size()>0){
                        for (int i = 0; i < values.size(); i++) {
                            // The last value is appended without a comma, so the joined string has
                            // no trailing separator.
                            if (i == values.size() - 1) {
                                buffer.append(values.get(i));
                            } else {
                                buffer.append(values.get(i)).append(",");
                            }
                        }
                        attributeMap.put(s, buffer.toString());
                        buffer.delete(0, buffer.length());
                    }
                }
                Intent intent = new Intent();
                // attributeMap goes back as a JSON string, while the two raw maps go back as
                // serializable extras; the HashMap casts hold only if the adapter returns HashMap
                // instances.
                intent.putExtra("attributeMap", GsonSingleton.getInstance().toJson(attributeMap));
                intent.putExtra("selectsMap", (HashMap<String, List<Integer>>) saveMap);
                intent.putExtra("clicksMap", (HashMap<String, List<Integer>>) mSortAdapter.getClickMap());
                MyLog.i("DevTag","attributeMap111="+attributeMap);
                MyLog.i("DevTag","selectsMap1="+mSortAdapter.getSaveMap());
                MyLog.i("DevTag","selectsMap2="+saveMap);
                MyLog.i("DevTag","clicksMap="+mSortAdapter.getClickMap());
                // RESULT_OK with this intent reaches the activity that started this one for a
                // result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void showLoading() {
        // Nothing is shown when mVvLoadingDialog is null.
        if (mVvLoadingDialog != null) {
            VvLoadingDialog dialog = mVvLoadingDialog;
            dialog.show();
            // 统计SDK的弹窗埋点
            boolean handled = false;
            // Each isRightClass check reports the show to VdsAgent as one kind of popup; the
            // handled flag stops any later check once one has matched, so at most one report is
            // made.
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Cancelling only a showing dialog makes a call with nothing on screen do nothing.
        if (mVvLoadingDialog != null && mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only checked for null; nothing is displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Started through UiUtils rather than this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }



    /**
     * Builds the three request parameters; a null game_type or game_id is stored as a null value,
     * which HashMap accepts.
     */
    private Map<String, String> addParams(String game_type, String game_id) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", UrlConstant.BASE_TOKEN);
        stringStringMap.put("game_type", game_type);
        stringStringMap.put("game_id", game_id);
        return stringStringMap;
    }


    /**
     * Kept as a field so the category click listener can read the entry at the tapped position
     * long after the response arrived.
     */
    GameAttributeListBean gameAttributeListBean;

    @Override
    public void handleGameAttribute(BaseResultData baseResultData) {
        // Any code other than the success code only shows the server's message, leaving both lists
        // empty.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            // The generic result is serialized and parsed again as GameAttributeListBean to get
            // typed data.
            gameAttributeListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), GameAttributeListBean.class);
            if (gameAttributeListBean.getData() != null && gameAttributeListBean.getData().size() > 0) {
                mMyRecyclerViewAdapter.setData(gameAttributeListBean.getData());
                // The listener is set again on every successful response, replacing the previous
                // one.
                mMyRecyclerViewAdapter.setOnLeftRecyclerViewItemListener(new GameAttributeAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {


                        // Marks the tapped category and redraws the left list so its highlight
                        // moves.
                        mMyRecyclerViewAdapter.setThisPosition(position);
                        mMyRecyclerViewAdapter.notifyDataSetChanged();

                        // SourceDateList is replaced on each tap; the scroll listener reads this
                        // field to sync the side bar.
                        SourceDateList = filledData(gameAttributeListBean.getData().get(position).getValue_list(), gameAttributeListBean.getData().get(position).getAcronym_order());

                        // Sorting only when acronym_order is 1 matches filledData, which sets sort
                        // letters only in that case.
                        if (1 == gameAttributeListBean.getData().get(position).getAcronym_order()) {
                            // 根据a-z进行排序源数据
                            Collections.sort(SourceDateList, pinyinComparator);
                        }

                        // The adapter gets the converted values plus the category's keyword,
                        // checkbox flag, ordering flag and raw value list.
                        mSortAdapter.updateListView(SourceDateList, gameAttributeListBean.getData().get(position).getKeyword(),
                                gameAttributeListBean.getData().get(position).getIs_checkbox(), gameAttributeListBean.getData().get(position).getAcronym_order(), gameAttributeListBean.getData().get(position).getValue_list());


                        // A value of 1 shows the side bar, 0 hides it, and any other value leaves
                        // it as it was.
                        if (1 == gameAttributeListBean.getData().get(position).getAcronym_order()) {
                            sideBar.setVisibility(View.VISIBLE);
                        } else if (gameAttributeListBean.getData().get(position).getAcronym_order() == 0) {
                            sideBar.setVisibility(View.GONE);
                        }


                    }
                });
                // Shows the first category without a tap, repeating the listener's steps for
                // position 0; data is non-empty here because of the check above.
                if (gameAttributeListBean != null && gameAttributeListBean.getData() != null){



                    SourceDateList = filledData(gameAttributeListBean.getData().get(0).getValue_list(), gameAttributeListBean.getData().get(0).getAcronym_order());
                    if (1 == gameAttributeListBean.getData().get(0).getAcronym_order()) {
                        // 根据a-z进行排序源数据
                        Collections.sort(SourceDateList, pinyinComparator);

                    }

                    mSortAdapter.updateListView(SourceDateList, gameAttributeListBean.getData().get(0).getKeyword(),
                            gameAttributeListBean.getData().get(0).getIs_checkbox(), gameAttributeListBean.getData().get(0).getAcronym_order(), gameAttributeListBean.getData().get(0).getValue_list());

                    if (1 == gameAttributeListBean.getData().get(0).getAcronym_order()) {
                        sideBar.setVisibility(View.VISIBLE);
                    } else if (gameAttributeListBean.getData().get(0).getAcronym_order() == 0) {
                        sideBar.setVisibility(View.GONE);
                    }
                }



            } else {
                // An empty or missing list only shows a toast.
                UiUtils.makeText("暂无装备");
            }

        } else {
            UiUtils.makeText(baseResultData.getMsg());
        }
    }


    /**
     * Both helpers are created in setSortView: the comparator sorts SourceDateList and the parser
     * turns names into pinyin in filledData.
     */
    private PinyinComparator pinyinComparator;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;

    /**
     * Values of the category now shown on the right, in display order; null until the first
     * response.
     */
    private List<SortModel> SourceDateList;
    /**
     * 右侧ListView
     */
    private ListView sortListView;

    /**
     * Letter index beside the right list, shown only for categories with acronym_order 1.
     */
    private SideBar sideBar;
    private TextView sortDialog;
    private AttributeListViewAdapter mSortAdapter;
    RecyclerView mLeftRecycleView;
    GameAttributeAdapter mMyRecyclerViewAdapter;
    private TextView mTvReset;
    private TextView mTvCancel;
    private TextView mTvSure;

    /**
     * Received from the caller in initView and handed to mSortAdapter, which owns the selection
     * state from then on.
     */
    HashMap<String, List<Integer>> selectAttriMap;
    HashMap<String, List<Integer>> clickAttriMap;

    private void setSortView() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sideBar = findViewById(R.id.sidrbar);
        sortDialog = findViewById(R.id.sort_dialog);
        // The side bar shows the touched letter in sortDialog.
        sideBar.setTextView(sortDialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mSortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });
        // All three touch callbacks are empty.
        sideBar.setOnTouchingChangedListener(new SideBar.OnTouchingChangedListener() {
            @Override
            public void onTouchingDown() {
            }

            @Override
            public void onTouchingUp() {
            }

            @Override
            public void onTouchingMove() {
            }
        });

        //ListView的滑动监听事件，与字母导航同步
        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {


                // i is the first visible row; the side bar letter changes only when that row is
                // the first of its section. The null check covers scrolls that happen before the
                // first response.
                if (SourceDateList != null) {
                    int section = mSortAdapter.getSectionForPosition(i);
                    if (i == mSortAdapter.getPositionForSection(section)) {
                        sideBar.letterChanged(i);
                    }
                }


            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);

                // Row taps are only forwarded to the adapter, which tracks the clicked rows.
                mSortAdapter.setClickPosition(i);

            }
        });


    }


    /**
     * Turns each value into a SortModel with its id and name. With acronym_order 1 it also sets a
     * sort letter: the uppercased first pinyin character when that is A to Z, otherwise "#", so a
     * first character of z gives Z and 9 gives #.
     */
    private List<SortModel> filledData(List<GameAttributeListBean.DataBean.ValueListBean> value_list, int acronym_order) {
        List<SortModel> mSortList = new ArrayList<>();


        for (int i = 0; i < value_list.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setId(value_list.get(i).getId());
            sortModel.setName(value_list.get(i).getName());
            // Sort letters stay unset for other orders, which is why callers sort and show the
            // side bar only in the 1 case.
            if (1 == acronym_order) {

                //汉字转换成拼音
                String pinyin = characterParser.getSelling(value_list.get(i).getName());
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }


}
