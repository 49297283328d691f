/*
 * Shows one rental game account that the seller has listed, and lets the seller delist it, relist
 * it, edit and resubmit it, change its password, delete it or open its prop pages. initData reads
 * the goods id and list status from the intent, and the presenter's reply arrives in
 * handleAccountDetails. That method rebuilds haoZhuAccountDetailsBean and sets which controls are
 * visible for the item's status. Each action sends a token-bearing parameter map through
 * mPresenter, and its callback reloads the details or finishes the screen. refreshActivity posts
 * SearchFragmentToActivityEventBus events so the list screens can refresh.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvLoadingDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.dialog.UpdatePasswordDialog;
import com.eldetix.waterstationseller.mine.bean.HaoZhuAccountDetailsBean;
import com.eldetix.waterstationseller.mine.bean.SearchFragmentToActivityEventBus;
import com.eldetix.waterstationseller.mine.ui.component.DaggerHaoZhuAccountDetailsComponent;
import com.eldetix.waterstationseller.mine.ui.contract.HaoZhuAccountDetailsContract;
import com.eldetix.waterstationseller.mine.ui.module.HaoZhuAccountDetailsModule;
import com.eldetix.waterstationseller.mine.ui.presenter.HaoZhuAccountDetailsPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:账号详情
 *
 */
public class HaoZhuAccountDetailsActivity extends WEActivity<HaoZhuAccountDetailsPresenter> implements HaoZhuAccountDetailsContract.View, View.OnClickListener {
    private TextView mTvOrderNumber;
    private TextView mTvStatus;
    private TextView mTvGoodsName;
    private TextView mTvQqWx;
    private TextView mTvTabs;
    private TextView mTvTimeAndMoney;
    private ImageView mIvGoodsImg;
    private TextView mTvLowerShelf;
    private TextView mTvRemarks;
    private TextView mTvPurchaseTimes;
    private TextView mTvUserName;
    private TextView mTvPassowrd;
    private TextView mTvTransactionVolume;
    private TextView mTvCreateTime;
    private View mViline;

    private TextView mTvIsTop;

    private ImageView mIvPropPortal;


    private LinearLayout mLlBottomLayout;
    private LinearLayout mLlEditUpper;
    private LinearLayout mLlNowUpper;
    private LinearLayout mLlUpdatePassowrd;
    private LinearLayout mLlProp;

    /**
     * Set only by a successful handleAccountDetails and replaced on every reload. It is null until
     * the first load, which is why onClick and the delete confirmation return early.
     */
    private HaoZhuAccountDetailsBean haoZhuAccountDetailsBean;

    /**
     * Read from the "id" extra in initData and reused by every details reload. Deletion and status
     * changes use the numeric id from the loaded bean instead.
     */
    private String goods_id="";

    /**
     * Request code for EditIssueActivity. When that screen closes, this activity resumes and
     * onResume reloads the details.
     */
    private static final int REQUESTCODE =107;
    private static final int DETAILSCODE =109;

    /**
     * The list status the caller came from, read in initData. Only refreshActivity uses it, to
     * choose which refresh events to post.
     */
    private int status=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_haozhu_account_details;
    }

    @Override
    protected void initView() {
        // Binds the views and routes their clicks to onClick. The bottom status button starts
        // hidden because its label and action depend on the loaded status.
        mTvOrderNumber = findViewById(R.id.tv_order);
        mTvStatus = findViewById(R.id.tv_status);
        mTvGoodsName = findViewById(R.id.tv_goods_name);
        mTvQqWx = findViewById(R.id.tv_qqorwx);
        mTvTabs = findViewById(R.id.tv_tabs);
        mTvTimeAndMoney = findViewById(R.id.tv_time_and_money);
        mIvGoodsImg = findViewById(R.id.iv_goods_img);
        mTvLowerShelf = findViewById(R.id.tv_lower_shelf);
        mTvRemarks = findViewById(R.id.tv_remarks);
        mTvPurchaseTimes = findViewById(R.id.tv_purchase_number);     //购买次数
        mTvUserName = findViewById(R.id.tv_username);
        mTvPassowrd = findViewById(R.id.tv_password);
        mTvCreateTime = findViewById(R.id.tv_create_time);
        mViline = findViewById(R.id.view_line);
        mLlBottomLayout = findViewById(R.id.ll_bottom_tools);
        mLlEditUpper = findViewById(R.id.ll_edit_upper); //编辑再次上传
        mLlNowUpper = findViewById(R.id.ll_now_upper); //立即上架

        mLlUpdatePassowrd = findViewById(R.id.ll_updete_passowrd);

        mLlProp = findViewById(R.id.ll_prop);
        mTvIsTop = findViewById(R.id.tv_istop);
        mTvTransactionVolume = findViewById(R.id.tv_transaction_volume);

        mIvPropPortal = findViewById(R.id.iv_prop_portal);

        mTvLowerShelf.setOnClickListener(this);
        mLlUpdatePassowrd.setOnClickListener(this);
        mLlNowUpper.setOnClickListener(this);
        mLlEditUpper.setOnClickListener(this);
        mIvPropPortal.setOnClickListener(this);
        mLlEditUpper.setOnClickListener(this);
        mTvIsTop.setOnClickListener(this);
        mTvTransactionVolume.setOnClickListener(this);

        mIvPropPortal.setOnClickListener(this);

        // Hidden again at the start of every load; handleAccountDetails shows it only for statuses
        // 2, 1 and -1.
        mTvLowerShelf.setVisibility(View.GONE);

        // mBtEditor comes from the base activity and is reused here as a delete button guarded by
        // a confirmation dialog.
        mBtEditor.setVisibility(View.VISIBLE);
        mBtEditor.setText("删除");
        mBtEditor.setTextColor(getResources().getColor(R.color.color_333333));
        mBtEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VvCommonDialog vvCommonDialog = new VvCommonDialog(HaoZhuAccountDetailsActivity.this);
                vvCommonDialog.show();
                vvCommonDialog.setTvContent("确定删除该账号吗？", getResources().getColor(R.color.color151A1F), Gravity.CENTER);

                vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        vvCommonDialog.cancel();
                        // The dialog can be confirmed before the details have loaded; without the
                        // bean there is no id to send.
                        if (haoZhuAccountDetailsBean == null) {
                            return;
                        }

                        showLoading();
                        // Deletion is keyed by the bean's numeric id under the "id" key (see
                        // delParams), not by goods_id; the reply is handled in delMyGood.
                        mPresenter.delMyGood(delParams(String.valueOf(haoZhuAccountDetailsBean.getData().getId())));

                    }

                    @Override
                    public void cancleListener() {
                        vvCommonDialog.cancel();
                    }
                });

            }
        });

    }

    @Override
    protected void initData() {

        // If the extra is absent, goods_id becomes null and is put into the request map unchanged.
        goods_id = getIntent().getStringExtra("id");

        // 9 is the fallback when the caller passes no status; refreshActivity answers 9 by posting
        // all five refresh events.
        status = getIntent().getIntExtra("status", 9);

        // The loading dialog stays up until handleAccountDetails hides it.
        showLoading();
        mPresenter.getAccountDetails(infoParams(goods_id));

    }

    /**
     * Every branch here reads haoZhuAccountDetailsBean, so a click before the first successful
     * details load does nothing.
     */
    @Override
    public void onClick(View view) {
        if (haoZhuAccountDetailsBean == null) {
            return;
        }
        switch (view.getId()) {
            // All three prop-related launches pass the bean's id as "goodId" and set
            // FLAG_ACTIVITY_NEW_TASK.
            case R.id.tv_transaction_volume: //交易量

                Intent intent15 = new Intent(HaoZhuAccountDetailsActivity.this, BuyernumsActivity.class);
                intent15.putExtra("goodId", haoZhuAccountDetailsBean.getData().getId());
                intent15.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent15);

                break;
            case R.id.iv_prop_portal: //道具入口

                Intent intent8 = new Intent(HaoZhuAccountDetailsActivity.this, AdServiceBuyActivity.class);
                intent8.putExtra("goodId", haoZhuAccountDetailsBean.getData().getId());
                intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent8);

                break;

            case R.id.tv_istop: //置顶

                Intent intent2 = new Intent(HaoZhuAccountDetailsActivity.this, ToppingActivity.class);
                intent2.putExtra("goodId", haoZhuAccountDetailsBean.getData().getId());
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);

                break;

            case R.id.tv_lower_shelf: //下架或编辑上架

                // One view serves two actions, chosen by status. Status 1 sends status "3" to
                // delist the item, and -1 opens the editor. For status 2 the view is set
                // unclickable, and for the other statuses it is hidden, so neither branch runs for
                // them.
                if (haoZhuAccountDetailsBean.getData().getStatus() == 1) { //下架

                    showLoading();
                    mPresenter.updateGoodsStatus(addParams("3", String.valueOf(haoZhuAccountDetailsBean.getData().getId())));

                } else if (haoZhuAccountDetailsBean.getData().getStatus() == -1) //未通过
                {   //编辑再次上传
                    Intent  intent = new Intent(this, EditIssueActivity.class);
                    // Types 1 to 4 are passed as the matching string, so type 3 sends "3"; any
                    // other type sends no "type" extra at all.
                    if (haoZhuAccountDetailsBean.getData().getType()==1){
                        intent.putExtra("type", "1");
                    }else if (haoZhuAccountDetailsBean.getData().getType()==2){
                        intent.putExtra("type", "2");
                    }else if (haoZhuAccountDetailsBean.getData().getType()==3){
                        intent.putExtra("type", "3");
                    }else if (haoZhuAccountDetailsBean.getData().getType()==4){
                        intent.putExtra("type", "4");
                    }
                    intent.putExtra("upper", false);

                    intent.putExtra("goodId", haoZhuAccountDetailsBean.getData().getId());
                    intent.putExtra("gameId", haoZhuAccountDetailsBean.getData().getGame_id());
                    intent.putExtra("gameName", haoZhuAccountDetailsBean.getData().getName());
                    // On return the details are refreshed by the reload in onResume.
                    startActivityForResult(intent,REQUESTCODE);
                }

                break;
            case R.id.ll_now_upper: //立即上架

                showLoading();
                // Sends status "1"; this button sits in the bottom bar, which handleAccountDetails
                // shows only for status-3 items.
                mPresenter.updateGoodsStatus(addParams("1", String.valueOf(haoZhuAccountDetailsBean.getData().getId())));

                break;

            case R.id.ll_edit_upper: //编辑再次上传

                // Builds the same intent as the -1 branch of tv_lower_shelf; a change to one
                // should be mirrored in the other.
                Intent intent = new Intent(HaoZhuAccountDetailsActivity.this, EditIssueActivity.class);
                if (haoZhuAccountDetailsBean.getData().getType()==1){
                    intent.putExtra("type", "1");
                }else if (haoZhuAccountDetailsBean.getData().getType()==2){
                    intent.putExtra("type", "2");
                }else if (haoZhuAccountDetailsBean.getData().getType()==3){
                    intent.putExtra("type", "3");
                }else if (haoZhuAccountDetailsBean.getData().getType()==4){
                    intent.putExtra("type", "4");
                }
                intent.putExtra("upper", false);

                intent.putExtra("goodId", haoZhuAccountDetailsBean.getData().getId());
                intent.putExtra("gameId", haoZhuAccountDetailsBean.getData().getGame_id());
                intent.putExtra("gameName", haoZhuAccountDetailsBean.getData().getName());
                startActivityForResult(intent,REQUESTCODE);

                break;
            case R.id.ll_updete_passowrd:   //修改密码

                UpdatePasswordDialog dialog = new UpdatePasswordDialog();
                Bundle bundle = new Bundle();

                // 将信息传入到bundle中
                bundle.putString("username", haoZhuAccountDetailsBean.getData().getLogin_name());
                bundle.putString("password", haoZhuAccountDetailsBean.getData().getLogin_password());
                //将bundle放入到dialog中
                dialog.setArguments(bundle);
                FragmentManager ft = getSupportFragmentManager();
                dialog.show(ft, "update_password");

                // The listener is attached right after show(); confirm and cancel both go through
                // it.
                dialog.setMyClickListener(new UpdatePasswordDialog.MyClickListener() {
                    @Override
                    public void confirm(String new_password, String confirm_password) {
                        showLoading();
                        MyLog.e(TAG, "confirm: ");
                        //修改密码调用接口
                        mPresenter.editGoodsPassword(getUpdatePasswordParams(haoZhuAccountDetailsBean.getData().getId() + "", new_password, confirm_password));
                    }

                    @Override
                    public void cancel() {
                        MyLog.e(TAG, "cancel: ");
                    }
                });

                break;
            default:
                break;
        }
    }


    @Override
    public void handleAccountDetails(BaseResultData object) {
        // Hidden before the code check so that both the success and the failure branch close the
        // dialog.
        hideLoading();
        //获取成功的话转换对应的实体类
        if (UrlConstant.CODE_SUCCESS.equals(object.getCode())) {
            // The generic result is serialized back to JSON and parsed again with Gson, which
            // turns its untyped data into the typed bean.
            haoZhuAccountDetailsBean = GsonSingleton.getInstance().fromJson(
                    GsonSingleton.getInstance().toJson(object), HaoZhuAccountDetailsBean.class);

            //   加载图片。
            if (TextUtils.isEmpty(haoZhuAccountDetailsBean.getData().getImg_url())) {
                mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(this).load(haoZhuAccountDetailsBean.getData().getImg_url()).into(mIvGoodsImg);
            }

            // Every status-dependent control is hidden first, so nothing shown for an earlier
            // status survives a reload after the status changes.
            mTvLowerShelf.setVisibility(View.GONE);
            mViline.setVisibility(View.GONE);
            mLlBottomLayout.setVisibility(View.GONE);
            mLlProp.setVisibility(View.GONE);
            mIvPropPortal.setVisibility(View.GONE);

            mTvGoodsName.setText(haoZhuAccountDetailsBean.getData().getTitle());

            mTvOrderNumber.setText("商品编号:" + haoZhuAccountDetailsBean.getData().getSn());
            String s = "";
            // Statuses 1 and 2 share the same "listed" label; a value outside -1..3 leaves the
            // label empty.
            switch (haoZhuAccountDetailsBean.getData().getStatus()) {
                case -1:
                    s = "未通过";
                    break;
                case 0:
                    s = "待审核";
                    break;
                case 1:
                    s = "已上架";
                    break;
                case 2:
                    s = "已上架";
                    break;
                case 3:
                    s = "已下架";
                    break;
            }
            mTvStatus.setText(haoZhuAccountDetailsBean.getData().getSn());
            mTvStatus.setText(s);

            // The tab views are updated only when the list has at least one entry; otherwise they
            // keep their previous text.
            if(haoZhuAccountDetailsBean.getData().getTab()!=null&&haoZhuAccountDetailsBean.getData().getTab().size()>=1){

                // For type 1 the first tab is shown on its own in mTvQqWx and is skipped when the
                // rest are joined.
                if (haoZhuAccountDetailsBean.getData().getType()==1){
                    mTvQqWx.setText(haoZhuAccountDetailsBean.getData().getTab().get(0));
                    mTvQqWx.setVisibility(View.VISIBLE);
                }else {
                    mTvQqWx.setVisibility(View.GONE);
                }

                String content = "";

                // Removes only the first null, and does so after get(0) has already been read;
                // this changes the bean's own list. Later nulls are still filtered by the check
                // inside the loop.
                haoZhuAccountDetailsBean.getData().getTab().remove(null);

                // Example: type 1 with tabs ["QQ", "A", "B"] shows "QQ" in mTvQqWx and "A/B" here;
                // type 2 with ["A", "B"] gives "A/B".
                for (int i = ((haoZhuAccountDetailsBean.getData().getType()==1) ? 1 : 0); i < haoZhuAccountDetailsBean.getData().getTab().size(); i++) {
                    if (haoZhuAccountDetailsBean.getData().getTab().get(i) != null) {
                        if (i != haoZhuAccountDetailsBean.getData().getTab().size() - 1) {
                            content += (haoZhuAccountDetailsBean.getData().getTab().get(i) + "/");
                        } else {
                            content += haoZhuAccountDetailsBean.getData().getTab().get(i) + "";
                        }
                    }
                }

                mTvTabs.setText(content);
            }

            // Example: rent 5 and deposit 100 render as "¥5/小时  押金：100元".
            mTvTimeAndMoney.setText("¥" + haoZhuAccountDetailsBean.getData().getRent() + "/小时" + "  押金：" + haoZhuAccountDetailsBean.getData().getDeposit() + "元");

            // Status 2 shows "出租中" and is not clickable, 1 offers "下架", and -1 offers "编辑上架" in
            // the highlight color; statuses 0 and 3 keep the button hidden.
            if (haoZhuAccountDetailsBean.getData().getStatus() == 2) {
                mTvLowerShelf.setVisibility(View.VISIBLE);
                mTvLowerShelf.setText("出租中");
                mTvLowerShelf.setClickable(false);
                mTvLowerShelf.setTextColor(getResources().getColor(R.color.color99));
                mTvLowerShelf.setBackgroundResource(R.drawable.shape_remark_bg);

            } else if (haoZhuAccountDetailsBean.getData().getStatus() == 1) {
                mTvLowerShelf.setVisibility(View.VISIBLE);
                mTvLowerShelf.setText("下架");
                mTvLowerShelf.setClickable(true);
                mTvLowerShelf.setTextColor(getResources().getColor(R.color.color99));
                mTvLowerShelf.setBackgroundResource(R.drawable.shape_remark_bg);

            } else if (haoZhuAccountDetailsBean.getData().getStatus() == -1) {
                mTvLowerShelf.setVisibility(View.VISIBLE);
                mTvLowerShelf.setText("编辑上架");
                mTvLowerShelf.setClickable(true);
                mTvLowerShelf.setTextColor(getResources().getColor(R.color.color_66A7FF));
                mTvLowerShelf.setBackgroundResource(R.drawable.text_edit_upper_bg_shape);

            }

            mTvRemarks.setText(haoZhuAccountDetailsBean.getData().getGoods_remark());
            mTvPurchaseTimes.setText(haoZhuAccountDetailsBean.getData().getPurchase_num() + "");
            mTvUserName.setText(haoZhuAccountDetailsBean.getData().getLogin_name());
            mTvPassowrd.setText(haoZhuAccountDetailsBean.getData().getLogin_password());
            mTvCreateTime.setText(haoZhuAccountDetailsBean.getData().getCreate_time());

            // The bottom bar, holding the immediate-listing and edit-resubmit buttons, appears
            // only for status 3.
            if (haoZhuAccountDetailsBean.getData().getStatus() == 3 ) {
                    mViline.setVisibility(View.VISIBLE);
                    mLlBottomLayout.setVisibility(View.VISIBLE); //立即上架  编辑再次上传    显示
            }

            // Colors are reset before the props loop, so a highlighted "立即购买" from an earlier load
            // does not linger; the text itself is not reset.
            mTvIsTop.setTextColor(getResources().getColor(R.color.color_333333));
            mTvTransactionVolume.setTextColor(getResources().getColor(R.color.color_333333));

            // The prop section is shown only for statuses 3 and 1.
            if ((haoZhuAccountDetailsBean.getData().getStatus() == 3)||(haoZhuAccountDetailsBean.getData().getStatus() == 1)) {
                    mLlProp.setVisibility(View.VISIBLE);
                    mIvPropPortal.setVisibility(View.VISIBLE);

                    for (int i = 0; i < haoZhuAccountDetailsBean.getData().getProps().size(); i++) {

                        // Props of type 2 drive the top-placement view and props of type 1 drive
                        // the transaction-volume view. top_status 0 offers "立即购买", 1 shows the end
                        // time, and 2 shows "排队中" for the top-placement view only; other values
                        // leave the text unchanged.
                        if (haoZhuAccountDetailsBean.getData().getProps().get(i).getType() == 2) {

                            switch (haoZhuAccountDetailsBean.getData().getProps().get(i).getTop_status()) {
                                case 0:
                                    mTvIsTop.setText("立即购买");
                                    mTvIsTop.setTextColor(getResources().getColor(R.color.color_66A7FF));
                                    mTvIsTop.setClickable(true);
                                    break;
                                case 1:
                                    mTvIsTop.setText(haoZhuAccountDetailsBean.getData().getProps().get(i).getTop_endtime());
                                    break;
                                case 2:
                                    mTvIsTop.setText("排队中");
                                    break;
                            }

                        } else if (haoZhuAccountDetailsBean.getData().getProps().get(i).getType() == 1) {
                            switch (haoZhuAccountDetailsBean.getData().getProps().get(i).getTop_status()) {
                                case 0:
                                    mTvTransactionVolume.setText("立即购买");
                                    mTvTransactionVolume.setTextColor(getResources().getColor(R.color.color_66A7FF));
                                    mTvTransactionVolume.setClickable(true);
                                    break;
                                case 1:
                                    mTvTransactionVolume.setText(haoZhuAccountDetailsBean.getData().getProps().get(i).getTop_endtime());
                                    break;
                            }
                        }

                    }

            }


        } else {
            // On failure the bean keeps its previous value, so the clicks still act on the last
            // loaded item.
            showMessage(object.getMsg());
        }
    }

    @Override
    public void updateGoodsStatus(BaseResultData object) {


        // On success the loading dialog is left up, because the reload below goes to
        // handleAccountDetails, which hides it. On failure it is hidden here.
        if (UrlConstant.CODE_SUCCESS.equals(object.getCode())) {
            UiUtils.makeText(object.getMsg());

            // Lets the list screens refresh before this screen reloads its own details.
            refreshActivity();

            mPresenter.getAccountDetails(infoParams(goods_id));

        } else {
            showMessage(object.getMsg());
            hideLoading();
        }

    }

    @Override
    public void delMyGood(BaseResultData object) {

        // On a successful delete, the refresh events are posted before finish(), so the list
        // screens update even though this screen closes.
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(object.getCode())) {

            showMessage("已删除");

            refreshActivity();

            finish();

        } else {
            showMessage(object.getMsg());
        }

    }

    @Override
    public void editRemark(BaseResultData object) {
        // No loading dialog is shown here; on success the reload's reply goes to
        // handleAccountDetails as usual.
        if (UrlConstant.CODE_SUCCESS.equals(object.getCode())) {

            mPresenter.getAccountDetails(infoParams(goods_id));

        } else {
            showMessage(object.getMsg());
        }
    }

    @Override
    public void handleGoodPassowrd(BaseResultData object) {
        if (UrlConstant.CODE_SUCCESS.equals(object.getCode())) {

            // After a successful password change the item is set to status "1". The reply goes
            // through updateGoodsStatus, which shows the toast, posts the refresh events and
            // reloads the details.
            mPresenter.updateGoodsStatus(addParams("1", String.valueOf(haoZhuAccountDetailsBean.getData().getId())));

        } else {
            showMessage(object.getMsg());
        }
    }

    /**
     * Posts one event per list status that may have changed, with 9 posted in every case. Example:
     * status -1 posts 9, -1 and 0; status 3 posts 9, 1 and 3; status 0 posts 9 and 0.
     */
    public void refreshActivity() {

        if (status == 9) {
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(9));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(-1));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(0));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(1));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(3));
        } else if (status==-1){
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(9));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(-1));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(0));

        }else if (status==1||status==3){
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(9));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(1));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(3));
        }else {
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(9));
            EventBus.getDefault().post(new SearchFragmentToActivityEventBus(status));
        }

    }

    /**
     * The second argument is sent as confirm_password and the third as login_password, together
     * with the token and goods id.
     */
    private Map<String, String> getUpdatePasswordParams(String GoodsId, String username, String password) {

        Map<String, String> map = new HashMap<>();
        //用户Token
        map.put("token", UrlConstant.BASE_TOKEN);
        //商品id
        map.put("goods_id", GoodsId);
        //新的登录密码
        map.put("login_password", password);
        //确认密码
        map.put("confirm_password", username);

        return map;
    }

    /**
     * The details request sends the token and the goods_id taken from the intent.
     */
    private Map<String, String> infoParams(String goods_id) {

        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("goods_id", goods_id);
        return map;

    }

    /**
     * Status changes send the target status as a string ("1" to list, "3" to delist) together with
     * the bean's id as goods_id.
     */
    private Map<String, String> addParams(String status, String goods_id) {

        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("status", status);
        map.put("goods_id", goods_id);
        return map;

    }

    /**
     * Unlike the other maps, the item id goes under the key "id" rather than "goods_id".
     */
    private Map<String, String> delParams(String id) {

        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("id", id);
        return map;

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
        // A null message throws here instead of showing an empty toast, so a server reply with no
        // msg fails at this point.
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


    @Override
    protected String initTitle() {
        return "账号详情";
    }


    //========================================进度条对话框=========================================

    //加载框...
    public void showLoadingDialog() {
        // The dialog is created lazily on first use and then reused, and show() is skipped if it
        // is already visible.
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(this);
        }
        if (!mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.show();
        }
    }


    //隐藏
    public void cancelLoadingDialog() {
        // A hide before any show only creates a dialog that is not showing, so the call does
        // nothing visible.
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(this);
        }
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads every time the screen returns to the foreground, for example after
        // EditIssueActivity closes, so the status and buttons match the server.
        showLoading();
        mPresenter.getAccountDetails(infoParams(goods_id));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component around this view and injects it, which supplies the
        // mPresenter used by the loading and action calls.
        DaggerHaoZhuAccountDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .haoZhuAccountDetailsModule(new HaoZhuAccountDetailsModule(this))
                .build()
                .inject(this);
    }

}
