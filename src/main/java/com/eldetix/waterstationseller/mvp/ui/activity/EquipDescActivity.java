/*
 * Shows one goods item's attributes as two linked vertical lists, both built from the same
 * attribute_list of the GoodsInfoListBean passed in the intent: attribute names on the left and
 * their details on the right. Because both lists share that data, a position means the same
 * attribute in each. Tapping a name highlights it and scrolls the detail list to it. When the
 * detail list stops scrolling, the highlight follows its first visible item. The search button
 * switches the detail adapter in or out of search mode.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;
import com.eldetix.waterstationseller.mvp.ui.adapter.EquipDescDeatialAdapter;
import com.eldetix.waterstationseller.mvp.ui.adapter.EquipDescNameAdapter;

public class EquipDescActivity extends BaseActivity  implements View.OnClickListener {
    /**
     * Attribute to open at, from the "itemPosition" extra (default 0); it is used as an index into
     * both lists.
     */
    int itemPosition ;
    ImageView mTvBack;
    TextView mTvTitle;
    View viewLine;
    EditText mEtSearch;
    TextView mTvSearch;
    RecyclerView mLeftRecycleView;
    EquipDescNameAdapter mLeftReAdapter;
    RecyclerView mRightRecyclerView;
    EquipDescDeatialAdapter mEquipDescDeatialAdapter;
    LinearLayoutManager layoutManager;
    LinearLayoutManager rightlayoutManager;
    GoodsInfoListBean mGoodsInfoListBean;

    @Override
    protected void ComponentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equip_desc;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        mTvBack = findViewById(R.id.tv_back);
        mTvTitle = findViewById(R.id.tv_title);
        viewLine = findViewById(R.id.view_com_line);
        mEtSearch = findViewById(R.id.et_search);
        mTvSearch = findViewById(R.id.tv_search);
        mLeftRecycleView = findViewById(R.id.left_recyclerView);
        mRightRecyclerView = findViewById(R.id.recycler_view);

    }

    @Override
    protected void initData() {
        mTvTitle.setText("装备描述");
        viewLine.setVisibility(View.GONE);
        itemPosition = getIntent().getIntExtra("itemPosition", 0);
        // The extra must be present, because getData() is called on it straight away.
        mGoodsInfoListBean = (GoodsInfoListBean) getIntent().getSerializableExtra("goodsInfoListBean");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycleView.setLayoutManager(layoutManager);
        mLeftReAdapter = new EquipDescNameAdapter(this, mGoodsInfoListBean.getData().getAttribute_list());
        mLeftReAdapter.setThisPosition(itemPosition);
        mLeftRecycleView.setAdapter(mLeftReAdapter);



        rightlayoutManager = new LinearLayoutManager(this);
        rightlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecyclerView.setLayoutManager(rightlayoutManager);
        mEquipDescDeatialAdapter = new EquipDescDeatialAdapter(this, mGoodsInfoListBean.getData().getAttribute_list());
        mRightRecyclerView.setAdapter(mEquipDescDeatialAdapter);
        // This runs before the first layout, when no children exist yet and both visible positions
        // are NO_POSITION (-1). For any n of 0 or more, both comparisons in moveToPosition fail
        // and it falls through to scrollToPosition(n).
        moveToPosition(rightlayoutManager, mRightRecyclerView, itemPosition);
    }

    @Override
    protected void setListener() {
        mTvBack.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mLeftReAdapter.setOnLeftRecyclerViewItemListener(new EquipDescNameAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // The highlight is updated before scrolling. The idle-scroll listener below may
                // then move it again to whatever item ends up first visible.
                mLeftReAdapter.setThisPosition(pos);
                mLeftReAdapter.notifyDataSetChanged();
                moveToPosition(rightlayoutManager, mRightRecyclerView, pos);
            }
        });
        mRightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Syncs only once scrolling settles rather than on every frame. Example: if the
                // detail list stops with item 4 at the top, left item 4 becomes highlighted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //条目索引
                    int index = rightlayoutManager.findFirstVisibleItemPosition();
                    mLeftReAdapter.setThisPosition(index);
                    mLeftReAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Tries to bring item n to the top of the list. Example: with items 3..7 visible and n=5,
     * child index 5-3=2 is on screen, and scrolling by its top offset moves it to the top. When n
     * is outside the visible range, scrollToPosition is used instead.
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty query turns search mode off and redraws the full details list.
                if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mEquipDescDeatialAdapter.setIsSearch(false);
                    mEquipDescDeatialAdapter.notifyDataSetChanged();
                } else {
                    gotoSearch(mEtSearch.getText().toString());
                }
                break;
        }
    }

    /**
     * The flag and the search text are both set before notifyDataSetChanged, so the rebind uses
     * the new query.
     */
    private void gotoSearch(String seachText) {
        mEquipDescDeatialAdapter.setIsSearch(true);
        mEquipDescDeatialAdapter.getSearchText(seachText);
        mEquipDescDeatialAdapter.notifyDataSetChanged();
    }
}
