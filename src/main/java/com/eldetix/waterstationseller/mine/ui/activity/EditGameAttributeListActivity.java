/*
 * Lets the user pick attribute values for one game, starting from selections passed in the
 * launching intent and returning the new picks as the activity result. initData splits each
 * incoming attribute's comma-separated ids into splitAttributeMap, then asks the presenter for the
 * game's attribute list. handleGameAttribute fills the left list with attribute groups and the
 * right list with the first group's values. Tapping a group rebuilds the right list, letter-sorted
 * with the side bar shown when its acronym_order is 1. The sure button joins the adapter's saved
 * ids per keyword with commas and returns them with the reset flag.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.issue.bean.GameAttributeListBean;
import com.eldetix.waterstationseller.issue.ui.adapter.GameAttributeAdapter;
import com.eldetix.waterstationseller.issue.ui.component.DaggerGameAttributeListComponent;
import com.eldetix.waterstationseller.issue.ui.contract.GameAttributeListContract;
import com.eldetix.waterstationseller.issue.ui.module.GameAttributeListModule;
import com.eldetix.waterstationseller.issue.ui.presenter.GameAttributeListPresenter;
import com.eldetix.waterstationseller.mine.bean.EditIssueBean;
import com.eldetix.waterstationseller.mine.ui.adapter.EditAttributeListViewAdapter;
import com.eldetix.waterstationseller.zuhaomodule.bean.SortModel;
import com.eldetix.waterstationseller.zuhaomodule.ui.view.CharacterParser;
import com.eldetix.waterstationseller.zuhaomodule.ui.view.PinyinComparator;
import com.eldetix.waterstationseller.zuhaomodule.ui.view.SideBar;

import common.AppComponent;
import common.WEActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.jess.arms.utils.Preconditions.checkNotNull;
import static com.jess.arms.utils.UiUtils.makeText;
import static com.eldetix.waterstationseller.global.UrlConstant.BASE_TOKEN;
import static com.eldetix.waterstationseller.global.UrlConstant.CODE_SUCCESS;

/**
 * Acts as the View of GameAttributeListContract; handleGameAttribute is the contract callback that
 * receives the attribute-list reply.
 */
public class EditGameAttributeListActivity extends WEActivity<GameAttributeListPresenter> implements GameAttributeListContract.View {

    RecyclerView mLeftRecycleView;
    GameAttributeAdapter mMyRecyclerViewAdapter;

    GameAttributeListBean gameAttributeListBean;

    private CharacterParser characterParser;
    private SideBar sideBar;
    private TextView sortDialog;
    private PinyinComparator pinyinComparator;


    private ListView sortListView;

    private EditAttributeListViewAdapter mSortAdapter;

    /**
     * Rows currently shown on the right; stays null until the first successful reply, which the
     * scroll listener checks before asking the adapter for sections.
     */
    private List<SortModel> SourceDateList;


    /**
     * Replaced outright in initData by the intent extra, so this initial empty list is never used.
     */
    List<EditIssueBean.DataBean.AttributeBean> editAttribute = new ArrayList<>();
    /**
     * Keyword to its previously chosen ids, e.g. ids "3,7" becomes ["3","7"]; a repeated keyword
     * keeps only its last entry.
     */
    Map<String, List<String>> splitAttributeMap = new HashMap<>();
    /**
     * Incoming keywords in order, used to test whether a group already had a selection.
     */
    List<String> keywords = new ArrayList<>();

    private TextView mTvReset;
    private TextView mTvCancel;
    private TextView mTvSure;

    /**
     * Set by the reset button and never cleared, so it stays true even if new picks follow;
     * returned under "isReset".
     */
    boolean isReset = false;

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
        // Builds the component with a module bound to this activity as the view and injects its
        // members, which supplies mPresenter.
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
        mLeftRecycleView = findViewById(R.id.left_recyclerView);
        sortListView = findViewById(R.id.right_listview);
        mTvReset = findViewById(R.id.tv_reset);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvSure = findViewById(R.id.tv_sure);
        // Runs after sortListView is found because setSortView attaches its scroll and click
        // listeners to it.
        setSortView();
    }


    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycleView.setLayoutManager(linearLayoutManager);
        mMyRecyclerViewAdapter = new GameAttributeAdapter(this);
        mLeftRecycleView.setAdapter(mMyRecyclerViewAdapter);
    }

    @Override
    protected void initData() {
        // The "editAttribute" extra must be present; the loop below dereferences the list without
        // a null check.
        editAttribute = (ArrayList)getIntent().getSerializableExtra("editAttribute");

        for (int i = 0; i < editAttribute.size(); i++) {
            keywords.add(editAttribute.get(i).getKeyword());
            String[] split = editAttribute.get(i).getIds().split(",");
            // Copied into an ArrayList because Arrays.asList gives a fixed-size list that could
            // not grow or shrink.
            List<String> ids = new ArrayList<>(Arrays.asList(split));
            splitAttributeMap.put(editAttribute.get(i).getKeyword(), ids);
        }

        // The adapter receives the prior selections before it has any rows, so they can be applied
        // once a group is shown.
        mSortAdapter = new EditAttributeListViewAdapter(this, splitAttributeMap);
        sortListView.setAdapter(mSortAdapter);
        showLoading();
        // The request carries the token plus the game_type and game_id extras; a missing extra is
        // sent as a null value.
        mPresenter.getGameAttributeList(addParams(getIntent().getStringExtra("game_type"),getIntent().getStringExtra("game_id")));
    }

    @Override
    protected void setListener() {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReset = true;
                mSortAdapter.resetClickMap();
            }
        });

        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> attributeMap = new HashMap<>();
                // One buffer is reused for every key and emptied after each one.
                StringBuffer stringBuffer = new StringBuffer();
                Map<String, List<String>> saveMap = mSortAdapter.getSaveMap();
                for (String key : saveMap.keySet()) {
                    List<String> strings1 = saveMap.get(key);
                    // Keys with a null or empty id list are left out of the result, so a cleared
                    // group is simply absent.
                    if (strings1 != null && strings1.size() > 0) {
                        for (int j = 0; j < strings1.size(); j++) {
                            // The last id gets no trailing comma: ["3","7"] gives "3,7", a single
                            // "5" gives "5".
                            if (j == strings1.size() - 1) {
                                stringBuffer.append(strings1.get(j));
                            } else {
                                stringBuffer.append(strings1.get(j)).append(",");
                            }

                        }
                        attributeMap.put(key, stringBuffer.toString());
                        // Without this clearing the next key's string would start with the
                        // previous key's ids.
                        stringBuffer.delete(0, stringBuffer.length());
                    }
                }

                Intent intent = new Intent();
                // Cast needed because putExtra has no Map overload; HashMap is Serializable.
                intent.putExtra("attributeMap", (Serializable) attributeMap);
                intent.putExtra("isReset", isReset);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null)
            mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog != null && mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only null-checked; nothing is displayed.
        checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleGameAttribute(BaseResultData data) {
        // Replies with any other code are ignored without a message and leave the lists unchanged.
        if (CODE_SUCCESS.equals(data.getCode())) {

            // Round-tripping the generic reply through JSON converts it into the typed
            // attribute-list bean.
            gameAttributeListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), GameAttributeListBean.class);
            if (gameAttributeListBean.getData() != null && gameAttributeListBean.getData().size() > 0) {
                mMyRecyclerViewAdapter.setData(gameAttributeListBean.getData());
                mMyRecyclerViewAdapter.setOnLeftRecyclerViewItemListener(new GameAttributeAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        mMyRecyclerViewAdapter.setThisPosition(position);
                        mMyRecyclerViewAdapter.notifyDataSetChanged();
                        // filledData receives acronym_order as its is_checkbox argument, so sort
                        // letters exist only when the order is 1, and only then is the list
                        // sorted.
                        SourceDateList = filledData(gameAttributeListBean.getData().get(position).getValue_list(), gameAttributeListBean.getData().get(position).getAcronym_order());
                        if (1 == gameAttributeListBean.getData().get(position).getAcronym_order())
                            Collections.sort(SourceDateList, pinyinComparator);
                        // Groups without a prior selection get an empty list; otherwise the
                        // adapter gets the very list held in splitAttributeMap.
                        List<String> strings = new ArrayList<>();
                        if (keywords.contains(gameAttributeListBean.getData().get(position).getKeyword())) {
                            strings = splitAttributeMap.get(gameAttributeListBean.getData().get(position).getKeyword());
                        }
                        mSortAdapter.updateListView(SourceDateList, gameAttributeListBean.getData().get(position).getKeyword(), gameAttributeListBean.getData().get(position).getIs_checkbox(), gameAttributeListBean.getData().get(position).getAcronym_order(), gameAttributeListBean.getData().get(position).getValue_list(), strings);
                        // Values other than 0 or 1 leave the side bar as it was.
                        if (1 == gameAttributeListBean.getData().get(position).getAcronym_order()) {
                            sideBar.setVisibility(View.VISIBLE);
                        } else if (gameAttributeListBean.getData().get(position).getAcronym_order() == 0) {
                            sideBar.setVisibility(View.GONE);
                        }
                    }
                });

                // Repeats the click handler for index 0 so the first group's values show without a
                // tap; the earlier size check ensures that index exists.
                if (gameAttributeListBean != null && gameAttributeListBean.getData() != null) {
                    SourceDateList = filledData(gameAttributeListBean.getData().get(0).getValue_list(), gameAttributeListBean.getData().get(0).getAcronym_order());
                    if (1 == gameAttributeListBean.getData().get(0).getAcronym_order())
                        Collections.sort(SourceDateList, pinyinComparator);
                    List<String> strings1 = new ArrayList<>();

                    if (keywords.contains(gameAttributeListBean.getData().get(0).getKeyword())) {
                        strings1 = splitAttributeMap.get(gameAttributeListBean.getData().get(0).getKeyword());
                    }

                    mSortAdapter.updateListView(SourceDateList, gameAttributeListBean.getData().get(0).getKeyword(), gameAttributeListBean.getData().get(0).getIs_checkbox(), gameAttributeListBean.getData().get(0).getAcronym_order(), gameAttributeListBean.getData().get(0).getValue_list(), strings1);
                    if (1 == gameAttributeListBean.getData().get(0).getAcronym_order()) {
                        sideBar.setVisibility(View.VISIBLE);
                    } else if (gameAttributeListBean.getData().get(0).getAcronym_order() == 0) {
                        sideBar.setVisibility(View.GONE);
                    }

                }
            } else {
                // Reached only when the reply succeeded but its data list is null or empty.
                makeText("暂无装备");
            }

        }
    }


    /**
     * Builds the request parameters; the token comes from the shared BASE_TOKEN constant.
     */
    private Map<String, String> addParams(String gameType, String gameId) {
        Map<String, String> map = new HashMap<>();
        map.put("token", BASE_TOKEN);
        map.put("game_type", gameType);
        map.put("game_id", gameId);
        return map;
    }


    /**
     * 设置右边排序
     */
    private void setSortView() {

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        sortDialog = (TextView) findViewById(R.id.sort_dialog);
        // The side bar shows the touched letter in this dialog view.
        sideBar.setTextView(sortDialog);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = mSortAdapter.getPositionForSection(s.charAt(0));// 根据当前触摸的字母，去匹配adapter中的数据源中数据的首字母，有相同则返回数据源中的position
                // A letter with no match does not move the list.
                if (position != -1) {
                    sortListView.setSelection(position);// 匹配到了对应的首字母，则ListView跳转到数据源中数据的position处
                }
            }
        });

        // Touch down, move and up are accepted but ignored.
        sideBar.setOnTouchingChangedListener(new SideBar.OnTouchingChangedListener() {

            @Override
            public void onTouchingDown() {
            }

            @Override
            public void onTouchingMove() {
            }

            @Override
            public void onTouchingUp() {
            }
        });



        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Before the first reply there are no rows to map to sections, so scroll events
                // are skipped.
                if (SourceDateList == null) return;
                int section = mSortAdapter.getSectionForPosition(firstVisibleItem);// 通过当前第一个可见的item的position，获取该item对应的section，如 A 或 B
                // Only when the first visible row is the first row of its letter group does the
                // side bar highlight move, e.g. scrolling to the first "B" row highlights B.
                if ((firstVisibleItem == mSortAdapter.getPositionForSection(section))) {
                    // 通过sideBar更新列表时,第一个item等于首字母的 position(判断是哪个字母)
                    sideBar.letterChanged(firstVisibleItem);
                    // 更新列表时调用字母移动方法
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position is handed to the adapter, which holds the selection
                // that getSaveMap later returns.
                mSortAdapter.setClickPosition(position);

            }
        });

    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<GameAttributeListBean.DataBean.ValueListBean> list, int is_checkbox) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        // The value list must not be null; each value becomes one row carrying its name and id.
        for (int i = 0; i < list.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list.get(i).getName());
            sortModel.setId(list.get(i).getId());
            if (1 == is_checkbox) {
                // 汉字转换成拼音
                String pinyin = characterParser.getSelling(list.get(i).getName());
                // The first pinyin character becomes the section letter, so getSelling must return
                // a non-empty string; a name whose pinyin starts with "a" files under "A".
                String sortString = pinyin.substring(0, 1).toUpperCase();

                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    // Pinyin starting with a digit or symbol, e.g. "9x", files under "#".
                    sortModel.setSortLetters("#");
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

}
