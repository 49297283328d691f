/*
 * Drives the second page of editing an existing goods listing: it fills a form from server data,
 * lets the seller change images, game attributes and prices, and sends the whole edit to the
 * server. initData fires three presenter requests whose answers come back in getGameFieldCon,
 * getOtherAttribute and handleErrorDeposit. The host must call setEditIssueBean after initData,
 * because it needs the image adapter, and then setIssueDataBean, which reads the stored
 * editIssueBean. Picked images go through onActivityResult, a token request and handleQiNiu before
 * their URLs join existImgData. Submitting runs nowIssueTips, then inputIssue, then
 * handleEditGoods, and optionally updateGoodsStatus.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.jess.arms.utils.VvShowWebDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.issue.bean.AttentionsBean;
import com.eldetix.waterstationseller.issue.bean.ErrorDepositBean;
import com.eldetix.waterstationseller.issue.bean.GameFieldConfigBean;
import com.eldetix.waterstationseller.issue.bean.IssueDataBean;
import com.eldetix.waterstationseller.issue.bean.SelectAttributeListBean;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueTwoPageFragment;
import com.eldetix.waterstationseller.issue.ui.interfacetool.ItemDragHelperCallback;
import com.eldetix.waterstationseller.mine.bean.EditIssueBean;
import com.eldetix.waterstationseller.mine.bean.QiNiuTokenBean;
import com.eldetix.waterstationseller.mine.bean.SearchFragmentToActivityEventBus;
import com.eldetix.waterstationseller.mine.ui.activity.EditGameAttributeListActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ImageEnlargeActivity;
import com.eldetix.waterstationseller.mine.ui.adapter.RecycleEditImageAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerEditIssueTwoComponent;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueTwoContract;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueTwoModule;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssueTwoPresenter;
import com.eldetix.waterstationseller.mine.ui.view.PhotoVideoDialog;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.FileProvider7;
import com.eldetix.waterstationseller.utils.FileUtils;

import common.AppComponent;
import common.WEFragment;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import static com.eldetix.waterstationseller.global.UrlConstant.BASE_TOKEN;
import static com.eldetix.waterstationseller.global.UrlConstant.CODE_SUCCESS;

/**
 * 编辑发布第二页
 */
public class EditIssueTwoFragment extends WEFragment<EditIssueTwoPresenter> implements EditIssueTwoContract.View,View.OnClickListener{

    /**
     * View references assigned by findViewById in setView; each stays null until setView runs, so
     * no method touching them may run earlier.
     */
    RecyclerView mGridView;
    TextView mTvNext2;
    LinearLayout mLlGameText;
    EditText mEtStartHour;
    LinearLayout mLlHeros;
    LinearLayout mLlRole;
    LinearLayout mLlLevel;
    LinearLayout mLlSkins;
    LinearLayout mLlSegment;
    LinearLayout mLlSelfChess;
    LinearLayout mLlVip;
    LinearLayout mLlSystem;
    LinearLayout mLlNoPlay;
    LinearLayout mLlRank;
    LinearLayout mLiEquip;
    EditText mEtHeroNums;
    EditText mEtRoleNums;
    EditText mEtLevelNums;
    EditText mEtSkinNums;
    TextView mTvSegment;
    TextView mTvSelfChess;
    TextView mTvVip;
    ImageView mIvRank;
    TextView mTvSystem;
    ImageView mIvNoPlay;
    TextView mTvEquip;
    TextView mTvExplian2;
    //押金
    CheckBox mCbIsDeposit;
    //免审押金
    CheckBox mCbIsErrorCompensation;
    TextView mTvDeExplian;
    TextView mTvErrorCompExplain;
    EditText mEtDeposit;
    LinearLayout mLlDeposit;
    LinearLayout mLlErrorCompensation;

    TextView mTvBlance;
    TextView mTvErrorDeposit;
    TextView mTvErrorTip;
    TextView mTvErrorDeNum;

    /**
     * Declared as a TextView, not an EditText: its value is picked from timesDatas through
     * showListDialog rather than typed.
     */
    TextView mEtStartTimes;
    EditText mEtRent;
    TextView mTvCalculator;
    EditText mEtFiveMoney;
    EditText mEtTenMoney;
    EditText mEtDayMoney;
    EditText mEtWeekMoney;


    /**
     * Set through setStatus and sent as request parameters. status is also compared with "3" and
     * "4" to hide the game-text block and to use fixed defaults in inputIssue.
     */
    String game_id;
    String status;
    /**
     * Attribute keywords taken from getOtherAttribute for option types 2, 3 and 4. inputIssue uses
     * them as JSON keys when merging the selected ids into the attribute string.
     */
    private String keywordDW;
    private String keywordVip;
    private String keywordChess;
    /**
     * Supplied by setIssueDataBean. inputIssue writes every validated form value into it before
     * building the edit request.
     */
    IssueDataBean mIssueDataBean;

    RecycleEditImageAdapter gridViewAddImageAdapter;

    String goodId;

    /**
     * 0/1 flags that are sent as strings. Each is changed by a toggle or checkbox and preset from
     * server data in setIssueDataBean.
     */
    int isNoSpeakChecked = 0;
    int isNoPlayChecked = 0;
    int isDepositChecked = 0;
    int isErrorDepositChecked = 0;
    /**
     * Error-deposit count from handleErrorDeposit. It stays -1 until that response arrives, and
     * setIssueDataBean shows the extra-charge tip only when it is 0 or more.
     */
    int error_num = -1;

    /**
     * Request code for EditGameAttributeListActivity; its result is handled in the RESQUESTCODE
     * branch of onActivityResult.
     */
    private static final int RESQUESTCODE = 106;
    /**
     * Counts finished upload callbacks (success or failure) in the current batch. It is compared
     * with byteLists.size() to find the last callback, then reset to 0.
     */
    private int imgSize = 0;

    /**
     * 存在的图片的拼接
     */
    StringBuffer existImg_arr = new StringBuffer();
    /**
     * Files waiting to be uploaded. Index i matches keysList index i, which is why both lists are
     * always prepended together in onActivityResult.
     */
    ArrayList<File> byteLists = new ArrayList<>();
    String title;
    /**
     * Rank switch state, 0 or 1. onClick flips it and inputIssue sends it as is_rank.
     */
    private int rankData = 0;
    /**
     * System id: 1 or 2 from the picker (list index plus one), 3 only from loaded data, and -1
     * when nothing has been chosen or loaded.
     */
    private int system_id = -1;
    /**
     * The order of these entries decides the system id. showListDialog maps entry i to id i + 1,
     * so the first entry gives 1 and the second gives 2.
     */
    private static final String[] systemDatas = {"\u5b89\u5353", "\u82f9\u679c"};
    private static final String[] timesDatas = {"0", "1", "2", "3", "5"};
    /**
     * Start-hour choices. All of them pass inputIssue's rule that the hour is not empty and does
     * not start with "0".
     */
    private static final String[] leastDatas = {"1","2","3","4","5"};
    /**
     * Image URLs shown in the grid. setEditIssueBean replaces this reference with the bean's list,
     * and handleQiNiu inserts new URLs at the front.
     */
    List<String> existImgData = new ArrayList<>();

    EditIssueBean editIssueBean;

    /**
     * Maps each loaded attribute keyword to its ids. setIssueDataBean fills it and turns it into
     * the JSON attribute string.
     */
    HashMap<String, String> exitAttributeMap = new HashMap<>();
    /**
     * Attributes sent to EditGameAttributeListActivity so it can show the current picks. The
     * activity result rebuilds this list from the returned map.
     */
    ArrayList<EditIssueBean.DataBean.AttributeBean> attributes = new ArrayList<>();

    public static EditIssueTwoFragment newInstance() {
        return new EditIssueTwoFragment();
    }

    /**
     * Must be called before initData, which sends status and game_id with its first requests;
     * goodId is needed later by the edit and status-update requests.
     */
    public void setStatus(String status, String game_id, String goodId) {
        this.status = status;
        this.game_id = game_id;
        this.goodId = goodId;
    }

    /**
     * Builds the Dagger component with this fragment as the contract view, which injects
     * mPresenter before any request is sent.
     */
    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEditIssueTwoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .editIssueTwoModule(new EditIssueTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_issue_two;
    }

    @Override
    protected void setView(View v) {
        super.setView(v);
        mGridView = (RecyclerView) v.findViewById(R.id.gd_gridview);
        mTvNext2 = (TextView) v.findViewById(R.id.tv_next2);
        mLlGameText = (LinearLayout) v.findViewById(R.id.ll_game_text);
        mEtStartHour = (EditText) v.findViewById(R.id.et_start_hour);
        mLlHeros = (LinearLayout) v.findViewById(R.id.ll_heros);
        mLlRole = (LinearLayout) v.findViewById(R.id.ll_role);
        mLlLevel = (LinearLayout) v.findViewById(R.id.ll_level);
        mLlSkins = (LinearLayout) v.findViewById(R.id.ll_skins);
        mLlSegment = (LinearLayout) v.findViewById(R.id.ll_segment);
        mLlSelfChess = (LinearLayout) v.findViewById(R.id.ll_self_chess);
        mLlVip = (LinearLayout) v.findViewById(R.id.ll_vip);
        mLlSystem = (LinearLayout) v.findViewById(R.id.ll_system);
        mLlNoPlay = (LinearLayout) v.findViewById(R.id.ll_no_play);
        mLlRank = (LinearLayout) v.findViewById(R.id.ll_rank);
        mLiEquip = (LinearLayout) v.findViewById(R.id.ll_equip);
        mEtHeroNums = (EditText) v.findViewById(R.id.et_hero_nums);
        mEtRoleNums = (EditText) v.findViewById(R.id.et_role_nums);
        mEtLevelNums = (EditText) v.findViewById(R.id.et_level_nums);
        mEtSkinNums = (EditText) v.findViewById(R.id.et_skin_nums);
        mTvSegment = (TextView) v.findViewById(R.id.tv_segment);
        mTvSelfChess = (TextView) v.findViewById(R.id.tv_self_chess);
        mTvVip = (TextView) v.findViewById(R.id.tv_vip);
        mIvRank = (ImageView) v.findViewById(R.id.iv_rank);
        mTvSystem = (TextView) v.findViewById(R.id.tv_system);
        mIvNoPlay = (ImageView) v.findViewById(R.id.iv_no_play);
        mTvEquip = (TextView) v.findViewById(R.id.tv_equip);
        mTvExplian2 = (TextView) v.findViewById(R.id.tv_explain2);
        mCbIsDeposit = (CheckBox) v.findViewById(R.id.cb_is_deposit);
        mTvDeExplian = (TextView) v.findViewById(R.id.tv_deposit_explian);
        mEtDeposit = (EditText) v.findViewById(R.id.et_deposit);
        mLlDeposit = (LinearLayout) v.findViewById(R.id.ll_deposit);

        mCbIsErrorCompensation = (CheckBox) v.findViewById(R.id.cb_is_error_compensation);
        mTvErrorCompExplain = (TextView) v.findViewById(R.id.tv_error_compensation_explian);
        mLlErrorCompensation = (LinearLayout) v.findViewById(R.id.ll_error_compensation);

        mTvBlance = (TextView) v.findViewById(R.id.tv_balance);
        mTvErrorDeposit = (TextView) v.findViewById(R.id.tv_error_deposit);
        mTvErrorTip = (TextView) v.findViewById(R.id.tv_error_tip);
        mTvErrorDeNum = (TextView) v.findViewById(R.id.tv_error_deposit_num);

        mEtStartTimes = (TextView) v.findViewById(R.id.et_start_times);
        mEtRent = (EditText) v.findViewById(R.id.et_rent);
        mTvCalculator = (TextView) v.findViewById(R.id.tv_calculator);
        mEtFiveMoney = (EditText) v.findViewById(R.id.et_five_money);
        mEtTenMoney = (EditText) v.findViewById(R.id.et_ten_money);
        mEtDayMoney = (EditText) v.findViewById(R.id.et_day_money);
        mEtWeekMoney = (EditText) v.findViewById(R.id.et_week_money);
    }

    @Override
    protected void initView() {
        if ("3".equals(status) || "4".equals(status)) {
            mLlGameText.setVisibility(View.GONE);
        }
        mTvDeExplian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvErrorCompExplain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The submit button gets a fixed label, and onClick routes it to nowIssueTips.
        mTvNext2.setText("\u63d0\u4ea4");
    }

    @Override
    protected void initData() {
        isShowUpperDialog =  getActivity().getIntent().getBooleanExtra("upper",true);
        mPresenter.getGameFieldCon(getParams(status, game_id));
        mPresenter.getOtherAttribute(getOtherParams(status, game_id));
        mPresenter.getErrorDeposit(BASE_TOKEN);

        // Three columns; the adapter gets the current existImgData list, which is still empty
        // until setEditIssueBean supplies the loaded images.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mGridView.setLayoutManager(gridLayoutManager);
        gridViewAddImageAdapter = new RecycleEditImageAdapter((ArrayList<String>) existImgData, EditIssueTwoFragment.this.getContext());
        // Capped at 10 to match the count check in onActivityResult, which rejects a selection
        // that would push the total above 10.
        gridViewAddImageAdapter.setMaxImages(10);
        // Lets the user drag grid items to reorder them through ItemDragHelperCallback, which
        // wraps the same adapter.
        ItemDragHelperCallback callback = new ItemDragHelperCallback(gridViewAddImageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mGridView);
        mGridView.setAdapter(gridViewAddImageAdapter);
    }

    public void setEditIssueBean(EditIssueBean editIssueBean) {
        // Needs gridViewAddImageAdapter, so initData must already have run. The bean's image list
        // becomes existImgData and is handed to the adapter, so the grid and the submitted
        // img_arry share one list.
        this.editIssueBean = editIssueBean;
        existImgData = editIssueBean.getData().getImg_arry();
        gridViewAddImageAdapter.notifyDataSetChanged((ArrayList<String>) existImgData);

        mEtStartHour.setText(String.valueOf(editIssueBean.getData().getStart_hour()));
        mEtHeroNums.setText(String.valueOf(editIssueBean.getData().getHero_nums()));
        mEtRoleNums.setText(String.valueOf(editIssueBean.getData().getCharacter()));
        mEtLevelNums.setText(String.valueOf(editIssueBean.getData().getLevel()));
        mEtSkinNums.setText(String.valueOf(editIssueBean.getData().getSkin_nums()));
        // The label lookup runs both here and in getOtherAttribute, so whichever runs second finds
        // both the id and the option list. For example, with segment_id 5 and an option whose id
        // is 5, the label takes that option's name.
        segment_id = editIssueBean.getData().getSegment_id();
        for (SelectAttributeListBean.DataBean.ValueListBean valueListBean : valueListDWBeans) {
            if (segment_id == valueListBean.getId()) {
                mTvSegment.setText(valueListBean.getName());
            }
        }
        chess_id = editIssueBean.getData().getSpm();
        for (SelectAttributeListBean.DataBean.ValueListBean valueListBean : valueListChessBeans) {
            if (chess_id == valueListBean.getId()) {
                mTvSelfChess.setText(valueListBean.getName());
            }
        }
        vip_id = editIssueBean.getData().getVip();
        for (SelectAttributeListBean.DataBean.ValueListBean valueListBean : valueListVIPBeans) {
            if (vip_id == valueListBean.getId()) {
                mTvVip.setText(valueListBean.getName());
            }
        }
        // Only the value 1 turns the rank switch on; any other value sets it off with rankData 0.
        if (1 == editIssueBean.getData().getIs_rank()) {
            mIvRank.setImageResource(R.mipmap.switch_open);
            rankData = 1;
        } else {
            mIvRank.setImageResource(R.mipmap.switch_clo);
            rankData = 0;
        }
        // Values 1 to 3 set both the label and system_id. Any other value leaves system_id at its
        // default of -1.
        if (1 == editIssueBean.getData().getSystem()) {
            mTvSystem.setText("\u5b89\u5353");
            system_id = 1;
        } else if (2 == editIssueBean.getData().getSystem()) {
            mTvSystem.setText("\u82f9\u679c");
            system_id = 2;
        }else if(3 == editIssueBean.getData().getSystem()){
            mTvSystem.setText("\u7535\u8111\u7aef");
            system_id = 3;
            mTvSystem.setClickable(false);
        }

        // The loaded attribute list becomes the one sent to the attribute editor. The equip
        // summary label is shown only when the list has entries.
        attributes = (ArrayList<EditIssueBean.DataBean.AttributeBean>) editIssueBean.getData().getAttribute();
        if(attributes.isEmpty()){
            mTvEquip.setVisibility(View.GONE);
        }else{
            mTvEquip.setVisibility(View.VISIBLE);
        }

        // start_times is numeric in the bean, so it is turned into text, while rent and the
        // package prices are set as strings as they are.
        mEtStartTimes.setText(String.valueOf(editIssueBean.getData().getStart_times()));
        mEtRent.setText(editIssueBean.getData().getRent());
        mEtFiveMoney.setText(editIssueBean.getData().getFive_money());
        mEtTenMoney.setText(editIssueBean.getData().getTen_money());
        mEtDayMoney.setText(editIssueBean.getData().getDay_money());
        mEtWeekMoney.setText(editIssueBean.getData().getWeek_money());

    }

    @Override
    protected void setListener() {
        gridViewAddImageAdapter.SetOnClikListener(new RecycleEditImageAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemClik(View view, int pos) {
                // The adapter places the add cell after the images. With 4 images, tapping
                // position 4 gives n = 5, which is more than 4, so the photo dialog opens; tapping
                // position 2 opens the viewer at index 2.
                int n = pos + 1;
                // Checked first so that tapping position 10 opens the viewer even when n = 11 is
                // larger than the list size.
                if (n == 11) {
                    Intent intent = new Intent(getContext(), ImageEnlargeActivity.class);
                    intent.putExtra("images", (ArrayList<String>) existImgData);
                    intent.putExtra("pos", pos);
                    intent.putExtra("isToDownload", true);
                    startActivity(intent);
                } else if (n > existImgData.size()) {
                    showtakePhotDialog();
                } else {
                    Intent intent = new Intent(getContext(), ImageEnlargeActivity.class);
                    intent.putExtra("images", (ArrayList<String>) existImgData);
                    intent.putExtra("pos", pos);
                    intent.putExtra("isToDownload", true);
                    startActivity(intent);
                }
            }

            @Override
            public void OnItemLongClik(View view, int pos) {

            }
        });


        mCbIsDeposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking also writes "0" into the deposit field, so inputIssue sends 0 rather
                // than the amount that was hidden.
                if (isChecked) {
                    isDepositChecked = 1;
                    mLlDeposit.setVisibility(View.VISIBLE);
                } else {
                    isDepositChecked = 0;
                    mLlDeposit.setVisibility(View.GONE);
                    mEtDeposit.setText("0");
                }
            }
        });

        mCbIsErrorCompensation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only shows or hides the error-compensation block and keeps the flag in step;
                // inputIssue sends the flag as is_error_compensation.
                if (isChecked) {
                    isErrorDepositChecked = 1;
                    mLlErrorCompensation.setVisibility(View.VISIBLE);
                } else {
                    isErrorDepositChecked = 0;
                    mLlErrorCompensation.setVisibility(View.GONE);
                }
            }
        });


        // Every click target below goes to onClick, which switches on the view ID.
        mTvDeExplian.setOnClickListener(this);
        mTvErrorDeposit.setOnClickListener(this);
        mTvErrorCompExplain.setOnClickListener(this);
        mTvSegment.setOnClickListener(this);
        mTvSelfChess.setOnClickListener(this);
        mTvVip.setOnClickListener(this);
        mIvRank.setOnClickListener(this);
        mTvSystem.setOnClickListener(this);
        mIvNoPlay.setOnClickListener(this);
        mTvNext2.setOnClickListener(this);
        mLiEquip.setOnClickListener(this);
        mEtStartTimes.setOnClickListener(this);
        mTvCalculator.setOnClickListener(this);
        // The same watcher object is shared by all these fields; it works on the Editable passed
        // in, so it edits whichever field changed.
        mEtDeposit.addTextChangedListener(textWatcher);
        mEtStartHour.setOnClickListener(this);
        mEtRent.addTextChangedListener(textWatcher);
        mEtFiveMoney.addTextChangedListener(textWatcher);
        mEtTenMoney.addTextChangedListener(textWatcher);
        mEtDayMoney.addTextChangedListener(textWatcher);
        mEtWeekMoney.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        // A new list is built on each click and passed to showListDialog. For the system picker,
        // the callback looks up the selected index in this same list.
        List<String> list = new ArrayList<>();
        switch (v.getId()) {
            // Flips between 0 and 1 and swaps the switch image; inputIssue sends the value as
            // no_play.
            case R.id.iv_no_play:
                switch (isNoPlayChecked) {
                    case 0:
                        isNoPlayChecked = 1;
                        mIvNoPlay.setImageResource(R.mipmap.switch_open);
                        break;
                    case 1:
                        isNoPlayChecked = 0;
                        mIvNoPlay.setImageResource(R.mipmap.switch_clo);
                        break;
                }
                break;
            case R.id.ll_equip:
                // The result comes back in onActivityResult under RESQUESTCODE with an
                // "attributeMap" extra.
                Intent intent = new Intent(getContext(), EditGameAttributeListActivity.class);
                intent.putExtra("game_type", status);
                intent.putExtra("game_id", game_id);
                intent.putExtra("editAttribute",attributes);
                startActivityForResult(intent, RESQUESTCODE);
                break;
            case R.id.tv_next2:
                nowIssueTips();
                break;
            case R.id.tv_system:
                // Copies the fixed system names; the chosen index later becomes system_id.
                for (String string : systemDatas) {
                    list.add(string);
                }
                showListDialog(R.id.tv_system, list, "select_system");
                break;
            case R.id.tv_segment:
                // Options come from getOtherAttribute. If that response has not arrived, the list
                // is empty and the picker has nothing to show.
                for (SelectAttributeListBean.DataBean.ValueListBean dataBean : valueListDWBeans) {
                    list.add(dataBean.getName());
                }
                showListDialog(R.id.tv_segment, list, "select_segment");
                break;
            case R.id.tv_self_chess:
                for (SelectAttributeListBean.DataBean.ValueListBean dataBean : valueListChessBeans) {
                    list.add(dataBean.getName());
                }
                showListDialog(R.id.tv_self_chess, list, "select_chess");
                break;
            case R.id.tv_vip:
                for (SelectAttributeListBean.DataBean.ValueListBean dataBean : valueListVIPBeans) {
                    list.add(dataBean.getName());
                }
                showListDialog(R.id.tv_vip, list, "select_vip");
                break;
            case R.id.iv_rank:
                switch (rankData) {
                    case 0:
                        rankData = 1;
                        mIvRank.setImageResource(R.mipmap.switch_open);
                        break;
                    case 1:
                        rankData = 0;
                        mIvRank.setImageResource(R.mipmap.switch_clo);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_deposit_explian:
                // title is stored before the request, because handleAttentions uses it as the
                // dialog heading when the response arrives. Type "3" asks for this explanation and
                // type "4" for the other one.
                title = "\u79df\u53f7\u62bc\u91d1";
              mPresenter.getAttentions(addParams("3"));
                break;
            case R.id.tv_error_compensation_explian:
                title = "\u514d\u5ba1\u62bc\u91d1";
              mPresenter.getAttentions(addParams("4"));
                break;
            case R.id.et_start_times:
                for (String string : timesDatas) {
                    list.add(string);
                }
                showListDialog(R.id.et_start_times, list, "select_start_time");
                break;
            case R.id.et_start_hour:
                for (String string : leastDatas) {
                    list.add(string);
                }
                showListDialog(R.id.et_start_hour, list, "select_start_hour");
                break;
            case R.id.tv_calculator:
                // A lone "." is rejected before any Float.valueOf call, because parsing "." throws
                // NumberFormatException.
                if (".".equals(mEtRent.getText().toString().trim())) {
                    UiUtils.makeText("\u975e\u6cd5\u7684\u79df\u91d1\uff0c\u8bf7\u91cd\u65b0\u586b\u5199");
                    return;
                }
                float rent = 0;
                // An empty rent counts as 0, and a rent of 0 leaves the package prices unchanged.
                if (mEtRent.getText().toString().trim().equals("")) {
                    rent = 0;
                } else {
                    rent = Float.valueOf(mEtRent.getText().toString().trim());
                }
                if (rent == 0) {
                    return;
                }
                if (Float.valueOf(mEtRent.getText().toString().trim()) > 10000) {
                    UiUtils.makeText("\u79df\u91d1\u4e0d\u80fd\u5927\u4e8e1\u4e07");
                    return;
                }
                // Packages are priced at rent × hours × a discount. With rent 2: five hours 5 × 2
                // × 0.9 gives "9.00", ten hours 10 × 2 × 0.8 gives "16.00", a day gives (int)(48 ×
                // 0.7 = 33.6) + 1 = 34, and a week gives (int)(336 × 0.6 = 201.6) + 1 = 202.
                DecimalFormat df2  = new DecimalFormat("#.00");

                mEtFiveMoney.setText(""+df2.format(5 * rent * 0.9));
                mEtTenMoney.setText(""+df2.format(10 * rent * 0.8));
                mEtDayMoney.setText(""+((int)(24 * rent * 0.7) + 1));
                mEtWeekMoney.setText(""+((int)(24 * rent * 7 * 0.6) + 1));
                break;
        }
    }

    /**
     * 小数位数的检查
     */
     TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mEtStartHour.getText().toString().isEmpty() || !mEtRent.getText().toString().isEmpty() || !mEtFiveMoney.getText().toString().isEmpty() || !mEtTenMoney.getText().toString().isEmpty() || !mEtDayMoney.getText().toString().isEmpty() || !mEtWeekMoney.getText().toString().isEmpty() || !mEtDeposit.getText().toString().isEmpty()) {
                String s1 = s.toString();
                // A result of -1 (no point) or 0 (leading point) skips the check.
                int pointIndex = s1.indexOf(".");
                if (pointIndex <= 0) {
                    return;
                }
                // For "12.345" the point is at index 2 and three digits follow, so index 5 is
                // deleted, leaving "12.34". The deletion fires this watcher again, so a pasted
                // "1.23456" is cut one digit at a time down to "1.23".
                if ((s1.length() - pointIndex - 1) > 2) {
                    UiUtils.makeText(getResources().getString(R.string.str_num_tip));
                    s.delete(pointIndex + 3, pointIndex + 4);
                }
            }
        }
    };

    private void nowIssueTips() {
        // Both dialog buttons submit; they only set isNowIssue, which handleEditGoods reads to
        // decide whether to chain a status update. Without the dialog the edit is sent with
        // isNowIssue false.
        if (isShowUpperDialog) {
            VvCommonDialog vvCommonDialog = new VvCommonDialog(getActivity());
            vvCommonDialog.show();
            vvCommonDialog.setTvContent("\u662f\u5426\u7acb\u5373\u4e0a\u67b6\u8d26\u53f7\uff1f\u70b9\u51fb\u786e\u5b9a\u5c06\u4e0a\u67b6\u8d26\u53f7\uff0c\u53d6\u6d88\u5c06\u4ec5\u4fdd\u5b58\u5728\u5df2\u4e0b\u67b6\u3002");
            vvCommonDialog.mTvContent.setGravity(Gravity.CENTER);
            vvCommonDialog.setConfirmText("\u786e\u5b9a");
            vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                @Override
                public void confirmListener() {
                    vvCommonDialog.cancel();
                    isNowIssue = true;
                    inputIssue();

                }

                @Override
                public void cancleListener() {
                    vvCommonDialog.cancel();
                    isNowIssue = false;
                    inputIssue();

                }
            });
        } else {
            isNowIssue = false;
            inputIssue();
        }


    }

    private void inputIssue() {
        // At least three images are required. Each check below shows a message and returns, and
        // setters that already ran stay applied to mIssueDataBean.
        if (existImgData.size() >= 3) {
            mIssueDataBean.setNo_speak(String.valueOf(isNoSpeakChecked));
            // For status "3" or "4" the game-detail fields are not read from the form; fixed
            // defaults are sent instead, with system "1".
            if ("3".equals(status) || "4".equals(status)) {
                mIssueDataBean.setHero_nums("0");
                mIssueDataBean.setCharacter("0");
                mIssueDataBean.setLevel("0");
                mIssueDataBean.setSkin_nums("0");
                mIssueDataBean.setSegment("");
                mIssueDataBean.setSegment_id("0");
                mIssueDataBean.setSpm("0");
                mIssueDataBean.setVip("0");
                mIssueDataBean.setIs_rank("0");
                mIssueDataBean.setSystem("1");
            } else {
                // When getGameFieldCon hides a row it writes "0" into that field, so hidden hero,
                // role and skin counts pass these non-empty checks.
                if (TextUtils.isEmpty(mEtHeroNums.getText().toString())) {
                    UiUtils.makeText("\u82f1\u96c4\u6570\u91cf\u5fc5\u987b\u5927\u4e8e\u7b49\u4e8e0");
                    return;
                }
                mIssueDataBean.setHero_nums(mEtHeroNums.getText().toString());
                if (TextUtils.isEmpty(mEtRoleNums.getText().toString())) {
                    UiUtils.makeText("\u89d2\u8272\u6570\u91cf\u5fc5\u987b\u5927\u4e8e\u7b49\u4e8e0");
                    return;
                }
                mIssueDataBean.setCharacter(mEtRoleNums.getText().toString());
                // Level is optional here: an empty field is sent as "0".
                if (TextUtils.isEmpty(mEtLevelNums.getText().toString())) {
                    mIssueDataBean.setLevel("0");
                } else {
                    mIssueDataBean.setLevel(mEtLevelNums.getText().toString());
                }

                if (TextUtils.isEmpty(mEtSkinNums.getText().toString())) {
                    UiUtils.makeText("\u76ae\u80a4\u6570\u91cf\u5fc5\u987b\u5927\u4e8e\u7b49\u4e8e0");
                    return;
                }
                mIssueDataBean.setSkin_nums(mEtSkinNums.getText().toString());
                mIssueDataBean.setSegment("0");
                mIssueDataBean.setSegment_id(String.valueOf(segment_id));
                mIssueDataBean.setSpm(String.valueOf(chess_id));
                // Checks the label text, not vip_id. getGameFieldCon writes "0" into this label
                // when the VIP row is hidden, so the check passes and vip_id stays 0.
                if (TextUtils.isEmpty(mTvVip.getText().toString())) {
                    UiUtils.makeText("\u8bf7\u9009\u62e9VIP");
                    return;
                }
                mIssueDataBean.setVip(String.valueOf(vip_id));
                mIssueDataBean.setIs_rank(String.valueOf(rankData));
                // Also checks the label only. A hidden system row has "-1" written into it, so
                // submission goes on with system_id as it stands, -1 unless loaded data set it.
                if (TextUtils.isEmpty(mTvSystem.getText().toString())) {
                    UiUtils.makeText("\u8bf7\u9009\u62e9\u9002\u7528\u7684\u7cfb\u7edf");
                    return;
                }
                mIssueDataBean.setSystem(String.valueOf(system_id));
            }
            mIssueDataBean.setNo_play(String.valueOf(isNoPlayChecked));
            mIssueDataBean.setIs_deposit(String.valueOf(isDepositChecked));
            // The order matters: the empty check, then the "." check, and only then a parse
            // guarded by isDepositChecked. A deposit field holding text is parsed only when the
            // checkbox is on.
            if (isDepositChecked == 1 && TextUtils.isEmpty(mEtDeposit.getText().toString())) {
                UiUtils.makeText("\u8bf7\u586b\u5199\u62bc\u91d1");
                return;
            }
            if (".".equals(mEtDeposit.getText().toString().trim())) {
                UiUtils.makeText("\u975e\u6cd5\u7684\u62bc\u91d1\uff0c\u8bf7\u91cd\u65b0\u586b\u5199");
                return;
            }
            if (isDepositChecked == 1 && Float.valueOf(mEtDeposit.getText().toString().trim()) <= 0) {
                UiUtils.makeText("\u62bc\u91d1\u5fc5\u987b\u5927\u4e8e0");
                return;
            }
            // An empty deposit is sent as "0".
            if (TextUtils.isEmpty(mEtDeposit.getText().toString())) {
                mIssueDataBean.setDeposit("0");
            } else {
                mIssueDataBean.setDeposit(mEtDeposit.getText().toString());
            }

            mIssueDataBean.setIs_error_compensation(String.valueOf(isErrorDepositChecked));
            if (TextUtils.isEmpty(mEtStartTimes.getText().toString())) {
                UiUtils.makeText("\u8bf7\u586b\u5199\u8d77\u79df\u6b21\u6570");
                return;
            }
            mIssueDataBean.setStart_times(mEtStartTimes.getText().toString());
            // Rejects an empty hour or one with a leading zero, such as "0" or "05".
            if (TextUtils.isEmpty(mEtStartHour.getText().toString()) || mEtStartHour.getText().toString().startsWith("0")) {
                UiUtils.makeText("\u8d77\u79df\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e1\u5c0f\u65f6");
                return;
            }
            mIssueDataBean.setStart_hour(mEtStartHour.getText().toString());
            // The "." check comes before any parse, and in the next condition the empty test
            // short-circuits before Float.valueOf.
            if (".".equals(mEtRent.getText().toString().trim())) {
                UiUtils.makeText("\u975e\u6cd5\u7684\u79df\u91d1\uff0c\u8bf7\u91cd\u65b0\u586b\u5199");
                return;
            }
            if (TextUtils.isEmpty(mEtRent.getText().toString()) || Float.valueOf(mEtRent.getText().toString().trim()) <= 0) {
                UiUtils.makeText("\u8bf7\u8bbe\u7f6e\u79df\u91d1");
                return;
            }

            // The rent may be at most 10000, the same cap the calculator uses.
            if (Float.valueOf(mEtRent.getText().toString().trim()) > 10000) {
                UiUtils.makeText("\u79df\u91d1\u4e0d\u80fd\u5927\u4e8e1\u4e07");
                return;
            }
            mIssueDataBean.setRent(mEtRent.getText().toString());

            // In each package check, the || order ensures parsing only happens on text that is not
            // empty and not ".". A value of 0 or below is rejected.
            if (TextUtils.isEmpty(mEtFiveMoney.getText().toString()) || ".".equals(mEtFiveMoney.getText().toString().trim()) || Float.valueOf(mEtFiveMoney.getText().toString().trim()) <= 0) {
                UiUtils.makeText("5\u5c0f\u65f6\u5957\u9910\u4ef7\u5fc5\u987b\u5927\u4e8e0");
                return;
            }

            mIssueDataBean.setFive_money(mEtFiveMoney.getText().toString());
            if (TextUtils.isEmpty(mEtTenMoney.getText().toString()) || ".".equals(mEtTenMoney.getText().toString().trim()) || Float.valueOf(mEtTenMoney.getText().toString().trim()) <= 0) {
                UiUtils.makeText("10\u5c0f\u65f6\u5957\u9910\u4ef7\u5fc5\u987b\u5927\u4e8e0");
                return;
            }
            mIssueDataBean.setTen_money(mEtTenMoney.getText().toString());
            if (TextUtils.isEmpty(mEtDayMoney.getText().toString()) || ".".equals(mEtDayMoney.getText().toString().trim()) || Float.valueOf(mEtDayMoney.getText().toString().trim()) <= 0) {
                UiUtils.makeText("\u5305\u5929\u5957\u9910\u4ef7\u5fc5\u987b\u5927\u4e8e0");
                return;
            }
            mIssueDataBean.setDay_money(mEtDayMoney.getText().toString());
            if (TextUtils.isEmpty(mEtWeekMoney.getText().toString()) || ".".equals(mEtWeekMoney.getText().toString().trim()) || Float.valueOf(mEtWeekMoney.getText().toString().trim()) <= 0) {
                UiUtils.makeText("\u5468\u79df\u5957\u9910\u4ef7\u5fc5\u987b\u5927\u4e8e0");
                return;
            }

            mIssueDataBean.setWeek_money(mEtWeekMoney.getText().toString());

            try {
                // Merges the three picker ids into the attribute JSON; an id of 0 means nothing
                // was selected. If the JSON is {"k1":"7"}, segment_id is 3 and keywordDW is "seg",
                // the result is {"k1":"7","seg":"3"}.
                String attribute = mIssueDataBean.getAttribute();
                if (TextUtils.isEmpty(mIssueDataBean.getAttribute())) {
                    Map<String,String> attributeMap = new HashMap<>();
                    if(segment_id>0){
                        attributeMap.put(keywordDW,String.valueOf(segment_id));
                    }
                    if(chess_id>0){
                        attributeMap.put(keywordChess,String.valueOf(chess_id));
                    }
                    if(vip_id>0){
                        attributeMap.put(keywordVip,String.valueOf(vip_id));
                    }
                    // When all three ids are 0 the attribute string is left as it is.
                    if(segment_id>0||chess_id>0||vip_id>0){
                        mIssueDataBean.setAttribute(GsonSingleton.getInstance().toJson(attributeMap));
                    }
                } else {
                    Map<String, String> maps = GsonSingleton.getInstance().fromJson(attribute, new TypeToken<HashMap<String, String>>() {
                    }.getType());
                    if(segment_id>0){
                        maps.put(keywordDW,String.valueOf(segment_id));
                    }
                    if(chess_id>0){
                        maps.put(keywordChess,String.valueOf(chess_id));
                    }
                    if(vip_id>0){
                        maps.put(keywordVip,String.valueOf(vip_id));
                    }
                    if(segment_id>0||chess_id>0||vip_id>0){
                        mIssueDataBean.setAttribute(GsonSingleton.getInstance().toJson(maps));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

           // TextUtils.isEmpty is also true for null, so a null attribute is sent as an empty
           // string.
           if(TextUtils.isEmpty(mIssueDataBean.getAttribute())){
               mIssueDataBean.setAttribute("");
            }

            // Joins the URLs with commas, so ["a","b","c"] becomes "a,b,c".
            for (int i = 0; i < existImgData.size(); i++) {
                if (i != existImgData.size() - 1) {
                    existImg_arr.append(existImgData.get(i)).append(",");
                } else {
                    existImg_arr.append(existImgData.get(i));
                }
            }
            mIssueDataBean.setImg_arry(existImg_arr.toString());
            // The buffer is a field, so it is emptied here; otherwise a later submit would append
            // to the old string.
            existImg_arr.delete(0, existImg_arr.length());
            // The loading dialog is closed by handleEditGoods or updateGoodsStatus.
            showLoading();
            // The arguments are passed by position and are all Strings, so their order must match
            // the parameter list of the long addParams exactly, or fields are swapped without any
            // error.
            mPresenter.getEditGoods(addParams(goodId, mIssueDataBean.getType(), mIssueDataBean.getGame_id(), mIssueDataBean.getRegion_id(),
                    mIssueDataBean.getServer_id(), mIssueDataBean.getNickname(), mIssueDataBean.getLogin_name(), mIssueDataBean.getLogin_password(),
                    mIssueDataBean.getTitle(), mIssueDataBean.getRemark(), mIssueDataBean.getStart_hour(), mIssueDataBean.getHero_nums(), mIssueDataBean.getSkin_nums()
                    , mIssueDataBean.getSegment(), mIssueDataBean.getIs_rank(), mIssueDataBean.getSystem(), mIssueDataBean.getIs_deposit(),
                    mIssueDataBean.getDeposit(), mIssueDataBean.getRent(), mIssueDataBean.getStart_times(), mIssueDataBean.getFive_money(),
                    mIssueDataBean.getTen_money(), mIssueDataBean.getDay_money(), mIssueDataBean.getWeek_money(), mIssueDataBean.getImg_arry(), mIssueDataBean.getNo_speak(),
                    mIssueDataBean.getNo_play(), mIssueDataBean.getCharacter(), mIssueDataBean.getLevel(), mIssueDataBean.getSegment_id(), mIssueDataBean.getSpm(),
                    mIssueDataBean.getVip(), mIssueDataBean.getIs_error_compensation(), mIssueDataBean.getAttribute()));
        } else {
            UiUtils.makeText("\u8bf7\u4e0a\u4f20\u56fe\u7247");
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        cancelLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    }

    @Override
    public void setData(Object data) {

    }

    private void choosePhoto() {
        // Opens a gallery picker limited to images, with RC_CHOOSE_PHOTO as the request code.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private static final int RC_TAKE_PHOTO = 1;
    private static final int RC_CHOOSE_PHOTO = 2;

    private Uri imageUri;

    private String mTempPhotoPath;

    private void takePhoto() {


        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File outImg = new File(Environment
                .getExternalStorageDirectory() + File.separator + "VVNumber" + File.separator);
        // mkdirs also creates any missing parent folders, so the first photo works before the
        // folder exists.
        if (!outImg.exists()) {
            outImg.mkdirs();
        }

        File mTempPhotoFile = new File(outImg, "VVimg_" + System.currentTimeMillis() + ".jpg");
        mTempPhotoPath = mTempPhotoFile.getAbsolutePath();
        imageUri = FileProvider7.getUriForFile(getContext(), mTempPhotoFile);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                imageUri);
        startActivityForResult(takePhotoIntent, RC_TAKE_PHOTO);
    }

    /**
     * keysList[i] is the storage key for byteLists[i]. uploadUrls maps each key that uploaded
     * successfully to its final URL.
     */
    List<String> keysList = new ArrayList<>();
    Map<String, String> uploadUrls = new HashMap<>();

    @Override
    public void handleQiNiu(BaseResultData data) {
        if (CODE_SUCCESS.equals(data.getCode())) {
            // The generic result is turned into JSON and read back as the typed bean. The other
            // handlers use the same round trip.
            QiNiuTokenBean qiNiuTokenBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), QiNiuTokenBean.class);
            for (int i = 0; i < byteLists.size(); i++) {
                mWeApplication.uploadManager.put(byteLists.get(i), keysList.get(i), qiNiuTokenBean.getData().getUpload_token(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        try {
                            if (info.isOK()) {
                                imgSize++;
                                if (imgSize < byteLists.size()) {
                                    try {
                                        // The URL is the token's domain name, a "/", and the key
                                        // from the upload response; for domain "d" and key "k" it
                                        // is "d/k".
                                        uploadUrls.put(key, qiNiuTokenBean.getData().getDomainName() + "/" + res.getString("key"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (imgSize == byteLists.size()) {
                                    try {
                                        uploadUrls.put(key, qiNiuTokenBean.getData().getDomainName() + "/" + res.getString("key"));

                                        int pos = 0;
                                        for (int k = 0; k < keysList.size(); k++) {

                                            // Each new URL is inserted after the previous one in
                                            // keysList order, so the batch lands at the front of
                                            // existImgData. Because keysList was filled by
                                            // prepending, picking A then B gives keysList [kB, kA]
                                            // and existImgData [B, A, older images...].
                                            String url = uploadUrls.get(keysList.get(k));
                                            // Keys whose upload failed have no entry in
                                            // uploadUrls, so this check adds only the successful
                                            // images when some uploads in a mixed batch fail.
                                            if (url != null) {
                                                existImgData.add(pos++, url);
                                            }
                                        }
                                        // Refreshes the grid, closes the loading dialog and
                                        // empties the counters and pending lists so the next
                                        // selection starts a new batch.
                                        gridViewAddImageAdapter.notifyDataSetChanged();
                                        hideLoading();

                                        imgSize = 0;
                                        keysList.clear();
                                        byteLists.clear();


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                // Failures also count toward the batch. If the last callback is a
                                // failure, no URL from the batch is added to the grid, the pending
                                // lists are reset and an error message is shown.
                                imgSize++;
                                if (imgSize == byteLists.size()) {
                                    imgSize = 0;
                                    keysList.clear();
                                    byteLists.clear();
                                    hideLoading();
                                    UiUtils.makeText("\u56fe\u7247\u6709\u95ee\u9898\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20\uff01");

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, null);
            }
        } else {
            // A token request that failed only shows the server message, and the pending files
            // stay in byteLists.
            UiUtils.makeText(data.getMsg());
        }
    }


    /**
     * Selected option ids; 0 means none. inputIssue writes only ids above 0 into the attribute
     * JSON.
     */
    private int vip_id = 0;
    private int segment_id = 0;
    private int chess_id = 0;

    /**
     * Option lists replaced by getOtherAttribute. Until then they are empty, so the pickers and
     * label lookups find nothing.
     */
    List<SelectAttributeListBean.DataBean.ValueListBean> valueListDWBeans = new ArrayList<>();
    List<SelectAttributeListBean.DataBean.ValueListBean> valueListVIPBeans = new ArrayList<>();
    List<SelectAttributeListBean.DataBean.ValueListBean> valueListChessBeans = new ArrayList<>();

    public void setIssueDataBean(IssueDataBean issueDataBean) {
        // Reads editIssueBean, so setEditIssueBean must be called first. Only the string "1" turns
        // the no-play and no-speak flags on.
        this.mIssueDataBean = issueDataBean;

        if ("1".equals(editIssueBean.getData().getNo_play())) {
            mIvNoPlay.setImageResource(R.mipmap.switch_open);
            isNoPlayChecked = 1;
        } else {
            mIvNoPlay.setImageResource(R.mipmap.switch_clo);
            isNoPlayChecked = 0;
        }

        if("1".equals(editIssueBean.getData().getNo_speak())){
            isNoSpeakChecked = 1;
        }else{
            isNoSpeakChecked = 0;
        }
        // setChecked may fire the checkbox listener, and unchecking writes "0". Setting the
        // deposit text afterwards makes the loaded amount win.
        if (1 == editIssueBean.getData().getIs_deposit()) {
            mCbIsDeposit.setChecked(true);
            isDepositChecked = 1;
            mLlDeposit.setVisibility(View.VISIBLE);
        } else {
            mCbIsDeposit.setChecked(false);
            isDepositChecked = 0;
            mLlDeposit.setVisibility(View.GONE);
        }
        mEtDeposit.setText(editIssueBean.getData().getDeposit());
        // A listing that already has error compensation shows it as a fixed label: checked, with a
        // transparent button drawable and replacement text.
        if (1 == editIssueBean.getData().getIs_error_compensation()) {
            mCbIsErrorCompensation.setChecked(true);
            mCbIsErrorCompensation.setText("\u8be5\u5546\u54c1\u4e3a\u514d\u5ba1\u62bc\u91d1\u5546\u54c1");
            mCbIsErrorCompensation.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            isErrorDepositChecked = 1;
            mLlErrorCompensation.setVisibility(View.VISIBLE);
            if (editIssueBean != null) {
                // The charge tip appears only after handleErrorDeposit has set error_num, and only
                // when the listing's own count is at least that number.
                if (error_num >= 0 && editIssueBean.getData().getError_deposit_num() >= error_num) {
                    mTvErrorTip.setVisibility(View.VISIBLE);
                    mTvErrorTip.setText("*\u672c\u6b21\u63d0\u4ea4\u9700\u7f34\u7eb3" + error_num + "\u5143");
                }
            }
        } else {
            // When it is off, the checkbox and its explanation link are hidden, so this screen
            // offers no way to turn it on.
            mCbIsErrorCompensation.setChecked(false);
            mCbIsErrorCompensation.setVisibility(View.GONE);
            mTvErrorCompExplain.setVisibility(View.GONE);
            isErrorDepositChecked = 0;
            mLlErrorCompensation.setVisibility(View.GONE);
            mTvErrorTip.setVisibility(View.GONE);
        }


        // Turns the loaded attributes into keyword-to-ids JSON, so [{keyword "a", ids "1"}] gives
        // {"a":"1"}. inputIssue then merges the picker ids into it.
        if (editIssueBean.getData().getAttribute().size() > 0) {
            for(int n =0;n<editIssueBean.getData().getAttribute().size();n++){
                exitAttributeMap.put(editIssueBean.getData().getAttribute().get(n).getKeyword(),editIssueBean.getData().getAttribute().get(n).getIds());
            }
          mIssueDataBean.setAttribute(GsonSingleton.getInstance().toJson(exitAttributeMap));
        } else {
            mIssueDataBean.setAttribute("");
        }

    }

    @Override
    public void handleErrorDeposit(BaseResultData data) {
        if (CODE_SUCCESS.equals(data.getCode())) {
            ErrorDepositBean errorDepositBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), ErrorDepositBean.class);
            error_num = Integer.valueOf(errorDepositBean.getData().getError_deposit_num());
            mTvBlance.setText("\u4f59\u989d: " + errorDepositBean.getData().getBalance() + " \u5143");
            mTvErrorDeposit.setText("\u9519\u8bef\u8d54\u62bc\u91d1: " + errorDepositBean.getData().getError_deposit() + " \u5143");
            mTvErrorDeNum.setText("\u9519\u8bef\u8d54\u6b21\u6570: " + errorDepositBean.getData().getError_deposit_num() + " \u6b21");
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }


    @Override
    public void handleAttentions(BaseResultData data) {
        if (CODE_SUCCESS.equals(data.getCode())) {
            AttentionsBean attentionsBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), AttentionsBean.class);
            String contents = attentionsBean.getData().getContent();
            if (!TextUtils.isEmpty(contents)) {
                // The HTML fragment is wrapped in a minimal document with a UTF-8 meta tag and
                // loaded with a null base URL.
                String data1 = "<html>\n" +
                        "\t<head>\n" +
                        "\t\t<meta charset=\"UTF-8\">\n" +
                        "\t</head>\n" +
                        "\t\n" +
                        "\t<body>" +
                        contents +
                        "</html>";

                vvShowWebDialog.show();
                vvShowWebDialog.mTvTitle.setText(title);
                vvShowWebDialog.mTvContent.loadDataWithBaseURL(null, data1, "text/html", "utf-8", null);
                // Both dialog buttons only close it.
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
        } else {
            UiUtils.makeText(data.getMsg());
        }

    }

    @Override
    public void handleEditGoods(BaseResultData data) {

        if(!isNowIssue){
            hideLoading();
            UiUtils.makeText(data.getMsg());
            if(CODE_SUCCESS.equals(data.getCode())){
                try{
                    // Deletes the compressed-image file from FileUtils after a successful save;
                    // any error is only printed.
                    if(!TextUtils.isEmpty(FileUtils.getcomprFile().getPath())){
                        FileUtils.DelFilePhoto(FileUtils.getcomprFile());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("title",mIssueDataBean.getTitle());
                intent.putExtra("account",mIssueDataBean.getLogin_name());
                intent.putExtra("price",mIssueDataBean.getRent());
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }else{
                UiUtils.makeText(data.getMsg());
            }
            // These five events are posted whether the edit succeeded or failed.
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(9));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(-1));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(0));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(3));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(1));
        }else if(CODE_SUCCESS.equals(data.getCode())){
            // The loading dialog started in inputIssue stays up until updateGoodsStatus answers.
            mPresenter.updateGoodsStatus(issueParams("1",goodId));
        }else{
            hideLoading();
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void getGameFieldCon(BaseResultData data) {
        if (CODE_SUCCESS.equals(data.getCode())) {
            GameFieldConfigBean gameFieldConfigBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), GameFieldConfigBean.class);

            if (1 == gameFieldConfigBean.getData().getField_config().getHero_field()) {
                mLlHeros.setVisibility(View.VISIBLE);
            } else {
                mLlHeros.setVisibility(View.GONE);
                mEtHeroNums.setText("0");
            }
            if (1 == gameFieldConfigBean.getData().getField_config().getCharacter_field()) {
                mLlRole.setVisibility(View.VISIBLE);
            } else {
                mLlRole.setVisibility(View.GONE);
                mEtRoleNums.setText("0");
            }
            if (1 == gameFieldConfigBean.getData().getField_config().getLevel_field()) {
                mLlLevel.setVisibility(View.VISIBLE);
            } else {
                mLlLevel.setVisibility(View.GONE);
                mEtLevelNums.setText("0");
            }

            if (1 == gameFieldConfigBean.getData().getField_config().getSkin_field()) {
                mLlSkins.setVisibility(View.VISIBLE);
            } else {
                mLlSkins.setVisibility(View.GONE);
                mEtSkinNums.setText("0");
            }

            // Hidden rows with no required check in inputIssue, like this one, get no placeholder
            // text.
            if (1 == gameFieldConfigBean.getData().getField_config().getRank_field()) {
                mLlSegment.setVisibility(View.VISIBLE);
            } else {
                mLlSegment.setVisibility(View.GONE);
            }

            if (1 == gameFieldConfigBean.getData().getField_config().getSpm_field()) {
                mLlSelfChess.setVisibility(View.VISIBLE);
            } else {
                mLlSelfChess.setVisibility(View.GONE);
            }

            if (1 == gameFieldConfigBean.getData().getField_config().getAllow_rank_field()) {
                mLlRank.setVisibility(View.VISIBLE);
            } else {
                mLlRank.setVisibility(View.GONE);
            }

            if (1 == gameFieldConfigBean.getData().getField_config().getVip_field()) {
                mLlVip.setVisibility(View.VISIBLE);
            } else {
                mLlVip.setVisibility(View.GONE);
                mTvVip.setText("0");
            }

            if (1 == gameFieldConfigBean.getData().getField_config().getSystem_field()) {
                mLlSystem.setVisibility(View.VISIBLE);
            } else {
                mLlSystem.setVisibility(View.GONE);
                mTvSystem.setText("-1");
            }

            if (1 == gameFieldConfigBean.getData().getField_config().getBan_field()) {
                mLlNoPlay.setVisibility(View.VISIBLE);
            } else {
                mLlNoPlay.setVisibility(View.GONE);
            }

            if (1 == gameFieldConfigBean.getData().getField_config().getEquip_field()) {
                mLiEquip.setVisibility(View.VISIBLE);
            } else {
                mLiEquip.setVisibility(View.GONE);
            }

            // The deposit explanation, the checkbox and its link are shown or hidden together.
            if (1 == gameFieldConfigBean.getData().getField_config().getDeposit_field()) {
                mTvExplian2.setVisibility(View.VISIBLE);
                mCbIsDeposit.setVisibility(View.VISIBLE);
                mTvDeExplian.setVisibility(View.VISIBLE);
            } else {
                mTvExplian2.setVisibility(View.GONE);
                mCbIsDeposit.setVisibility(View.GONE);
                mTvDeExplian.setVisibility(View.GONE);
            }

            // The order of responses matters: setIssueDataBean can hide these views and this code
            // can show them again, so the last one to run decides.
            if (1 == gameFieldConfigBean.getData().getField_config().getError_compensation_field()) {
                mCbIsErrorCompensation.setVisibility(View.VISIBLE);
                mTvErrorCompExplain.setVisibility(View.VISIBLE);

            } else {
                mCbIsErrorCompensation.setVisibility(View.GONE);
                mTvErrorCompExplain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getOtherAttribute(BaseResultData data) {
        if (CODE_SUCCESS.equals(data.getCode())) {
            SelectAttributeListBean selectAttributeListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), SelectAttributeListBean.class);
            if (selectAttributeListBean.getData() != null && selectAttributeListBean.getData().size() > 0) {
                List<SelectAttributeListBean.DataBean> dataBeans = selectAttributeListBean.getData();
                for (SelectAttributeListBean.DataBean dataBean : dataBeans) {
                    switch (dataBean.getType()) {
                        case 2:
                            valueListDWBeans = dataBean.getValue_list();
                            keywordDW = dataBean.getKeyword();
                            for (SelectAttributeListBean.DataBean.ValueListBean valueListBean : valueListDWBeans) {
                                if (segment_id == valueListBean.getId()) {
                                    mTvSegment.setText(valueListBean.getName());
                                }
                            }
                            break;
                        case 4:
                            valueListChessBeans = dataBean.getValue_list();
                            keywordChess = dataBean.getKeyword();
                            for (SelectAttributeListBean.DataBean.ValueListBean valueListBean : valueListChessBeans) {
                                if (chess_id == valueListBean.getId()) {
                                    mTvSelfChess.setText(valueListBean.getName());
                                }
                            }
                            break;
                        case 3:
                            valueListVIPBeans = dataBean.getValue_list();
                            keywordVip = dataBean.getKeyword();
                            for (SelectAttributeListBean.DataBean.ValueListBean valueListBean : valueListVIPBeans) {
                                if (vip_id == valueListBean.getId()) {
                                    mTvVip.setText(valueListBean.getName());
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void updateGoodsStatus(BaseResultData baseResultData) {
        hideLoading();
        if (CODE_SUCCESS.equals(baseResultData.getCode())) {

            MyLog.e(TAG, "updateGoodsStatus: \u7acb\u5373\u4e0a\u67b6\u56de\u8c03");
            EventBus.getDefault().post(baseResultData);
            try {
                if (!TextUtils.isEmpty(FileUtils.getcomprFile().getPath())) {
                    FileUtils.DelFilePhoto(FileUtils.getcomprFile());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(9));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(-1));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(0));
            getActivity().finish();
        } else {
            UiUtils.makeText(baseResultData.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        List<LocalMedia> selectList;
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are handled; every result still reaches
            // super.onActivityResult at the end.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The whole selection is rejected if the total would exceed 10. With 8 images
                    // and 3 new picks, 11 is over the cap, so nothing is queued.
                    if ((selectList.size() + existImgData.size()) > 10) {
                        UiUtils.makeText("\u6700\u591a\u4e0a\u4f2010\u5f20\u56fe\u7247\uff01");
                        return;
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        HashMap<String, String> urlMaps = new HashMap<>();
                        // The compressed file is used when one exists. Both lists are prepended at
                        // index 0 so byteLists[i] and keysList[i] stay paired.
                        if(selectList.get(i).isCompressed()){
                            byteLists.add(0, new File(selectList.get(i).getCompressPath()));
                            // Each key is an md5 of a fixed prefix, the file name and the current
                            // time.
                            keysList.add(0, EquipmentUtils.md5("VVnumber" + (new File(selectList.get(i).getCompressPath() + System.currentTimeMillis()).getName())));
                        }else{
                            byteLists.add(0, new File(selectList.get(i).getPath()));
                            keysList.add(0,EquipmentUtils.md5("VVnumber"+(new File(selectList.get(i).getPath()).getName()) + System.currentTimeMillis()));
                        }
                    }
                    // The uploads wait for the token; handleQiNiu starts them when it arrives.
                    mPresenter.getQiNiuToken(BASE_TOKEN);
                    break;
                case RESQUESTCODE:
                    // The returned map replaces the previous attributes completely, both in the
                    // list sent back to the editor and in the attribute JSON.
                    attributes.clear();
                    HashMap<String, String> serializableExtra = (HashMap<String, String>) data.getSerializableExtra("attributeMap");
                    Set<String> set = serializableExtra.keySet();
                    for (String post : set) {
                        EditIssueBean.DataBean.AttributeBean attributeBean = new EditIssueBean.DataBean.AttributeBean();
                        attributeBean.setKeyword(post);
                        attributeBean.setIds(serializableExtra.get(post));
                        attributes.add(attributeBean);
                    }
                    mIssueDataBean.setAttribute(GsonSingleton.getInstance().toJson(serializableExtra));
                    if (serializableExtra.isEmpty()) {
                        mTvEquip.setVisibility(View.GONE);
                    } else {
                        mTvEquip.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Parameters for getAttentions: the token and the explanation type.
     */
    private Map<String, String> addParams(String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", BASE_TOKEN);
        maps.put("type", type);
        return maps;
    }

    /**
     * Parameters for getGameFieldCon: the token, status sent as "type", and game_id.
     */
    private Map<String, String> getParams(String status, String game_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", BASE_TOKEN);
        maps.put("type", status);
        maps.put("game_id", game_id);
        return maps;
    }

    /**
     * 立即上架接口
     */
    private Map<String, String> issueParams(String status, String goodsId) {
        Map<String, String> map = new HashMap<>();
        map.put("token", BASE_TOKEN);
        map.put("status", status);
        map.put("goods_id", goodsId);
        return map;
    }

    /**
     * Like getParams, but status goes under the key "game_type", which the attribute request uses.
     */
    private Map<String, String> getOtherParams(String status, String game_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", BASE_TOKEN);
        maps.put("game_type", status);
        maps.put("game_id", game_id);
        return maps;
    }

    /**
     * Copies each value unchanged under its API field name. HashMap accepts null values, so a null
     * getter result is stored as null.
     */
    private Map<String, String> addParams(String goodsId, String type, String gameId, String regionId, String serverId, String nickname, String loginName,
                                          String loginPassword, String title, String remark, String startHour, String heroNums, String skinNums, String segment,
                                          String isRank, String system, String isDeposit, String deposit, String rent, String startTimes, String fiveMoney,
                                          String tenMoney, String dayMoney, String weekMoney, String imgArry, String noSpeak, String noPlay, String character,
                                          String level, String segmentId, String spm, String vip, String isErrorCompensation, String attribute) {
        Map<String, String> map = new HashMap<>();
        map.put("token", BASE_TOKEN);
        map.put("goods_id", goodsId);
        map.put("type", type);
        map.put("game_id", gameId);
        map.put("region_id", regionId);
        map.put("server_id", serverId);
        map.put("nickname", nickname);
        map.put("login_name", loginName);
        map.put("login_password", loginPassword);
        map.put("title", title);
        map.put("remark", remark);
        map.put("start_hour", startHour);
        map.put("hero_nums", heroNums);
        map.put("skin_nums", skinNums);
        map.put("segment", segment);
        map.put("is_rank", isRank);
        map.put("system", system);
        map.put("is_deposit", isDeposit);
        map.put("deposit", deposit);
        map.put("rent", rent);
        map.put("start_times", startTimes);
        map.put("five_money", fiveMoney);
        map.put("ten_money", tenMoney);
        map.put("day_money", dayMoney);
        map.put("week_money", weekMoney);
        map.put("img_arry", imgArry);
        map.put("no_speak", noSpeak);
        map.put("no_play", noPlay);
        map.put("character", character);
        map.put("level", level);
        map.put("segment_id", segmentId);
        map.put("spm", spm);
        map.put("vip", vip);
        map.put("is_error_compensation", isErrorCompensation);
        map.put("attribute", attribute);
        return map;
    }

    private void showtakePhotDialog() {
        // Both buttons request the camera and storage permissions before acting. A refusal only
        // shows a message.
        PhotoVideoDialog photoVideoDialog = new PhotoVideoDialog(getContext());
        photoVideoDialog.setOnPhotoOrVideoClickListener(new PhotoVideoDialog.OnPhotoOrVideoClickListener() {
            @Override
            public void onPhotoOrVideoClick(int id) {

                switch (id) {
                    case R.id.id_btn_photo:
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Captures a photo with this fragment as host, giving the
                                    // FileUtils image path and compressed-file path.
                                    CommonUtils.toCarema(null,EditIssueTwoFragment.this,".JPEG",FileUtils.getImageFile().getPath(),true,FileUtils.getcomprFile().getPath());
                                } else {
                                    UiUtils.makeText("\u8bf7\u7533\u8bf7\u6743\u9650\u54e6\uff0c\u4eb2!");
                                }
                            }
                        });
                        break;
                    case R.id.id_btn_select:
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if(aBoolean){
                                    // Opens multi-selection for up to 10 images with compression
                                    // into the FileUtils compressed path; selections are handled
                                    // under PictureConfig.CHOOSE_REQUEST.
                                    CommonUtils.doSelectPhoto(null,EditIssueTwoFragment.this,false,10,true,FileUtils.getcomprFile().getPath(),null);
                                }else{
                                    UiUtils.makeText("\u8bf7\u7533\u8bf7\u6743\u9650");
                                }
                            }
                        });

                        break;
                }
            }
        });
        photoVideoDialog.show();
    }

    /**
     * 是否立即上架
     */
    boolean isNowIssue = false;
    /**
     * Public and defaulting to true; initData overwrites it from the "upper" intent extra.
     */
    public boolean isShowUpperDialog = true;
    /**
     * 显示列表选择器
     */
    private void showListDialog(final int id, List<String> listBeans, String tag) {
        TimePickerFragment listPicker = new TimePickerFragment.Builder()
                .setSelectTime(false)
                .setCurved(false)
                .setList(listBeans)
                .buildr();
        listPicker.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {

            @Override
            public void callBackTime(String value1, String value2, String selected) {
                switch (id) {
                    case R.id.tv_segment:
                        // The id is found by matching the selected name against option names; if
                        // two options share a name, the last one wins.
                        for (SelectAttributeListBean.DataBean.ValueListBean dataBean : valueListDWBeans) {
                            if (selected.equals(dataBean.getName())) {
                                segment_id = dataBean.getId();
                                mTvSegment.setText(selected);
                            }
                        }
                        break;
                    case R.id.tv_system:
                        // The id is the index plus one, so choosing the second entry gives
                        // system_id 2.
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (selected.equals(listBeans.get(i))) {
                                system_id = (i + 1);
                                mTvSystem.setText(selected);
                            }
                        }
                        break;
                    case R.id.tv_self_chess:
                        for (SelectAttributeListBean.DataBean.ValueListBean dataBean : valueListChessBeans) {
                            if (selected.equals(dataBean.getName())) {
                                chess_id = dataBean.getId();
                                mTvSelfChess.setText(selected);
                            }
                        }
                        break;
                    case R.id.tv_vip:
                        for (SelectAttributeListBean.DataBean.ValueListBean dataBean : valueListVIPBeans) {
                            if (selected.equals(dataBean.getName())) {
                                vip_id = dataBean.getId();
                                mTvVip.setText(selected);
                            }
                        }
                        break;
                    // These two pickers only copy the chosen text; inputIssue validates it on
                    // submit.
                    case R.id.et_start_times:
                        mEtStartTimes.setText(selected);
                        break;
                    case R.id.et_start_hour:
                        mEtStartHour.setText(selected);
                        break;
                    default:
                        break;
                }
            }
        });
        listPicker.show(getFragmentManager(),tag);
    }


    /**
     * Set through setGotoThreeClickListener. Its type is the interface nested in
     * IssueTwoPageFragment, not the one declared below.
     */
    private IssueTwoPageFragment.GotoThreeClickListener mGotoThreeClickListener;

    public void setGotoThreeClickListener(IssueTwoPageFragment.GotoThreeClickListener gotoThreeClickListener) {
        this.mGotoThreeClickListener = gotoThreeClickListener;
    }

    /**
     * A one-method callback that takes an int flag.
     */
    public interface GotoThreeClickListener {
        void gotoThreeListener(int isHaveData);
    }

}
