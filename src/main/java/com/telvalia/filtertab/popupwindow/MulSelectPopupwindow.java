/*
 * Shows a filter popup where the user picks items from several groups and also sets a min/max
 * range, a ban choice and a deposit choice. It reports all of these as one FilterResultBean to the
 * listener. initView builds two pages: a main page, whose RecyclerView header holds the range and
 * toggle rows, and a second page with a letter-sorted ListView and side index for one group.
 * onItemClickPos opens that second page, and the back, sure and ffconfirm taps return to the main
 * page and hand the edited list to the main adapter. Selection lives in each child bean's
 * selecteStatus, and biaoji mirrors the selected ids for the sorted list.
 */
package com.telvalia.filtertab.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.telvalia.filtertab.FilterResultBean;
import com.telvalia.filtertab.R;
import com.telvalia.filtertab.adapter.PopupMulAdapter;
import com.telvalia.filtertab.adapter.SortAdapter;
import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.base.BasePopupWindow;
import com.telvalia.filtertab.base.SortModel;
import com.telvalia.filtertab.listener.OnFilterToViewListener;
import com.telvalia.filtertab.util.SpUtils;
import com.telvalia.filtertab.util.Utils;
import com.telvalia.filtertab.view.CharacterParser;
import com.telvalia.filtertab.view.PinyinComparator;
import com.telvalia.filtertab.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description: 多选筛选弹窗
 */
public class MulSelectPopupwindow extends BasePopupWindow implements View.OnClickListener
        , PopupMulAdapter.OnItemClickListenerPos {

    private RecyclerView rv_content;
    private Button btn_reset;
    private Button btn_confirm;
    private LinearLayout ll_bottom_2;
    private LinearLayout ll_bottom;
    private TextView tv_clean;
    private TextView tv_confirm;
    private View v_divide;
    private View v_outside;
    /**
     * Adapter of the main page; it carries headerView, and its group taps come back through
     * onItemClickPos.
     */
    private PopupMulAdapter mAdapter;
    /**
     * Scratch list for one confirm: doConfirm fills and clears it, and doReset clears it too.
     */
    private List<FilterResultBean.MulTypeBean> mSelectList;
    private EditText ET_Minimum;
    private EditText ET_Maximum;
    /**
     * Ban row in the header; whether it shows depends on gameType and isShowBan.
     */
    private LinearLayout LL_Banstatus;
    private TextView TV_Noban;
    private TextView TV_Ban;
    /**
     * This popup's own choice; each constructor and refreshData reset it to "0". The value is
     * always "0" or "1".
     */
    private String isBan = "0";
    /**
     * Deposit row in the header; whether it shows depends on gameType and isShowDeposit.
     */
    private LinearLayout LL_Deposit;
    private TextView TV_NoDeposit;
    private TextView TV_Deposit;
    /**
     * This popup's own choice, reset like isBan. "" means no deposit filter, "0" means no deposit
     * and "1" means deposit.
     */
    private String isDeposit = "";
    private View headerView;
    /**
     * Second page with the sorted list, side bar, search box and its own buttons; while one group
     * is open it is shown in place of linearLayout.
     */
    private LinearLayout frameLayout;
    private ListView sortListView;
    private SideBar sideBar;
    private TextView sortDialog;
    private EditText mEtSearch;
    private ImageView mIvSearch;

    /**
     * Sorted rows on the second page, rebuilt when a group opens and when a search finds matches;
     * onScroll does nothing while it is null.
     */
    private List<SortModel> SourceDateList;

    private ImageView iv_back;
    private SortAdapter mSortAdapter;
    private TextView mTvEmpty;
    private TextView btn_ffconfirm, btn_ffreset;
    private TextView tv_item_name;
    private TextView tv_sure;

    /**
     * Main page, swapped with frameLayout when a group opens or closes.
     */
    private LinearLayout linearLayout;
    /**
     * Child beans of the open group as handed in by onItemClickPos. The second page toggles
     * selecteStatus on these beans directly, and this same list goes back to mAdapter when the
     * page closes.
     */
    private List<BaseFilterBean> Selectionindex;
    /**
     * Ids of the selected beans in Selectionindex, given to SortAdapter so it can mark rows; it is
     * rebuilt from selecteStatus whenever the page opens or a search runs.
     */
    private List<Integer> biaoji = new ArrayList<Integer>();
    /**
     * The list a search filters; onItemClickPos sets it to the same list as Selectionindex.
     */
    List<BaseFilterBean> searchDatas;
    int minDex;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * True when the open group allows several picks; onItemClickPos sets it for each group.
     */
    private boolean isCanMulSelect;
    /**无存款是否已选中*/
    private boolean isClickNoDeposit;
    /**
     * While this is true, a tap on TV_Deposit clears the deposit filter instead of selecting it.
     * setIsDeposit sets it true on "1" and false on "0" and "".
     */
    private boolean isClickDeposit;
    boolean isMulSelect;
    /**
     * Empty unless the second constructor sets it; it decides which of the ban and deposit rows
     * are shown.
     */
    String gameType = "";
    /**
     * The context must be an Activity because it is cast to one. ADJUST_NOTHING keeps the window
     * from resizing or panning when the keyboard opens for the range fields. This form sets no row
     * visibility and does not repaint the toggles.
     */
    public MulSelectPopupwindow(Context context, List list, int position, int filterType, OnFilterToViewListener listener) {
        super(context, list, position, filterType, listener);
        Activity activity = (Activity) context;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Fields with initializers are assigned only after the superclass constructor returns, so
        // the choices are set again here.
        isBan = "0";
        isDeposit = "";
    }
    /**
     * Same as the first constructor, plus a game type that decides which header rows show; it ends
     * by repainting both toggle rows.
     */
    public MulSelectPopupwindow(Context context, List list, int position, int filterType, OnFilterToViewListener listener,String gameType) {
        super(context, list, position, filterType, listener);
        Activity activity = (Activity) context;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.gameType = gameType;
        isBan = "0";
        isDeposit = "";
        // This block is skipped if LL_Banstatus has not been assigned yet.
        if(LL_Banstatus!=null){
            //类型 3,4 不显示禁止状态
            if("3".equals(this.gameType) || "4".equals(this.gameType)){
                LL_Banstatus.setVisibility(View.GONE);
            }else if("1".equals(this.gameType) || "2".equals(this.gameType)){
                // For "1" and "2", each row follows its own inherited check. For "3" and "4", only
                // the ban row is hidden and the deposit row keeps its state. Any other value,
                // including the empty default, shows both rows.
                if( isShowBan()){
                    LL_Banstatus.setVisibility(View.VISIBLE);
                }else{
                    LL_Banstatus.setVisibility(View.GONE);
                }
                if(isShowDeposit()){
                    LL_Deposit.setVisibility(View.VISIBLE);
                }else{
                    LL_Deposit.setVisibility(View.GONE);
                }
            }else{
                LL_Banstatus.setVisibility(View.VISIBLE);
                LL_Deposit.setVisibility(View.VISIBLE);
            }
        }
        // Repaints both toggle rows from the values just reset above.
        setUpView();
    }

    @Override
    public View initView() {
        // Builds both pages and wires every listener that does not depend on the open group; the
        // side bar, scroll and item listeners of the second page are attached later in
        // setAdapterFragment.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_mul_select, null, false);
        rv_content = view.findViewById(R.id.rv_content);
        btn_reset = view.findViewById(R.id.btn_reset);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        ll_bottom_2 = view.findViewById(R.id.ll_bottom_2);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        tv_clean = view.findViewById(R.id.tv_clean);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        v_divide = view.findViewById(R.id.v_divide);
        v_outside = view.findViewById(R.id.v_outside);
        frameLayout = (LinearLayout) view.findViewById(R.id.Flframe);
        linearLayout = view.findViewById(R.id.popupID);
        mEtSearch = (EditText) view.findViewById(R.id.et_search);
        mIvSearch = (ImageView) view.findViewById(R.id.iv_search);
        btn_ffconfirm = view.findViewById(R.id.btn_ffconfirm);
        btn_ffreset = view.findViewById(R.id.btn_ffreset);
        tv_item_name = view.findViewById(R.id.tv_item_name);
        tv_sure = view.findViewById(R.id.tv_sure);
        iv_back = view.findViewById(R.id.iv_back);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        mTvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        //条目列表
        sortListView = (ListView) view.findViewById(R.id.game_list);

        //字母索引条
        sideBar = (SideBar) view.findViewById(R.id.sidrbar);
        //字母提示框
        sortDialog = (TextView) view.findViewById(R.id.sort_dialog);
        // The side bar shows the touched letter in sortDialog.
        sideBar.setTextView(sortDialog);

        Selectionindex = new ArrayList<>();
        // Selectionindex starts empty here; setAdapterFragment later points the field at a group's
        // list, and setposAdapter passes that list on to the adapter.
        mAdapter = new PopupMulAdapter(getContext(), R.layout.item_mul_select, getData(),Selectionindex);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_content.setLayoutManager(manager);
        // The header is inflated against rv_content without attaching, so its layout params are
        // built for the RecyclerView.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_mul_head, rv_content, false);
        ET_Minimum = headerView.findViewById(R.id.ET_Minimum);
        ET_Maximum = headerView.findViewById(R.id.ET_Maximum);
        LL_Banstatus = headerView.findViewById(R.id.ll_ban_status);
        TV_Noban = headerView.findViewById(R.id.tv_no_ban);
        TV_Ban = headerView.findViewById(R.id.tv_ban);
        LL_Deposit = headerView.findViewById(R.id.ll_deposit_status);
        TV_NoDeposit = headerView.findViewById(R.id.tv_no_deposit);
        TV_Deposit = headerView.findViewById(R.id.tv_deposit);
        rv_content.setAdapter(mAdapter);
        mAdapter.addHeaderView(headerView);
        mAdapter.setNewData(getData());
        mSelectList = new ArrayList<>();

        LinearLayout.LayoutParams rvLayoutParams = (LinearLayout.LayoutParams) rv_content.getLayoutParams();
        LinearLayout.LayoutParams oldParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
        LinearLayout.LayoutParams newParams = (LinearLayout.LayoutParams) ll_bottom_2.getLayoutParams();
        // Text style 1 shows the second bottom bar at 48dp and hides the divider; any other value
        // shows the first bar and the divider at 69dp. Both pairs of reset and confirm controls
        // are routed through onClick, so either bar behaves the same.
        if (SpUtils.getInstance(mContext).getTextStyle() == 1) {
            ll_bottom_2.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
            v_divide.setVisibility(View.GONE);
            rv_content.setLayoutParams(rvLayoutParams);
            oldParams.height = Utils.dp2px(mContext, 48);
            ll_bottom_2.setLayoutParams(oldParams);
        } else {
            ll_bottom_2.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            v_divide.setVisibility(View.VISIBLE);
            rv_content.setLayoutParams(rvLayoutParams);
            newParams.height = Utils.dp2px(mContext, 69);
            ll_bottom.setLayoutParams(newParams);
        }


        //默认值（父类构造里调用本方法时，字段初始值还没赋上）
        setIsBan("0");
        setIsDeposit("");
        //不禁止
        TV_Noban.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Ban is a two-way switch: one option is always highlighted, so tapping the
                // current one just repaints it.
                setIsBan("0");
            }
        });
        //禁止
        TV_Ban.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setIsBan("1");
            }
        });
        //无存款
        TV_NoDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Deposit is three-way: tapping the highlighted option clears it to "" (no
                // filter), and tapping the other option selects it. For example, "" then a tap
                // here gives "0", and a second tap gives "" again.
                if (!isClickNoDeposit) {
                    setIsDeposit("0");
                }else {
                    setIsDeposit("");
                }
            }
        });
        //有存款
        TV_Deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // From "0", isClickDeposit is false, so one tap here moves straight to "1".
                if(!isClickDeposit){
                    setIsDeposit("1");
                }else{
                    setIsDeposit("");
                }
            }
        });
        tv_clean.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f6));
        v_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // An analytics agent is told of each click before it is handled; the other
                // listeners do the same.
                VdsAgent.onClick(this, v);
                if (isShowing()) {
                    // Closes the popup without reporting anything; selections made so far stay on
                    // the beans.
                    dismiss();
                }
            }
        });

        //icon返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //返回时刷新adapter
                mAdapter.setposAdapter(Selectionindex,isCanMulSelect);
                // Back, top-right sure and ffconfirm all do the same thing. The edits already sit
                // on the beans, so leaving only hands Selectionindex and the mode to mAdapter and
                // swaps the pages back.
                frameLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        //右上角确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //返回时刷新adapter
                mAdapter.setposAdapter(Selectionindex,isCanMulSelect);
                frameLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        //搜索
        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getData();
                List<BaseFilterBean> searchList = new ArrayList<BaseFilterBean>();
                // Plain, case-sensitive substring match on item names; an empty query matches
                // every item. searchDatas is set by onItemClickPos, so a search needs an open
                // group.
                for (int i = 0; i < searchDatas.size(); i++) {
                    if (searchDatas.get(i).getItemName().contains(mEtSearch.getText().toString())) {
                        searchList.add(searchDatas.get(i));
                    }
                }
                // Matches are rebuilt into sorted rows, and biaoji is refilled from selecteStatus
                // so picks made before the search stay marked. With no match, mTvEmpty shows and
                // the list hides, while SourceDateList keeps the previous rows.
                if (searchList.size() > 0) {
                    if (mTvEmpty.getVisibility() == View.VISIBLE) {
                        mTvEmpty.setVisibility(View.GONE);
                        sortListView.setVisibility(View.VISIBLE);
                    }
                    SourceDateList = filledData(searchList);

                    // 根据a-z进行排序源数据
                    Collections.sort(SourceDateList, pinyinComparator);
                    biaoji.clear();
                    for (int i = 0; i < Selectionindex.size(); i++) {
                        if (Selectionindex.get(i).getSelecteStatus()==1) {
                            biaoji.add(Selectionindex.get(i).getId());
                        }
                    }
                    mSortAdapter.updateDatas(SourceDateList, biaoji);
                } else if (searchList.size() == 0) {
                    mTvEmpty.setVisibility(View.VISIBLE);
                    sortListView.setVisibility(View.GONE);
                }
            }
        });
        //确定
        btn_ffconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mAdapter.setposAdapter(Selectionindex,isCanMulSelect);
                frameLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        //重置
        btn_ffreset.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Unselects every selected bean on the page. biaoji ends empty, and the list
                // repaints once for each bean unselected; when nothing was selected, the list is
                // not repainted.
                for (int i = 0; i < Selectionindex.size(); i++) {
                    if (Selectionindex.get(i).getSelecteStatus()==1) {
                        biaoji.clear();
                        Selectionindex.get(i).setSelecteStatus(0);
                        mSortAdapter.updateListView(biaoji);
                    }
                }
            }
        });


        // Registers this popup for the adapter's group taps, which arrive in onItemClickPos.
        mAdapter.setPosReture(this);
        return view;
    }

    /**
     * Repaints both toggle rows from the stored choices; each setter writes the same value back.
     */
    private void setUpView() {
        setIsBan(isBan);
        setIsDeposit(isDeposit);
    }

    /**
     * 为ListView填充数据
     *
     * @param date 数据
     * @return 数据为空时返回null
     */
    private List<SortModel> filledData(List<BaseFilterBean> date) {
        // Maps beans to SortModel rows keyed by the first letter of the spelling from
        // CharacterParser: a spelling starting with "z" gives "Z", one starting with a digit gives
        // "#". Returns null for an empty list, and the callers sort the result, so they must not
        // pass an empty list. An empty spelling makes substring throw.
        if (date.size() <= 0)
            return null;
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getItemName());
            sortModel.setId(date.get(i).getId());
            String pinyin = characterParser.getSelling(date.get(i).getItemName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");

            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 用第i项的子数据为ListView填充数据
     *
     * @param date 数据
     * @param i 角标
     */
    private List<SortModel> filledData(List<BaseFilterBean> date, int i) {

        // Same mapping as the one-argument form, but over the children of group i in date; an
        // empty child list gives an empty list rather than null.
        List<BaseFilterBean> childList = date.get(i).getChildList();
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int j = 0; j < childList.size(); j++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(childList.get(j).getItemName());
            sortModel.setId(childList.get(j).getId());
            String pinyin = characterParser.getSelling(childList.get(j).getItemName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");

            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }



    @Override
    public void initSelectData() {
        // Outlines the reset button with a 1px stroke in the main color and 10px corners, gives
        // its text the same color, and sends all four bottom-bar taps to onClick.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(1, SpUtils.getInstance(mContext).getColorMain());//第一个参数为描边宽度，第二个即为描边的颜色
        gradientDrawable.setCornerRadius(10.0f);
        btn_reset.setBackgroundDrawable(gradientDrawable);
        btn_reset.setTextColor(SpUtils.getInstance(mContext).getColorMain());

        btn_reset.setOnClickListener(this);
        tv_clean.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // btn_reset and tv_clean both reset; btn_confirm and tv_confirm both confirm.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_reset || v.getId() == R.id.tv_clean) {
            doReset();
        } else if (v.getId() == R.id.btn_confirm || v.getId() == R.id.tv_confirm) {
            doConfirm();
        }
    }

    /**
     * 重置
     */
    private void doReset() {
        // Clears the range, sets ban to "0" and deposit to "", unselects every child in every
        // group, then repaints the main list. Any exception is printed and swallowed, leaving
        // whatever was reset before it, and the popup stays open either way.
        try {
            mSelectList.clear();
            ET_Minimum.setText("");
            ET_Maximum.setText("");
            setIsBan("0");
            setIsDeposit("");
            List<BaseFilterBean> data = getData();
            int size = data.size();
            // Groups with a null or empty child list are skipped.
            for (int i = 0; i < size; i++) {
                List<BaseFilterBean> childList = data.get(i).getChildList();
                if (childList != null && childList.size() > 0) {
                    int itemSize = childList.size();
                    for (int j = 0; j < itemSize; j++) {
                        BaseFilterBean item = childList.get(j);
                        if (item.getSelecteStatus() == 1) {
                            item.setSelecteStatus(0);
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认
     */
    private void doConfirm() {
        try {
            FilterResultBean result = new FilterResultBean();
            result.setPopupIndex(getPosition());
            result.setPopupType(getFilterType());
            // Range values are sent as trimmed text without checks; an empty field gives "".
            result.setMinimum(ET_Minimum.getText().toString().trim());
            result.setMaximum(ET_Maximum.getText().toString().trim());
            result.setIsBan(isBan);
            result.setIsDeposit(isDeposit);

            // Walks all groups, not only the open one; each selected child becomes a MulTypeBean
            // tagged with its group's sort key. Children with id -1 are never reported, even when
            // selected.
            mSelectList.clear();
            List<BaseFilterBean> data = getData();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                BaseFilterBean bean = data.get(i);
                List<BaseFilterBean> childList = bean.getChildList();
                if (childList != null && childList.size() > 0) {
                    int childSize = childList.size();
                    for (int j = 0; j < childSize; j++) {
                        BaseFilterBean item = childList.get(j);
                        if (item.getSelecteStatus() == 1 && item.getId() != -1) {
                            FilterResultBean.MulTypeBean selectBean = new FilterResultBean.MulTypeBean();
                            selectBean.setItemId(item.getId());
                            selectBean.setTypeKey(bean.getSortKey());
                            selectBean.setItemName(item.getItemName());
                            mSelectList.add(selectBean);
                        }
                    }
                }
            }

            result.setSelectList(mSelectList);
            // mSelectList is cleared once the listener returns, so if the result keeps that same
            // list it must be read inside onFilterToView. The popup closes only when nothing threw
            // before dismiss.
            getOnFilterToViewListener().onFilterToView(result);
            mSelectList.clear();
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void refreshData() {
        //刷新时恢复原状
        ET_Minimum.setText("");
        ET_Maximum.setText("");
        // Resets the ban and deposit choices before repainting. Child selections are not cleared
        // here.
        isBan = "0";
        isDeposit = "";

        // The setters store the values as well as repainting the rows.
        setIsBan("0");
        setIsDeposit("");

        //类型 3,4 不显示禁止状态
        if("3".equals(this.gameType) || "4".equals(this.gameType)){
            LL_Banstatus.setVisibility(View.GONE);
        }else if("1".equals(this.gameType) || "2".equals(this.gameType)){
            // Same visibility rules as the second constructor, applied again on each refresh.
            if( isShowBan()){
                LL_Banstatus.setVisibility(View.VISIBLE);
            }else{
                LL_Banstatus.setVisibility(View.GONE);
            }
            if(isShowDeposit()){
                LL_Deposit.setVisibility(View.VISIBLE);
            }else{
                LL_Deposit.setVisibility(View.GONE);
            }
        }else{
            LL_Banstatus.setVisibility(View.VISIBLE);
            LL_Deposit.setVisibility(View.VISIBLE);
        }
        // The main list is reloaded from getData(), and each bean keeps its selecteStatus.
        mAdapter.setNewData(getData());
    }

    /**
     * @param list 所有数据
     * @param pos 角标
     */
    @Override
    public void onItemClickPos(List<BaseFilterBean> list, int pos, boolean isMulSelect) {
        // Opens the second page for group pos. The title becomes "全部" plus that group's sort
        // title, the main page is hidden, and setAdapterFragment builds the sorted list. list
        // becomes both the search source and Selectionindex.
        this.searchDatas = list;
        this.minDex = pos;
        this.isMulSelect = isMulSelect;
        tv_item_name.setText("全部" + getData().get(pos).getSortTitle());
        frameLayout.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        setAdapterFragment(pos, list,isMulSelect);
        Log.e("pots",list+"------"+pos);
    }

    /**
     * 设置adapter
     */
    private void setAdapterFragment(int i, List<BaseFilterBean> list,boolean isCanMulSelect) {
        // biaoji is cleared first and refilled below from selecteStatus, so marks from a group
        // opened earlier do not carry over.
        biaoji.clear();
        Selectionindex = list;
        this.isCanMulSelect = isCanMulSelect;
        sideBar.setOnTouchingLetterChangedListener(new com.telvalia.filtertab.view.SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mSortAdapter.getPositionForSection(s.charAt(0)) + sortListView.getHeaderViewsCount();
                if (position >= sortListView.getHeaderViewsCount()) {
                    sortListView.setSelection(position);
                }
            }
        });
        //列表滚动时同步索引条字母
        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The side bar follows the list only when the top visible row is the first of its
                // letter group. For example, with rows A, A, B, only firstVisibleItem 2 calls
                // letterChanged for B.
                if (SourceDateList != null) {
                    int section = mSortAdapter.getSectionForPosition(firstVisibleItem);
                    int nextSecPosition = mSortAdapter.getPositionForSection(section);
                    if (firstVisibleItem == nextSecPosition) {
                        sideBar.letterChanged(firstVisibleItem);
                    }
                }
            }
        });
        //条目的选择监听
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VdsAgent.onItemClick(this, adapterView, view, position, id);
                //选择某个条目的处理方法
                int num = ((SortModel) mSortAdapter.getItem(position)).getId();
                // Single mode unselects any selected bean and selects the tapped bean if it was
                // not already selected. With ids [5,7] and 5 selected, tapping 7 leaves only 7.
                // Tapping 5 instead leaves nothing selected, because the else-if skips the bean
                // just cleared.
                if(!isCanMulSelect){
                    biaoji.clear();
                    for (int i = 0; i < Selectionindex.size(); i++) {
                        if(Selectionindex.get(i).getSelecteStatus()==1){
                            Selectionindex.get(i).setSelecteStatus(0);
                        }else if(Selectionindex.get(i).getId()==num){//id
                            Selectionindex.get(i).setSelecteStatus(1);
                            biaoji.add(Selectionindex.get(i).getId());
                        }

                    }
                    //更新listview
                    mSortAdapter.updateListView(biaoji);
                }else {
                    // Multi mode toggles only the tapped bean. remove(Integer) removes the id by
                    // value, whereas remove(int) would treat it as an index.
                    for (int i = 0; i < Selectionindex.size(); i++) {
                        if (Selectionindex.get(i).getId() == num) {//id
                            if (Selectionindex.get(i).getSelecteStatus() == 0) {
                                Selectionindex.get(i).setSelecteStatus(1);
                                Log.i("Alex", "选中=" + num);
                                biaoji.add(Selectionindex.get(i).getId());
                            } else {
                                Selectionindex.get(i).setSelecteStatus(0);
                                biaoji.remove(Integer.valueOf(Selectionindex.get(i).getId()));
                                Log.i("Alex", "取消=" + num);
                            }
                        }

                    }
                    //更新listview
                    mSortAdapter.updateListView(biaoji);
                }
            }
        });
        // 填充adapter数据
        SourceDateList = filledData(getData(), i);
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);


        // biaoji is refilled from the beans' selecteStatus so rows picked earlier show as marked.
        // A new SortAdapter is built each time a group opens, and any empty-state view left by a
        // search is hidden.
        for (int j = 0; j < Selectionindex.size(); j++) {
            if (Selectionindex.get(j).getSelecteStatus()==1) {
                biaoji.add(Selectionindex.get(j).getId());
            }
        }
        mSortAdapter = new SortAdapter(getContext(), SourceDateList,biaoji);
        sortListView.setAdapter(mSortAdapter);
        mTvEmpty.setVisibility(View.GONE);
        sortListView.setVisibility(View.VISIBLE);


    }

    /**
     * 设置禁止状态
     *
     * @param isBan "0" 不禁止，"1" 禁止
     */
    private void setIsBan(String isBan) {
        // Stores the choice and repaints both options: the chosen one gets an rgb(91,157,255) fill
        // with white text, the other gets the unselected fill and text colors from SpUtils. Any
        // other string changes nothing, and null throws, as a switch on a String does.
        GradientDrawable gradientDrawable = new GradientDrawable();
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        switch (isBan) {
            case "0":
                this.isBan = "0";

                gradientDrawable.setCornerRadius(10.0f);
                gradientDrawable.setColor(SpUtils.getInstance(mContext).getSolidUnSelectColor());
                TV_Ban.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
                TV_Ban.setBackground(gradientDrawable);

                gradientDrawable1.setCornerRadius(10.0f);
                gradientDrawable1.setColor(Color.rgb(91,157,255));
                TV_Noban.setTextColor(Color.rgb(255,255,255));
                TV_Noban.setBackground(gradientDrawable1);
                break;
            case "1":
                this.isBan = "1";

                gradientDrawable.setCornerRadius(10.0f);
                gradientDrawable.setColor(SpUtils.getInstance(mContext).getSolidUnSelectColor());
                TV_Noban.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
                TV_Noban.setBackground(gradientDrawable);

                gradientDrawable1.setCornerRadius(10.0f);
                gradientDrawable1.setColor(Color.rgb(91,157,255));
                TV_Ban.setTextColor(Color.rgb(255,255,255));
                TV_Ban.setBackground(gradientDrawable1);
                break;
        }
    }

    /**
     * 是否有存款
     *
     * @param isDeposit "0" 无存款，"1" 有存款，"" 不限
     */
    private void setIsDeposit(String isDeposit) {
        // Paints "0" and "1" the same way setIsBan paints its options. It also sets the click
        // flags that make a second tap clear the choice. "" paints both options unselected with
        // one shared drawable. Any other string changes nothing.
        GradientDrawable gradientDrawable = new GradientDrawable();
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        switch (isDeposit) {
            case "0":
                this.isDeposit = "0";
                // Each case clears the other option's click flag; the "" case resets both.
                isClickNoDeposit = true;
                isClickDeposit = false;

                gradientDrawable.setCornerRadius(10.0f);
                gradientDrawable.setColor(SpUtils.getInstance(mContext).getSolidUnSelectColor());
                TV_Deposit.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
                TV_Deposit.setBackground(gradientDrawable);

                gradientDrawable1.setCornerRadius(10.0f);
                gradientDrawable1.setColor(Color.rgb(91,157,255));
                TV_NoDeposit.setTextColor(Color.rgb(255,255,255));
                TV_NoDeposit.setBackground(gradientDrawable1);
                break;
            case "1":
                this.isDeposit = "1";
                isClickDeposit=true;
                isClickNoDeposit=false;

                gradientDrawable.setCornerRadius(10.0f);
                gradientDrawable.setColor(SpUtils.getInstance(mContext).getSolidUnSelectColor());
                TV_NoDeposit.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
                TV_NoDeposit.setBackground(gradientDrawable);

                gradientDrawable1.setCornerRadius(10.0f);
                gradientDrawable1.setColor(Color.rgb(91,157,255));
                TV_Deposit.setTextColor(Color.rgb(255,255,255));
                TV_Deposit.setBackground(gradientDrawable1);
                break;
            case "":
                this.isDeposit = "";
                isClickDeposit=false;
                isClickNoDeposit=false;

                gradientDrawable.setCornerRadius(10.0f);
                gradientDrawable.setColor(SpUtils.getInstance(mContext).getSolidUnSelectColor());
                TV_NoDeposit.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
                TV_NoDeposit.setBackground(gradientDrawable);

                TV_Deposit.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
                TV_Deposit.setBackground(gradientDrawable);
                break;
        }
    }
}
