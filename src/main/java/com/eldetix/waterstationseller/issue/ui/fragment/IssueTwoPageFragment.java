/*
 * Drives the second page of publishing a game account for rent. It gathers account attributes,
 * optional deposits, rental prices and 3–10 images, validates them, uploads each image to Qiniu
 * and then submits one flat parameter map through the presenter. The host must call setStatus and
 * setIssueDataBean first, because initData builds its three startup requests from status and
 * game_id, and inputIssue writes into the shared IssueDataBean. Startup responses arrive in
 * getGameFieldCon, getOtherAttribute and handleErrorDeposit, which show or hide rows and fill the
 * picker lists. Tapping next runs inputIssue, confirmation, a token request, then handleQiNiu,
 * gotoIssue and handleIssue. handleIssue tells the host which page comes next through
 * GotoThreeClickListener.
 */
package com.eldetix.waterstationseller.issue.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.nanchen.compresshelper.CompressHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.bean.AttentionsBean;
import com.eldetix.waterstationseller.issue.bean.ErrorDepositBean;
import com.eldetix.waterstationseller.issue.bean.GameFieldConfigBean;
import com.eldetix.waterstationseller.issue.bean.IssueDataBean;
import com.eldetix.waterstationseller.issue.bean.SelectAttributeListBean;
import com.eldetix.waterstationseller.issue.ui.activity.GameAttributeListActivity;
import com.eldetix.waterstationseller.issue.ui.adapter.RecycleAddImageAdapter;
import com.eldetix.waterstationseller.issue.ui.component.DaggerIssueTwoPageComponent;
import com.eldetix.waterstationseller.issue.ui.contract.IssueTwoPageContract;
import com.eldetix.waterstationseller.issue.ui.interfacetool.ItemDragHelperCallback;
import com.eldetix.waterstationseller.issue.ui.module.IssueTwoPageModule;
import com.eldetix.waterstationseller.issue.ui.presenter.IssueTwoPagePresenter;
import com.eldetix.waterstationseller.mine.bean.QiNiuTokenBean;
import com.eldetix.waterstationseller.mine.ui.activity.ImageEnlargeActivity;
import com.eldetix.waterstationseller.mine.ui.view.PhotoVideoDialog;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingPhoneActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every clickable widget is routed to the single onClick switch by view id, and every presenter
 * response arrives through the IssueTwoPageContract.View callbacks further down.
 */
public class IssueTwoPageFragment extends WEFragment<IssueTwoPagePresenter> implements IssueTwoPageContract.View,
        View.OnClickListener {

    //第几页
    String status;
    //游戏id
    String game_id;

    //系统
    private static final String[] systemDatas = new String[]{"安卓", "苹果"};
    //每天启动次数
    private static final String[] timesDatas = new String[]{"0", "1", "2", "3", "5"};
    //最晚启动时间
    private static final String[] leastDatas = new String[]{"1", "2", "3", "4", "5"};
    /**
     * The listing bean is shared with the host and supplied through setIssueDataBean. inputIssue
     * fills its fields step by step, and handleQiNiu reads every field back to build the submit
     * request, so it must be set before the user can tap next.
     */
    IssueDataBean mIssueDataBean;

    /**
     * Returns an instance with no arguments. status, game_id and the bean arrive later through
     * setStatus and setIssueDataBean.
     */
    public static IssueTwoPageFragment newInstance() {
        return new IssueTwoPageFragment();
    }


    /**
     * The toggle flags are kept as 0/1 ints because inputIssue stores each one on the bean as
     * String.valueOf(flag).
     */
    int isNoSpeakChecked = 0;//是否禁用禁言作弊
    /**
     * Flipped between 0 and 1 by the iv_no_play switch in onClick, with the switch icon kept in
     * step.
     */
    int isNoPlayChecked = 0;//是否可以上分
    /**
     * Set by the deposit checkbox. When it is 1, inputIssue requires a deposit that parses to a
     * value greater than 0.
     */
    int isDepositChecked = 0;//是否可以保密押金
    /**
     * Set by the error-compensation checkbox. After a successful submit, handleIssue passes 2 to
     * the host when it is 0 and 3 when it is 1.
     */
    int isErrorDepositChecked = 0;//是否可以错误赔偿 ； 免审
    /**
     * The image grid, laid out with three columns in initData.
     */
    RecyclerView mGridView;
    /**
     * Holds the title of the explanation the user last tapped. onClick sets it before calling
     * getAttentions, and handleAttentions later uses it as the dialog title, so the title always
     * reflects the most recent tap.
     */
    String title;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_issue_two;
    }

    /**
     * Builds the Dagger component with this fragment as the contract view, which injects
     * mPresenter; every presenter call below depends on this having run.
     */
    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIssueTwoPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .issueTwoPageModule(new IssueTwoPageModule(this))
                .build()
                .inject(this);
    }

    /**
     * Binds every view field used later. initView, initData, setListener and the response
     * callbacks all dereference these fields without null checks.
     */
    @Override
    protected void setView(View rootView) {
        super.setView(rootView);

        mGridView = rootView.findViewById(R.id.gd_gridview);
        mTvNext2 = rootView.findViewById(R.id.tv_next2);
        mLlGameText = rootView.findViewById(R.id.ll_game_text);
        mEtStartHour = rootView.findViewById(R.id.et_start_hour);
        mLlHeros = rootView.findViewById(R.id.ll_heros);
        mLlRole = rootView.findViewById(R.id.ll_role);
        mLlLevel = rootView.findViewById(R.id.ll_level);
        mLlSkins = rootView.findViewById(R.id.ll_skins);
        mLlSegment = rootView.findViewById(R.id.ll_segment);
        mLlSelfChess = rootView.findViewById(R.id.ll_self_chess);
        mLlVip = rootView.findViewById(R.id.ll_vip);
        mLlSystem = rootView.findViewById(R.id.ll_system);
        mLlNoPlay = rootView.findViewById(R.id.ll_no_play);
        mLlRank = rootView.findViewById(R.id.ll_rank);
        mLiEquip = rootView.findViewById(R.id.ll_equip);

        mEtHeroNums = rootView.findViewById(R.id.et_hero_nums);
        mEtRoleNums = rootView.findViewById(R.id.et_role_nums);
        mEtLevelNums = rootView.findViewById(R.id.et_level_nums);
        mEtSkinNums = rootView.findViewById(R.id.et_skin_nums);
        mTvSegment = rootView.findViewById(R.id.tv_segment);
        mTvSelfChess = rootView.findViewById(R.id.tv_self_chess);
        mTvVip = rootView.findViewById(R.id.tv_vip);
        mIvRank = rootView.findViewById(R.id.iv_rank);
        mTvSystem = rootView.findViewById(R.id.tv_system);
        mIvNoPlay = rootView.findViewById(R.id.iv_no_play);
        mTvEquip = rootView.findViewById(R.id.tv_equip);

        mTvExplian2 = rootView.findViewById(R.id.tv_explain2);
        mCbIsDeposit = rootView.findViewById(R.id.cb_is_deposit);
        mTvDeExplian = rootView.findViewById(R.id.tv_deposit_explian);
        mEtDeposit = rootView.findViewById(R.id.et_deposit);
        mLlDeposit = rootView.findViewById(R.id.ll_deposit);

        mCbIsErrorCompensation = rootView.findViewById(R.id.cb_is_error_compensation);
        mTvErrorCompExplain = rootView.findViewById(R.id.tv_error_compensation_explian);
        mLlErrorCompensation = rootView.findViewById(R.id.ll_error_compensation);
        mTvBlance = rootView.findViewById(R.id.tv_balance);
        mTvErrorDeposit = rootView.findViewById(R.id.tv_error_deposit);
        mTvErrorDeNum = rootView.findViewById(R.id.tv_error_deposit_num);

        mEtStartTimes = rootView.findViewById(R.id.et_start_times);
        mEtRent = rootView.findViewById(R.id.et_rent);
        mTvCalculator = rootView.findViewById(R.id.tv_calculator);

        mEtFiveMoney = rootView.findViewById(R.id.et_five_money);
        mEtTenMoney = rootView.findViewById(R.id.et_ten_money);
        mEtDayMoney = rootView.findViewById(R.id.et_day_money);
        mEtWeekMoney = rootView.findViewById(R.id.et_week_money);
    }

    @Override
    protected void initView() {
        // Statuses "3" and "4" hide the game text block. inputIssue treats the same two statuses
        // as having no hero, role, level, skin, VIP or system input and writes fixed defaults
        // instead.
        if ("3".equals(status) || "4".equals(status)) {
            mLlGameText.setVisibility(View.GONE);
        }

        // The underline marks the two explanation labels as tappable; their clicks fetch
        // explanation content in onClick.
        mTvDeExplian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        mTvErrorCompExplain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线

    }

    /**
     * Validates the form and copies values into mIssueDataBean in a fixed order. The first failing
     * check shows a toast and returns, so no network call is made, but fields already written to
     * the bean stay written. Only when every check passes does it show a confirmation dialog, and
     * confirming requests the upload token that starts handleQiNiu.
     */
    private void inputIssue() {
        // At least three image files are required before any other field is checked; the upper
        // limit of ten is enforced when images are picked in onActivityResult.
        if (byteLists == null || byteLists.size() < 3) {
            UiUtils.makeText("请上传图片");
            return;
        }
        mIssueDataBean.setNo_speak(String.valueOf(isNoSpeakChecked));//是否禁用禁言作弊
        // For every status other than "3" and "4", the hero, role and skin counts must be
        // non-empty, while an empty level falls back to "0". getGameFieldCon writes "0" into these
        // fields when their rows are hidden, so hidden rows pass these checks.
        if (!"3".equals(status) && !"4".equals(status)) {
            if (!TextUtils.isEmpty(mEtHeroNums.getText().toString())) {
                mIssueDataBean.setHero_nums(mEtHeroNums.getText().toString());//英雄个数
            } else {
                UiUtils.makeText("英雄数量必须大于等于0");
                return;
            }

            if (!TextUtils.isEmpty(mEtRoleNums.getText().toString())) {
                mIssueDataBean.setCharacter(mEtRoleNums.getText().toString());
            } else {
                UiUtils.makeText("角色数量必须大于等于0");
                return;
            }
            if (!TextUtils.isEmpty(mEtLevelNums.getText().toString())) {
                mIssueDataBean.setLevel(mEtLevelNums.getText().toString());//等级集合
            } else {
               mIssueDataBean.setLevel("0");//等级集合
            }

            if (!TextUtils.isEmpty(mEtSkinNums.getText().toString())) {
                mIssueDataBean.setSkin_nums(mEtSkinNums.getText().toString());//皮肤数量
            } else {
                UiUtils.makeText("皮肤数量必须大于等于0");
                return;
            }

            // The segment field is always "0" on this path. The chosen rank travels as segment_id,
            // and segment_id, chess_id and vip_id stay 0 when nothing was picked.
            mIssueDataBean.setSegment("0");//排位赛段位
            mIssueDataBean.setSegment_id(String.valueOf(segment_id));//排位赛段位id
            mIssueDataBean.setSpm(String.valueOf(chess_id));//自走棋id

            // Tests the VIP label text rather than vip_id. When the VIP row is hidden,
            // getGameFieldCon sets the label to "0", so this check passes while vip_id stays 0 and
            // "0" is sent.
            if (!TextUtils.isEmpty(mTvVip.getText().toString())) {
                mIssueDataBean.setVip(String.valueOf(vip_id));//vip
            } else {
                UiUtils.makeText("请选择VIP");
                return;
            }
            mIssueDataBean.setIs_rank(String.valueOf(rankData));//是否可以上分
            // Tests the system label text in the same way. A hidden row sets the label to "-1", so
            // the check passes with system_id still -1. Status "2" presets system_id to 3, and the
            // picker sets 1 or 2.
            if (!TextUtils.isEmpty(mTvSystem.getText().toString())) {
                mIssueDataBean.setSystem(String.valueOf(system_id));//适用系统
            } else {
                UiUtils.makeText("请选择适用的系统");
                return;
            }
        } else {
            // Fixed values for statuses "3" and "4". Every count and id is "0", segment is empty
            // and system is "1".
            mIssueDataBean.setHero_nums("0");//英雄个数
            mIssueDataBean.setCharacter("0");
            mIssueDataBean.setLevel("0");//等级集合
            mIssueDataBean.setSkin_nums("0");//皮肤数量
            mIssueDataBean.setSegment("");//排位赛段位
            mIssueDataBean.setSegment_id("0");//排位赛段位id
            mIssueDataBean.setSpm("0");//自走棋id
            mIssueDataBean.setVip("0");//vip
            mIssueDataBean.setIs_rank("0");//是否可以上分
            mIssueDataBean.setSystem("1");//适用系统
        }

        mIssueDataBean.setNo_play(String.valueOf(isNoPlayChecked));//是否禁用上分
        mIssueDataBean.setIs_deposit(String.valueOf(isDepositChecked));//是否需要交押金

        // An empty deposit is rejected only when the deposit is required. Unchecking the box
        // writes "0" into the field, so in that case it is normally non-empty.
        if (isDepositChecked == 1 && TextUtils.isEmpty(mEtDeposit.getText().toString().trim())) {
            UiUtils.makeText("请填写押金");
            return;
        }

        // A lone "." is rejected before any parsing, because Float.valueOf(".") would throw
        // NumberFormatException; the same guard appears before each later Float.valueOf.
        if (".".equals(mEtDeposit.getText().toString().trim())) {
            UiUtils.makeText("非法的押金，请重新填写");
            return;
        }
        // Float.valueOf sees the trimmed text, so " 5 " parses as 5. A value of 0 or below is
        // rejected only when the deposit is required.
        if (isDepositChecked == 1 && (Float.valueOf(mEtDeposit.getText().toString().trim()) <= 0)) {
            UiUtils.makeText("押金必须大于0");
            return;
        }
        // Stores the untrimmed text as typed; an empty field is stored as "0".
        if (!TextUtils.isEmpty(mEtDeposit.getText().toString()))
            mIssueDataBean.setDeposit(mEtDeposit.getText().toString());//押金
        else
            mIssueDataBean.setDeposit("0");//押金

        mIssueDataBean.setIs_error_compensation(String.valueOf(isErrorDepositChecked));//是否允许免审

        // Start times has no click-free input path; it is filled by the picker offering
        // timesDatas.
        if (TextUtils.isEmpty(mEtStartTimes.getText().toString())) {
            UiUtils.makeText("请填写起租次数");
            return;
        }
        mIssueDataBean.setStart_times(mEtStartTimes.getText().toString());//每天开始的次数
        // Rejects an empty value or one starting with "0", so "0" and "05" both fail. initData
        // presets "1", and the picker offers 1 to 5.
        if (!TextUtils.isEmpty(mEtStartHour.getText().toString()) && !mEtStartHour.getText().toString().startsWith
                ("0")) {
            mIssueDataBean.setStart_hour(mEtStartHour.getText().toString());//开始小时
        } else {
            UiUtils.makeText("起租时间不能小于1小时");
            return;
        }

        // The rent checks run in a fixed order: a lone "." first, then empty or not above 0, then
        // above 10000. For example, "10000" passes and "10000.01" fails. The `||` short-circuit
        // keeps Float.valueOf from ever seeing empty text.
        if (".".equals(mEtRent.getText().toString().trim())) {
            UiUtils.makeText("非法的租金，请重新填写");
            return;
        }

        if (TextUtils.isEmpty(mEtRent.getText().toString()) || Float.valueOf(mEtRent.getText().toString().trim())<= 0) {
            UiUtils.makeText("请设置租金");
            return;
        }

        if (Float.valueOf(mEtRent.getText().toString().trim())> 10000) {
            UiUtils.makeText("租金不能大于1万");
            return;
        }

        mIssueDataBean.setRent(mEtRent.getText().toString());//租金

        // Each package price needs non-empty text, not just ".", and a parsed value above 0. The
        // `||` order matters because the emptiness and "." tests must run before Float.valueOf.
        if (TextUtils.isEmpty(mEtFiveMoney.getText().toString()) || ".".equals(mEtFiveMoney.getText().toString().trim
                ()) || Float.valueOf(mEtFiveMoney.getText().toString().trim()) <= 0) {
            UiUtils.makeText("5小时套餐价必须大于0");
            return;
        }
        mIssueDataBean.setFive_money(mEtFiveMoney.getText().toString());//五小时的钱数


        if (TextUtils.isEmpty(mEtTenMoney.getText().toString()) || ".".equals(mEtTenMoney.getText().toString().trim
                ()) || Float.valueOf(mEtTenMoney.getText().toString().trim()) <= 0) {
            UiUtils.makeText("10小时套餐价必须大于0");
            return;
        }
        mIssueDataBean.setTen_money(mEtTenMoney.getText().toString());//十小时的钱数

        if (TextUtils.isEmpty(mEtDayMoney.getText().toString()) || ".".equals(mEtDayMoney.getText().toString().trim()) ||
                Float.valueOf(mEtDayMoney.getText().toString().trim()) <= 0) {
            UiUtils.makeText("包天套餐价必须大于0");
            return;
        }
        mIssueDataBean.setDay_money(mEtDayMoney.getText().toString());//一天的钱数

        if (TextUtils.isEmpty(mEtWeekMoney.getText().toString()) || ".".equals(mEtWeekMoney.getText().toString().trim()) ||
                Float.valueOf(mEtWeekMoney.getText().toString().trim()) <= 0) {
            UiUtils.makeText("周租套餐价必须大于0");
            return;
        }
        mIssueDataBean.setWeek_money(mEtWeekMoney.getText().toString());//一周的钱数

        // 添加至arrtibute
        try {
            // Merges the picked segment, chess and VIP ids into the attribute JSON. The attribute
            // may already hold JSON from the equipment screen (onActivityResult, RESQUESTCODE),
            // and those existing keys are kept. Only ids above 0 are written, under the keyword
            // names received in getOtherAttribute. For example, existing {"a":"1"} with segment_id
            // 5 and keywordDW "dw" becomes {"a":"1","dw":"5"}. When no id is positive, the
            // attribute is left untouched.
            String attribute = mIssueDataBean.getAttribute();
            if (TextUtils.isEmpty(mIssueDataBean.getAttribute())) {

                Map<String, String> map = new HashMap<>();
                if (segment_id > 0) {
                    map.put(keywordDW, String.valueOf(segment_id));
                }
                if (chess_id > 0) {
                    map.put(keywordChess, String.valueOf(chess_id));
                }
                if (vip_id > 0) {
                    map.put(keywordVip, String.valueOf(vip_id));
                }

                if (segment_id > 0 || chess_id > 0 || vip_id > 0) {
                    mIssueDataBean.setAttribute(GsonSingleton.getInstance().toJson(map));
                }

            } else {
                // A Gson parse failure on malformed attribute text lands in the broad catch below,
                // which only logs it, leaving the attribute unchanged.
                Map<String, String> map = GsonSingleton.getInstance().fromJson(attribute, new TypeToken<HashMap<String,
                        String>>() {
                }.getType());
                if (segment_id > 0) {
                    map.put(keywordDW, String.valueOf(segment_id));
                }
                if (chess_id > 0) {
                    map.put(keywordChess, String.valueOf(chess_id));
                }
                if (vip_id > 0) {
                    map.put(keywordVip, String.valueOf(vip_id));
                }

                if (segment_id > 0 || chess_id > 0 || vip_id > 0) {
                    mIssueDataBean.setAttribute(GsonSingleton.getInstance().toJson(map));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Turns a null attribute into an empty string so the submit map carries "" for it.
        if (TextUtils.isEmpty(mIssueDataBean.getAttribute())) {
            mIssueDataBean.setAttribute("");//attribute
        }

        // The token request is sent only from the confirm button. The loading dialog shown here is
        // dismissed on the failure paths in handleQiNiu.
        final VvCommonDialog vvCommonDialog = new VvCommonDialog(getContext());
        vvCommonDialog.show();
        vvCommonDialog.setTvContent("确定发布吗？", getResources().getColor(R.color.color151A1F), Gravity.CENTER);
        vvCommonDialog.setCancleText("返回");
        vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                vvCommonDialog.cancel();
                showLoading();
                mPresenter.getQiNiuToken(UrlConstant.BASE_TOKEN);
            }

            @Override
            public void cancleListener() {
                vvCommonDialog.cancel();
            }
        });
    }

    /**
     * Adapter over byteLists with a ten-image cap; it is refreshed through
     * notifyDataSetChanged(byteLists) whenever files are added.
     */
    RecycleAddImageAdapter gridViewAddImageAdapter;
    /**
     * Absolute path of the file the camera writes to. takePhoto sets it, and onActivityResult
     * request code 1 compresses that file.
     */
    private String mTempPhotoPath;
    /**
     * Request codes for the system camera (1), the gallery (2) and the equipment attribute screen
     * (106). onActivityResult matches the first two as literals 1 and 2.
     */
    private static final int RC_TAKE_PHOTO = 1;
    private static final int RC_CHOOSE_PHOTO = 2;
    private static final int RESQUESTCODE = 106;
    private Uri imageUri;
    /**
     * Counts finished upload callbacks, successes and failures together, for the current upload
     * round. Reaching byteLists.size() ends the round and resets the count to 0.
     */
    private int imgSize = 0;
    /**
     * Collects the comma-joined image URLs; it is emptied after every round, whether the round
     * succeeded or failed.
     */
    StringBuffer img_arr = new StringBuffer();
    /**
     * The image files to upload, shown by the grid. Picker-added entries are inserted at index 0
     * together with keysList and selectLists, so index i refers to the same image in all three.
     */
    ArrayList<File> byteLists = new ArrayList<>();
    /**
     * The "can rank up" switch, toggled 0/1 by iv_rank.
     */
    private int rankData = 0;
    /**
     * -1 means no system chosen. The picker stores index+1 from systemDatas, giving 1 or 2, and
     * status "2" stores 3.
     */
    private int system_id = -1;
    /**
     * LocalMedia entries returned by the picker. Their count plus a new batch is checked against
     * the limit of 10.
     */
    List<LocalMedia> selectLists = new ArrayList<>();

    /**
     * Fires the field-config, attribute-list and deposit-info requests without waiting; each
     * response later updates the form through its own callback. It then sets up the three-column
     * grid with a drag helper built around the image adapter.
     */
    @Override
    protected void initData() {
        //获取数据
        mPresenter.getGameFieldCon(getParams(status, game_id));
        mPresenter.getOtherAttribute(getOtherParams(status, game_id));
        mPresenter.getErrorDeposit(UrlConstant.BASE_TOKEN);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        mGridView.setLayoutManager(mGridLayoutManager);
        gridViewAddImageAdapter = new RecycleAddImageAdapter(byteLists, getContext());
        gridViewAddImageAdapter.setMaxImages(10);
        ItemDragHelperCallback callback = new ItemDragHelperCallback(gridViewAddImageAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mGridView);

        mGridView.setAdapter(gridViewAddImageAdapter);
        // Presets the smallest start hour accepted by inputIssue.
        mEtStartHour.setText("1");
        MyLog.e(this, "当前页类型：" + status);

        // Status "2" fixes the system to the computer client with id 3, and setListener also makes
        // that label unclickable.
        if (!TextUtils.isEmpty(status) && "2".equals(status)) {
            mTvSystem.setText("电脑端");
            system_id = 3;
        }
    }

    /**
     * Maps each upload key to its full URL, domain + "/" + key. keysList holds the keys in grid
     * order, and that order becomes the order of URLs in img_arr.
     */
    Map<String, String> uploadUrls = new HashMap<>();
    List<String> keysList = new ArrayList<>();

    @Override
    protected void setListener() {
        // Routes grid taps to adding, viewing or deleting an image based on the position and which
        // child view was tapped.
        gridViewAddImageAdapter.SetOnClikListener(new RecycleAddImageAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemLongClik(View view, int pos) {
            }

            @Override
            public void OnItemClik(View view, int pos) {
                if (view.getId() == R.id.iv_image) {
                    // Position 10 is the eleventh cell and always opens the viewer. Otherwise a
                    // position past the last file opens the add dialog; for example, with 4
                    // images, pos 4 gives 5 > 4, which opens the add dialog. Any other position
                    // opens the viewer at that index with the full file list.
                    if (pos + 1 == 11) {//看大图
                        Intent intent1 = new Intent(getContext(), ImageEnlargeActivity.class);
                        intent1.putExtra("images", byteLists);
                        intent1.putExtra("pos", pos);
                        intent1.putExtra("isToDownload", true);
                        startActivity(intent1);
                    } else {
                        if ((pos + 1) > byteLists.size()) {//添加照片
                            showtakePhotDialog();
                        } else {//看大图
                            Intent intent1 = new Intent(getContext(), ImageEnlargeActivity.class);
                            intent1.putExtra("images", byteLists);
                            intent1.putExtra("pos", pos);
                            intent1.putExtra("isToDownload", true);
                            startActivity(intent1);
                        }
                    }
                } else if (view.getId() == R.id.bt_del) {//删除
                    // Removes the entry at pos from selectLists and keysList. For picker-added
                    // images these lists share byteLists' index order, so the same index names the
                    // same image.
                    MyLog.e(TAG, "OnItemClik: 删除了图片" + pos);
                    selectLists.remove(pos);
                    keysList.remove(pos);
                }
            }
        });

        // Unchecking writes "0" into the deposit field, so inputIssue stores a deposit of 0
        // instead of a stale amount.
        mCbIsDeposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
        // Only toggles the flag and its info panel. The panel's labels are filled by
        // handleErrorDeposit.
        mCbIsErrorCompensation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isErrorDepositChecked = 1;
                    mLlErrorCompensation.setVisibility(View.VISIBLE);

                } else {
                    isErrorDepositChecked = 0;
                    mLlErrorCompensation.setVisibility(View.GONE);

                }
            }
        });

        // All of these clicks go through onClick and are distinguished there by view id.
        mTvDeExplian.setOnClickListener(this::onClick);
        mTvErrorDeposit.setOnClickListener(this::onClick);
        mTvErrorCompExplain.setOnClickListener(this::onClick);

        mTvSegment.setOnClickListener(this::onClick);//段位
        mTvSelfChess.setOnClickListener(this::onClick);
        mTvVip.setOnClickListener(this::onClick);
        mIvRank.setOnClickListener(this::onClick);//上分
        mTvSystem.setOnClickListener(this::onClick);//系统
        // For status "2" the system was fixed in initData, so its picker is disabled.
        if (!TextUtils.isEmpty(status) && "2".equals(status)) {
            mTvSystem.setClickable(false);
        }
        mIvNoPlay.setOnClickListener(this::onClick);//禁止
        mTvNext2.setOnClickListener(this::onClick);
        mLiEquip.setOnClickListener(this::onClick);
        mEtStartTimes.setOnClickListener(this::onClick);
        mTvCalculator.setOnClickListener(this::onClick);
        // One shared watcher covers the deposit, rent and four price fields; afterTextChanged
        // receives the Editable of whichever field changed.
        mEtDeposit.addTextChangedListener(textWatcher);
        mEtStartHour.setOnClickListener(this::onClick);

        mEtRent.addTextChangedListener(textWatcher);
        mEtFiveMoney.addTextChangedListener(textWatcher);
        mEtTenMoney.addTextChangedListener(textWatcher);
        mEtDayMoney.addTextChangedListener(textWatcher);
        mEtWeekMoney.addTextChangedListener(textWatcher);
    }


    /**
     * Limits a decimal entry to two digits after the point by deleting the character at index+3.
     * That deletion fires afterTextChanged again, so longer input is trimmed one character per
     * pass. For example, "1.23456" becomes "1.2356", then "1.236", then "1.23", with a toast each
     * time. Text with no point or a leading point (index <= 0) is left alone.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // True whenever any watched field or the start hour has text, which includes the field
            // that just changed.
            if (!mEtStartHour.getText().toString().isEmpty() || !mEtRent.getText().toString().isEmpty() || !mEtFiveMoney
                    .getText().toString().isEmpty()
                    || !mEtTenMoney.getText().toString().isEmpty() || !mEtDayMoney.getText().toString().isEmpty() ||
                    !mEtWeekMoney.getText().toString().isEmpty()
                    || !mEtDeposit.getText().toString().isEmpty()) {

                String text = s.toString();
                int len = text.length();
                int index = text.indexOf(".");
                if (index <= 0)
                    return;
                if ((len - index - 1) > 2) {//控制小数点后最多有两位
                    UiUtils.makeText(getResources().getString(R.string.str_num_tip));
                    s.delete(index + 3, index + 4);
                }
            }
        }
    };

    /**
     * Dispatches every click registered in setListener by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The start-times and start-hour fields are filled only from fixed lists through
            // showListDialog, which writes the selection back as text.
            case R.id.et_start_times:
                List<String> timesList = new ArrayList<>();
                for (String s : timesDatas) {
                    timesList.add(s);
                }
                showListDialog(R.id.et_start_times, timesList, "select_start_time");

                break;

            case R.id.et_start_hour:
                List<String> leastList = new ArrayList<>();
                for (String s : leastDatas) {
                    leastList.add(s);
                }
                showListDialog(R.id.et_start_hour, leastList, "select_start_hour");
                break;

            // Explanation type "3" is requested for the deposit and "4" for error compensation.
            // The title is stored first so that handleAttentions can label the dialog.
            case R.id.tv_deposit_explian:
                title = "租号押金";
                mPresenter.getAttentions(addParams("3"));
                break;

            case R.id.tv_error_compensation_explian:
                title = "免审押金";
                mPresenter.getAttentions(addParams("4"));
                break;

            case R.id.tv_system://所属系统

                List<String> systemList = new ArrayList<>();
                for (String s : systemDatas) {
                    systemList.add(s);
                }
                showListDialog(R.id.tv_system, systemList, "select_system");

                break;
            // Each switch flips its int between 0 and 1 and swaps the icon; any other value
            // matches neither case and is left as it is.
            case R.id.iv_no_play://禁止渣分排引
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
            case R.id.iv_rank://是否可以上分
                switch (rankData) {
                    case 0:
                        rankData = 1;
                        mIvRank.setImageResource(R.mipmap.switch_open);
                        break;
                    case 1:
                        rankData = 0;
                        mIvRank.setImageResource(R.mipmap.switch_clo);
                        break;
                }
                break;

            case R.id.tv_next2://下一步
                inputIssue();
                break;

            case R.id.ll_equip://装备

                Intent intent1 = new Intent(getContext(), GameAttributeListActivity.class);
                intent1.putExtra("game_type", status);
                intent1.putExtra("game_id", game_id);
                intent1.putExtra("selectAttriMap", selectAttriMap);
                intent1.putExtra("clickAttriMap", clickAttriMap);
                startActivityForResult(intent1, RESQUESTCODE);

                break;

            // Fills the four package prices from the hourly rent. A lone "." shows a toast, an
            // empty or zero rent returns silently, and a rent above 10000 is rejected. The
            // five-hour price is rent×5×0.9 and the ten-hour price is rent×10×0.8, formatted with
            // two decimals. The day and week prices are truncated to integers and then increased
            // by 1. For example, rent 2 gives "9.00", "16.00", 34 (from 33.6) and 202 (from
            // 201.6).
            case R.id.tv_calculator://计算

                if (".".equals(mEtRent.getText().toString().trim())) {
                    UiUtils.makeText("非法的租金，请重新填写");
                    return;
                }
                float rent = 0;
                if (!mEtRent.getText().toString().trim().equals(""))
                    rent = Float.valueOf(mEtRent.getText().toString().trim());

                if (rent == 0)
                    return;

                if (Float.valueOf(mEtRent.getText().toString().trim())> 10000) {
                    UiUtils.makeText("租金不能大于1万");
                    return;
                }

                float rentMoney = Float.valueOf(mEtRent.getText().toString().trim());
                DecimalFormat df = new DecimalFormat("#.00");
                mEtFiveMoney.setText(df.format(rentMoney * 5 * 0.9d) + "");
                mEtTenMoney.setText(df.format(rentMoney * 10 * 0.8d) + "");
                mEtDayMoney.setText(((int) (rentMoney * 24 * 0.7d) + 1) + "");
                mEtWeekMoney.setText(((int) (rentMoney * 24 * 7 * 0.6d) + 1) + "");
                break;

            // The segment, chess and VIP lists are filled by getOtherAttribute, so before that
            // response arrives the picker opens with an empty list.
            case R.id.tv_segment://排位赛段位
                List<String> segmentList = new ArrayList<>();
                for (SelectAttributeListBean.DataBean.ValueListBean s : valueListDWBeans) {
                    segmentList.add(s.getName());
                }
                showListDialog(R.id.tv_segment, segmentList, "select_segment");
                break;

            case R.id.tv_self_chess://自走棋
                List<String> chessList = new ArrayList<>();
                for (SelectAttributeListBean.DataBean.ValueListBean s : valueListChessBeans) {
                    chessList.add(s.getName());
                }
                showListDialog(R.id.tv_self_chess, chessList, "select_chess");

                break;

            case R.id.tv_vip://vip
                List<String> vipList = new ArrayList<>();
                for (SelectAttributeListBean.DataBean.ValueListBean s : valueListVIPBeans) {
                    vipList.add(s.getName());
                }
                showListDialog(R.id.tv_vip, vipList, "select_vip");
                break;
            default:
                break;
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
    public void setData(@Nullable Object data) {

    }

    // 从相册选择
    private void choosePhoto() {
        Intent intentAlbum = new Intent(Intent.ACTION_PICK, null);
        intentAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentAlbum, RC_CHOOSE_PHOTO);
    }

    // 打开相机
    private void takePhoto() {
        Intent intentTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File vFile = new File(Environment.getExternalStorageDirectory() + File.separator + "VVNumber" +
                File.separator);
        if (!vFile.exists()) {
            vFile.mkdirs();// 创建照片的存储目录
        }

        // 照片的命名，目标文件夹下， 以当前时间数字串为名称，即可保证每张照片的名称不会重复
        File file = new File(vFile, "VVimg_" + System.currentTimeMillis() + ".jpg");
        mTempPhotoPath = file.getAbsolutePath();
        // FileProvider7为了兼容7以上的版本加的一个兼容文件操作文件的SDK
        imageUri = FileProvider7.getUriForFile(getContext(), file);
        intentTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intentTakePhoto, RC_TAKE_PHOTO);
    }

    /**
     * Starts one Qiniu upload per file in byteLists, using the key at the same index in keysList,
     * so keysList needs an entry for every byteLists index. Callbacks arrive in any order, and
     * imgSize counts them. Successes record their URL, and the callback that brings the count to
     * byteLists.size() ends the round. For example, with three uploads where the second fails and
     * callbacks arrive ok, fail, ok: the last success reaches 3, finds the second key missing from
     * uploadUrls and shows the retry toast.
     */
    @Override
    public void handleQiNiu(@NonNull BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Converts the generic result into QiNiuTokenBean by serialising it back to JSON with
            // Gson and parsing it as the target type; the handlers below parse their beans the
            // same way.
            final QiNiuTokenBean qiNiuTokenBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance()
                    .toJson(data), QiNiuTokenBean.class);
            for (int i = 0; i < byteLists.size(); i++) {
                mWeApplication.uploadManager.put(byteLists.get(i), keysList.get(i), qiNiuTokenBean.getData()
                        .getUpload_token(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            imgSize++;
                            if (imgSize < byteLists.size()) {
                                try {
                                    // Uses the key echoed in the upload response to build the
                                    // stored URL.
                                    uploadUrls.put(key, qiNiuTokenBean.getData().getDomainName() + "/" + response
                                            .getString("key"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (imgSize == byteLists.size()) {

                                try {
                                    uploadUrls.put(key, qiNiuTokenBean.getData().getDomainName() + "/" + response
                                            .getString("key"));

                                    // Every key must have a URL before submitting; otherwise the
                                    // round is reset and the loading dialog is dismissed.
                                    if (!uploadUrls.keySet().containsAll(keysList)) {
                                        imgSize = 0;
                                        img_arr.delete(0, img_arr.length());
                                        UiUtils.makeText("图片有问题，请重新上传！");
                                        hideLoading();
                                        return;
                                    }

                                    // Joins the URLs in keysList order with no trailing comma, so
                                    // keys [k1,k2,k3] give "u1,u2,u3".
                                    for (int i = 0; i < keysList.size(); i++) {
                                        if (i == keysList.size() - 1) {
                                            img_arr.append(uploadUrls.get(keysList.get(i)));
                                        } else {
                                            img_arr.append(uploadUrls.get(keysList.get(i))).append(",");
                                        }
                                    }

                                    mIssueDataBean.setImg_arry(img_arr.toString());

                                    imgSize = 0;

                                    img_arr.delete(0, img_arr.length());

                                    // Every argument is a String, so the order here must match the
                                    // parameter order of addParams exactly; a swapped pair would
                                    // still compile.
                                    mPresenter.gotoIssue(
                                            addParams(mIssueDataBean.getType(), mIssueDataBean.getGame_id(),
                                                    mIssueDataBean.getRegion_id(), mIssueDataBean.getServer_id(),
                                                    mIssueDataBean.getNickname(), mIssueDataBean.getLogin_name(),
                                                    mIssueDataBean.getLogin_password(), mIssueDataBean.getTitle
                                                            (), mIssueDataBean.getRemark(), mIssueDataBean
                                                            .getStart_hour(), mIssueDataBean.getHero_nums(),
                                                    mIssueDataBean.getSkin_nums(), mIssueDataBean
                                                            .getSegment(), mIssueDataBean.getIs_rank(),
                                                    mIssueDataBean.getSystem(), mIssueDataBean.getIs_deposit()
                                                    , mIssueDataBean.getDeposit(),
                                                    mIssueDataBean.getRent(),
                                                    mIssueDataBean.getStart_times(), mIssueDataBean.getFive_money(),
                                                    mIssueDataBean.getTen_money(), mIssueDataBean.getDay_money()
                                                    , mIssueDataBean.getWeek_money(), mIssueDataBean.getImg_arry
                                                            (), mIssueDataBean.getNo_speak(),
                                                    mIssueDataBean.getNo_play(), mIssueDataBean
                                                            .getCharacter(), mIssueDataBean
                                                            .getLevel(), mIssueDataBean.getSegment_id(),
                                                    mIssueDataBean.getSpm(),
                                                    mIssueDataBean.getVip(), mIssueDataBean
                                                            .getIs_error_compensation(), mIssueDataBean
                                                            .getAttribute()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // A failed upload only counts toward the total. When it is the last
                            // callback, this branch ends the round, clears the builder and
                            // dismisses the loading dialog.
                            imgSize++;
                            if (imgSize == byteLists.size()) {
                                imgSize = 0;
                                img_arr.delete(0, img_arr.length());
                                UiUtils.makeText("图片有问题，请重新上传！");
                                hideLoading();
                            }
                        }
                    }
                }, null);
            }
        }
    }

    /**
     * On success, shows the server message unless it contains a specific keyword. It then tells
     * the host to move on with 2 or 3 depending on isErrorDepositChecked, and deletes the
     * compressed temporary image via FileUtils. The listener must have been set through
     * setGotoThreeClickListener before this point. Code "-8" opens phone binding with logintype
     * "5", and any other code shows the message.
     */
    @Override
    public void handleIssue(@NonNull BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            if (!data.getMsg().contains("审核")) {
                UiUtils.makeText(data.getMsg());
            }
            if (isErrorDepositChecked == 0) {
                mGotoThreeClickListener.gotoThreeListener(2);
            } else if (1 == isErrorDepositChecked) {
                mGotoThreeClickListener.gotoThreeListener(3);
            }

            try {
                if (!TextUtils.isEmpty(FileUtils.getcomprFile().getPath())) {
                    FileUtils.DelFilePhoto(FileUtils.getcomprFile()); // 删除临时压缩图片
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if ("-8".equals(data.getCode())) {
            Intent intent = new Intent(getActivity(), BindingPhoneActivity.class);
            intent.putExtra("logintype", "5");
            startActivity(intent);
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }

    /**
     * Fills the balance, error deposit and error count labels inside the error-compensation panel.
     */
    @Override
    public void handleErrorDeposit(@NonNull BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            ErrorDepositBean errorDepositBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance()
                    .toJson(data), ErrorDepositBean.class);
            mTvBlance.setText("余额: " + errorDepositBean.getData().getBalance() + " 元");
            mTvErrorDeposit.setText("错误赔押金: " + errorDepositBean.getData().getError_deposit() + " 元");
            mTvErrorDeNum.setText("错误赔次数: " + errorDepositBean.getData().getError_deposit_num() + " 次");
        }
    }

    /**
     * Wraps the HTML fragment in a minimal page with a UTF-8 meta tag and loads it into the web
     * dialog under the stored title. Empty content shows nothing, and both dialog buttons only
     * close it.
     */
    @Override
    public void handleAttentions(@NonNull BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            AttentionsBean attentionsBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson
                    (data), AttentionsBean.class);
            String content = attentionsBean.getData().getContent();//文本内容,HTML
            if (!TextUtils.isEmpty(content)) {

                String webContent = "<html>\n" +
                        "\t<head>\n" +
                        "\t\t<meta charset=\"UTF-8\">\n" +
                        "\t</head>\n" +
                        "\t\n" +
                        "\t<body>" + content + "</html>";

                vvShowWebDialog.show();
                vvShowWebDialog.mTvTitle.setText(title);
                vvShowWebDialog.mTvContent.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);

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
        }
    }

    /**
     * Each config flag equal to 1 shows its row; any other value hides it. When the hero, role,
     * level or skin row is hidden, the field gets "0", and a hidden VIP or system row puts "0" or
     * "-1" into its label. This lets inputIssue's non-empty checks pass while the related ids keep
     * their defaults.
     */
    @Override
    public void getGameFieldCon(@NonNull BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            GameFieldConfigBean gameFieldConfigBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance
                    ().toJson(data), GameFieldConfigBean.class);

            //英雄字段
            if (1 == gameFieldConfigBean.getData().getField_config().getHero_field()) {
                mLlHeros.setVisibility(View.VISIBLE);
            } else {
                mLlHeros.setVisibility(View.GONE);
                mEtHeroNums.setText("0");
            }

            //角色字段
            if (1 == gameFieldConfigBean.getData().getField_config().getCharacter_field()) {
                mLlRole.setVisibility(View.VISIBLE);
            } else {
                mLlRole.setVisibility(View.GONE);
                mEtRoleNums.setText("0");
            }
            //等级字段
            if (1 == gameFieldConfigBean.getData().getField_config().getLevel_field()) {
                mLlLevel.setVisibility(View.VISIBLE);
            } else {
                mLlLevel.setVisibility(View.GONE);
                mEtLevelNums.setText("0");
            }
            //皮肤字段
            if (1 == gameFieldConfigBean.getData().getField_config().getSkin_field()) {
                mLlSkins.setVisibility(View.VISIBLE);
            } else {
                mLlSkins.setVisibility(View.GONE);
                mEtSkinNums.setText("0");
            }
            //段位字段
            if (1 == gameFieldConfigBean.getData().getField_config().getRank_field()) {
                mLlSegment.setVisibility(View.VISIBLE);
            } else {
                mLlSegment.setVisibility(View.GONE);
            }
            //自走棋字段
            if (1 == gameFieldConfigBean.getData().getField_config().getSpm_field()) {
                mLlSelfChess.setVisibility(View.VISIBLE);
            } else {
                mLlSelfChess.setVisibility(View.GONE);
            }
            //上分字段
            if (1 == gameFieldConfigBean.getData().getField_config().getAllow_rank_field()) {
                mLlRank.setVisibility(View.VISIBLE);
            } else {
                mLlRank.setVisibility(View.GONE);
            }
            //VIP字段
            if (1 == gameFieldConfigBean.getData().getField_config().getVip_field()) {
                mLlVip.setVisibility(View.VISIBLE);
            } else {
                mLlVip.setVisibility(View.GONE);
                mTvVip.setText("0");
            }
            //适用系统字段
            if (1 == gameFieldConfigBean.getData().getField_config().getSystem_field()) {
                mLlSystem.setVisibility(View.VISIBLE);
            } else {
                mLlSystem.setVisibility(View.GONE);
                mTvSystem.setText("-1");
            }

            //可禁别名字段、可禁扫一扫字段
            if (1 == gameFieldConfigBean.getData().getField_config().getBan_field()) {
                mLlNoPlay.setVisibility(View.VISIBLE);
            } else {
                mLlNoPlay.setVisibility(View.GONE);
            }
            //装备字段
            if (1 == gameFieldConfigBean.getData().getField_config().getEquip_field()) {
                mLiEquip.setVisibility(View.VISIBLE);
            } else {
                mLiEquip.setVisibility(View.GONE);
            }
            //押金字段
            if (1 == gameFieldConfigBean.getData().getField_config().getDeposit_field()) {
                mTvExplian2.setVisibility(View.VISIBLE);
                mCbIsDeposit.setVisibility(View.VISIBLE);
                mTvDeExplian.setVisibility(View.VISIBLE);
            } else {
                mTvExplian2.setVisibility(View.GONE);
                mCbIsDeposit.setVisibility(View.GONE);
                mTvDeExplian.setVisibility(View.GONE);
            }
            //错误赔偿相关字段/ 错误赔偿字段、错误赔偿字段说明
            if (1 == gameFieldConfigBean.getData().getField_config().getError_compensation_field()) {
                mCbIsErrorCompensation.setVisibility(View.VISIBLE);
                mTvErrorCompExplain.setVisibility(View.VISIBLE);
            } else {
                mCbIsErrorCompensation.setVisibility(View.GONE);
                mTvErrorCompExplain.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Option list for the segment picker, replaced by getOtherAttribute for type 2.
     */
    List<SelectAttributeListBean.DataBean.ValueListBean> valueListDWBeans = new ArrayList<>();

    /**
     * Ids of the picked segment, VIP and chess options. 0 means nothing picked, and inputIssue
     * skips any id that is not above 0 when merging the attribute JSON.
     */
    private int segment_id = 0;

    List<SelectAttributeListBean.DataBean.ValueListBean> valueListVIPBeans = new ArrayList<>();

    private int vip_id = 0;

    List<SelectAttributeListBean.DataBean.ValueListBean> valueListChessBeans = new ArrayList<>();

    private int chess_id = 0;

    /**
     * Attribute JSON returned by the equipment screen. It is null until the first result, and
     * setIssueDataBean copies it onto any bean set afterwards.
     */
    String attributeMap;

    /**
     * Takes each entry's option list and keyword by type: 2 for segment, 3 for VIP and 4 for
     * chess. Other types are ignored, and a repeated type overwrites the earlier one. The keywords
     * become JSON keys in inputIssue.
     */
    @Override
    public void getOtherAttribute(@NonNull BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            SelectAttributeListBean selectAttributeListBean = GsonSingleton.getInstance().fromJson(GsonSingleton
                    .getInstance().toJson(data), SelectAttributeListBean.class);
            if (selectAttributeListBean.getData() != null && selectAttributeListBean.getData().size() > 0) {
                for (SelectAttributeListBean.DataBean dataBean : selectAttributeListBean.getData()) {
                    switch (dataBean.getType()) {
                        case 2://段位字段
                            valueListDWBeans = dataBean.getValue_list();
                            keywordDW = dataBean.getKeyword();
                            break;
                        case 3://vip字段
                            valueListVIPBeans = dataBean.getValue_list();
                            keywordVip = dataBean.getKeyword();
                            break;
                        case 4://自走棋字段
                            valueListChessBeans = dataBean.getValue_list();
                            keywordChess = dataBean.getKeyword();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Handles results only when resultCode is RESULT_OK, and always passes the result to super
     * afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 相机
                    HashMap<String, Object> cameraMap = new HashMap<>();
                    // Compresses the camera file on a new thread, then appends it to byteLists and
                    // refreshes the grid from that thread.
                    cameraMap.put("path", mTempPhotoPath);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file = CompressHelper.getDefault(getContext()).compressToFile(new File(mTempPhotoPath));
                            byteLists.add(file);
                            gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
                        }
                    }).start();
                    break;
                case 2:
                    // 相册
                    Uri uri = data.getData();
                    // An empty resolved path skips the gallery image entirely.
                    String filePath = FileUtils.getFilePathByUri(getContext(), uri);
                    if (!TextUtils.isEmpty(filePath)) {
                        HashMap<String, Object> photoMap = new HashMap<>();
                        photoMap.put("path", filePath);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                File file = CompressHelper.getDefault(getContext()).compressToFile(new File(filePath));
                                byteLists.add(file);
                                gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
                            }
                        }).start();
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    //凭证
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    // Rejects the whole batch if it would push the total above 10. For example, 8
                    // selected plus 3 new is 11, so nothing is added.
                    if ((selectLists.size() + medias.size()) > 10) {
                        UiUtils.makeText("最多上传10张图片！");
                        return;
                    }
                    // Each file goes to index 0 together with its key and LocalMedia, so a batch
                    // [a, b] ends up in the order b, a at the front. The compressed path is used
                    // when available. The key is md5 of a fixed prefix, the file name and the
                    // current milliseconds.
                    for (int i = 0; i < medias.size(); i++) {
                        if (medias.get(i).isCompressed()) {
                            byteLists.add(0, new File(medias.get(i).getCompressPath()));
                            keysList.add(0, EquipmentUtils.md5("VVnumber" + new File(medias.get(i).getCompressPath())
                                    .getName() + System.currentTimeMillis()));
                        } else {
                            byteLists.add(0, new File(medias.get(i).getPath()));
                            keysList.add(0, EquipmentUtils.md5("VVnumber" + new File(medias.get(i).getPath()).getName
                                    () + System.currentTimeMillis()));
                        }
                        selectLists.add(0, medias.get(i));
                    }
                    gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
                    break;
                case RESQUESTCODE:
                    // Stores the attribute JSON on the bean and keeps both maps so the next
                    // ll_equip tap sends them back to the equipment screen. mTvEquip is shown only
                    // when at least one attribute is selected.
                    attributeMap = data.getStringExtra("attributeMap");
                    selectAttriMap = (HashMap<String, List<Integer>>) data.getSerializableExtra("selectsMap");
                    clickAttriMap = (HashMap<String, List<Integer>>) data.getSerializableExtra("clicksMap");
                    mIssueDataBean.setAttribute(attributeMap);
                    if (selectAttriMap.isEmpty()) {
                        mTvEquip.setVisibility(View.GONE);
                    } else {
                        mTvEquip.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Selection state of the equipment screen, sent back on each visit; both are null before the
     * first result.
     */
    HashMap<String, List<Integer>> selectAttriMap;
    HashMap<String, List<Integer>> clickAttriMap;


    /**
     * 获取照相机权限
     */
    @SuppressLint("CheckResult")
    private void showtakePhotDialog() {


        final PhotoVideoDialog photoVideoDialog = new PhotoVideoDialog(getContext());
        photoVideoDialog.setOnPhotoOrVideoClickListener(new PhotoVideoDialog.OnPhotoOrVideoClickListener() {
            @Override
            public void onPhotoOrVideoClick(int selectType) {
                switch (selectType) {
                    case R.id.id_btn_photo:
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {// 在android 6.0之前会默认返回true
                                            CommonUtils.toCarema(null, IssueTwoPageFragment.this, ".JPEG",
                                                    FileUtils.getImageFile().getPath(), true, FileUtils
                                                            .getcomprFile().getPath());

                                        } else {// 未获取权限
                                            UiUtils.makeText("请申请权限哦，亲!");
                                        }
                                    }
                                });

                        break;
                    case R.id.id_btn_select:
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {// 在android 6.0之前会默认返回true
                                            CommonUtils.doSelectPhoto(null, IssueTwoPageFragment.this, false, 10,
                                                    true, FileUtils.getcomprFile().getPath(), null);
                                        } else {// 未获取权限
                                            UiUtils.makeText("请申请权限");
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
     * Shows a wheel picker over the given strings and maps the chosen text back by the id of the
     * view that opened it. For system, the id is the list index + 1. For segment, chess and VIP it
     * is the option id of the item whose name matches, and the last match wins if names repeat.
     * Start times and start hour just take the text. The tag names the dialog in the fragment
     * manager.
     */
    private void showListDialog(final int id, final List<String> listBeans, String tag) {
        TimePickerFragment timePickerFragment = new TimePickerFragment.Builder()
                .setSelectTime(false)
                .setCurved(false)
                .setList(listBeans)
                .buildr();
        timePickerFragment.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
            @Override
            public void callBackTime(String string, String string2, String selected) {

                switch (id) {
                    case R.id.tv_system:
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (selected.equals(listBeans.get(i))) {
                                system_id = i + 1;
                                mTvSystem.setText(selected);
                            }
                        }
                        break;
                    case R.id.tv_segment:
                        for (SelectAttributeListBean.DataBean.ValueListBean s : valueListDWBeans) {
                            if (selected.equals(s.getName())) {
                                segment_id = s.getId();
                                mTvSegment.setText(selected);
                            }

                        }
                        break;
                    case R.id.et_start_times:
                        mEtStartTimes.setText(selected);
                        break;
                    case R.id.et_start_hour:
                        mEtStartHour.setText(selected);
                        break;
                    case R.id.tv_self_chess:
                        for (SelectAttributeListBean.DataBean.ValueListBean s : valueListChessBeans) {
                            if (selected.equals(s.getName())) {
                                chess_id = s.getId();

                                mTvSelfChess.setText(selected);
                            }
                        }
                        break;
                    case R.id.tv_vip:
                        for (SelectAttributeListBean.DataBean.ValueListBean s : valueListVIPBeans) {
                            if (selected.equals(s.getName())) {
                                vip_id = s.getId();
                                mTvVip.setText(selected);
                            }
                        }
                        break;
                }

            }
        });

        FragmentManager fragmentManager = getFragmentManager();
        timePickerFragment.show(fragmentManager, tag);

    }

    /**
     * Shows the items in a modal popup 2dp below the anchor view; tapping an item only dismisses
     * the popup.
     */
    public void showListPopupWindow(View mView, final String[] items) {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(mView);
        listPopupWindow.setVerticalOffset(dip2px(getContext(), 2));
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    /**
     * Converts dp to pixels, rounding to nearest with +0.5. For example, 2dp at density 3.0 gives
     * 6.5, which truncates to 6.
     */
    public static int dip2px(Context mContext, float dipValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * Set by the host and called from handleIssue after a successful submit.
     */
    private GotoThreeClickListener mGotoThreeClickListener;

    //如果要监听多个按钮，就自己参考自定义view的监听呗
    public void setGotoThreeClickListener(GotoThreeClickListener mGotoThreeClickListener) {
        this.mGotoThreeClickListener = mGotoThreeClickListener;
    }

    /**
     * The host receives 2 or 3 and decides which page to show next.
     */
    public interface GotoThreeClickListener {
        void gotoThreeListener(int goto_three);
    }

    /**
     * All view fields below are bound in setView.
     */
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
    //租前需要交押金
    CheckBox mCbIsDeposit;
    TextView mTvDeExplian;
    EditText mEtDeposit;
    LinearLayout mLlDeposit;
    //免审押金
    CheckBox mCbIsErrorCompensation;
    TextView mTvErrorCompExplain;
    LinearLayout mLlErrorCompensation;
    TextView mTvBlance;
    TextView mTvErrorDeposit;
    TextView mTvErrorDeNum;


    /**
     * Filled only from the picker opened in onClick; there is no typed input path.
     */
    TextView mEtStartTimes;
    EditText mEtRent;
    TextView mTvCalculator;

    EditText mEtFiveMoney;
    EditText mEtTenMoney;
    EditText mEtDayMoney;
    EditText mEtWeekMoney;

    /**
     * Must be called before initData runs, because both startup request maps and the
     * status-dependent visibility read these values.
     */
    public void setStatus(String status, String game_id) {
        this.status = status;
        this.game_id = game_id;
    }

    /**
     * Copies the current attribute JSON onto the new bean, so equipment selections made earlier
     * carry over. Before any selection this copies null, which inputIssue later turns into "".
     */
    public void setIssueDataBean(IssueDataBean issueDataBean) {
        mIssueDataBean = issueDataBean;
        mIssueDataBean.setAttribute(attributeMap);
    }

    /**
     * Parameters for the explanation request, with type "3" for the deposit and "4" for error
     * compensation.
     */
    private Map<String, String> addParams(String type) {

        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);//token
        map.put("type", type);
        return map;

    }

    /**
     * Sends status under the key "type" for the field-config request, while getOtherParams sends
     * the same value as "game_type".
     */
    private Map<String, String> getParams(String status, String game_id) {

        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);//token
        map.put("type", status);//游戏类型
        map.put("game_id", game_id);
        return map;

    }

    private Map<String, String> getOtherParams(String status, String game_id) {

        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);//token
        map.put("game_type", status);//游戏类型
        map.put("game_id", game_id);
        return map;

    }


    /**
     * Keywords from getOtherAttribute used as JSON keys in inputIssue. The matching id can only
     * become positive after the option list from the same response has arrived.
     */
    private String keywordDW;
    private String keywordChess;
    private String keywordVip;


    /**
     * Builds the submit map from the token plus every listing field, one key per argument. A null
     * argument is stored as null.
     */
    private Map<String, String> addParams(String type, String game_id, String region_id, String server_id,
                                          String nickname, String login_name, String login_password,
                                          String title, String remark, String start_hour, String hero_nums,
                                          String skin_nums, String segment, String is_rank,
                                          String system, String is_deposit, String deposit,
                                          String rent, String start_times, String five_money,
                                          String ten_money, String day_money, String week_money, String img_arry,
                                          String no_speak, String no_play, String character, String level, String
                                                  segment_id, String spm, String vip, String is_error_compensation,
                                          String attribute

    )

    {

        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);//token
        map.put("type", type);//游戏类型
        map.put("game_id", game_id);
        map.put("region_id", region_id);//区服
        map.put("server_id", server_id);//区服
        map.put("nickname", nickname);
        map.put("login_name", login_name);
        map.put("login_password", login_password);
        map.put("title", title);//标题
        map.put("remark", remark);
        map.put("start_hour", start_hour);
        map.put("hero_nums", hero_nums);
        map.put("skin_nums", skin_nums);
        map.put("segment", segment);
        map.put("is_rank", is_rank);

        map.put("system", system);
        map.put("is_deposit", is_deposit);
        map.put("deposit", deposit);
        map.put("rent", rent);
        map.put("start_times", start_times);
        map.put("five_money", five_money);
        map.put("ten_money", ten_money);

        map.put("day_money", day_money);
        map.put("week_money", week_money);
        map.put("img_arry", img_arry);
        map.put("no_speak", no_speak);
        map.put("no_play", no_play);
        map.put("character", character);
        map.put("level", level);
        map.put("segment_id", segment_id);
        map.put("spm", spm);
        map.put("vip", vip);
        map.put("is_error_compensation", is_error_compensation);
        map.put("attribute", attribute);
        return map;

    }
}
