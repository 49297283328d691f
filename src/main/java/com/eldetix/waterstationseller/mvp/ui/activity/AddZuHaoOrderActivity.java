/*
 * Confirmation screen for renting a game account or renewing an existing rental, paid from the
 * account balance. initData reads the goods info, package choice and renewal flag from the Intent,
 * asks the presenter for the balance and fills in the prices. The hour steppers and the four
 * package tiles all go through changebg, which recomputes orderMoney and orderTotalMoney and the
 * payable text. Confirm checks the balance, shows a summary dialog, then calls the presenter's
 * addZuhaoOrder or renewalOrder. Results come back in addGoodsOrder or renewalOrder, which open
 * the order page or finish with VV_XUZU_CALLBACK, and show the real-name dialog on code "-1".
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.AddOrderBean;
import com.eldetix.waterstationseller.mine.bean.MemberBalanceBean;
import com.eldetix.waterstationseller.mine.event.PointShowEvent;
import com.eldetix.waterstationseller.mine.ui.activity.IdcardBindActivity;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity;
import com.eldetix.waterstationseller.mine.ui.activity.RechargeActivity;
import com.eldetix.waterstationseller.mvp.entity.PaySuccessCallBackBean;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerAddZuHaoOrderComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.AddZuHaoOrderContract;
import com.eldetix.waterstationseller.mvp.ui.module.AddZuHaoOrderModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.AddZuHaoOrderPresenter;
import com.eldetix.waterstationseller.mvp.ui.view.GoIdCardBindDialog;
import com.eldetix.waterstationseller.mvp.ui.view.VvZuhaoSureDialog;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import common.AppComponent;
import common.WEActivity;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认租号订单
 */
public class AddZuHaoOrderActivity extends WEActivity<AddZuHaoOrderPresenter> implements AddZuHaoOrderContract.View, View.OnClickListener {
    AddOrderBean addOrderBean;
    GoodsInfoListBean goodsInfoListBean;
    /**
     * Deposit text from the goods detail, or "0.00" when absent; changebg and initData parse it
     * with Double.parseDouble, so it must stay numeric.
     */
    String deposit;
    /**
     * Balance text set only by handleMemberBalance; it stays null until that response arrives, and
     * the confirm check treats empty as not enough money.
     */
    String total_balance;
    /**
     * Rent for the chosen duration alone; renewals compare and show only this value, while new
     * orders use orderTotalMoney.
     */
    double orderMoney;
    /**
     * Rent plus deposit; the amount checked against the balance before paying a new order.
     */
    double orderTotalMoney;

    /**
     * Goods id from the Intent, sent as goods_id when a new order is added.
     */
    String goodId;

    TextView mTvGoodsName;
    ImageView mIvGoodsImg;
    TextView mTvGoodsTiltle;
    TextView mTvGoodHourMoney;
    ImageView mIvHourReduce;
    TextView mTvHour;
    ImageView mIvHourAdd;
    TextView mTvFiveMoney;
    TextView mTvTenMoney;
    TextView mTvDayMoney;
    TextView mTvWeekMoney;
    TextView mTvBalance;
    TextView mTvBalanConfirm;
    TextView mTvInputMoney;
    TextView mTvConfirm;
    LinearLayout mLlZuhaoFive;
    LinearLayout mLlZuhaoTen;
    LinearLayout mLlZuhaoDay;
    LinearLayout mLlZuhaoWeek;
    TextView mTvRent;
    TextView mTvDeposit;

    /**
     * Request code for the recharge screen; onActivityResult compares the result code, not the
     * request code, against this value.
     */
    public static final int BALANCE_CALLBACK = 101;
    /**
     * Result code set just before finishing after a successful renewal, so the screen that started
     * this one can tell it succeeded.
     */
    public static final int VV_XUZU_CALLBACK = 104;

    /**
     * Supplied by the Dagger component built in setupActivityComponent; gives the device id sent
     * as uniq_id.
     */
    @Inject
    EquipmentUtils equipmentUtils;
    boolean isRenew = false;//是否续租
    int orderId;//续租的订单id
    int setMeal = 1;//1--需要选择套餐，2--套餐是5h，3--套餐是10小时，4--套餐是包天，5--套餐是包周
    /**
     * Hour count last written to mTvHour; renewals send this value as hours.
     */
    int startHour = 0;

    /**
     * Builds the component with a module that holds this activity as the view, then injects
     * mPresenter and equipmentUtils into it.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAddZuHaoOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addZuHaoOrderModule(new AddZuHaoOrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * Views are looked up in setView instead, so nothing is needed here.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_zuhao_order;
    }

    @Override
    protected void initData() {
        // All start values come from the Intent: setMeal defaults to 1 (no package forced) and
        // isRenew to false.
        goodId = getIntent().getStringExtra("goodId");
        setMeal = getIntent().getIntExtra("setMeal", 1);
        isRenew = getIntent().getBooleanExtra("isRenew", false);//是否续租
        // The balance arrives later in handleMemberBalance; until then total_balance is null and
        // confirm refuses to pay.
        mPresenter.getBalance(UrlConstant.BASE_TOKEN);//获取余额

        goodsInfoListBean = (GoodsInfoListBean) getIntent().getSerializableExtra("goodsInfoListBean");

        // Without goods info all prices stay zero and startHour stays 0, so the call to
        // changebg(0) below takes its per-hour branch, whose exception is caught and printed.
        if (goodsInfoListBean != null) {
            if (goodsInfoListBean.getData().getDetail().getDeposit() != null) {
                deposit = goodsInfoListBean.getData().getDetail().getDeposit();
            } else {
                deposit = "0.00";
            }
            mTvGoodsName.setText(goodsInfoListBean.getData().getInfo().getGoods_name());
            mTvGoodsTiltle.setText(goodsInfoListBean.getData().getInfo().getTitle());
            if (goodsInfoListBean.getData().getInfo().getGame_cover() != null) {
                Glide.with(this).load(goodsInfoListBean.getData().getInfo().getGame_cover()).into(mIvGoodsImg);
            } else {
                mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
            }

            mTvGoodHourMoney.setText("¥ " + goodsInfoListBean.getData().getInfo().getRent() + "/小时");
            mTvFiveMoney.setText(goodsInfoListBean.getData().getDetail().getFive_money() + "元");
            mTvTenMoney.setText(goodsInfoListBean.getData().getDetail().getTen_money() + "元");
            mTvDayMoney.setText(goodsInfoListBean.getData().getDetail().getDay_money() + "元");
            mTvWeekMoney.setText(goodsInfoListBean.getData().getDetail().getWeek_money() + "元");
            mTvRent.setText("租金：" + goodsInfoListBean.getData().getInfo().getRent());
            mTvDeposit.setText("押金：" + deposit);
            if (isRenew) {
                mTvDeposit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            }

            // Starting price is one hour of rent, e.g. rent "3.5" and deposit "20.00" give
            // orderMoney 3.5 and orderTotalMoney 23.5; changebg below replaces both for the real
            // starting hours.
            orderMoney = Double.parseDouble(goodsInfoListBean.getData().getInfo().getRent());
            orderTotalMoney = orderMoney + Double.parseDouble(deposit);
            // Renewals show only the rent, because the deposit is shown struck through.
            if (isRenew) {
                mTvInputMoney.setText(orderMoney + "元");
            } else {
                mTvInputMoney.setText(orderTotalMoney + "元");
            }
        }

        //初始化时长
        if (isRenew) {
            // A renewal starts at one hour, and orderId falls back to 0 when the extra is missing.
            orderId = getIntent().getIntExtra("orderId", 0);
            startHour = 1;
            mTvHour.setText(String.valueOf(startHour));
            changebg(startHour);
        } else {
            if (goodsInfoListBean != null) {
                // A new order starts at the goods' minimum hours; if that is 5, 10, 24 or 168,
                // changebg selects the matching package tile and its flat price.
                startHour = goodsInfoListBean.getData().getDetail().getStart_hour();
            }
            mTvHour.setText(String.valueOf(startHour));
            changebg(startHour);
        }
    }

    @Override
    protected String initTitle() {
        return "确认订单";
    }

    @Override
    protected void setListener() {
        // Every clickable view shares onClick, which tells them apart by view id.
        mIvHourReduce.setOnClickListener(this::onClick);
        mIvHourAdd.setOnClickListener(this::onClick);
        mLlZuhaoFive.setOnClickListener(this::onClick);
        mLlZuhaoTen.setOnClickListener(this::onClick);
        mLlZuhaoDay.setOnClickListener(this::onClick);
        mLlZuhaoWeek.setOnClickListener(this::onClick);
        mTvBalanConfirm.setOnClickListener(this::onClick);
        mTvConfirm.setOnClickListener(this::onClick);

        //指定套餐时强制触发对应的点击事件
        if(setMeal == 2){
            // performClick runs onClick at once, so the tile is highlighted, startHour and mTvHour
            // are set and the package price is loaded; this needs the views bound and
            // goodsInfoListBean loaded.
            mLlZuhaoFive.performClick();
        }else if(setMeal == 3){
            mLlZuhaoTen.performClick();
        }else if(setMeal == 4){
            mLlZuhaoDay.performClick();
        }else if(setMeal == 5){
            mLlZuhaoWeek.performClick();
        }
    }

    @Override
    protected void setView() {
        // Every view field must be bound here before initData, setListener or changebg touch it.
        super.setView();
        mTvGoodsName = findViewById(R.id.tv_goods_name);
        mIvGoodsImg = findViewById(R.id.iv_goods_img);
        mTvGoodsTiltle = findViewById(R.id.tv_good_title);
        mTvGoodHourMoney = findViewById(R.id.tv_good_hour_money);
        mIvHourReduce = findViewById(R.id.iv_good_hour_reduce);
        mTvHour = findViewById(R.id.tv_hour);
        mIvHourAdd = findViewById(R.id.iv_good_hour_add);
        mTvFiveMoney = findViewById(R.id.tv_five_money);
        mTvTenMoney = findViewById(R.id.tv_ten_money);
        mTvDayMoney = findViewById(R.id.tv_day_money);
        mTvWeekMoney = findViewById(R.id.tv_week_money);
        mTvBalance = findViewById(R.id.tv_balance);
        mTvBalanConfirm = findViewById(R.id.tv_balan_confirm);
        mTvInputMoney = findViewById(R.id.tv_input_money);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvRent = findViewById(R.id.tv_rent);
        mTvDeposit = findViewById(R.id.tv_deposit);

        mLlZuhaoFive = findViewById(R.id.ll_zuhao_five);
        mLlZuhaoTen = findViewById(R.id.ll_zuhao_ten);
        mLlZuhaoDay = findViewById(R.id.ll_zuhao_day);
        mLlZuhaoWeek = findViewById(R.id.ll_zuhao_week);
    }

    @Override
    public void showLoading() {
        // Shows the shared loading dialog only if the base activity created one.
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
        // Only checks that the message is not null; results are shown through UiUtils.makeText in
        // the callbacks below.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through the framework's UiUtils helper.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 添加租号订单
     *
     * @param goodsId
     * @param hours
     * @param orderMoney
     * @param deposit
     * @param orderTotalMoney
     * @return
     */
    private Map<String, String> addParams(String goodsId, String hours, String orderMoney, String deposit, String orderTotalMoney) {
        // TreeMap iterates its keys in sorted order; only goods id, hours, order source "1",
        // balance payment and the device id go into the request.
        Map<String, String> params = new TreeMap<>();

        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("goods_id", goodsId);
        params.put("hours", hours);
        params.put("order_from", "1");
        params.put("pay_type", "balance");
        // Device id from the injected EquipmentUtils, sent as uniq_id.
        params.put("uniq_id", equipmentUtils.getUtdid(this));

        return params;
    }

    /**
     * 支付租号订单参数
     *
     * @param id
     * @param orderMoney
     * @return
     */
    private Map<String, String> getParams(String id, String orderMoney) {
        // Builds the map for paying an existing order, given its id and amount as strings.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("id", id);
        params.put("order_money", orderMoney);

        return params;
    }

    /**
     * 续租参数
     *
     * @param orderId
     * @param hours
     * @return
     */
    private Map<String, String> renewalParams(String orderId, String hours) {
        // Renewal request: order id and hours, paid from the balance, with the same device id as a
        // new order.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("order_id", orderId);
        params.put("hours", hours);
        params.put("pay_type", "balance");
        params.put("uniq_id", equipmentUtils.getUtdid(this));
        return params;
    }

    /**
     * 支付续租参数
     *
     * @param id
     * @param orderMoney
     * @param hours
     * @param renewalId
     * @return
     */
    private Map<String, String> payRenewalParams(String id, String orderMoney, String hours, String renewalId) {
        // Builds the map for paying a renewal: order id, amount, hours and renewal id.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("id", id);
        params.put("order_money", orderMoney);
        params.put("hours", hours);
        params.put("renewal_id", renewalId);
        return params;
    }

    @Override
    public void handleMemberBalance(BaseResultData data) {
        // The generic result is turned into JSON and parsed back as MemberBalanceBean, which gives
        // typed access to the balance inside data.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            MemberBalanceBean memberBalanceBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), MemberBalanceBean.class);
            total_balance = memberBalanceBean.getData().getBalance();
            mTvBalance.setText("账户余额：¥" + total_balance);
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void addGoodsOrder(BaseResultData data) {
        // The loading dialog is hidden first so it closes whatever the outcome.
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            UiUtils.makeText(data.getMsg());
            // Same Gson round trip as for the balance, here to read the new order's type, shfs and
            // order_id.
            PaySuccessCallBackBean payCallbackBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), PaySuccessCallBackBean.class);
            // Sticky post, so a subscriber that registers after this screen closes still receives
            // the event.
            EventBus.getDefault().postSticky(new PointShowEvent(0));
            Intent intent = new Intent(this, OrderInfoActivity.class);
            intent.putExtra("stutas", 1);//租号
            intent.putExtra("game_type", payCallbackBean.getData().getType());
            // shfs of 2 or 3 sets zPc to true; any other value sets it to false.
            if (payCallbackBean.getData().getShfs() == 2 || payCallbackBean.getData().getShfs() == 3) {
                intent.putExtra("zPc", true);//是否正版号
            } else {
                intent.putExtra("zPc", false);//是否正版号
            }
            intent.putExtra("orderId", payCallbackBean.getData().getOrder_id());
            // Deposit flag and package prices are copied from the goods info this screen was
            // opened with, not from the response.
            intent.putExtra("is_deposit", goodsInfoListBean.getData().getDetail().getIs_deposit());
            intent.putExtra("five_money", goodsInfoListBean.getData().getDetail().getFive_money());
            intent.putExtra("ten_money", goodsInfoListBean.getData().getDetail().getTen_money());
            intent.putExtra("day_money", goodsInfoListBean.getData().getDetail().getDay_money());
            intent.putExtra("week_money", goodsInfoListBean.getData().getDetail().getWeek_money());
            startActivity(intent);
            // Finishing removes the confirm screen, so Back from the order page does not return to
            // it.
            finish();

        } else if("-1".equals(data.getCode())){
            //未实名认证，显示去认证弹框
            showRealNameDialog();

        }else {
            UiUtils.makeText(data.getMsg());
        }
    }

    /**
     * Same result handling as addGoodsOrder, except that the message is shown first on every
     * outcome, the loading dialog is not hidden here and code "-1" gets no special branch.
     */
    @Override
    public void payGoodsOrder(BaseResultData data) {
        UiUtils.makeText(data.getMsg());

        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            PaySuccessCallBackBean payCallbackBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), PaySuccessCallBackBean.class);
            EventBus.getDefault().postSticky(new PointShowEvent(0));
            Intent intent = new Intent(this, OrderInfoActivity.class);
            intent.putExtra("stutas", 1);//租号
            intent.putExtra("game_type", payCallbackBean.getData().getType());
            if (payCallbackBean.getData().getShfs() == 2 || payCallbackBean.getData().getShfs() == 3) {
                intent.putExtra("zPc", true);//是否正版号
            } else {
                intent.putExtra("zPc", false);//是否正版号
            }
            intent.putExtra("orderId", payCallbackBean.getData().getOrder_id());
            intent.putExtra("is_deposit", goodsInfoListBean.getData().getDetail().getIs_deposit());
            intent.putExtra("five_money", goodsInfoListBean.getData().getDetail().getFive_money());
            intent.putExtra("ten_money", goodsInfoListBean.getData().getDetail().getTen_money());
            intent.putExtra("day_money", goodsInfoListBean.getData().getDetail().getDay_money());
            intent.putExtra("week_money", goodsInfoListBean.getData().getDetail().getWeek_money());
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void renewalOrder(BaseResultData data) {
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            UiUtils.makeText(data.getMsg());
            EventBus.getDefault().postSticky(new PointShowEvent(0));
            // The result code is set only for renewals, before finish delivers it.
            if (isRenew) {
                setResult(VV_XUZU_CALLBACK);
            }
            finish();
        }else if("-1".equals(data.getCode())){
            //未实名认证，显示去认证弹框
            showRealNameDialog();

        } else {
            UiUtils.makeText(data.getMsg());
        }
    }

    /**
     * Same success path as renewalOrder, without hiding the loading dialog or a real-name branch.
     */
    @Override
    public void payRenewal(BaseResultData data) {

        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            UiUtils.makeText(data.getMsg());
            EventBus.getDefault().postSticky(new PointShowEvent(0));
            if (isRenew) {
                setResult(VV_XUZU_CALLBACK);
            }
            finish();
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_good_hour_reduce://减少时间
                // Renewals may not go below 1 hour, which is checked by comparing the text to "1";
                // new orders may not go below the goods' start_hour, e.g. with start_hour 3 and 3
                // shown, the toast says at least 3 hours.
                if (isRenew) {
                    if ("1".equals(mTvHour.getText().toString())) {
                        UiUtils.makeText("起租时间不能少于1小时");
                        return;
                    }
                }else {
                    if (Integer.valueOf(mTvHour.getText().toString()) <= goodsInfoListBean.getData().getDetail().getStart_hour()){
                        UiUtils.makeText("最少租用"+goodsInfoListBean.getData().getDetail().getStart_hour()+"小时");
                        return;
                    }
                }


                // The new count is read from mTvHour, so that TextView is the source of truth;
                // e.g. going from 6 to 5 makes changebg select the 5-hour tile and its flat price.
                startHour = Integer.valueOf(mTvHour.getText().toString()) - 1;
                mTvHour.setText(String.valueOf(startHour));
                changebg(startHour);

                break;
            case R.id.iv_good_hour_add://增加时间
                // There is no upper limit; stepping from 167 to 168 selects the weekly tile
                // through changebg.
                startHour = Integer.valueOf(mTvHour.getText().toString()) + 1;
                mTvHour.setText(String.valueOf(startHour));
                changebg(startHour);
                break;
            case R.id.ll_zuhao_five://5小时租用
                // The four tiles set the hours to 5, 10, 24 and 168, the exact values changebg
                // treats as packages.
                changebg(5);
                startHour = 5;
                mTvHour.setText("5");
                break;
            case R.id.ll_zuhao_ten://10小时租用
                changebg(10);
                startHour = 10;
                mTvHour.setText("10");
                break;
            case R.id.ll_zuhao_day://包天租用
                changebg(24);
                startHour = 24;
                mTvHour.setText("24");
                break;
            case R.id.ll_zuhao_week://包周租用
                changebg(168);
                startHour = 168;
                mTvHour.setText("168");
                break;
            case R.id.tv_balan_confirm://充值余额
                Intent rechargeIntent = new Intent(this, RechargeActivity.class);
                // The balance is fetched again in onActivityResult when the recharge screen
                // returns result code 101.
                startActivityForResult(rechargeIntent, BALANCE_CALLBACK);
                break;
            case R.id.tv_confirm://确认支付
                //余额不足，提示充值
                if (TextUtils.isEmpty(total_balance) || (isRenew ? orderMoney : orderTotalMoney) > Double.parseDouble(total_balance)) {
                    UiUtils.makeText("余额不足，请充值");
                    return;
                }
                VvZuhaoSureDialog vvZuhaoSureDialog = new VvZuhaoSureDialog(this);
                // The dialog is shown before its texts are set, so its text views already exist
                // when filled in.
                vvZuhaoSureDialog.show();
                if (isRenew) {
                    vvZuhaoSureDialog.mTvTitle.setText("确认续租");
                    vvZuhaoSureDialog.mTvGameName.setText("游戏：" + goodsInfoListBean.getData().getInfo().getGoods_name());
                    vvZuhaoSureDialog.mTvGameTime.setText("时长：" + startHour + "小时");
                    vvZuhaoSureDialog.mTvGameMoney.setText("价格：¥ " + orderMoney);
                    vvZuhaoSureDialog.mTvGameDeposit.setText("押金：¥ " + goodsInfoListBean.getData().getDetail().getDeposit());
                    // The deposit is struck through and left out of the total, which equals
                    // orderMoney for renewals.
                    vvZuhaoSureDialog.mTvGameDeposit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                    vvZuhaoSureDialog.mTvAllMoney.setText("总计：¥ " + orderMoney);

                } else {
                    vvZuhaoSureDialog.mTvTitle.setText("确认租号");
                    vvZuhaoSureDialog.mTvGameName.setText("游戏：" + goodsInfoListBean.getData().getInfo().getGoods_name());
                    vvZuhaoSureDialog.mTvGameRegion.setText("区服：" + goodsInfoListBean.getData().getInfo().getRegion());
                    vvZuhaoSureDialog.mTvGameTime.setText("时长：" + startHour + "小时");
                    vvZuhaoSureDialog.mTvGameMoney.setText("价格：¥ " + orderMoney);
                    vvZuhaoSureDialog.mTvGameDeposit.setText("押金：¥ " + goodsInfoListBean.getData().getDetail().getDeposit());
                    // For a new order the total includes the deposit, matching the amount checked
                    // against the balance.
                    vvZuhaoSureDialog.mTvAllMoney.setText("总计：¥ " + orderTotalMoney);

                }

                vvZuhaoSureDialog.setConfirmListener(new VvZuhaoSureDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        showLoading();
                        if (isRenew) {
                            //续租
                            MyLog.i("Caojx", "startHour=" + startHour);
                            // Renewals send startHour while new orders send the mTvHour text;
                            // every handler writes both together, so they match.
                            mPresenter.renewalOrder(renewalParams(String.valueOf(orderId), String.valueOf(startHour)));
                        } else {
                            //添加订单，这个订单会强制支付，所以不需要单独走支付
                            mPresenter.addZuhaoOrder(addParams(goodId, mTvHour.getText().toString(), String.valueOf(orderMoney), deposit, String.valueOf(orderTotalMoney)));
                        }
                        // The confirm dialog closes right after the request is sent, while the
                        // loading dialog stays until a result callback hides it.
                        vvZuhaoSureDialog.cancel();
                    }

                    @Override
                    public void cancleListener() {
                        // Cancelling only closes the dialog; no request is sent.
                        vvZuhaoSureDialog.cancel();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Exactly 5, 10, 24 or 168 hours highlights that tile and uses its flat price; any other count
     * clears the highlights and prices at rent per hour. Each branch recomputes orderMoney, then
     * orderTotalMoney by adding the deposit, then the payable text.
     */
    private void changebg(int hour) {
        if (5 == hour) {
            mTvFiveMoney.setTextColor(getResources().getColor(R.color.white));
            mTvTenMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvDayMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvWeekMoney.setTextColor(getResources().getColor(R.color.color_order_text));

            mLlZuhaoFive.setBackgroundResource(R.mipmap.img_select_money_bg);
            mLlZuhaoTen.setBackgroundResource(R.color.white);
            mLlZuhaoDay.setBackgroundResource(R.color.white);
            mLlZuhaoWeek.setBackgroundResource(R.color.white);

            // Package price as given; e.g. five_money "15" with deposit "20.00" gives 15.0 and
            // 35.0, with no rounding applied in package branches.
            orderMoney = Double.parseDouble(goodsInfoListBean.getData().getDetail().getFive_money());
            orderTotalMoney = orderMoney + Double.parseDouble(deposit);

            if (isRenew) {
                mTvInputMoney.setText(orderMoney + "元");
            } else {
                mTvInputMoney.setText(orderTotalMoney + "元");
            }
        } else if (10 == hour) {
            mTvTenMoney.setTextColor(getResources().getColor(R.color.white));
            mTvFiveMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvDayMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvWeekMoney.setTextColor(getResources().getColor(R.color.color_order_text));

            mLlZuhaoFive.setBackgroundResource(R.color.white);
            mLlZuhaoTen.setBackgroundResource(R.mipmap.img_select_money_bg);
            mLlZuhaoDay.setBackgroundResource(R.color.white);
            mLlZuhaoWeek.setBackgroundResource(R.color.white);

            orderMoney = Double.parseDouble(goodsInfoListBean.getData().getDetail().getTen_money());
            orderTotalMoney = orderMoney + Double.parseDouble(deposit);

            if (isRenew) {
                mTvInputMoney.setText(orderMoney + "元");
            } else {
                mTvInputMoney.setText(orderTotalMoney + "元");
            }

        } else if (24 == hour) {
            mTvDayMoney.setTextColor(getResources().getColor(R.color.white));
            mTvTenMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvFiveMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvWeekMoney.setTextColor(getResources().getColor(R.color.color_order_text));

            mLlZuhaoFive.setBackgroundResource(R.color.white);
            mLlZuhaoTen.setBackgroundResource(R.color.white);
            mLlZuhaoDay.setBackgroundResource(R.mipmap.img_select_money_bg);
            mLlZuhaoWeek.setBackgroundResource(R.color.white);

            orderMoney = Double.parseDouble(goodsInfoListBean.getData().getDetail().getDay_money());
            orderTotalMoney = orderMoney + Double.parseDouble(deposit);

            if (isRenew) {
                mTvInputMoney.setText(orderMoney + "元");
            } else {
                mTvInputMoney.setText(orderTotalMoney + "元");
            }
        } else if (168 == hour) {
            mTvWeekMoney.setTextColor(getResources().getColor(R.color.white));
            mTvDayMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvTenMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvFiveMoney.setTextColor(getResources().getColor(R.color.color_order_text));

            mLlZuhaoFive.setBackgroundResource(R.color.white);
            mLlZuhaoTen.setBackgroundResource(R.color.white);
            mLlZuhaoDay.setBackgroundResource(R.color.white);
            mLlZuhaoWeek.setBackgroundResource(R.mipmap.img_select_money_bg);

            orderMoney = Double.parseDouble(goodsInfoListBean.getData().getDetail().getWeek_money());
            orderTotalMoney = orderMoney + Double.parseDouble(deposit);

            if (isRenew) {
                mTvInputMoney.setText(orderMoney + "元");
            } else {
                mTvInputMoney.setText(orderTotalMoney + "元");
            }
        } else {
            mTvWeekMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvDayMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvTenMoney.setTextColor(getResources().getColor(R.color.color_order_text));
            mTvFiveMoney.setTextColor(getResources().getColor(R.color.color_order_text));

            mLlZuhaoFive.setBackgroundResource(R.color.white);
            mLlZuhaoTen.setBackgroundResource(R.color.white);
            mLlZuhaoDay.setBackgroundResource(R.color.white);
            mLlZuhaoWeek.setBackgroundResource(R.color.white);

            try {
                // BigDecimal built from the rent string multiplies exactly, e.g. "3.50" by 7 gives
                // 24.5 with no binary rounding error.
                BigDecimal rentB = new BigDecimal(goodsInfoListBean.getData().getInfo().getRent());
                BigDecimal hourB = new BigDecimal(hour);
                //按小时单价计算
                orderMoney = rentB.multiply(hourB).doubleValue();
                // Only the total is rounded to two places, half up; e.g. 24.5 plus deposit "20.00"
                // gives 44.5.
                orderTotalMoney = new BigDecimal(orderMoney + Double.parseDouble(deposit)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                if (isRenew) {
                    mTvInputMoney.setText(orderMoney + "元");
                } else {
                    mTvInputMoney.setText(orderTotalMoney + "元");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any child screen that returns result code 101 triggers a balance refresh, whatever
        // request code it was started with.
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == BALANCE_CALLBACK) {
            mPresenter.getBalance(UrlConstant.BASE_TOKEN);
        }
    }

    /**
     * Shown when the server answers "-1"; confirm opens the ID card binding screen and cancel
     * closes the dialog.
     */
    public void showRealNameDialog() {
        GoIdCardBindDialog goIdCardBindDialog = new GoIdCardBindDialog(this);
        goIdCardBindDialog.show();
        // Title shown in black at size 20, followed by the prompt and the two button labels.
        goIdCardBindDialog.setTvTiltle("实名认证", getResources().getColor(R.color.black), 20);
        goIdCardBindDialog.setTvContent("未实名认证，请前往认证");
        goIdCardBindDialog.setCancleText("再想想");
        goIdCardBindDialog.setConfirmText("去认证");
        goIdCardBindDialog.setConfirmListener(new GoIdCardBindDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {

                Intent intent = new Intent(AddZuHaoOrderActivity.this, IdcardBindActivity.class);
                startActivity(intent);
            }

            @Override
            public void cancleListener() {
                goIdCardBindDialog.cancel();
            }
        });
    }
}
