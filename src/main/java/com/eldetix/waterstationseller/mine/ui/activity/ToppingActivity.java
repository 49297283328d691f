/*
 * Lets the user buy a topping item for an account: a right-side drawer lists accounts (goods), a
 * popup lists topping items (props), and a confirm button starts the purchase. initData asks the
 * presenter for the list, and handleTopList fills both the drawer adapter and the popup names from
 * that one response. Clicks store the chosen goods id, prop id, name and price in fields, and the
 * purchase reads them later. Confirming posts a start request, and getPropsStart then posts the
 * order directly or after a second dialog, depending on the result code. handlePayOrder reloads
 * the list after a successful payment.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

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
import com.eldetix.waterstationseller.mine.ui.component.DaggerToppingComponent;
import com.eldetix.waterstationseller.mine.ui.contract.ToppingContract;
import com.eldetix.waterstationseller.mine.ui.module.ToppingModule;
import com.eldetix.waterstationseller.mine.ui.presenter.ToppingPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToppingActivity extends WEActivity<ToppingPresenter> implements ToppingContract.View {

    /**
     * Popup names, rebuilt by handleTopList in props_list order; the popup click relies on that
     * order to map a row position back to its props_list entry.
     */
    private List<String> propStr = new ArrayList<>();
    TextView mTvSelectAccount;
    TextView mTvTopping;
    TextView mTvPrice;
    TextView mTvTopConfirm;
    TextView mTvBuyRecord;

    RecyclerView rightListViewDrawer;
    DrawerLayout drawerlayout; //抽屉布局
    ToppingTitleAdpter toppingTitleAdpter;

    /**
     * Last successful list response, or null until one arrives; the click handlers check for null
     * before indexing into it.
     */
    TopListBean topListBean;
    String mToppName;
    String mToppMoney;
    int mPropsId;
    /**
     * Chosen goods id: -1 when the intent has no "goodId" extra, and 0 when a returned result
     * lacks one.
     */
    int mSelectAccount;


    /**
     * The module receives this activity as the contract view; the generated injector then sets
     * mPresenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerToppingComponent
                .builder()
                .appComponent(appComponent)
                .toppingModule(new ToppingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        mTvSelectAccount = findViewById(R.id.np_select_account);
        mTvTopping = findViewById(R.id.tv_topping);
        mTvPrice = findViewById(R.id.tv_price);
        mTvTopConfirm = findViewById(R.id.tv_toping_confirm);
        mTvBuyRecord = findViewById(R.id.tv_buy_record);
        initdrawerlayout();
    }

    private void initdrawerlayout() {
        drawerlayout = findViewById(R.id.drawer_layout);
        rightListViewDrawer = findViewById(R.id.right_drawer);
    }

    /**
     * The adapter is created here, before setListener attaches its click callback. mSelectAccount
     * is read first so handleTopList can show that account's title once the list arrives.
     */
    @Override
    protected void initData() {
        mSelectAccount = getIntent().getIntExtra("goodId", -1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rightListViewDrawer.setLayoutManager(layoutManager);
        toppingTitleAdpter = new ToppingTitleAdpter(this);
        rightListViewDrawer.setAdapter(toppingTitleAdpter);
        mPresenter.getToppingList(UrlConstant.BASE_TOKEN);
    }

    @Override
    protected void setListener() {
        toppingTitleAdpter.setOnItemClick(new ToppingTitleAdpter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // The drawer can be opened before the list loads; in that case the click only
                // closes it.
                if (topListBean != null) {
                    // The adapter was filled with this same goods list, so position indexes it
                    // directly.
                    mSelectAccount = topListBean.getData().getGoods().get(position).getId();
                    mTvSelectAccount.setText(topListBean.getData().getGoods().get(position).getTitle());
                }
                drawerlayout.closeDrawer(Gravity.END);
            }
        });
        mTvSelectAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the end-side drawer, so a second tap on the account label closes it.
                if (drawerlayout.isDrawerOpen(Gravity.END)) {
                    drawerlayout.closeDrawer(Gravity.END);
                } else {
                    drawerlayout.openDrawer(Gravity.END);
                }
            }
        });
        mTvTopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListPopupWindow(ToppingActivity.this, mTvTopping, propStr);
            }
        });

        mTvTopConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation checks the label texts, not the id fields, so an account set from a
                // returned result also counts as chosen.
                if (android.text.TextUtils.isEmpty(mTvSelectAccount.getText().toString())) {
                    UiUtils.makeText("请选择账号");
                    return;
                }
                if (android.text.TextUtils.isEmpty(mTvTopping.getText().toString())) {
                    UiUtils.makeText("请选择置顶");
                    return;
                }
                VvCommonDialog vvCommonDialog = new VvCommonDialog(ToppingActivity.this);
                vvCommonDialog.show();
                vvCommonDialog.setTvContent("确定购买" + mToppName + "吗?", getResources().getColor(R.color.color151A1F), 17);
                vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        vvCommonDialog.cancel();
                        showLoading();
                        // The start request carries only the token and goods id; its result
                        // arrives in getPropsStart.
                        mPresenter.getPropsStart(addStartParams(mSelectAccount));
                    }

                    @Override
                    public void cancleListener() {
                        vvCommonDialog.cancel();
                    }
                });
            }
        });
        mTvBuyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ToppingActivity.this, ToppingRecordActivity.class);
                intent.putExtra("type", "2");
                // Request code 106 is the one onActivityResult matches.
                startActivityForResult(intent, 106);
            }
        });
    }

    @Override
    public void showLoading() {
        // The loading dialog is optional here; if it is null, nothing is shown.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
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
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_topping;
    }

    @Override
    protected String initTitle() {
        return "账号置顶购买";
    }

    /**
     * Builds the order request. The "nums" entry is always the literal "1".
     */
    private Map<String, String> getParams(int goods_id, int props_id, String nums) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("goods_id", String.valueOf(goods_id));
        params.put("props_id", String.valueOf(props_id));
        params.put("nums", "1");
        return params;
    }

    private Map<String, String> addParams(String props_order_id, String money) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("props_order_id", props_order_id);
        params.put("money", money);
        return params;
    }

    private Map<String, String> addStartParams(int good_id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("goods_id", String.valueOf(good_id));
        return params;
    }

    /**
     * Fills the drawer with the goods list and the popup with prop names. If a goods id equals
     * mSelectAccount, its title goes on the label: with ids [5, 8] and mSelectAccount 8, the
     * second title is shown.
     */
    @Override
    public void handleTopList(BaseResultData mBaseResultData) {
        if (UrlConstant.CODE_SUCCESS.equals(mBaseResultData.getCode())) {
            // Serializes the generic result to JSON and parses it back, which turns its untyped
            // data into the typed TopListBean.
            topListBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(mBaseResultData), TopListBean.class);
            List<TopListBean.DataBean.GoodsBean> goodsls = topListBean.getData().getGoods();
            if (goodsls != null && topListBean.getData().getGoods().size() > 0) {
                toppingTitleAdpter.notifyDatas(topListBean.getMsg(), topListBean.getData().getGoods());
                // The loop does not stop at the first match, so with duplicate ids the last
                // matching title wins.
                for (int i = 0; i < topListBean.getData().getGoods().size(); i++) {
                    if (mSelectAccount == topListBean.getData().getGoods().get(i).getId()) {
                        mTvSelectAccount.setText(topListBean.getData().getGoods().get(i).getTitle());
                    }
                }
            }
            // propStr is always cleared, so an empty props list leaves no names in the popup.
            propStr.clear();
            if (topListBean.getData().getProps_list() != null && topListBean.getData().getProps_list().size() > 0) {
                for (int i = 0; i < topListBean.getData().getProps_list().size(); i++) {
                    propStr.add(topListBean.getData().getProps_list().get(i).getProps_name());
                }
            }
        } else {
            UiUtils.makeText(mBaseResultData.getMsg());
        }
    }

    @Override
    public void handlePropsOrder(BaseResultData mBaseResultData) {
        UiUtils.makeText(mBaseResultData.getMsg());
    }

    @Override
    public void handlePayOrder(BaseResultData mBaseResultData) {
        // On success, result code 101 goes back to the caller, and the list is reloaded so the
        // screen shows current data.
        if (UrlConstant.CODE_SUCCESS.equals(mBaseResultData.getCode())) {
            setResult(101);
            UiUtils.makeText(mBaseResultData.getMsg());
            mPresenter.getToppingList(UrlConstant.BASE_TOKEN);
        } else {
            UiUtils.makeText(mBaseResultData.getMsg());
        }
    }

    /**
     * Handles the start-request result in three ways. A success code orders at once. Code "1"
     * shows the server message and orders only if the user confirms. Any other code just shows the
     * message. The order uses the goods id, prop id and price chosen earlier.
     */
    @Override
    public void getPropsStart(BaseResultData mBaseResultData) {
        if (UrlConstant.CODE_SUCCESS.equals(mBaseResultData.getCode())) {
            mPresenter.getPropsOrder(getParams(mSelectAccount, mPropsId, mToppMoney));
        } else if ("1".equals(mBaseResultData.getCode())) {
            VvCommonDialog vvCommonDialog = new VvCommonDialog(ToppingActivity.this);
            vvCommonDialog.show();
            vvCommonDialog.setTvContent(mBaseResultData.getMsg(), getResources().getColor(R.color.color151A1F), 17);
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
        } else {
            UiUtils.makeText(mBaseResultData.getMsg());
        }
    }


    /*ListView 弹出列表*/
    public void showListPopupWindow(Context context, View view, List<String> strList) {
        // A new popup is built on each tap, so it always shows the current contents of strList.
        final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, strList);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (topListBean != null) {
                    // Relies on propStr having been built in props_list order, so position points
                    // at the same prop.
                    mToppName = topListBean.getData().getProps_list().get(position).getProps_name();
                    mToppMoney = topListBean.getData().getProps_list().get(position).getMoney();
                    mPropsId = topListBean.getData().getProps_list().get(position).getId();
                    mTvTopping.setText(mToppName);
                    mTvPrice.setText(mToppMoney + " (元)");
                }
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(view);
        // Puts the popup 2dp below the anchor, converted to pixels for this screen.
        listPopupWindow.setVerticalOffset(dip2px(context, 2));
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    /**
     * Scales by screen density and adds 0.5 before truncating, which rounds to the nearest pixel.
     * For example, 2dp at density 3.0 gives 6.5, which becomes 6, and at density 1.5 gives 3.5,
     * which becomes 3.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // When the record screen returns OK, its goods id, prop id and title replace the current
        // choice. The topping and price labels are cleared, so a prop must be chosen again before
        // confirm passes validation.
        if (resultCode == RESULT_OK && requestCode == 106) {
            mSelectAccount = data.getIntExtra("goodId", 0);
            mPropsId = data.getIntExtra("propId", -1);
            String goodTitle = data.getStringExtra("title");
            mTvSelectAccount.setText(goodTitle);
            mTvTopping.setText("");
            mTvPrice.setText("");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
