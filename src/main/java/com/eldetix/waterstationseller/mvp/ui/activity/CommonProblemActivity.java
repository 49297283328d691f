/*
 * Shows a list of articles in one of two modes, chosen by the boolean intent extra "isProblem"
 * (default true). That flag switches both the title and the cate_id sent to the presenter: 22 when
 * true, 23 when false. initData sets up the list, shows the loading dialog and asks the presenter
 * for the articles. The presenter's reply comes back through getArticle, which fills
 * ProblemAdapter. Tapping a row opens WebviewActivity with that article's URL and title.
 * mPresenter is supplied by the Dagger component built in setupActivityComponent, which binds this
 * activity as the view through CommonProblemModule.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.ComProblemBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.adapter.DividerItemDecoration;
import com.eldetix.waterstationseller.mine.ui.adapter.ProblemAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerCommonProblemComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.CommonProblemContract;
import com.eldetix.waterstationseller.mvp.ui.module.CommonProblemModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.CommonProblemPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：常见问题
 */
public class CommonProblemActivity extends WEActivity<CommonProblemPresenter> implements CommonProblemContract.View {
    RecyclerView mRecyclerView;
    LinearLayoutManager mLinearLayoutManager;
    ProblemAdapter managerAdapter;
    /**
     * Stays true until initData reads the intent; after that it decides both the title text and
     * which cate_id is requested.
     */
    boolean isProblem = true;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonProblemComponent
                .builder()
                .appComponent(appComponent)
                .commonProblemModule(new CommonProblemModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_com_problem;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setView() {
        super.setView();
        // initData dereferences mRecyclerView, so this lookup has to happen before it.
        mRecyclerView = findViewById(R.id.recyclerview);
    }

    @Override
    protected void initData() {
        isProblem = getIntent().getBooleanExtra("isProblem", true);
        if (isProblem) {
            mTvTitle.setText("常见问题");
        } else {
            mTvTitle.setText("租号说明");
        }
        // setListener dereferences managerAdapter, so it relies on this line having run first.
        managerAdapter = new ProblemAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        dividerItemDecoration.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_main_bg_height_1));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setAdapter(managerAdapter);
        // The dialog opens before the request is sent; this class never calls hideLoading itself,
        // so closing it depends on another caller.
        showLoading();
        if (isProblem) {
            // Example: with "isProblem" missing from the intent, the map sent is token plus
            // cate_id=22. The result arrives in getArticle.
            mPresenter.getArticle(addParams("22"));
        } else {
            mPresenter.getArticle(addParams("23"));
        }
    }

    @Override
    protected void setListener() {
        managerAdapter.setOnItemClickListener(new ProblemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<ComProblemBean.DataBean> list) {
                Intent intent = new Intent(CommonProblemActivity.this, WebviewActivity.class);
                // The extra key is spelled "laodUrl", and WebviewActivity must read that exact
                // key. The list and position both come from the adapter, so they index the same
                // data.
                intent.putExtra("laodUrl", list.get(position).getArticle_url());
                intent.putExtra("title", list.get(position).getTitle());

                startActivity(intent);
            }
        });
    }


    @Override
    public void showLoading() {
        // Does nothing when there is no dialog. After show(), the dialog is reported to VdsAgent
        // at most once: the checks run in the order Dialog, Toast, TimePickerDialog, PopupMenu,
        // and the shown flag skips the rest once one isRightClass check matches.
        if (mVvLoadingDialog != null) {
            VvLoadingDialog dialog = mVvLoadingDialog;
            dialog.show();
            boolean shown = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                shown = true;
            }
            if (!shown && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                shown = true;
            }
            if (!shown && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                shown = true;
            }
            if (!shown && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Cancels only while the dialog is visible, so repeated calls have no further effect.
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

    /**
     * 描述：构建参数
     */
    private Map<String, String> addParams(String cate_id) {
        // A new map is built on every call, e.g. addParams("23") yields {token=BASE_TOKEN,
        // cate_id=23}.
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("cate_id", cate_id);
        return map;
    }

    /**
     * 描述：获取文章
     */
    @Override
    public void getArticle(BaseResultData data) {
        // Only a code equal to CODE_SUCCESS is parsed. Any other code toasts the server's msg and
        // leaves the list as it was.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // The generic result is serialized back to JSON and parsed again as ComProblemBean, so
            // the adapter gets a typed list of DataBean.
            String json = GsonSingleton.getInstance().toJson(data);
            ComProblemBean comProblemBean = GsonSingleton.getInstance().fromJson(json, ComProblemBean.class);
            managerAdapter.notifyAdapter(comProblemBean.getData(), false);
        } else {
            UiUtils.makeText(data.getMsg());
        }
    }
}
