/*
 * Shows a QR image for a WeChat public account and lets the user save it to the gallery. Dagger
 * injects the presenter. initData then shows the loading dialog and asks the presenter for the
 * image, passing a token parameter. The presenter reports back through getWxGZH, which keeps the
 * URL and loads it into the image view with Glide. A tap shows a save hint at most once every
 * three seconds. A long press requests storage write permission and, if it is granted, downloads
 * the image at the stored URL on a worker thread and writes it to the gallery; until a successful
 * response has arrived, it reports an error instead.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.entity.PublicNumberBean;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerPublicNumberComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.PublicNumberContract;
import com.eldetix.waterstationseller.mvp.ui.module.PublicNumberModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.PublicNumberPresenter;
import com.eldetix.waterstationseller.utils.ImgUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

public class PublicNumberActivity extends WEActivity<PublicNumberPresenter> implements PublicNumberContract.View, View.OnClickListener {

    private static final int REQUEST_CODE_SAVE_IMG = 10; // 保存Img
    private static final String TAG = "PublicNumberActivity";

    private ImageView tv_back;
    private TextView tv_title;
    private ImageView iv_publicimg;

    private Context mContext;

    RxPermissions rxPermissions;
    /**
     * Set while the save hint is showing and cleared 3000 ms later, so repeated taps do not stack
     * toasts.
     */
    boolean isClick = false;
    /**
     * URL from the last successful response; it stays null until then, which the long-press
     * handler checks.
     */
    String imgUrl;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which initData then uses.
        DaggerPublicNumberComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .publicNumberModule(new PublicNumberModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        tv_back = (ImageView) findViewById(R.id.tv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_publicimg = (ImageView) findViewById(R.id.iv_publicimg);
        tv_title.setText("微信公众号");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_number_activity;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Kept for the long-press handler, which asks it for storage permission on each long
        // press.
        rxPermissions = new RxPermissions(this);
        showLoading();
        // The result arrives in getWxGZH below.
        mPresenter.getWxGZH(addParams());
    }

    @Override
    protected void setListener() {
        tv_back.setOnClickListener(this);
        iv_publicimg.setOnClickListener(this);
        iv_publicimg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The permission request completes asynchronously, and the save starts only inside
                // the callback once permission is granted.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) { // 申请成功
                                if(!TextUtils.isEmpty(imgUrl)){
                                    saveurlImage(imgUrl);
                                }else{
                                    UiUtils.makeText("数据有误，请稍后重试！");
                                }
                            } else {        // Oups permission denied
                                Toast toast = Toast.makeText(PublicNumberActivity.this, "权限被拒绝,请设置权限", Toast.LENGTH_LONG);
                                toast.show();
                                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                    VdsAgent.showToast(toast);
                                }
                            }
                        });
                // Returning true consumes the long press, so the tap listener does not also show
                // the save hint.
                return true;
            }
        });
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    private void tip() {
        // For example, a tap at 0 s shows the hint and sets the flag, a tap at 1 s returns here,
        // and once the 3000 ms post clears the flag a tap at 3.5 s shows the hint again.
        if (isClick) {
            return;
        }
        Toast toast = Toast.makeText(this, "长按保存二维码", Toast.LENGTH_LONG);
        toast.show();
        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast(toast);
        }
        isClick = true;
        // The Handler is created on the main thread, where onClick runs, so the flag is reset on
        // that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isClick = false;
            }
        }, 3000);

    }

    @Override
    public void showMessage(String message) {

    }

    private void saveImage() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_publicnumber);
        if (new ImgUtils().saveImageToGallery(this, bitmap)) {
            UiUtils.makeText("保存图片成功");
        } else {
            UiUtils.makeText("保存图片失败，请稍后重试");
        }
    }

    /**
     * Glide's submit().get() blocks until the download finishes, so the fetch and the save run on
     * a new thread rather than the UI thread.
     */
    final void saveurlImage(final String url) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Bitmap bitmap = Glide.with(PublicNumberActivity.this).asBitmap().load(url).submit().get();
                    if (new ImgUtils().saveImageToGallery(PublicNumberActivity.this, bitmap)) {
                        UiUtils.makeText("保存图片成功");
                    } else {
                        UiUtils.makeText("保存图片失败，请稍后重试");
                    }
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    UiUtils.makeText("保存图片失败，请稍后重试");
                }
            }
        }.start();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_publicimg:
                tip();
                break;
        }
    }

    private Map<String, String> addParams() {
        // TreeMap keeps the parameter keys in sorted order.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        return params;
    }

    @Override
    public void getWxGZH(BaseResultData data) {
        // Only a success code is parsed; any other code shows the error text and leaves imgUrl
        // unchanged.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Round-trips the generic result through JSON so it can be read again as the typed
            // PublicNumberBean.
            PublicNumberBean mPublicNumberBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), PublicNumberBean.class);
            imgUrl = mPublicNumberBean.getData().getImg();
            // An empty URL is stored but not loaded, and the long-press check then rejects it.
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(this).load(imgUrl).into(iv_publicimg);
            }

        }else{
            UiUtils.makeText("数据有误，请稍后重试！");
        }
    }

    @Override
    public void showLoading() {
        // mVvLoadingDialog comes from the base activity; when it is null, nothing is shown.
        if (null != mVvLoadingDialog) {
            VvLoadingDialog loadingDialog = mVvLoadingDialog;
            loadingDialog.show();
            // GrowingIO tracking of the shown window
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
        // The dialog is cancelled only if it is showing, so calling this when no load is in
        // progress does nothing.
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

}
