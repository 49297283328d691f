/*
 * Shows one rental listing, chosen by the "goodId" extra, and lets the user pick one of five
 * rental packages, toggle the listing's collection state, share a link to it and open the order
 * screen. initData asks the presenter for the details, and the presenter answers through
 * getGoodsInfo. That method turns the generic result into a GoodsInfoListBean, keeps it in a field
 * and fills the header, package prices, attribute rows, equipment list and image list from it.
 * Later taps read that stored bean and the selection fields setMeal and zuhaoMoney. A share tap
 * records its target in shareId before requesting a link, and getShareLink reads it when the link
 * arrives.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.SystemStatusUIUtils;
import com.eldetix.waterstationseller.mvp.ui.adapter.EquipAdapter;
import com.eldetix.waterstationseller.mvp.ui.adapter.GameDatailImgsAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerGameDetailsComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.GameDetailsContract;
import com.eldetix.waterstationseller.mvp.ui.module.GameDetailsModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.GameDetailsPresenter;
import com.eldetix.waterstationseller.utils.ShareDiaog;
import com.eldetix.waterstationseller.utils.ShareUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * View side of the game-details contract. It is also the single click listener for every tappable
 * view, and onClick dispatches on the view id.
 */
public class GameDetailsActivity extends WEActivity<GameDetailsPresenter> implements GameDetailsContract.View, View.OnClickListener {

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module that receives this
        // activity as the contract view, then injects this activity's dependencies.
        DaggerGameDetailsComponent.builder()
                .appComponent(appComponent)
                .gameDetailsModule(new GameDetailsModule(this))
                .build()
                .inject(this);
    }
    /**
     * mIvBackTop is the back-to-top button that the scroll listener fades in and out. The height
     * of mIvImgBg is the scroll distance at which it appears.
     */
    ImageView mIvBackTop, mIvDetailBack, mIvSystem, mIvImgBg, mIsTop, mIvCollectionImg;
    NestedScrollView mScrollview;

    TextView mTvTitle, mTvAllSaleNum, mTvHMoney, mTvLogonType, mTvZuhao;

    /**
     * Tab labels and price texts for the five packages: hour, five, ten, day and week, matching
     * setMeal values 1 to 5.
     */
    TextView mTvHour, mTvFive, mTvTen, mTvDay, mTvWeek, mTvHourMoney, mTvFiveMoney, mTvTenMoney, mTvDayMoney, mTvWeekMoney;
    LinearLayout mLlZuhaoHour, mLiZuhaoFive, mLiZuhaoTen, mLiZuhaoDay, mLiZuhaoWeek;

    /**
     * mTvZuhaoHour is bound to the same view id as mTvHourMoney, so both names refer to one
     * TextView.
     */
    TextView mTvWaring, mTvZuhaoHour;


    /**
     * Attribute texts filled by initViewData. Most sit inside a TableLayout row that is hidden
     * when the listing's field configuration or value says so.
     */
    TextView mIsMerchant, mIsAccompany, mTvRegion, mTvStartTime, mTvAdMission, mTvRentTimes,
            mTvHeroNums, mTvSkinNums, mTvIsRanking, mTvRole, mTvIsVip, mTvStartNum, mTvDeposit,
            mTvVipLevel,
            mTvSpmLevel, mTvGameLevel, mTvCharacterLevel, mTvDescribe;

    RelativeLayout mRlEquip;
    TextView mTvEquipText;
    EquipAdapter mEquipAdapter;

    GameDatailImgsAdapter mGameDatailImgsAdapter;
    RecyclerView mReEquip, mReImgPicTure;

    LinearLayout mLlCollectionBt, mLlShare;

    /**
     * Price string of the selected package. initViewData sets it to the hourly rent and each
     * package tap overwrites it.
     */
    String zuhaoMoney;
    /**
     * Taken from the "type" extra, defaulting to 0. Only values 3 and 4 matter here: they change
     * the warning text when ranked play is not allowed.
     */
    int type = 0;
    /**
     * Selected package: 1 hour, 2 five, 3 ten, 4 day, 5 week. It is passed to the order screen as
     * "setMeal".
     */
    int setMeal = 1;
    /**
     * Mirrors the collection icon. It is set from the server on each details load and flipped only
     * by a successful changeGoodsCollection.
     */
    boolean isCollection = false;
    TableLayout mTrHero, mTrSkin, mTrRanking, mTrRole, mTrIsVip, mTrStartNum, mTrDeposit, mTrVip, mTrSpm, mTrGame, mTrCharacter;
    /**
     * Listing id from the intent. It is sent with the details, collection and share-link requests
     * and passed on to the order screen.
     */
    String goodId;

    @Override
    protected void setView() {
        super.setView();
        mIvBackTop = findViewById(R.id.iv_back_top);
        mScrollview = findViewById(R.id.scrollview);
        mIvDetailBack = findViewById(R.id.iv_detail_back);
        mIvSystem = findViewById(R.id.iv_system);
        mIvImgBg = findViewById(R.id.iv_img_bg);
        mTvTitle = findViewById(R.id.tv_good_title);
        mTvAllSaleNum = findViewById(R.id.tv_all_sale_nums);
        mTvHMoney = findViewById(R.id.tv_hourmoney);
        mTvHourMoney = findViewById(R.id.tv_hour_money);
        mLlZuhaoHour = findViewById(R.id.ll_zuhao_hour);
        // R.id.tv_hour_money was already bound to mTvHourMoney above, so this stores the same view
        // under a second name.
        mTvZuhaoHour = findViewById(R.id.tv_hour_money);
        mLiZuhaoFive = findViewById(R.id.ll_zuhao_five);
        mTvFiveMoney = findViewById(R.id.tv_five_money);
        mLiZuhaoTen = findViewById(R.id.ll_zuhao_ten);
        mTvTenMoney = findViewById(R.id.tv_ten_money);
        mLiZuhaoDay = findViewById(R.id.ll_zuhao_day);
        mTvDayMoney = findViewById(R.id.tv_day_money);
        mLiZuhaoWeek = findViewById(R.id.ll_zuhao_week);
        mTvWeekMoney = findViewById(R.id.tv_week_money);

        mTvWaring = findViewById(R.id.tv_warning);

        mTvHour = findViewById(R.id.tv_hour);
        mTvFive = findViewById(R.id.tv_five);
        mTvTen = findViewById(R.id.tv_ten);
        mTvDay = findViewById(R.id.tv_day);
        mTvWeek = findViewById(R.id.tv_week);

        mTvLogonType = findViewById(R.id.tv_logon_type);
        mIsTop = findViewById(R.id.istop);
        mIsMerchant = findViewById(R.id.ismerchant);
        mIsAccompany = findViewById(R.id.isaccompany);
        mTvRegion = findViewById(R.id.tv_region);
        mTvStartTime = findViewById(R.id.tvstarttime);
        mTvAdMission = findViewById(R.id.tvadmission);
        mTvRentTimes = findViewById(R.id.tv_rent_times);

        mTrHero = findViewById(R.id.tr_hero);
        mTvHeroNums = findViewById(R.id.tv_hero_nums);
        mTrSkin = findViewById(R.id.tr_skin);
        mTvSkinNums = findViewById(R.id.tv_skin_nums);
        mTrRanking = findViewById(R.id.tr_Ranking);
        mTvIsRanking = findViewById(R.id.tv_is_Ranking);
        mTrRole = findViewById(R.id.tr_role);
        mTvRole = findViewById(R.id.tv_role);
        mTrIsVip = findViewById(R.id.tr_is_vip);
        mTvIsVip = findViewById(R.id.tv_is_vip);
        mTrStartNum = findViewById(R.id.tr_start_nums);
        mTvStartNum = findViewById(R.id.tv_start_nums);
        mTrDeposit = findViewById(R.id.tr_deposit);
        mTvDeposit = findViewById(R.id.tv_deposit);

        mTvVipLevel = findViewById(R.id.tv_vip_level);
        mTrVip = findViewById(R.id.tr_vip_level);
        mTvSpmLevel = findViewById(R.id.tv_spm_level);
        mTrSpm = findViewById(R.id.tr_spm_level);
        mTvGameLevel = findViewById(R.id.tv_game_level);
        mTrGame = findViewById(R.id.tr_game_level);
        mTvCharacterLevel = findViewById(R.id.tv_character_size);
        mTrCharacter = findViewById(R.id.tr_character_size);

        mTvDescribe = findViewById(R.id.tv_describe);

        mRlEquip = findViewById(R.id.rl_equip);
        mTvEquipText = findViewById(R.id.tv_equip_text);
        mReEquip = findViewById(R.id.re_equip);
        mReImgPicTure = findViewById(R.id.re_img_picture);
        // Turning off nested scrolling lets the image list move with the outer NestedScrollView
        // instead of scrolling by itself inside it.
        mReImgPicTure.setNestedScrollingEnabled(false);


        mLlCollectionBt = findViewById(R.id.ll_collection_bt);
        mIvCollectionImg = findViewById(R.id.iv_collection_img);
        mLlShare = findViewById(R.id.ll_share);

        mTvZuhao = findViewById(R.id.tv_zuhao);
    }

    @Override
    protected void initView() {
        // The scroll listener uses isClickable as its "button is shown" flag. Starting from
        // clickable with alpha 0 means the first scroll event near the top takes the hide branch,
        // runs a fade to 0 that changes nothing visibly, and then clears the flag.
        mIvBackTop.setClickable(true);
        mIvBackTop.setAlpha(0);
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the extra is missing, and that null goes into the request
        // map as "id".
        goodId = getIntent().getStringExtra("goodId");
        type = getIntent().getIntExtra("type", 0);
        showLoading();
        // The loading dialog is shown just before the details request, so it covers the wait for
        // getGoodsInfo.
        mPresenter.getGoodsInfo(addParams(goodId));

        // The adapters must exist before setListener, which registers an item listener on
        // mEquipAdapter.
        mEquipAdapter = new EquipAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mReEquip.setLayoutManager(linearLayoutManager);
        mReEquip.setAdapter(mEquipAdapter);

        mGameDatailImgsAdapter = new GameDatailImgsAdapter(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        mReImgPicTure.setLayoutManager(linearLayoutManager1);
        mReImgPicTure.setAdapter(mGameDatailImgsAdapter);

    }

    @Override
    protected void setListener() {
        mIvBackTop.setOnClickListener(this);
        mIvDetailBack.setOnClickListener(this);
        mLlZuhaoHour.setOnClickListener(this);
        mLiZuhaoFive.setOnClickListener(this);
        mLiZuhaoTen.setOnClickListener(this);
        mLiZuhaoDay.setOnClickListener(this);
        mLiZuhaoWeek.setOnClickListener(this);
        mLlCollectionBt.setOnClickListener(this);
        mLlShare.setOnClickListener(this);
        mTvZuhao.setOnClickListener(this);

        // Opens the equipment description with the tapped position and the whole loaded bean from
        // the field, not the list passed to the callback.
        mEquipAdapter.setOnItemClickListener(new EquipAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int Position, List<GoodsInfoListBean.DataBean.AttributeListBean> mGoodsInfoListBean) {
                Intent intent = new Intent(GameDetailsActivity.this, EquipDescActivity.class);
                intent.putExtra("itemPosition", Position);
                intent.putExtra("goodsInfoListBean", goodsInfoListBean);
                startActivity(intent);
            }
        });

        // Shows the back-to-top button once the view has scrolled past the header image and hides
        // it again above that. For example, with a 600 px header, scrollY 601 shows it and scrollY
        // 600 hides it, because the test is a strict greater-than. The isClickable checks start
        // each fade only when the state changes, not on every scroll event. The boolean sent to
        // updateStatusUI is false past the header and true over it.
        mScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > mIvImgBg.getHeight()) {
                    if (!mIvBackTop.isClickable()) {
                        mIvBackTop.animate().alpha(1);
                    }
                    mIvBackTop.setClickable(true);
                    SystemStatusUIUtils.updateStatusUI(GameDetailsActivity.this, 0, false);

                } else {
                    if (mIvBackTop.isClickable()) {
                        mIvBackTop.animate().alpha(0);
                    }
                    mIvBackTop.setClickable(false);
                    SystemStatusUIUtils.updateStatusUI(GameDetailsActivity.this, 0, true);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Guards against the dialog not having been created by the base activity.
        if (mVvLoadingDialog != null)
            mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // cancel is called only while the dialog is showing, so extra calls after it has closed do
        // nothing.
        if (mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message. This screen shows its own server messages and share results
        // through UiUtils.makeText instead.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Passes the intent to UiUtils after the null check, which throws before any start is
        // tried.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * TreeMap keeps the keys sorted, "id" before "token", for whatever iterates the map. It is
     * used for the details request.
     */
    private Map<String, String> addParams(String goodId) {
        Map<String, String> map = new TreeMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("id", goodId);
        return map;
    }

    /**
     * Builds the same token and id map as addParams. It is used for the collection toggle.
     */
    private Map<String, String> getParams(String goodId) {
        Map<String, String> map = new TreeMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("id", goodId);
        return map;
    }

    /**
     * Share-link request map with no token. Its type is "wx" for shareWechat and sharePyq and "qq"
     * for shareQQ.
     */
    private Map<String, String> getShareParams(String id, String type) {
        Map<String, String> map = new TreeMap<>();
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gamedetailsactivity;
    }

    /**
     * Stays null until the first successful getGoodsInfo. The package taps and getShareLink return
     * early while it is null, and the tv_zuhao tap passes it on as it is.
     */
    GoodsInfoListBean goodsInfoListBean;

    @Override
    public void getGoodsInfo(BaseResultData goodsInfoListBean) {
        if (UrlConstant.CODE_SUCCESS.equals(goodsInfoListBean.getCode())) {
            this.goodsInfoListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(goodsInfoListBean), GoodsInfoListBean.class);
            // A getShfs value of 1 sets one login-type label, 2 or 3 set the other, and any other
            // value leaves the layout's text unchanged.
            if (this.goodsInfoListBean.getData().getDetail().getShfs() == 1) {
                mTvLogonType.setText("账号密码");
            } else if (this.goodsInfoListBean.getData().getDetail().getShfs() == 2 || this.goodsInfoListBean.getData().getDetail().getShfs() == 3) {
                mTvLogonType.setText("上号器");
            }
            // All three fillers read the same freshly stored bean, and none of them depends on
            // another having run first.
            initViewData(this.goodsInfoListBean);
            initEquip(this.goodsInfoListBean);
            initImg(this.goodsInfoListBean);
        } else {
            UiUtils.makeText(goodsInfoListBean.getMsg());
        }
    }

    /**
     * Response to the request sent from the ll_collection_bt tap.
     */
    @Override
    public void changeGoodsCollection(BaseResultData mCollection) {
        // Success and failure both show the server message. Only on success are the icon and
        // local flag flipped.
        if (UrlConstant.CODE_SUCCESS.equals(mCollection.getCode())) {
            UiUtils.makeText(mCollection.getMsg());
            isCollection = !isCollection;
            mIvCollectionImg.setImageResource(isCollection ? R.mipmap.img_collection_select_bt : R.mipmap.img_collection_unselect_bt);
        } else {
            UiUtils.makeText(mCollection.getMsg());
        }

    }

    /**
     * Share target chosen in the share dialog: 1 for shareWechat, 2 for sharePyq, 3 for shareQQ.
     * It is set before the link request, so getShareLink knows where to send the link. Any other
     * value, including the initial 0, makes getShareLink do nothing.
     */
    int shareId = 0;

    @Override
    public void getShareLink(BaseResultData baseResultData) {
        // The shared title, name and cover all come from the loaded bean, so nothing is shared
        // before the details have arrived.
        if (goodsInfoListBean == null) return;

        if (shareId == 1) {
            // The response data is cast to String and used as the shared link, together with the
            // listing's goods name, title and cover image.
            ShareUtils.shareWechat(GameDetailsActivity.this, goodsInfoListBean.getData().getInfo().getGoods_name(),
                    (String) baseResultData.getData(), goodsInfoListBean.getData().getInfo().getTitle(),
                    goodsInfoListBean.getData().getInfo().getGame_cover(), new PlatformActionListener() {
                        // Each of the three outcome callbacks shows its own toast for success,
                        // failure or cancel. The same listener shape repeats in the other two
                        // branches.
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            UiUtils.makeText("分享成功");
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            UiUtils.makeText("分享失败");
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            UiUtils.makeText("分享取消");
                        }
                    });
        } else if (shareId == 2) {
            // The link for this branch was requested with type "wx", the same as for shareId 1,
            // and then goes to ShareUtils.sharepyq.
            ShareUtils.sharepyq(GameDetailsActivity.this, goodsInfoListBean.getData().getInfo().getGoods_name(),
                    (String) baseResultData.getData(), goodsInfoListBean.getData().getInfo().getTitle(),
                    goodsInfoListBean.getData().getInfo().getGame_cover(), new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            UiUtils.makeText("分享成功");
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            UiUtils.makeText("分享失败");
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            UiUtils.makeText("分享取消");
                        }
                    });
        } else if (shareId == 3) {
            // Unlike the two branches above, ShareUtils.shareQQ takes no activity argument.
            ShareUtils.shareQQ(goodsInfoListBean.getData().getInfo().getGoods_name(), (String) baseResultData.getData(),
                    goodsInfoListBean.getData().getInfo().getTitle(), goodsInfoListBean.getData().getInfo().getGame_cover(), new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            UiUtils.makeText("分享成功");
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            UiUtils.makeText("分享失败");
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            UiUtils.makeText("分享取消");
                        }
                    });
        }

    }

    /**
     * Refills the image list only when the list is non-null and non-empty. Otherwise nothing is
     * hidden and the adapter keeps whatever it had.
     */
    private void initImg(GoodsInfoListBean goodsInfoListBean) {
        if (goodsInfoListBean.getData().getImg_list() != null && goodsInfoListBean.getData().getImg_list().size() > 0) {
            mGameDatailImgsAdapter.notifyAdapter(goodsInfoListBean.getData().getImg_list(), false);
        }
    }

    /**
     * When there are no attributes the whole equipment block is hidden. Nothing in this method
     * makes it visible again.
     */
    private void initEquip(GoodsInfoListBean goodsInfoListBean) {
        if (goodsInfoListBean.getData().getAttribute_list() != null && goodsInfoListBean.getData().getAttribute_list().size() > 0) {
            mEquipAdapter.notifyAdapter(goodsInfoListBean.getData().getAttribute_list(), false);
        } else {
            mRlEquip.setVisibility(View.GONE);
        }
    }

    private void initViewData(GoodsInfoListBean goodsInfoListBean) {
        // System value 1 shows the Android badge and 2 the iOS badge. Any other value makes it
        // INVISIBLE, which keeps its space in the layout.
        if (1 == goodsInfoListBean.getData().getInfo().getSystem()) {
            mIvSystem.setVisibility(View.VISIBLE);
            mIvSystem.setImageResource(R.mipmap.zu_detail_android_img);
        } else if (2 == goodsInfoListBean.getData().getInfo().getSystem()) {
            mIvSystem.setVisibility(View.VISIBLE);
            mIvSystem.setImageResource(R.mipmap.zu_detail_ios_img);
        } else {
            mIvSystem.setVisibility(View.INVISIBLE);
        }
        // Glide loads the cover from the URL when one is given. An empty or null URL gets a
        // bundled fallback image.
        if (!TextUtils.isEmpty(goodsInfoListBean.getData().getInfo().getGoods_img_url())) {
            Glide.with(this).load(goodsInfoListBean.getData().getInfo().getGoods_img_url()).into(mIvImgBg);
        } else {
            mIvImgBg.setImageResource(R.mipmap.web_iocn);
        }
        mTvTitle.setText(goodsInfoListBean.getData().getInfo().getTitle());
        // The sales label is the string resource followed directly by the total sales number.
        mTvAllSaleNum.setText(getResources().getString(R.string.str_sales_volume) + goodsInfoListBean.getData().getInfo().getAll_sale_nums());
        // The hourly rent appears twice: in the header with a currency sign and per-hour suffix,
        // and in the hourly package tab with a currency-unit suffix.
        mTvHMoney.setText("¥ " + goodsInfoListBean.getData().getInfo().getRent() + "/小时");
        mTvZuhaoHour.setText(goodsInfoListBean.getData().getInfo().getRent() + "元");

        // Each load resets the chosen package to the hourly one, the same values the hourly tab
        // sets in onClick.
        zuhaoMoney = goodsInfoListBean.getData().getInfo().getRent();
        setMeal = 1;
        mTvFiveMoney.setText(goodsInfoListBean.getData().getDetail().getFive_money() + "元");
        mTvTenMoney.setText(goodsInfoListBean.getData().getDetail().getTen_money() + "元");
        mTvDayMoney.setText(goodsInfoListBean.getData().getDetail().getDay_money() + "元");
        mTvWeekMoney.setText(goodsInfoListBean.getData().getDetail().getWeek_money() + "元");

        // The three badges below each show only when their flag equals 1. Any other value,
        // including 0, sets them to GONE.
        if (1 == goodsInfoListBean.getData().getInfo().getIs_top()) {
            mIsTop.setVisibility(View.VISIBLE);

        } else {
            mIsTop.setVisibility(View.GONE);
        }
        if (1 == goodsInfoListBean.getData().getInfo().getIs_shang()) {
            mIsMerchant.setVisibility(View.VISIBLE);
        } else {
            mIsMerchant.setVisibility(View.GONE);
        }
        if (1 == goodsInfoListBean.getData().getInfo().getIs_error_compensation()) {
            mIsAccompany.setVisibility(View.VISIBLE);
        } else {
            mIsAccompany.setVisibility(View.GONE);
        }
        mTvRegion.setText(goodsInfoListBean.getData().getInfo().getRegion());
        mTvStartTime.setText(goodsInfoListBean.getData().getDetail().getStart_hour() + "小时起租");
        // The deposit flag works the other way round: 1 hides mTvAdMission and any other value
        // shows it.
        if (1 == goodsInfoListBean.getData().getDetail().getIs_deposit()) {
            mTvAdMission.setVisibility(View.GONE);
        } else {
            mTvAdMission.setVisibility(View.VISIBLE);
        }
        mTvRentTimes.setText(goodsInfoListBean.getData().getInfo().getCan_sale_time());

        // Each of these rows is shown only when its field-config switch is 1 and the value is
        // present, meaning a positive count or a non-empty string. For example, hero_field 1 with
        // hero_nums 0 hides the hero row.
        if (1 == goodsInfoListBean.getData().getField_config().getHero_field() && goodsInfoListBean.getData().getDetail().getHero_nums() > 0) {
            if (mTrHero.getVisibility() == View.GONE)
                mTrHero.setVisibility(View.VISIBLE);
            mTvHeroNums.setText(String.valueOf(goodsInfoListBean.getData().getDetail().getHero_nums()));
        } else {
            mTrHero.setVisibility(View.GONE);
        }

        if (1 == goodsInfoListBean.getData().getField_config().getSkin_field() && goodsInfoListBean.getData().getDetail().getSkin_nums() > 0) {
            if (mTrSkin.getVisibility() == View.GONE)
                mTrSkin.setVisibility(View.VISIBLE);
            mTvSkinNums.setText(String.valueOf(goodsInfoListBean.getData().getDetail().getSkin_nums()));
        } else {
            mTrSkin.setVisibility(View.GONE);
        }

        // Chooses the ranking row and warning text together. If allow_rank_field is 1 and is_rank
        // is 1, the row reads allowed and the general warning is used. If is_rank is anything
        // else, the row reads not allowed and the longer ranked-play warning is used, unless type
        // is 3 or 4, which keep the general one. If allow_rank_field is not 1, the row is hidden
        // and the general warning is used.
        if (1 == goodsInfoListBean.getData().getField_config().getAllow_rank_field()) {
            if (mTrRanking.getVisibility() == View.GONE)
                mTrRanking.setVisibility(View.VISIBLE);
            if (1 == goodsInfoListBean.getData().getDetail().getIs_rank()) {
                this.mTvIsRanking.setText("允许");
                this.mTvWaring.setText("该账号不得使用外挂等第三方软件，违反将会扣除押金。");
            } else {
                this.mTvIsRanking.setText("不允许");
                if (3 == type || 4 == type) {
                    this.mTvWaring.setText("该账号不得使用外挂等第三方软件，违反将会扣除押金。");
                } else {
                    this.mTvWaring.setText("该账号禁止打排位,不得使用外挂等第三方软件，违反将会扣除押金。");
                }
            }
        } else {
            mTrRanking.setVisibility(View.GONE);
            this.mTvWaring.setText("该账号不得使用外挂等第三方软件，违反将会扣除押金。");
        }

        if (1 == goodsInfoListBean.getData().getField_config().getRank_field() && !TextUtils.isEmpty(goodsInfoListBean.getData().getDetail().getSegment())) {
            if (mTrRole.getVisibility() == View.GONE)
                mTrRole.setVisibility(View.VISIBLE);
            mTvRole.setText(goodsInfoListBean.getData().getDetail().getSegment());
        } else {
            mTrRole.setVisibility(View.GONE);
        }

        if (1 == goodsInfoListBean.getData().getField_config().getVip_field() && !TextUtils.isEmpty(goodsInfoListBean.getData().getDetail().getVip_level())) {
            if (mTrVip.getVisibility() == View.GONE)
                mTrVip.setVisibility(View.VISIBLE);
            mTvVipLevel.setText(goodsInfoListBean.getData().getDetail().getVip_level());
        } else {
            mTrVip.setVisibility(View.GONE);
        }

        if (1 == goodsInfoListBean.getData().getField_config().getSpm_field() && !TextUtils.isEmpty(goodsInfoListBean.getData().getDetail().getSpm_level())) {
            if (mTrSpm.getVisibility() == View.GONE)
                mTrSpm.setVisibility(View.VISIBLE);
            mTvSpmLevel.setText(goodsInfoListBean.getData().getDetail().getSpm_level());
        } else {
            mTrSpm.setVisibility(View.GONE);
        }

        // The int level is turned into a string by joining it to "". Passing a raw int to setText
        // would be taken as a resource id.
        if (1 == goodsInfoListBean.getData().getField_config().getLevel_field() && goodsInfoListBean.getData().getDetail().getLevel() > 0) {
            if (mTrGame.getVisibility() == View.GONE)
                mTrGame.setVisibility(View.VISIBLE);
            mTvGameLevel.setText("" + goodsInfoListBean.getData().getDetail().getLevel());
        } else {
            mTrGame.setVisibility(View.GONE);
        }

        if (1 == goodsInfoListBean.getData().getField_config().getCharacter_field() && goodsInfoListBean.getData().getDetail().getCharacter() > 0) {
            if (mTrCharacter.getVisibility() == View.GONE)
                mTrCharacter.setVisibility(View.VISIBLE);
            mTvCharacterLevel.setText("" + goodsInfoListBean.getData().getDetail().getCharacter());
        } else {
            mTrCharacter.setVisibility(View.GONE);
        }

        // This row has no field-config switch. Only a positive start_times count shows it.
        if (goodsInfoListBean.getData().getDetail().getStart_times() > 0) {
            if (mTrStartNum.getVisibility() == View.GONE)
                mTrStartNum.setVisibility(View.VISIBLE);
            mTvStartNum.setText(String.valueOf(goodsInfoListBean.getData().getDetail().getStart_times()));
        } else {
            mTrStartNum.setVisibility(View.GONE);
        }

        // The deposit and description texts are always set. No code here changes the visibility of
        // mTrDeposit or mTrIsVip.
        mTvDeposit.setText(goodsInfoListBean.getData().getDetail().getDeposit());
        mTvDescribe.setText(goodsInfoListBean.getData().getInfo().getRemark());

        // The collection state is taken from the server only when details load. After that,
        // changeGoodsCollection keeps isCollection in step with the icon.
        if (1 == goodsInfoListBean.getData().getIs_collection()) {
            isCollection = true;
            mIvCollectionImg.setImageResource(R.mipmap.img_collection_select_bt);
        } else {
            isCollection = false;
            mIvCollectionImg.setImageResource(R.mipmap.img_collection_unselect_bt);
        }

    }

    /**
     * Debounce flag for the order button. It is set on a tap and cleared 500 ms later.
     */
    private boolean isInActivity = false;

    /**
     * The five package cases follow one pattern. Each one does nothing until the details are
     * loaded, then records that package's price in zuhaoMoney and its number in setMeal. It gives
     * the chosen tab the selected background, using a left-edge image for hour, a right-edge image
     * for week and the middle image for the rest, makes the other tabs transparent, and turns the
     * chosen tab's two texts white while the rest go back to their default colours.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_detail_back:
                finish();
                break;
            case R.id.iv_back_top:
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.ll_zuhao_hour:
                if (goodsInfoListBean == null) break;
                zuhaoMoney = goodsInfoListBean.getData().getInfo().getRent();
                setMeal = 1;
                mLlZuhaoHour.setBackgroundResource(R.mipmap.img_zu_left_select);
                mLiZuhaoFive.setBackgroundResource(R.color.transparent);
                mLiZuhaoTen.setBackgroundResource(R.color.transparent);
                mLiZuhaoDay.setBackgroundResource(R.color.transparent);
                mLiZuhaoWeek.setBackgroundResource(R.color.transparent);

                mTvHour.setTextColor(getResources().getColor(R.color.white));
                mTvFive.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvTen.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvDay.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvWeek.setTextColor(getResources().getColor(R.color.color_top_titler));

                // mTvZuhaoHour is the same view as mTvHourMoney, which the day and week cases use
                // by its other name.
                mTvZuhaoHour.setTextColor(getResources().getColor(R.color.white));
                mTvFiveMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvTenMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvDayMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvWeekMoney.setTextColor(getResources().getColor(R.color.color_text2));
                break;
            case R.id.ll_zuhao_five:
                if (goodsInfoListBean == null) break;
                zuhaoMoney = goodsInfoListBean.getData().getDetail().getFive_money();
                setMeal = 2;
                mLlZuhaoHour.setBackgroundResource(R.color.transparent);
                mLiZuhaoFive.setBackgroundResource(R.mipmap.img_zu_select);
                mLiZuhaoTen.setBackgroundResource(R.color.transparent);
                mLiZuhaoDay.setBackgroundResource(R.color.transparent);
                mLiZuhaoWeek.setBackgroundResource(R.color.transparent);

                mTvHour.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvFive.setTextColor(getResources().getColor(R.color.white));
                mTvTen.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvDay.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvWeek.setTextColor(getResources().getColor(R.color.color_top_titler));

                mTvZuhaoHour.setTextColor(getResources().getColor(R.color.color_text2));
                mTvFiveMoney.setTextColor(getResources().getColor(R.color.white));
                mTvTenMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvDayMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvWeekMoney.setTextColor(getResources().getColor(R.color.color_text2));
                break;
            case R.id.ll_zuhao_ten:
                if (goodsInfoListBean == null) break;
                zuhaoMoney = goodsInfoListBean.getData().getDetail().getTen_money();
                setMeal = 3;
                mLlZuhaoHour.setBackgroundResource(R.color.transparent);
                mLiZuhaoFive.setBackgroundResource(R.color.transparent);
                mLiZuhaoTen.setBackgroundResource(R.mipmap.img_zu_select);
                mLiZuhaoDay.setBackgroundResource(R.color.transparent);
                mLiZuhaoWeek.setBackgroundResource(R.color.transparent);

                mTvHour.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvFive.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvTen.setTextColor(getResources().getColor(R.color.white));
                mTvDay.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvWeek.setTextColor(getResources().getColor(R.color.color_top_titler));

                mTvZuhaoHour.setTextColor(getResources().getColor(R.color.color_text2));
                mTvFiveMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvTenMoney.setTextColor(getResources().getColor(R.color.white));
                mTvDayMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvWeekMoney.setTextColor(getResources().getColor(R.color.color_text2));
                break;
            case R.id.ll_zuhao_day:
                if (goodsInfoListBean == null) break;
                zuhaoMoney = goodsInfoListBean.getData().getDetail().getDay_money();
                setMeal = 4;
                mLlZuhaoHour.setBackgroundResource(R.color.transparent);
                mLiZuhaoFive.setBackgroundResource(R.color.transparent);
                mLiZuhaoTen.setBackgroundResource(R.color.transparent);
                mLiZuhaoDay.setBackgroundResource(R.mipmap.img_zu_select);
                mLiZuhaoWeek.setBackgroundResource(R.color.transparent);

                mTvHour.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvFive.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvTen.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvDay.setTextColor(getResources().getColor(R.color.white));
                mTvWeek.setTextColor(getResources().getColor(R.color.color_top_titler));

                mTvHourMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvFiveMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvTenMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvDayMoney.setTextColor(getResources().getColor(R.color.white));
                mTvWeekMoney.setTextColor(getResources().getColor(R.color.color_text2));

                break;
            case R.id.ll_zuhao_week:
                if (goodsInfoListBean == null) break;
                zuhaoMoney = goodsInfoListBean.getData().getDetail().getWeek_money();
                setMeal = 5;
                mLlZuhaoHour.setBackgroundResource(R.color.transparent);
                mLiZuhaoFive.setBackgroundResource(R.color.transparent);
                mLiZuhaoTen.setBackgroundResource(R.color.transparent);
                mLiZuhaoDay.setBackgroundResource(R.color.transparent);
                mLiZuhaoWeek.setBackgroundResource(R.mipmap.img_zu_right_select);

                mTvHour.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvFive.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvTen.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvDay.setTextColor(getResources().getColor(R.color.color_top_titler));
                mTvWeek.setTextColor(getResources().getColor(R.color.white));

                mTvHourMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvFiveMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvTenMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvDayMoney.setTextColor(getResources().getColor(R.color.color_text2));
                mTvWeekMoney.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.ll_collection_bt:
                // The star icon and local flag flip in changeGoodsCollection once the server
                // accepts the change.
                mPresenter.changeGoodsCollection(getParams(goodId));
                break;
            case R.id.ll_share:
                // The dialog's builder returns the dialog that the listener is attached to and
                // that is then shown.
                ShareDiaog diaog = new ShareDiaog(GameDetailsActivity.this).builder();
                diaog.setShareClickListener(new ShareDiaog.ShareClickListener() {
                    @Override
                    public void shareWechat() {
                        showLoading();
                        // Each share choice shows the loading dialog, records its target in
                        // shareId and requests a link. getShareLink acts when the link arrives.
                        shareId = 1;
                        mPresenter.getShareLink(getShareParams(goodId, "wx"));

                    }

                    @Override
                    public void sharePyq() {
                        showLoading();
                        shareId = 2;
                        mPresenter.getShareLink(getShareParams(goodId, "wx"));
                    }

                    @Override
                    public void shareQQ() {
                        showLoading();
                        shareId = 3;
                        mPresenter.getShareLink(getShareParams(goodId, "qq"));
                    }

                    @Override
                    public void shareQzone() {

                    }

                    @Override
                    public void shareWeibo() {

                    }
                });
                diaog.show();
                break;
            case R.id.tv_zuhao:
                // Ignore repeated taps until the order screen has had time to open
                if (!isInActivity) {
                    isInActivity = true;
                    Intent intent = new Intent(this, AddZuHaoOrderActivity.class);
                    intent.putExtra("goodId", goodId);
                    intent.putExtra("setMeal", setMeal);
                    // The bean goes to the order screen as it is. It is null if the details have
                    // not loaded yet.
                    intent.putExtra("goodsInfoListBean", goodsInfoListBean);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    // The Handler posts on the thread that created it, here the UI thread. For
                    // example, a tap at 0 ms opens the order screen, a tap at 300 ms is ignored,
                    // and a tap at 600 ms would open it again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isInActivity = false;
                        }
                    }, 500);
                }
                break;
        }
    }
}
