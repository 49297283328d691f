/*
 * Shows one rental order's details and the refund, renewal and credential actions that go with it,
 * driven by an MVP presenter. initData reads the order id and other settings from the Intent, then
 * asks the presenter for the order detail and, in some cases, for guide content. Each presenter
 * answer comes back through a handle* callback. handleOrderInfo fills the header views and builds
 * the refund rows of OrderInfoAdapter; for an in-use tenant order it also starts a one-second
 * countdown on mHandler. A refund review is either submitted at once or after every picked image
 * is uploaded with a Qiniu token and the links are joined. After each change or child screen the
 * detail is fetched again, and EventBus events tell other screens.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvLoadingDialog;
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
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.dialog.RecyclerViewDialog;
import com.eldetix.waterstationseller.han.utils.utils.TimeUtils;
import com.eldetix.waterstationseller.mine.bean.OrderDetailBean;
import com.eldetix.waterstationseller.mine.bean.OrderInfoAdapterBean;
import com.eldetix.waterstationseller.mine.bean.OrderInfoCallBackBean;
import com.eldetix.waterstationseller.mine.bean.OrderInfoEventBus;
import com.eldetix.waterstationseller.mine.bean.OrderInfoGuideImagesBean;
import com.eldetix.waterstationseller.mine.bean.QiNiuTokenBean;
import com.eldetix.waterstationseller.mine.bean.ReletListBean;
import com.eldetix.waterstationseller.mine.ui.adapter.OrderInfoAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerOrderInfoComponent;
import com.eldetix.waterstationseller.mine.ui.contract.OrderInfoContract;
import com.eldetix.waterstationseller.mine.ui.fragment.ShqHelpDialogFragment;
import com.eldetix.waterstationseller.mine.ui.module.OrderInfoModule;
import com.eldetix.waterstationseller.mine.ui.presenter.OrderInfoPresenter;
import com.eldetix.waterstationseller.mvp.service.WebviewDownLoadService;
import com.eldetix.waterstationseller.mvp.ui.activity.AddZuHaoOrderActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebviewActivity;
import com.eldetix.waterstationseller.mvp.ui.adapter.PopWebviewAdapter;
import com.eldetix.waterstationseller.utils.FileUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements the View side of OrderInfoContract, so the presenter calls back into the handle*
 * methods below. The same screen serves two audiences: orderType 1 gives the tenant layout with a
 * countdown and copyable credentials, and any other value gives the owner layout with refund
 * review rows.
 */
public class OrderInfoActivity extends WEActivity<OrderInfoPresenter> implements OrderInfoContract.View, View.OnClickListener {

    /**
     * View references bound in setView; headerTenantInfoFill, headerOwnerInfoFill, publicHead and
     * loopTime change their text and visibility on every detail refresh.
     */
    private TextView mTvOrderHeaderState;
    private TextView mTvOrderCountdown;
    private TextView mTvArea;
    private TextView mGoodTitle;
    private TextView mTvFlags;
    private TextView mTvTimeDeposit;
    private TextView mTvGoComment;
    private TextView mTvCancel;
    private TextView mTvRenewallist;
    private TextView mTvOrderMoney;
    private TextView mTvOrderTime;
    private LinearLayout mLlTenant;
    private TextView mTvTenant;
    private TextView mTvOrderDeposit;
    private TextView mTvOrderLeasetime;
    private TextView mTvOrderState;
    private TextView mTvOrderNumber;
    private TextView mTvUserHeader;
    private TextView mTvOrderUaername;
    private TextView mTvOrderUaernameCopy;
    private TextView mTvPassHeader;
    private TextView mTvOrderPassword;
    private TextView mTvOrderPasswordCopy;
    private LinearLayout mLlUsername;
    private LinearLayout mLlPassword;
    private ImageView mIvGoodsImg;
    private RecyclerView mRvRefund;
    private LinearLayout mLlBottomLayout;
    private LinearLayout mLlBottomRenewal;
    private LinearLayout mLlBottomSweepcode;

    /**
     * Handler created with the activity, bound to the looper of the thread that builds it; it
     * carries only the countdown ticks, so clearing all its messages in stopLoopTime touches
     * nothing else.
     */
    private Handler mHandler = new Handler();
    @Inject
    AppManager appManager;
    /**
     * Holds the latest countdown tick; loopTime replaces it on every tick, and stopLoopTime uses
     * it both as the target to remove and as the sign that a countdown was ever started.
     */
    private Runnable mRunnable;
    /**
     * Stays -1 only until initData, which reads the extra with default 0; it is then sent as "id"
     * in every detail and guide request.
     */
    private int orderId = -1;
    /**
     * The four price strings are never shown here; goRenewal passes them unchanged into the
     * renewal screen's goods bean.
     */
    private String five_money;
    private String ten_money;
    private String day_money;
    private String week_money;
    private int is_deposit;
    /**
     * Read with default 1 in initData and echoed back in every OrderInfoCallBackBean posted from
     * onActivityResult.
     */
    private int pageStatus = 0;
    /**
     * Value 1 selects the tenant path in handleOrderInfo and gates the guide requests; any other
     * value selects the owner path.
     */
    private int orderType = 1;
    private OrderInfoAdapter orderInfoAdapter;
    /**
     * Null until the first successful handleOrderInfo, then replaced on each refresh; the click
     * handlers and onActivityResult read it directly.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Counts finished upload callbacks, successes and failures alike, for the current image batch
     * in handleQiNiu; it returns to 0 once the count reaches the number of files.
     */
    private int imgSize = 0;
    /**
     * Set by any failed upload in a batch; when the last callback arrives it makes the batch drop
     * the collected links instead of submitting them.
     */
    private boolean imgUploadFailed = false;
    /**
     * Captured when submit is pressed, so the later upload path in handleQiNiu sends the review
     * for the same refund.
     */
    private String refund_id = "";
    private int gameType;
    private boolean zPc;
    /**
     * These three codes are used as request codes for child screens, but onActivityResult compares
     * them against resultCode. Child screens must therefore return them as their result for the
     * matching event to be posted.
     */
    private static final int VV_DRAW_CALLBACK = 103;
    private static final int VV_XUZU_CALLBACK = 104;
    private static final int VV_CEL_REFUND_CALLBACK = 105;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderInfoComponent
                .builder()
                .appComponent(appComponent)
                .orderInfoModule(new OrderInfoModule(this))
                .build()
                .inject(this);
    }

    /**
     * Left empty; the views are bound in setView instead.
     */
    @Override
    protected void initView() {
    }

    /**
     * Binds every view after super.setView, then hides the credential views and the bottom layout.
     * Only the in-use branch of headerTenantInfoFill shows them again, and loopTime hides them
     * when time runs out.
     */
    @Override
    protected void setView() {
        super.setView();
        mTvOrderHeaderState = (TextView) findViewById(R.id.tv_order_header_state);
        mTvOrderCountdown = (TextView) findViewById(R.id.tv_order_countdown);
        mTvArea = (TextView) findViewById(R.id.tv_area);
        mGoodTitle = (TextView) findViewById(R.id.tv_good_title);
        mTvFlags = (TextView) findViewById(R.id.tv_flags);
        mTvTimeDeposit = (TextView) findViewById(R.id.tv_time_deposit);
        mTvGoComment = (TextView) findViewById(R.id.tv_go_comment);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvRenewallist = (TextView) findViewById(R.id.tv_renewallist);
        mTvOrderMoney = (TextView) findViewById(R.id.tv_order_money);
        mTvOrderTime = (TextView) findViewById(R.id.tv_order_time);
        mLlTenant = (LinearLayout) findViewById(R.id.ll_tenant);
        mTvTenant = (TextView) findViewById(R.id.tv_tenant);
        mTvOrderDeposit = (TextView) findViewById(R.id.tv_order_deposit);
        mTvOrderLeasetime = (TextView) findViewById(R.id.tv_order_leasetime);
        mTvOrderState = (TextView) findViewById(R.id.tv_order_state);
        mTvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        mTvUserHeader = (TextView) findViewById(R.id.tv_user_header);
        mTvOrderUaername = (TextView) findViewById(R.id.tv_order_uaername);
        mTvOrderUaernameCopy = (TextView) findViewById(R.id.tv_order_uaername_copy);
        mTvPassHeader = (TextView) findViewById(R.id.tv_pass_header);
        mTvOrderPassword = (TextView) findViewById(R.id.tv_order_password);
        mTvOrderPasswordCopy = (TextView) findViewById(R.id.tv_order_password_copy);
        mLlUsername = (LinearLayout) findViewById(R.id.ll_username);
        mLlPassword = (LinearLayout) findViewById(R.id.ll_password);
        mIvGoodsImg = (ImageView) findViewById(R.id.iv_goods_img);
        mRvRefund = (RecyclerView) findViewById(R.id.rv_refund);
        mLlBottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_layout);
        mLlBottomRenewal = (LinearLayout) findViewById(R.id.ll_bottom_renewal);
        mLlBottomSweepcode = (LinearLayout) findViewById(R.id.ll_bottom_sweep_code);
        mTvUserHeader.setVisibility(View.GONE);
        mTvOrderUaername.setVisibility(View.GONE);
        mTvOrderUaernameCopy.setVisibility(View.GONE);
        mTvPassHeader.setVisibility(View.GONE);
        mTvOrderPassword.setVisibility(View.GONE);
        mTvOrderPasswordCopy.setVisibility(View.GONE);
        mLlBottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, so the detail request is sent with id "0" rather than -1.
        orderId = getIntent().getIntExtra("orderId", 0);
        five_money = getIntent().getStringExtra("five_money");
        ten_money = getIntent().getStringExtra("ten_money");
        day_money = getIntent().getStringExtra("day_money");
        week_money = getIntent().getStringExtra("week_money");
        // Default 1 here overrides the field's initial 0 when the caller passes nothing.
        pageStatus = getIntent().getIntExtra("pageStatus", 1);
        is_deposit = getIntent().getIntExtra("is_deposit", 0);
        orderType = getIntent().getIntExtra("orderType", 1);
        gameType = getIntent().getIntExtra("game_type", -1);
        zPc = getIntent().getBooleanExtra("zPc", false);
        // The loading dialog is opened before the request; handleOrderInfo hides it on both
        // success and failure.
        showLoading();
        mPresenter.getOrderInfoPresenter(setOrderInfoParams());
        MyLog.e(this, zPc + "     " + gameType);
        // Guide content is fetched up front in two cases, both only for tenant orders: zPc true
        // with gameType 2, or gameType 1. handleGuideImages repeats this same test to choose which
        // dialog to show.
        if (zPc && gameType == 2 && orderType == 1) {
            mPresenter.getGuideImagesPresenter(getGuideParams());
        } else if (gameType == 1 && orderType == 1) {
            mPresenter.getGuideImagesPresenter(getGuideParams());
        }
        // The adapter starts empty and is filled only by the fill methods after the detail
        // arrives.
        List<OrderInfoAdapterBean> list = new ArrayList<>();
        orderInfoAdapter = new OrderInfoAdapter(list);
        mRvRefund.setAdapter(orderInfoAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stack-from-end makes the list fill from the bottom of its area, so the last rows stay in
        // view when there are few.
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRefund.setLayoutManager(layoutManager);
        mRvRefund.setNestedScrollingEnabled(false);
        // Handles buttons inside the adapter rows. The help row, the submit row and the
        // mobile-game row each start a different flow.
        orderInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Re-requests the guide content with the loading dialog shown;
                    // handleGuideImages hides it and decides whether any dialog appears.
                    case R.id.ll_shq_help:
                        showLoading();
                        mPresenter.getGuideImagesPresenter(getGuideParams());
                        break;
                    case R.id.tv_submit:
                        // The adapter's isArgee value 2 requires a remark of at least 3
                        // characters. For example, EditTextNum 2 shows the hint and returns before
                        // any dialog opens.
                        if (orderInfoAdapter.isArgee == 2) {
                            //输入的内容不能少于3个字
                            if (orderInfoAdapter.EditTextNum < 3) {
                                UiUtils.makeText("输入的内容不能少于3个字哦");
                                return;
                            }
                        }
                        // Stored in the field because the image path submits later from
                        // handleQiNiu, not from this handler.
                        refund_id = orderDetailBean.getData().getRefund_id() + "";
                        //没有选择图片就直接提交审核结果
                        if (orderInfoAdapter.byteLists == null || orderInfoAdapter.byteLists.size() < 1) {
                            VvCommonDialog vvCommonDialog = new VvCommonDialog(OrderInfoActivity.this);
                            vvCommonDialog.show();
                            vvCommonDialog.setTvContent("确定提交审核结果吗？", getResources().getColor(R.color.color151A1F), Gravity.CENTER);
                            vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                                @Override
                                public void confirmListener() {
                                    vvCommonDialog.cancel();
                                    showLoading();
                                    // isArgee becomes seller_result and the remark text is read at
                                    // confirm time, so edits made while the dialog is open are
                                    // included.
                                    mPresenter.editRefundStatus(getParams(refund_id, String.valueOf(orderInfoAdapter.isArgee), orderInfoAdapter.mEtRemarkContent.getText().toString(), ""));
                                }

                                @Override
                                public void cancleListener() {
                                    vvCommonDialog.cancel();
                                }
                            });

                        } else {
                            //有图片需要七牛提交，返回图片链接
                            VvCommonDialog vvCommonDialog = new VvCommonDialog(OrderInfoActivity.this);
                            vvCommonDialog.show();
                            vvCommonDialog.setTvContent("确定提交审核结果吗？", getResources().getColor(R.color.color151A1F), Gravity.CENTER);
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
                        break;
                    case R.id.rl_mobile_game:
                        // Returns when the detail has not loaded yet, because the type check below
                        // reads it.
                        if (orderDetailBean == null) {
                            return;
                        }
                        // Only type-1 orders react, and only when the app-wide banner video URL is
                        // non-empty; the URL opens in WebviewActivity with openType 1.
                        if (orderDetailBean.getData().getType() == 1) {
                            //有教程视频地址时在网页中打开
                            MyLog.e(this, "首页Banner有无视频值 " + !TextUtils.isEmpty(mWeApplication.mAppTempData.getOrderInfo().getBannerVideoUrl()) + "    " + mWeApplication.mAppTempData.getOrderInfo().getBannerVideoUrl());
                            if (!TextUtils.isEmpty(mWeApplication.mAppTempData.getOrderInfo().getBannerVideoUrl())) {
                                Intent intent = new Intent(OrderInfoActivity.this, WebviewActivity.class);
                                intent.putExtra("laodUrl", mWeApplication.mAppTempData.getOrderInfo().getBannerVideoUrl());
                                intent.putExtra("title", "VV租号");
                                intent.putExtra("openType", 1);
                                startActivity(intent);
                            }
                        }
                        break;
                }
            }
        });

    }

    /**
     * Registers this activity as click handler for the header and bottom buttons; onClick routes
     * on the view id.
     */
    @Override
    protected void setListener() {
        mTvCancel.setOnClickListener(this);
        mTvGoComment.setOnClickListener(this);
        mTvRenewallist.setOnClickListener(this);
        mLlBottomRenewal.setOnClickListener(this);
        mLlBottomSweepcode.setOnClickListener(this);
        //扫码取货入口隐藏
        mLlBottomSweepcode.setVisibility(View.GONE);

    }

    /**
     * Creates the loading dialog lazily on first use and reuses it afterwards.
     */
    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        } else {
            mVvLoadingDialog = new VvLoadingDialog(this);
            mVvLoadingDialog.show();
        }
    }

    /**
     * Creates the dialog if needed so isShowing can be called, and cancels it only when it is
     * showing; repeated calls do nothing extra.
     */
    @Override
    public void hideLoading() {
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(this);
        }
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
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
        finish();
    }


    /**
     * Every branch reads orderDetailBean, so these buttons only work after a detail has loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Status 1 opens ApplyRefundActivity with the order id as a string. Status -1 asks
                // for confirmation and cancels the refund by its refund_id. Any other status does
                // nothing.
                if (orderDetailBean.getData().getStatus() == 1) {
                    Intent intent = new Intent(this, ApplyRefundActivity.class);
                    intent.putExtra("orderId", orderId + "");
                    startActivityForResult(intent, VV_DRAW_CALLBACK);
                } else if (orderDetailBean.getData().getStatus() == -1) {
                    VvCommonDialog vvCommonDialog = new VvCommonDialog(OrderInfoActivity.this);
                    vvCommonDialog.show();
                    vvCommonDialog.setTvContent("确定取消申请退款吗？", getResources().getColor(R.color.color151A1F), Gravity.CENTER);
                    vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                        @Override
                        public void confirmListener() {
                            vvCommonDialog.cancel();
                            showLoading();
                            mPresenter.cancelRefund(addCelRefundParams(orderDetailBean.getData().getRefund_id() + ""));
                        }

                        @Override
                        public void cancleListener() {
                            vvCommonDialog.cancel();
                        }
                    });

                }
                break;
            case R.id.tv_go_comment:
                // The same button shows "续租" only in status 1, and the status check keeps it from
                // starting a renewal in any other state.
                if (orderDetailBean.getData().getStatus() == 1) {
                    //去续租
                    goRenewal();
                }
                break;
            case R.id.tv_renewallist:
                //续租列表
                showLoading();
                // Uses the id from the loaded detail, not the orderId extra; handleReletList shows
                // the result.
                mPresenter.getReletList(getParams(orderDetailBean.getData().getId() + ""));
                break;
            case R.id.ll_bottom_renewal:
                //去续租
                goRenewal();
                break;
        }
    }

    /**
     * Packs the loaded order and the intent-supplied prices into a GoodsInfoListBean shape,
     * because AddZuHaoOrderActivity takes one as its goodsInfoListBean extra. The goods name fills
     * both goods_name and title, and img_url becomes game_cover. isRenew true and statrtHour 1 are
     * passed, and the result comes back as VV_XUZU_CALLBACK.
     */
    private void goRenewal() {
        GoodsInfoListBean goodsInfoListBean = new GoodsInfoListBean();
        GoodsInfoListBean.DataBean dataBean = new GoodsInfoListBean.DataBean();
        GoodsInfoListBean.DataBean.InfoBean bean = new GoodsInfoListBean.DataBean.InfoBean();
        GoodsInfoListBean.DataBean.DetailBean detailBean = new GoodsInfoListBean.DataBean.DetailBean();
        bean.setGoods_name(orderDetailBean.getData().getGoods_name());
        bean.setGame_cover(orderDetailBean.getData().getImg_url());
        bean.setTitle(orderDetailBean.getData().getGoods_name());
        bean.setRent(orderDetailBean.getData().getRent());
        detailBean.setIs_deposit(is_deposit);
        detailBean.setDeposit(orderDetailBean.getData().getDeposit());
        detailBean.setFive_money(five_money);
        detailBean.setTen_money(ten_money);
        detailBean.setDay_money(day_money);
        detailBean.setWeek_money(week_money);
        dataBean.setInfo(bean);
        dataBean.setDetail(detailBean);
        goodsInfoListBean.setData(dataBean);
        Intent intent = new Intent(this, AddZuHaoOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("statrtHour", 1);
        //表示是续租
        intent.putExtra("isRenew", true);
        intent.putExtra("goodsInfoListBean", goodsInfoListBean);
        startActivityForResult(intent, VV_XUZU_CALLBACK);
    }

    /**
     * 订单详情参数
     */
    private Map<String, String> setOrderInfoParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("id", String.valueOf(orderId));
        return map;
    }

    /**
     * 取消退款参数
     */
    private Map<String, String> addCelRefundParams(String oid) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("oid", oid);
        return map;
    }


    /**
     * 获取续租列表参数
     */
    private Map<String, String> getParams(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("order_id", orderId);
        return map;
    }

    /**
     * 获取引导页面参数
     */
    private Map<String, String> getGuideParams() {
        Map map = new HashMap();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("id", "" + orderId);
        return map;
    }

    /**
     * 退款结果反馈参数
     */
    private Map<String, String> getParams(String refundId, String seller_result, String remark, String urlImg) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("refund_id", refundId);
        map.put("seller_result", seller_result);
        map.put("remark", remark);
        map.put("refund_seller_imgs", urlImg);
        return map;
    }


    @Override
    public void handleOrderInfo(BaseResultData baseResultData) {
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            // Clearing first keeps repeated refreshes, such as after a cancel or a child screen,
            // from stacking duplicate rows.
            orderInfoAdapter.getData().clear();
            // Converts the generic result into OrderDetailBean by writing it to JSON and parsing
            // it back with the shared Gson instance.
            orderDetailBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), OrderDetailBean.class);
            if (orderType == 1) {
                headerTenantInfoFill(orderDetailBean);
                //租客填充订单退款信息
                if (orderDetailBean.getData().getRefund() != null && orderDetailBean.getData().getRefund().size() != 0) {
                    for (int i = 0; i < orderDetailBean.getData().getRefund().size(); i++) {
                        List<String> imgList = new ArrayList<>();
                        List<String> auditList = new ArrayList<>();
                        OrderInfoAdapterBean orderInfoAdapterBean = new OrderInfoAdapterBean();
                        orderInfoAdapterBean.setItemType(0);
                        for (int k = 0; k < orderDetailBean.getData().getRefund().get(i).getImgs().size(); k++) {
                            imgList.add(orderDetailBean.getData().getRefund().get(i).getImgs().get(k));
                        }
                        orderInfoAdapterBean.setImagesList(imgList);
                        for (int j = 0; j < orderDetailBean.getData().getRefund().get(i).getAudit_imgs().size(); j++) {
                            auditList.add(orderDetailBean.getData().getRefund().get(i).getAudit_imgs().get(j));
                        }
                        orderInfoAdapterBean.setAuditList(auditList);
                        orderInfoAdapterBean.setRefund_time(orderDetailBean.getData().getRefund().get(i).getCreate_time());
                        orderInfoAdapterBean.setRefund_account(orderDetailBean.getData().getRefund().get(i).getReson());
                        orderInfoAdapterBean.setRefund_info(orderDetailBean.getData().getRefund().get(i).getDesc());
                        orderInfoAdapterBean.setState(orderDetailBean.getData().getRefund().get(i).getStatus());
                        orderInfoAdapterBean.setOwner_result(orderDetailBean.getData().getRefund().get(i).getSeller_status_msg());
                        orderInfoAdapterBean.setVv_result(orderDetailBean.getData().getRefund().get(i).getAdmin_status_msg());
                        orderInfoAdapter.addData(orderInfoAdapterBean);
                    }
                }
                // Only status 1 adds extra rows and rebinds the copy handlers; other statuses keep
                // just the refund rows.
                switch (orderDetailBean.getData().getStatus()) {
                    case 1://使用中
                        // Types 1 and 2 with shfs 1 hide the bottom bar and add a type-3 row only
                        // when the banner video URL is set. shfs 2 or 3, for any type, show the
                        // bottom bar and add a type-2 row.
                        if ((orderDetailBean.getData().getType() == 1 || orderDetailBean.getData().getType() == 2)
                                && orderDetailBean.getData().getShfs() == 1) {
                            mLlBottomLayout.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(mWeApplication.mAppTempData.getOrderInfo().getBannerVideoUrl())) {
                                OrderInfoAdapterBean orderInfoAdapterBean = new OrderInfoAdapterBean();
                                orderInfoAdapterBean.setItemType(3);
                                orderInfoAdapter.addData(orderInfoAdapterBean);
                            }
                        } else if (orderDetailBean.getData().getShfs() == 2 || orderDetailBean.getData().getShfs() == 3) {
                            //显示上号器
                            mLlBottomLayout.setVisibility(View.VISIBLE);
                            OrderInfoAdapterBean orderInfoAdapterBean = new OrderInfoAdapterBean();
                            orderInfoAdapterBean.setItemType(2);
                            orderInfoAdapter.addData(orderInfoAdapterBean);
                        }

                        //点击复制账号
                        mTvOrderUaername.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String copyString = orderDetailBean.getData().getLogin_name();
                                // shfs 1 copies the login name; shfs 2 or 3 copies shq_url
                                // instead; any other value falls back to the login name.
                                if (orderDetailBean.getData().getShfs() == 1) {
                                    UiUtils.makeText("已复制账号: " + copyString);
                                } else if (orderDetailBean.getData().getShfs() == 2 || orderDetailBean.getData().getShfs() == 3) {
                                    copyString = orderDetailBean.getData().getShq_url();
                                    UiUtils.makeText("已复制上号器下载链接: " + copyString);
                                } else {
                                    UiUtils.makeText("已复制账号: " + copyString);
                                }
                                copyText(copyString);

                            }
                        });
                        //点击复制账号
                        mTvOrderUaernameCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String copyString = orderDetailBean.getData().getLogin_name();
                                // Same choice as the handler above, except that other shfs values
                                // copy the login name without showing any text.
                                if (orderDetailBean.getData().getShfs() == 1) {
                                    UiUtils.makeText("已复制账号: " + copyString);
                                } else if (orderDetailBean.getData().getShfs() == 2 || orderDetailBean.getData().getShfs() == 3) {
                                    copyString = orderDetailBean.getData().getShq_url();
                                    UiUtils.makeText("已复制上号器下载链接: " + copyString);
                                }
                                copyText(copyString);

                            }
                        });
                        //点击复制密码
                        mTvOrderPassword.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String copyString = orderDetailBean.getData().getLogin_passwors();
                                // shfs 1 copies login_passwors, and shfs 2 or 3 copies
                                // unlock_code; any other value copies login_passwors without
                                // showing any text.
                                if (orderDetailBean.getData().getShfs() == 1) {
                                    UiUtils.makeText("已复制密码: " + copyString);
                                } else if (orderDetailBean.getData().getShfs() == 2 || orderDetailBean.getData().getShfs() == 3) {
                                    copyString = orderDetailBean.getData().getUnlock_code();
                                    UiUtils.makeText("已复制密钥: " + copyString);
                                }
                                copyText(copyString);

                            }
                        });
                        //点击复制密码
                        mTvOrderPasswordCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String copyString = orderDetailBean.getData().getLogin_passwors();
                                if (orderDetailBean.getData().getShfs() == 1) {
                                    UiUtils.makeText("已复制密码: " + copyString);
                                } else if (orderDetailBean.getData().getShfs() == 2 || orderDetailBean.getData().getShfs() == 3) {
                                    copyString = orderDetailBean.getData().getUnlock_code();
                                    UiUtils.makeText("已复制密钥: " + copyString);
                                }
                                copyText(copyString);

                            }
                        });
                        break;
                }
            } else {
                //填充业主端订单详情
                headerOwnerInfoFill(orderDetailBean);
            }
        } else {
            showMessage(baseResultData.getMsg());
        }
    }

    @Override
    public void handlecancelRefund(BaseResultData baseResultData) {
        showLoading();
        mPresenter.getOrderInfoPresenter(setOrderInfoParams());
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            setResult(VV_CEL_REFUND_CALLBACK);
        }
        UiUtils.makeText(baseResultData.getMsg());
    }

    @Override
    public void handleReletList(BaseResultData baseResultData) {
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            if (baseResultData == null) {
                return;
            }
            // Each renewal record adds one entry to each of three parallel lists. For example,
            // hours 2 and goods_money 10 give "订单时长：2" and "订单金额：10", and the start and use-end
            // stamps are formatted as MM-dd HH:mm joined by " ~ ".
            ReletListBean reletListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), ReletListBean.class);
            List<String> timeList = new ArrayList<>();
            List<String> amountList = new ArrayList<>();
            List<String> zuhaoTime = new ArrayList<>();
            for (int i = 0; i < reletListBean.getData().size(); i++) {
                timeList.add("订单时长：" + reletListBean.getData().get(i).getHours());
                amountList.add("订单金额：" + reletListBean.getData().get(i).getGoods_money());
                zuhaoTime.add("租号时间：" + TimeUtils.stampToDate(reletListBean.getData().get(i).getStart_time(), "MM-dd HH:mm")
                        + " ~ " + TimeUtils.stampToDate(reletListBean.getData().get(i).getUse_end_time(), "MM-dd HH:mm"));

            }
            // An empty record list shows a hint instead of an empty dialog.
            if (timeList.size() == 0) {
                showMessage("暂无续租记录");
                return;
            }
            //显示dialog
            RecyclerViewDialog recyclerViewDialog = new RecyclerViewDialog
                    .Builder()
                    .setContent("续租记录")
                    .setLists(timeList, amountList, zuhaoTime)
                    .builder();
            recyclerViewDialog.show(getSupportFragmentManager(), "recyclerview_dialog");
        } else {
            showMessage(baseResultData.getMsg());
        }
    }

    @Override
    public void editRefundStatus(BaseResultData baseResultData) {
        UiUtils.makeText(baseResultData.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            //成功后删除压缩保存的图片
            try {
                //压缩完之后保存的文件路径不为空，就删除掉
                if (!TextUtils.isEmpty(FileUtils.getcomprFile().getPath())) {
                    FileUtils.DelFilePhoto(FileUtils.getcomprFile());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new OrderInfoEventBus());
            mPresenter.getOrderInfoPresenter(setOrderInfoParams());
            showLoading();
        } else {
            UiUtils.makeText(baseResultData.getMsg());
        }
    }

    @Override
    public void handleQiNiu(BaseResultData baseResultData) {
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            QiNiuTokenBean qiNiuTokenBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), QiNiuTokenBean.class);
            for (int i = 0; i < orderInfoAdapter.byteLists.size(); i++) {
                mWeApplication.uploadManager.put(orderInfoAdapter.byteLists.get(i), null, qiNiuTokenBean.getData().getUpload_token(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // Example with 3 files, all succeeding: callbacks 1 and 2 append
                        // "domain/key," and callback 3 appends "domain/key" with no comma.
                        // Callback 3 then submits the review and resets the counter and buffer.
                        if (info.isOK()) {
                            imgSize = imgSize + 1;
                            if (imgSize < orderInfoAdapter.byteLists.size()) {
                                try {
                                    orderInfoAdapter.img_arr.append(qiNiuTokenBean.getData().getDomainName() + "/" + response.getString("key")).append(",");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (imgSize == orderInfoAdapter.byteLists.size()) {
                                // If an earlier upload failed, the batch is dropped when the last
                                // callback arrives: no review is sent and the loading dialog
                                // closes.
                                if (imgUploadFailed) {
                                    imgSize = 0;
                                    imgUploadFailed = false;
                                    orderInfoAdapter.img_arr.delete(0, orderInfoAdapter.img_arr.length());
                                    hideLoading();
                                    return;
                                }
                                try {
                                    orderInfoAdapter.img_arr.append(qiNiuTokenBean.getData().getDomainName() + "/" + response.getString("key"));
                                    //全部上传完成，提交审核结果
                                    mPresenter.editRefundStatus(getParams(refund_id, String.valueOf(orderInfoAdapter.isArgee), orderInfoAdapter.mEtRemarkContent.getText().toString(), orderInfoAdapter.img_arr.toString()));
                                    imgSize = 0;
                                    orderInfoAdapter.img_arr.delete(0, orderInfoAdapter.img_arr.length());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // A failure still counts toward imgSize, so the batch reaches its end
                            // and resets even when some uploads fail.
                            imgSize = imgSize + 1;
                            imgUploadFailed = true;
                            //上传失败，所有图片都回调后清空已拼接的链接
                            if (imgSize == orderInfoAdapter.byteLists.size()) {
                                imgSize = 0;
                                imgUploadFailed = false;
                                orderInfoAdapter.img_arr.delete(0, orderInfoAdapter.img_arr.length());
                                hideLoading();
                            }
                            UiUtils.makeText("图片有问题，请重新上传！");
                        }
                    }
                }, null);
            }
        }
    }

    @Override
    public void handleGuideImages(BaseResultData baseResultData) {
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            List<String> contetList = new ArrayList<>();
            OrderInfoGuideImagesBean orderInfoGuideImagesBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), OrderInfoGuideImagesBean.class);
            for (int i = 0; i < orderInfoGuideImagesBean.getData().getList().size(); i++) {
                contetList.add(orderInfoGuideImagesBean.getData().getList().get(i));
            }
            if (contetList.size() == 0) {
                return;
            }
            if (zPc && gameType == 2 && orderType == 1) {
                ShqHelpDialogFragment mShqHelpDialogFragment = new ShqHelpDialogFragment
                        .Builder()
                        .setUrlList(contetList)
                        .buildr();
                mShqHelpDialogFragment.show(getSupportFragmentManager(), "shq_help_dialog");
            } else if (gameType == 1 && orderType == 1) {
                showNoticePop(contetList);
            }
        }
    }

    /**
     * Required by the contract; this screen does nothing with the response.
     */
    @Override
    public void handlePopList(BaseResultData baseResultData) {


    }

    /**
     * 填充业主端订单信息
     */
    private void headerOwnerInfoFill(OrderDetailBean orderDetailBean) {
        publicHead(orderDetailBean);
        mTvGoComment.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mTvRenewallist.setVisibility(View.GONE);
        mLlPassword.setVisibility(View.GONE);
        mLlUsername.setVisibility(View.GONE);
        mLlBottomLayout.setVisibility(View.GONE);
        mLlTenant.setVisibility(View.VISIBLE);
        mTvTenant.setText(orderDetailBean.getData().getBuyer_name());
        mTvOrderState.setText(orderDetailBean.getData().getStatus_txt());
        OrderInfoAdapterBean orderInfoAdapterBean1 = new OrderInfoAdapterBean();
        orderInfoAdapterBean1.setItemType(4);
        orderInfoAdapterBean1.setId(orderDetailBean.getData().getId());
        orderInfoAdapterBean1.setBuyer_id(orderDetailBean.getData().getBuyer_id());
        orderInfoAdapter.addData(orderInfoAdapterBean1);
        for (int i = 0; i < orderDetailBean.getData().getRefund().size(); i++) {
            //业主还没有填写审核结果
            if (orderDetailBean.getData().getRefund().get(i).getRefund_seller_result() == 0) {
                List<String> imgList = new ArrayList<>();
                OrderInfoAdapterBean orderInfoAdapterBean2 = new OrderInfoAdapterBean();
                orderInfoAdapterBean2.setItemType(5);
                for (int j = 0; j < orderDetailBean.getData().getRefund().get(i).getImgs().size(); j++) {
                    imgList.add(orderDetailBean.getData().getRefund().get(i).getImgs().get(j));
                }
                orderInfoAdapterBean2.setImagesList(imgList);
                orderInfoAdapterBean2.setRefund_time(orderDetailBean.getData().getRefund().get(i).getCreate_time());
                orderInfoAdapterBean2.setRefund_account(orderDetailBean.getData().getRefund().get(i).getReson());
                orderInfoAdapterBean2.setRefund_info(orderDetailBean.getData().getRefund().get(i).getDesc());
                orderInfoAdapterBean2.setState(orderDetailBean.getData().getRefund().get(i).getStatus());
                orderInfoAdapterBean2.setOwner_result(orderDetailBean.getData().getRefund().get(i).getSeller_status_msg());
                orderInfoAdapterBean2.setVv_result(orderDetailBean.getData().getRefund().get(i).getAdmin_status_msg());
                orderInfoAdapter.addData(orderInfoAdapterBean2);
            } else {
                List<String> imgList = new ArrayList<>();
                List<String> auditList = new ArrayList<>();
                OrderInfoAdapterBean orderInfoAdapterBean3 = new OrderInfoAdapterBean();
                orderInfoAdapterBean3.setItemType(0);
                for (int k = 0; k < orderDetailBean.getData().getRefund().get(i).getImgs().size(); k++) {
                    imgList.add(orderDetailBean.getData().getRefund().get(i).getImgs().get(k));
                }
                orderInfoAdapterBean3.setImagesList(imgList);
                for (int j = 0; j < orderDetailBean.getData().getRefund().get(i).getAudit_imgs().size(); j++) {
                    auditList.add(orderDetailBean.getData().getRefund().get(i).getAudit_imgs().get(j));
                }
                orderInfoAdapterBean3.setAuditList(auditList);
                orderInfoAdapterBean3.setRefund_time(orderDetailBean.getData().getRefund().get(i).getCreate_time());
                orderInfoAdapterBean3.setRefund_account(orderDetailBean.getData().getRefund().get(i).getReson());
                orderInfoAdapterBean3.setRefund_info(orderDetailBean.getData().getRefund().get(i).getDesc());
                orderInfoAdapterBean3.setState(orderDetailBean.getData().getRefund().get(i).getStatus());
                orderInfoAdapterBean3.setOwner_result(orderDetailBean.getData().getRefund().get(i).getSeller_status_msg());
                orderInfoAdapterBean3.setVv_result(orderDetailBean.getData().getRefund().get(i).getAdmin_status_msg());
                orderInfoAdapter.addData(orderInfoAdapterBean3);
            }
        }
    }

    /**
     * 填充租客订单信息
     */
    private void headerTenantInfoFill(OrderDetailBean orderDetailBean) {
        stopLoopTime();
        publicHead(orderDetailBean);
        //非使用中的订单显示续租记录
        if (orderDetailBean.getData().getStatus() != 1) {
            mTvRenewallist.setVisibility(View.VISIBLE);
        }
        switch (orderDetailBean.getData().getStatus()) {
            case -2://已退款
                mTvOrderState.setText("已退款");
                mTvGoComment.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                break;
            case -1://退款中
                mTvOrderState.setText("退款中");
                mTvOrderCountdown.setVisibility(View.GONE);
                mTvGoComment.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvCancel.setText("取消退款");
                mTvCancel.setBackgroundResource(R.drawable.shape_remark_bg);
                mTvCancel.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case 1://使用中
                mTvRenewallist.setVisibility(View.GONE);
                mTvOrderCountdown.setVisibility(View.VISIBLE);
                mTvGoComment.setText("续租");
                mTvGoComment.setVisibility(View.VISIBLE);
                mTvGoComment.setBackgroundResource(R.drawable.shape_bt_bg);
                mTvCancel.setText("申请退款");
                mTvCancel.setVisibility(View.VISIBLE);
                mTvGoComment.setVisibility(View.VISIBLE);
                mTvUserHeader.setVisibility(View.VISIBLE);
                mTvOrderUaername.setVisibility(View.VISIBLE);
                mTvOrderUaernameCopy.setVisibility(View.VISIBLE);
                mTvPassHeader.setVisibility(View.VISIBLE);
                mTvOrderPassword.setVisibility(View.VISIBLE);
                mTvOrderPasswordCopy.setVisibility(View.VISIBLE);
                // The same two text views hold either the login name and password (shfs 1) or
                // shq_url and unlock_code (shfs 2 or 3).
                if (orderDetailBean.getData().getShfs() == 1) {
                    mLlBottomLayout.setVisibility(View.GONE);
                    //显示密码和账号
                    mTvOrderUaername.setText(orderDetailBean.getData().getLogin_name());
                    mTvOrderPassword.setText(orderDetailBean.getData().getLogin_passwors());
                } else if (orderDetailBean.getData().getShfs() == 2 || orderDetailBean.getData().getShfs() == 3) {
                    //显示上号器和序列号
                    mLlBottomLayout.setVisibility(View.VISIBLE);
                    mTvOrderUaername.setText(orderDetailBean.getData().getShq_url());
                    mTvOrderPassword.setText(orderDetailBean.getData().getUnlock_code());
                }
                // Starts the countdown from use_end_time, which loopTime treats as seconds since
                // the epoch.
                loopTime(orderDetailBean.getData().getUse_end_time());
                break;
            case 2://已完成
                mTvOrderState.setText("已完成");
                mTvGoComment.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 头部信息填充
     */
    private void publicHead(OrderDetailBean orderDetailBean) {
        mTvOrderHeaderState.setText(orderDetailBean.getData().getStatus_txt());
        if (TextUtils.isEmpty(orderDetailBean.getData().getImg_url())) {
            mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            Glide.with(this).load(orderDetailBean.getData().getImg_url()).into(mIvGoodsImg);
        }
        mGoodTitle.setText(orderDetailBean.getData().getGoods_name());
        if (orderDetailBean.getData().getType() == 1 && !orderDetailBean.getData().getTabs().isEmpty()) {
            mTvArea.setText(orderDetailBean.getData().getTabs().get(0));
        } else {
            mTvArea.setVisibility(View.GONE);
        }
        int index = 0;
        if (orderDetailBean.getData().getTabs() != null && orderDetailBean.getData().getTabs().size() >= 1) {
            //去掉空标签
            orderDetailBean.getData().getTabs().remove(null);
            StringBuffer stringBuffer = new StringBuffer();
            // For type 1 the first tab is already shown as the area, so joining starts at index 1.
            // For example, type 1 with tabs A, B, C gives area A and flags "B/C", while type 2
            // with A, B gives "A/B".
            index = orderDetailBean.getData().getType() == 1 ? 1 : 0;//第一个标签已作为区服显示时跳过
            for (int i = index; i < orderDetailBean.getData().getTabs().size(); i++) {
                //当遍历到最后一个时，去除斜杠
                if (orderDetailBean.getData().getTabs().get(i) == null || i == orderDetailBean.getData().getTabs().size() - 1) {
                    if (orderDetailBean.getData().getTabs().get(i) != null) {
                        stringBuffer.append(orderDetailBean.getData().getTabs().get(i));
                    }
                } else {
                    stringBuffer.append(orderDetailBean.getData().getTabs().get(i) + "/");
                }
            }
            mTvFlags.setText(stringBuffer.toString());
        }
        mTvTimeDeposit.setText("¥" + orderDetailBean.getData().getRent() + "/小时  押金：" + orderDetailBean.getData().getDeposit() + "元");
        mTvOrderMoney.setText(orderDetailBean.getData().getOrder_money() + "元");
        mTvOrderTime.setText(orderDetailBean.getData().getHours() + "小时");
        mTvOrderDeposit.setText(orderDetailBean.getData().getDeposit() + "元");
        mTvOrderLeasetime.setText(orderDetailBean.getData().getPeriod());
        mTvOrderNumber.setText(orderDetailBean.getData().getSn());
    }


    /**
     * 倒计时
     */
    public void loopTime(final int endTime) {
        long second = endTime - (System.currentTimeMillis() / 1000);
        long minute = second / 60;
        long hour = minute / 60;
        int day = Math.round(hour / 24);
        hour = Math.round(hour % 24);
        minute = Math.round(minute % 60);
        second = Math.round(second % 60);
        // Negative parts are clamped to 0, so an already expired order shows 0时0分0秒 and ends in
        // the branch below on its first tick.
        hour = hour <= 0 ? 0 : hour;
        day = day <= 0 ? 0 : day;
        minute = minute <= 0 ? 0 : minute;
        second = second <= 0 ? 0 : second;
        hour = hour + day * 24;
        mTvOrderCountdown.setText("剩余" + String.format("%s时%s分%s秒", hour, minute, second));
        mTvOrderState.setText("剩余" + String.format("%s时%s分%s秒", hour, minute, second));
        // Reached exactly when every part is 0 after clamping. The credentials and countdown are
        // hidden and all pending ticks are cleared, so nothing is rescheduled.
        if (day <= 0 && hour <= 0 && minute <= 0 && second <= 0) {
            //倒计时结束，隐藏账号密码并停止定时器
            mTvOrderCountdown.setVisibility(View.GONE);
            mTvUserHeader.setVisibility(View.GONE);
            mTvOrderUaername.setVisibility(View.GONE);
            mTvOrderUaernameCopy.setVisibility(View.GONE);
            mTvPassHeader.setVisibility(View.GONE);
            mTvOrderPassword.setVisibility(View.GONE);
            mTvOrderPasswordCopy.setVisibility(View.GONE);
            mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacksAndMessages(null);
            mHandler.removeMessages(0);
            return;
        }
        // Each tick schedules the next one a second later, so a chain runs until expiry or until
        // stopLoopTime clears it.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                MyLog.e(this, "订单详情中定时器在运行");
                loopTime(endTime);
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * 停止定时器
     */
    private void stopLoopTime() {
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacksAndMessages(null);
            mHandler.removeMessages(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected String initTitle() {
        return "我的订单";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //重新拉接口，刷新页面
        showLoading();
        mPresenter.getOrderInfoPresenter(setOrderInfoParams());
        if (resultCode == VV_DRAW_CALLBACK) {
            //更改我的租号下订单的状态
            EventBus.getDefault().post(new OrderInfoCallBackBean(pageStatus, VV_DRAW_CALLBACK, "租客".equals(orderDetailBean.getData().getUser())));
        } else if (resultCode == VV_XUZU_CALLBACK) {
            EventBus.getDefault().post(new OrderInfoCallBackBean(pageStatus, VV_XUZU_CALLBACK, "租客".equals(orderDetailBean.getData().getUser())));
        } else if (resultCode == VV_CEL_REFUND_CALLBACK) {
            EventBus.getDefault().post(new OrderInfoCallBackBean(pageStatus, VV_CEL_REFUND_CALLBACK, "租客".equals(orderDetailBean.getData().getUser())));
        } else {
            switch (requestCode) {
                // Picker results are capped at 5 images in total; for example, 3 already chosen
                // plus 3 new gives 6, so all new ones are rejected.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> img_list = PictureSelector.obtainMultipleResult(data);
                    // 已压缩的取压缩后路径，否则取原图路径
                    if (orderInfoAdapter.selectLists.size() + img_list.size() > 5) {
                        UiUtils.makeText("最多上传5张图片！");
                        return;
                    }
                    orderInfoAdapter.selectLists.addAll(img_list);
                    for (int i = 0; i < img_list.size(); i++) {
                        // Uses the compressed file when the picker compressed the image and the
                        // original path otherwise. byteLists holds the files that handleQiNiu will
                        // upload.
                        if (img_list.get(i).isCompressed()) {
                            orderInfoAdapter.byteLists.add(new File(img_list.get(i).getCompressPath()));
                        } else {
                            orderInfoAdapter.byteLists.add(new File(img_list.get(i).getPath()));
                        }
                    }
                    orderInfoAdapter.gridViewAddImageAdapter.notifyDataSetChanged(orderInfoAdapter.byteLists);
                    break;
            }
        }

    }

    /**
     * Reuses the vvShowWebDialog instance: the text area is hidden, the pager area is shown, and
     * both buttons just close the dialog.
     */
    private void showNoticePop(List<String> webviewList) {
        vvShowWebDialog.show();
        vvShowWebDialog.mTvTitle.setText("公告");
        vvShowWebDialog.mTvTitle.setTextColor(getResources().getColor(R.color.white));

        vvShowWebDialog.mTvContent.setVisibility(View.GONE);
        vvShowWebDialog.rl_viewpager_contetn.setVisibility(View.VISIBLE);
        List<WebView> webviewList1 = new ArrayList<>();
        setAdapterData(webviewList1, webviewList);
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


    /**
     * Builds one WebView per HTML snippet, wrapping each in a minimal UTF-8 page and loading it
     * with a null base URL. Indicator dots are added only when there are at least two snippets.
     * Each dot is a 30 by 30 pixel image with a 10 pixel right margin, and the first one starts
     * selected.
     */
    private void setAdapterData(List<WebView> webviewList, List<String> webviewList1) {
        for (int i = 0; i < webviewList1.size(); i++) {
            WebView webView = new WebView(this);
            setWebview(webView);
            // getNewContent rewrites the img tags before loading, so each image is scaled to the
            // view width.
            webView.loadDataWithBaseURL(null, getNewContent("<html>\n" +
                    "\t<head>\n" +
                    "\t\t<meta charset=\"UTF-8\">\n" +
                    "\t</head>\n" +
                    "\t\n" +
                    "\t<body>" + webviewList1.get(i) + "</html>"), "text/html", "utf-8", null);
            webviewList.add(webView);
            if (webviewList1.size() > 1) {
                ImageView circleImage = new ImageView(this);
                LinearLayout.LayoutParams rb = new LinearLayout.LayoutParams(30, 30);
                rb.gravity = Gravity.CENTER;
                rb.rightMargin = 10;
                circleImage.setLayoutParams(rb);
                if (i == 0) {
                    circleImage.setImageResource(R.mipmap.guide_cicle_select_img);
                } else {
                    circleImage.setImageResource(R.mipmap.guide_cicle_img);
                }
                vvShowWebDialog.ll_images.addView(circleImage);
            }
        }
        PopWebviewAdapter homePageWebAdapter = new PopWebviewAdapter(webviewList);
        vvShowWebDialog.mWebviewPage.setAdapter(homePageWebAdapter);
        vvShowWebDialog.mWebviewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Marks the dot at the selected page index and resets all the others; this assumes
                // ll_images holds one dot per snippet in order.
                for (int j = 0; j < webviewList1.size(); j++) {
                    if (i == j) {
                        (((ImageView) vvShowWebDialog.ll_images.getChildAt(j))).setImageResource(R.mipmap.guide_cicle_select_img);
                    } else {
                        (((ImageView) vvShowWebDialog.ll_images.getChildAt(j))).setImageResource(R.mipmap.guide_cicle_img);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });


    }


    /**
     * Parses the HTML with Jsoup and sets width "100%" and height "auto" on every img tag. For
     * example, an img with width 600 is widened to the view width. Any exception returns the input
     * unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }


    /**
     * Configures each notice WebView: JavaScript and DOM storage on, zoom allowed without built-in
     * controls, font size 17, media autoplay, and no cache. From Lollipop onward, where
     * setMixedContentMode exists, mixed content is always allowed.
     */
    private void setWebview(WebView webview) {
        WebSettings webSettings = webview.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true); //设置是否支持缩放，默认true
        webSettings.setBuiltInZoomControls(false); //设置是否使用内置的缩放机制
        webSettings.setDefaultFontSize(17);// 字体大小
        //允许无需用户操作播放媒体
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false keeps link navigation inside this WebView instead of handing it
                // to another app.
                return false;
            }
        });
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                MyLog.e(this, "webview的下载事件：" + url);
                // Only URLs ending in "apk" trigger a prompt; other downloads are ignored.
                if (!TextUtils.isEmpty(url) && url.endsWith("apk")) {
                    VvCommonDialog vvCommonDialog = new VvCommonDialog(OrderInfoActivity.this);
                    vvCommonDialog.show();
                    vvCommonDialog.setTvContent("是否下载 " + url);
                    vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                        @Override
                        public void confirmListener() {
                            vvCommonDialog.cancel();
                            // This class only reads the SPUtils flag. While it is true, another
                            // download is refused and only a hint is shown.
                            boolean isDownling = (boolean) SPUtils.get(OrderInfoActivity.this, "VVregister", "VVDownling", false);
                            if (!isDownling) {
                                Intent intent = new Intent(OrderInfoActivity.this, WebviewDownLoadService.class);
                                intent.putExtra("url", url);
                                startService(intent);
                            } else {
                                UiUtils.makeText("正在下载中...");
                            }
                        }

                        @Override
                        public void cancleListener() {
                            vvCommonDialog.cancel();
                        }
                    });
                }
            }
        });
    }


    /**
     * 复制文本
     */
    private void copyText(String copyText) {
        // Replaces the primary clip with a plain-text clip that has a null label.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, copyText);
        cm.setPrimaryClip(mClipData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭当前页面时停止定时器
        stopLoopTime();
    }
}
