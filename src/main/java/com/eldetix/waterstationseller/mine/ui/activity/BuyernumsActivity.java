/*
 * Runs a screen for buying extra transaction volume for one goods account. initData takes a
 * preselected goods id from the launching intent and asks the presenter for the goods and props
 * lists. handleBuyernumst fills the right-hand drawer with goods and the popup with prop names.
 * The user's picks are kept in mSelectAccount, mPropsId and mToppMoney. Confirming first sends a
 * check request; getCheckSaleNum shows the server text in a dialog whose buy button places the
 * order with those same fields. A successful payment sets result 101 and reloads the lists, and
 * the record screen can hand back a goods and prop choice.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.TopListBean;
import com.eldetix.waterstationseller.mine.ui.adapter.ToppingTitleAdpter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerBuyernumsComponent;
import com.eldetix.waterstationseller.mine.ui.contract.BuyernumsContract;
import com.eldetix.waterstationseller.mine.ui.module.BuyernumsModule;
import com.eldetix.waterstationseller.mine.ui.presenter.BuyernumsPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyernumsActivity extends WEActivity<BuyernumsPresenter> implements BuyernumsContract.View {

    DrawerLayout drawerlayout;
    RecyclerView rightListViewDrawer;
    ToppingTitleAdpter buyerNumsTitleAdpter;

    /**
     * Last successful list response, null until the first one arrives. The drawer and popup click
     * handlers index its goods and props lists by position, so it must be the same data the
     * adapter and propStr were built from.
     */
    TopListBean topListBean;

    TextView mTvSelectAccount;
    TextView mTvTopping;
    TextView mTvPrice;
    TextView mTvTopConfirm;
    TextView mTvBuyRecord;
    TextView mTvTypeName;

    /**
     * Goods id of the chosen account: the intent's goodId extra (-1 when absent), then replaced by
     * a drawer click or by the record screen's result.
     */
    int mSelectAccount;
    /**
     * Prop names for the popup, kept in the same order as the props list in topListBean so one
     * popup position indexes both.
     */
    private List<String> propStr = new ArrayList<>();

    /**
     * Id of the chosen prop; stays 0 until a popup pick or a record result sets it.
     */
    int mPropsId;

    /**
     * Name and price of the prop picked in the popup; mToppMoney is sent as the order's money and
     * stays null until the first pick.
     */
    String mToppName;
    String mToppMoney;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // inject(this) is what sets mPresenter, which initData and every click handler below call.
        DaggerBuyernumsComponent
                .builder()
                .appComponent(appComponent)
                .buyernumsModule(new BuyernumsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mTvSelectAccount = findViewById(R.id.np_select_account);
        mTvTopping = findViewById(R.id.tv_topping);
        mTvPrice = findViewById(R.id.tv_price);
        mTvTopConfirm = findViewById(R.id.tv_toping_confirm);
        mTvBuyRecord = findViewById(R.id.tv_buy_record);
        mTvTypeName = findViewById(R.id.tv_type_name);

        // The drawer views are looked up here so initData can attach the layout manager and
        // adapter to them.
        initdrawerlayout();
    }

    private void initdrawerlayout() {
        drawerlayout = findViewById(R.id.drawer_layout);
        rightListViewDrawer = findViewById(R.id.right_drawer);
    }


    @Override
    protected void initView() {
        mTvTypeName.setText("交易量");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvTypeName.getLayoutParams();
        // setMargins takes pixels, so this 54 left margin is not scaled by screen density.
        layoutParams.setMargins(54, 0, 0, 0);
        mTvTypeName.setLayoutParams(layoutParams);
    }

    @Override
    protected String initTitle() {
        return "交易量购买";
    }


    @Override
    protected void initData() {
        // When the extra is missing, -1 matches no goods id in handleBuyernumst (unless one is
        // -1), so the account label stays empty and the confirm click is refused.
        mSelectAccount = getIntent().getIntExtra("goodId", -1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rightListViewDrawer.setLayoutManager(manager);
        buyerNumsTitleAdpter = new ToppingTitleAdpter(this);
        rightListViewDrawer.setAdapter(buyerNumsTitleAdpter);

        // The reply arrives in handleBuyernumst.
        mPresenter.getBuyernums(UrlConstant.BASE_TOKEN);
    }


    @Override
    protected void setListener() {

        // Position indexes topListBean's goods list, the same list handed to the adapter by
        // notifyDatas. The drawer closes even when no data has loaded yet.
        buyerNumsTitleAdpter.setOnItemClick(new ToppingTitleAdpter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                if (topListBean != null) {
                    mSelectAccount = topListBean.getData().getGoods().get(position).getId();//更新选择的账户
                    mTvSelectAccount.setText(topListBean.getData().getGoods().get(position).getTitle());
                }
                drawerlayout.closeDrawer(Gravity.END);
            }
        });

        mTvSelectAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Toggles the drawer on the END edge.
                if (drawerlayout.isDrawerOpen(Gravity.END)) {
                    drawerlayout.closeDrawer(Gravity.END);
                } else {
                    drawerlayout.openDrawer(Gravity.END);
                }
            }
        });

        mTvTopping.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // propStr is empty until the first list loads, so the popup then shows no rows.
                showListPopupWindow(BuyernumsActivity.this, mTvTopping, propStr);
            }
        });

        mTvTopConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Validation reads the label texts rather than the ids. After a record result the
                // prop label is cleared, so a prop must be picked again before this passes.
                if (TextUtils.isEmpty(mTvSelectAccount.getText().toString()))
                    UiUtils.makeText("请选择账号");
                else if (TextUtils.isEmpty(mTvTopping.getText().toString()))
                    UiUtils.makeText("请选择交易量");
                else {
                    showLoading();
                    // The server's answer comes back in getCheckSaleNum.
                    mPresenter.getCheckSaleNum(checkParams(mSelectAccount, mPropsId));
                }
            }
        });

        mTvBuyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(BuyernumsActivity.this, ToppingRecordActivity.class);
                intent.putExtra("type", "1");
                // Request code 107 is the only one onActivityResult handles.
                startActivityForResult(intent, 107);
            }
        });
    }

    @Override
    public void showLoading() {
        // After showing, the chain reports the show to VdsAgent at most once. The tracked flag
        // skips the remaining class checks after the first match. The same chain follows each show
        // call below.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) mVvLoadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) mVvLoadingDialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Cancels only when the dialog is showing, so a second hide does nothing.
        if (mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only null-checked; nothing is displayed.
        Preconditions.checkNotNull(message);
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
     * Order parameters; nums is always "1". Example: goods 12, prop 3, money "9.9" gives
     * goods_id=12, props_id=3, nums=1, money=9.9.
     */
    private Map<String, String> getParams(int goodId, int propsId, String money) {
        Map<String, String> data = new HashMap<>();
        data.put("token", UrlConstant.BASE_TOKEN);
        data.put("goods_id", String.valueOf(goodId));
        data.put("props_id", String.valueOf(propsId));
        data.put("nums", "1");
        data.put("money", money);
        return data;
    }

    /**
     * 支付的调用
     */
    private Map<String, String> addParams(String props_order_id, String money) {
        Map<String, String> data = new HashMap<>();
        data.put("token", UrlConstant.BASE_TOKEN);
        data.put("props_order_id", props_order_id);
        data.put("money", money);
        return data;
    }

    /**
     * Check parameters: the same token, goods_id and props_id as the order, without nums or money.
     */
    private Map<String, String> checkParams(int goodId, int propsId) {
        Map<String, String> data = new HashMap<>();
        data.put("token", UrlConstant.BASE_TOKEN);
        data.put("goods_id", String.valueOf(goodId));
        data.put("props_id", String.valueOf(propsId));
        return data;
    }

    @Override
    public void handleBuyernumst(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Serialising the generic result to JSON and parsing it again maps its whole payload
            // onto TopListBean's fields.
            topListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), TopListBean.class);
            // Only a non-empty goods list reaches the adapter; an empty one leaves the drawer's
            // earlier rows in place.
            if (topListBean.getData().getGoods() != null && topListBean.getData().getGoods().size() > 0) {
                buyerNumsTitleAdpter.notifyDatas(topListBean.getMsg(), topListBean.getData().getGoods());
                //获取传递过来的id
                for (int i = 0; i < topListBean.getData().getGoods().size(); i++) {
                    // Restores the title for the preselected id. There is no break, so if ids
                    // repeat the last match sets the label.
                    if (mSelectAccount == topListBean.getData().getGoods().get(i).getId()) {
                        mTvSelectAccount.setText(topListBean.getData().getGoods().get(i).getTitle());
                    }
                }
            }
            if (topListBean.getData().getProps_list() != null && topListBean.getData().getProps_list().size() > 0) {
                // Cleared before refilling so a reload after payment doesn't append the names
                // twice; an empty props list leaves the old names.
                propStr.clear();
                for (int i = 0; i < topListBean.getData().getProps_list().size(); i++) {
                    propStr.add(topListBean.getData().getProps_list().get(i).getProps_name());
                }
            }
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void handlePropsOrder(BaseResultData data) {//buyer  是增加交易量的接口调用
        // Only toasts the server message.
        UiUtils.makeText(data.getMsg());
    }

    @Override
    public void handlePayOrder(BaseResultData data) {//buyer  是增加交易量的接口调用
        UiUtils.makeText(data.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Result 101 tells the caller a purchase went through; the reload refreshes both
            // lists.
            setResult(101);
            mPresenter.getBuyernums(UrlConstant.BASE_TOKEN);
        }
    }

    @Override
    public void getCheckSaleNum(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // On success the dialog offers a buy button. Its handler reads mSelectAccount,
            // mPropsId and mToppMoney when pressed, not when the check was sent.
            final VvCommonDialog vvCommonDialog = new VvCommonDialog(this);
            vvCommonDialog.show();
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) vvCommonDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) vvCommonDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) vvCommonDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) vvCommonDialog);
            }

            // The server text carries literal backslash-n pairs; the replace turns each into a
            // real line break, so "a\nb" written as text shows on two lines.
            vvCommonDialog.setTvContent(data.getMsg().replace("\\n", "\n"));

            vvCommonDialog.mTvContent.setGravity(Gravity.LEFT);
            vvCommonDialog.setConfirmText("购买");
            vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                @Override
                public void confirmListener() {
                    vvCommonDialog.cancel();
                    showLoading();
                    mPresenter.getPropsOrder(getParams(mSelectAccount, mPropsId, mToppMoney));
                }

                @Override
                public void cancleListener() {
                    vvCommonDialog.cancel();
                }
            });
        } else if (UrlConstant.CODE_ERROR.equals(data.getCode())) {

            // The error branch shows the same dialog as an information box: the cancel button is
            // hidden and both callbacks just close it.
            final VvCommonDialog vvCommonDialog = new VvCommonDialog(this);
            vvCommonDialog.show();
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) vvCommonDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) vvCommonDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) vvCommonDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) vvCommonDialog);
            }

            vvCommonDialog.setTvContent(data.getMsg().replace("\\n", "\n"));

            vvCommonDialog.mTvContent.setGravity(Gravity.LEFT);
            vvCommonDialog.setConfirmText("确定");
            vvCommonDialog.mTvCancle.setVisibility(View.GONE);
            vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                @Override
                public void confirmListener() {
                    vvCommonDialog.cancel();
                }

                @Override
                public void cancleListener() {
                    vvCommonDialog.cancel();
                }
            });
        } else {
            // Any other code only toasts the message.
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_topping;
    }

    /**
     * A click position indexes topListBean's props list. It lines up with the rows only because
     * handleBuyernumst builds propStr from that same list in order.
     */
    public void showListPopupWindow(Context context, View anchorView, List<String> data) {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, data);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (topListBean != null) {
                    mToppName = topListBean.getData().getProps_list().get(position).getProps_name();
                    mToppMoney = topListBean.getData().getProps_list().get(position).getMoney();
                    mPropsId = topListBean.getData().getProps_list().get(position).getId();
                    mTvTopping.setText(mToppName);
                    // The price label is the money string with " (元)" appended.
                    mTvPrice.setText(mToppMoney + " (元)");
                }
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(anchorView);
        // Opens the list 2dp below the anchor, converted to pixels for this screen.
        listPopupWindow.setVerticalOffset(dip2px(context, 2));
        // Modal, so the popup receives all touch and key input while it is shown.
        listPopupWindow.setModal(true);
        listPopupWindow.show();
        boolean tracked = false;
        if (VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) (Object) listPopupWindow);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) listPopupWindow);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) listPopupWindow);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) listPopupWindow);
        }
    }

    //dp转像素
    public static int dip2px(Context context, float dpValue) {
        // Multiplies by the screen density and adds 0.5 before truncating, which rounds to the
        // nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 pixels.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only RESULT_OK for request 107 is handled. It takes the goods id (default 0), prop id
        // (default -1) and title from the record screen, then clears the prop and price labels.
        // mToppMoney keeps its earlier value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 107:
                    mSelectAccount = data.getIntExtra("goodId", 0);
                    mPropsId = data.getIntExtra("propId", -1);
                    String title = data.getStringExtra("title");

                    mTvSelectAccount.setText(title);
                    mTvTopping.setText("");
                    mTvPrice.setText("");
                    break;
            }

        }
        // The base class gets every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
