/*
 * Screen that lists purchasable packages in a grid and buys one after the user confirms. initData
 * shows loading, requests the list and attaches a GridViewMaxHaoAdapter, and setListener then
 * registers the purchase callback on that adapter. The presenter answers through getVipList, which
 * converts the generic result into MaxHaoDataBean and refreshes the grid and end-time row. It also
 * answers through gotoApplyVip, which asks for the list again after a successful purchase. Each
 * request carries the shared token.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.MaxHaoDataBean;
import com.eldetix.waterstationseller.mine.ui.adapter.GridViewMaxHaoAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerMaxHaoComponent;
import com.eldetix.waterstationseller.mine.ui.contract.MaxHaoContract;
import com.eldetix.waterstationseller.mine.ui.module.MaxHaoModule;
import com.eldetix.waterstationseller.mine.ui.presenter.MaxHaoPresenter;
import com.eldetix.waterstationseller.mvp.ui.view.MyGridView;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

public class MaxHaoActivity extends WEActivity<MaxHaoPresenter>  implements MaxHaoContract.View {
    /**
     * Row shown only when the list reply has is_vip equal to 1; tv_maxhao_time inside it holds the
     * end time.
     */
    LinearLayout ll_hao_time;
    TextView tv_maxhao_time;
    MyGridView rc_applay;
    ImageView mIvBack;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMaxHaoComponent.builder()
                .appComponent(appComponent)
                .maxHaoModule(new MaxHaoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maxhao;
    }

    @Override
    protected void setView() {
        super.setView();
        ll_hao_time=findViewById(R.id.ll_hao_time);
        tv_maxhao_time=findViewById(R.id.tv_maxhao_time);
        rc_applay=findViewById(R.id.rc_applay);
        mIvBack=findViewById(R.id.iv_back);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        showLoading();
        mPresenter.getVipList(getParams_2());
        // The adapter is created here because setListener registers its purchase callback on this
        // instance, so initData has to run before setListener or gridViewMaxHaoAdapter is still
        // null.
        gridViewMaxHaoAdapter = new GridViewMaxHaoAdapter(this);


        rc_applay.setAdapter(gridViewMaxHaoAdapter);


    }

    GridViewMaxHaoAdapter gridViewMaxHaoAdapter;

    @Override
    protected void setListener() {
        gridViewMaxHaoAdapter.setOnNextClickListener(new GridViewMaxHaoAdapter.OnOpenHaoDataClickListener() {
            @Override
            public void onOpenHao(MaxHaoDataBean.DataBean.ListBean listBean) {
                // The callback hands over the tapped package, and only its month value is later
                // sent.
                VvCommonDialog vvCommonDialog=new VvCommonDialog(MaxHaoActivity.this);
                vvCommonDialog.show();
                vvCommonDialog.setTvContent("确认购买此套餐？");
                vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        vvCommonDialog.cancel();
                        showLoading();
                        // The month is sent as a decimal string: a month of 12 becomes "12".
                        mPresenter.gotoApplyVip(addParams(String.valueOf(listBean.getMonth())));
                    }

                    @Override
                    public void cancleListener() {
                        vvCommonDialog.cancel();
                    }
                });
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        if(mVvLoadingDialog!=null){
            mVvLoadingDialog.show();
        }

    }

    @Override
    public void hideLoading() {
        if(mVvLoadingDialog.isShowing()){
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


    /**
     * Fetching the list needs only the token; the same builder is reused for the reload after a
     * purchase.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        return params;

    }
    /**
     * Token plus the chosen package's month, stored under the key "month".
     */
    private Map<String, String> addParams(String event_id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("month", event_id);
        return params;
    }

    @Override
    public void getVipList(BaseResultData baseResultData) {
        if(UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())){
            // Turning the BaseResultData back into JSON and parsing that as MaxHaoDataBean with
            // the shared Gson instance gives typed access to the data payload.
            MaxHaoDataBean maxHaoDataBean=GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData),MaxHaoDataBean.class);
            gridViewMaxHaoAdapter.notifyDataSetChanged(maxHaoDataBean.getData());
            // Only an is_vip of exactly 1 shows the end-time row; any other value, such as 0,
            // hides it.
            if(1==maxHaoDataBean.getData().getIs_vip()){
                ll_hao_time.setVisibility(View.VISIBLE);
                tv_maxhao_time.setText(maxHaoDataBean.getData().getEnd_time());
            }else{
                ll_hao_time.setVisibility(View.GONE);
            }
        }else{
            // A non-success code only toasts the message, and the grid keeps its previous content.
            UiUtils.makeText(baseResultData.getMsg());
        }


    }

    @Override
    public void gotoApplyVip(BaseResultData baseResultData) {
        if(UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())){
            // After a successful purchase the list is requested again so the grid and end-time row
            // show the new state; the message is toasted on both outcomes.
            mPresenter.getVipList(getParams_2());
        }
        UiUtils.makeText(baseResultData.getMsg());
    }
}
