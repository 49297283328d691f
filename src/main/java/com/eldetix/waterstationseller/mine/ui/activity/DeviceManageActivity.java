/*
 * Shows the seller's devices in a swipeable list and lets the user delete them, either one at a
 * time from a row's slide menu or several at once in an edit mode. The presenter fetches the list
 * with the stored token, and handleDeviceManage fills the adapter with the result. Row taps in
 * edit mode flip each row's select flag and keep the count in index. deleteVideo then asks for
 * confirmation and sends the selected ids in a single comma-separated request. Each delete reply
 * may carry a new token, which replaces the stored token and the push alias.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.DeciveManagerBean;
import com.eldetix.waterstationseller.mine.bean.DeviceDelCallBackBean;
import com.eldetix.waterstationseller.mine.ui.adapter.DeciveManagerAdapter;
import com.eldetix.waterstationseller.mine.ui.adapter.DividerItemDecoration;
import com.eldetix.waterstationseller.mine.ui.component.DaggerDeviceManageComponent;
import com.eldetix.waterstationseller.mine.ui.contract.DeviceManageContract;
import com.eldetix.waterstationseller.mine.ui.module.DeviceManageModule;
import com.eldetix.waterstationseller.mine.ui.presenter.DeviceManagePresenter;
import com.eldetix.waterstationseller.mine.ui.view.SlideRecyclerView;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：设备管理
 */
public class DeviceManageActivity extends WEActivity<DeviceManagePresenter> implements DeviceManageContract.View, View.OnClickListener, DeciveManagerAdapter.OnItemClickListener {


    /**
     * List display mode; updataEditMode switches between this and MYLIVE_MODE_EDIT and passes the
     * value to the adapter.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Mirrors mEditMode == MYLIVE_MODE_EDIT so that row taps only select rows while editing.
     */
    private boolean editorStatus = false;   //是否处于编辑状态

    ImageView mIvBack;
    TextView mTvEditor;
    SlideRecyclerView mRecyclerview;

    DeciveManagerAdapter deciveManagerAdapter;
    LinearLayoutManager mLinearLayoutManager;
    @Inject
    EquipmentUtils equipmentUtils;
    /**
     * Number of rows currently selected: it goes up and down in onItemClickListener, goes down
     * when a selected row is deleted by swipe, and deleteVideo brings it back to 0.
     */
    private int index = 0;
    /**
     * Collects selected ids as "id," during a batch delete and is emptied after the request is
     * sent, so it holds nothing between deletes.
     */
    StringBuffer removeStringBuffer = new StringBuffer();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, then injects
        // mPresenter and equipmentUtils before the activity uses them.
        DaggerDeviceManageComponent
                .builder()
                .appComponent(appComponent)
                .deviceManageModule(new DeviceManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_device_manager;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvEditor = (TextView) findViewById(R.id.tv_editor);
        mRecyclerview = (SlideRecyclerView) findViewById(R.id.slideRecyclerView);
    }

    @Override
    protected void initData() {
        // The adapter is given the value from equipmentUtils.getUtdid for this device.
        deciveManagerAdapter = new DeciveManagerAdapter(this, equipmentUtils.getUtdid(this));
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this,
                1);
        mDividerItemDecoration.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_main_bg_height_1));
        mRecyclerview.addItemDecoration(mDividerItemDecoration);//添加分割线
        mRecyclerview.setAdapter(deciveManagerAdapter);
        // Swipe-menu delete: it removes one row at once and sends its id alone, without the
        // confirmation dialog.
        deciveManagerAdapter.setOnSliderClickListener(new DeciveManagerAdapter.OnSliderClickListener() {
            @Override
            public void onSliderClickListener(int position) {
                mRecyclerview.closeMenu();
                // A row that was selected before it was swiped away would otherwise stay counted
                // in index, and the confirmation text and the batch loop would then be off by one.
                if (deciveManagerAdapter.getMyLiveList().get(position).isSelect) {
                    index--;
                }
                mPresenter.deleteDevicesCollection(getParams(String.valueOf(deciveManagerAdapter.getMyLiveList().get(position).getId())));
                deciveManagerAdapter.getMyLiveList().remove(position);
                deciveManagerAdapter.notifyDataSetChanged();
            }
        });
        // The loading dialog stays up until the list reply comes back; hideLoading is not called
        // in the code shown here.
        showLoading();
        mPresenter.getDeviceManage(UrlConstant.BASE_TOKEN);
    }

    @Override
    protected void setListener() {
        deciveManagerAdapter.setOnItemClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvEditor.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // Shows the dialog, then reports the show to the GrowingIO VdsAgent under the first of
        // four widget types that isRightClass accepts. The tracked flag stops later checks once
        // one type has matched.
        if (mVvLoadingDialog != null) {
            VvLoadingDialog loadingDialog = mVvLoadingDialog;
            loadingDialog.show();
            boolean tracked = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) loadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) loadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) loadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) loadingDialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        // cancel is only called when the dialog is showing, so calling this twice is harmless.
        if (mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is not null; nothing is displayed.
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
     * Builds the delete request body from the current token and macids, which is one id or a
     * comma-separated list such as "9,5".
     */
    private Map<String, String> getParams(String macids) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("macids", macids);
        return map;
    }

    @Override
    public void handleDeviceManage(BaseResultData data) {
        // Replies with any other code are ignored and leave the list as it was.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Turns the generic result back into JSON and parses it again as DeciveManagerBean, so
            // that the data field gets its typed list.
            DeciveManagerBean deciveManagerBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), DeciveManagerBean.class);
            // An empty or missing list only shows a "no devices" toast and leaves the adapter
            // unchanged.
            if (deciveManagerBean.getData() == null || deciveManagerBean.getData().size() == 0) {
                UiUtils.makeText("暂无设备");
            } else {
                deciveManagerAdapter.notifyAdapter(deciveManagerBean.getData(), false);
            }
        }
    }

    @Override
    public void handleDeviceDelete(BaseResultData data) {
        UiUtils.makeText(data.getMsg());
        // Each delete reply can hand out a new token. With a null token nothing is stored and the
        // old token stays in use.
        DeviceDelCallBackBean deviceDelCallBackBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), DeviceDelCallBackBean.class);
        if (deviceDelCallBackBean.getData().getToken() == null) {
            return;
        }
        // The new token is written to preferences and to UrlConstant.BASE_TOKEN, so later
        // requests, including getParams, use it. It also becomes the JPush alias, with sequence 2.
        SPUtils.put(DeviceManageActivity.this, "VVregister", "VVtoken", deviceDelCallBackBean.getData().getToken());
        UrlConstant.BASE_TOKEN = deviceDelCallBackBean.getData().getToken();
        //设置极光推送别名
        JPushInterface.setAlias(DeviceManageActivity.this, 2, deviceDelCallBackBean.getData().getToken());
    }

    private void deleteVideo() {
        // With nothing selected there is nothing to confirm, so no dialog is shown.
        if (index == 0) {
            return;
        }
        // Each dialog show is reported to VdsAgent in the same way as in showLoading.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        boolean tracked = false;
        if (VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // The custom pop_user layout replaces the default dialog content, so its message and
        // buttons are found through the dialog after setContentView.
        window.setContentView(R.layout.pop_user);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_msg);
        Button btnCancle = (Button) dialog.findViewById(R.id.btn_cancle);
        Button btnSure = (Button) dialog.findViewById(R.id.btn_sure);

        if (tvMsg == null || btnCancle == null || btnSure == null)
            return;

        // Exactly one selected row gets the single-delete prompt. Two or more get the delete-all
        // wording.
        if (index == 1) {
            tvMsg.setText("是否确认删除?");
        } else {
            tvMsg.setText("是否确认全部删除?");
        }

        //取消
        btnCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        //确定
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int size = deciveManagerAdapter.getMyLiveList().size();
                // Walks from the end so that removing an item does not shift the items still to be
                // visited. index counts down the remaining selections, so the last selected item
                // closes the list without a trailing comma. Example: ids 5 and 9 at positions 1
                // and 3 with index 2 give the buffer "9,", then "9,5", which is sent once.
                for (int i = size; i > 0; i--) {
                    DeciveManagerBean.DataBean dataBean = deciveManagerAdapter.getMyLiveList().get(i - 1);
                    if (dataBean.isSelect()) {
                        deciveManagerAdapter.getMyLiveList().remove(dataBean);
                        index--;
                        if (index == 0) {
                            removeStringBuffer.append(dataBean.getId());
                            mPresenter.deleteDevicesCollection(getParams(removeStringBuffer.toString()));
                            removeStringBuffer.delete(0, removeStringBuffer.length());
                        } else {
                            removeStringBuffer.append(dataBean.getId()).append(",");
                        }
                    }
                }
                // Resets the count whatever the loop did, so the next selection starts from zero.
                index = 0;
                if (deciveManagerAdapter.getMyLiveList().size() == 0) {
                    mTvEditor.setText("编辑");
                }
                deciveManagerAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }


    private void updataEditMode() {
        // Toggles between the two modes. In edit mode the label becomes "删除" (delete), false goes
        // to setScanScroll, and row taps select rows; check mode undoes all three.
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK) ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            mTvEditor.setText("删除");
            mRecyclerview.setScanScroll(false);
            editorStatus = true;
        } else {
            mTvEditor.setText("编辑");
            mRecyclerview.setScanScroll(true);
            editorStatus = false;
        }

        deciveManagerAdapter.setEditMode(mEditMode);
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The back arrow closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_editor:
                //update UI
                if ("删除".equals(mTvEditor.getText().toString())) {
                    deleteVideo();
                }
                updataEditMode();
                break;
        }
    }

    @Override
    public void onItemClickListener(int position, List<DeciveManagerBean.DataBean> allListsInfo) {
        // Outside edit mode, row taps do nothing here. Inside it, each tap flips the row's select
        // flag and moves index by one in the matching direction, so index stays equal to the
        // number of selected rows.
        if (editorStatus) {
            DeciveManagerBean.DataBean myliveBeans = allListsInfo.get(position);
            if (!myliveBeans.isSelect()) {
                index++;
                myliveBeans.setSelect(true);
            } else {
                myliveBeans.setSelect(false);
                index--;
            }
            deciveManagerAdapter.notifyDataSetChanged();
        }

    }
}
