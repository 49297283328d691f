/*
 * Settings screen for the seller account. It shows or hides account rows depending on whether a
 * phone number is stored under "VVphone" in the "VVregister" preferences, and asks the presenter
 * for the password status to choose between the set-password and change-password rows. Row clicks
 * open other screens, and logout either first forces a password to be set or asks for
 * confirmation, then clears the stored token, opens login and stops push. The version check
 * compares the server's version with the installed package, downloads through the presenter while
 * mirroring progress into a notification and the update dialog, and starts the installer only for
 * an APK signed like the running app. EventBus events, registered in onStart and unregistered in
 * onDestroy, refresh the rows and the isSetPwd flag after bind-phone and password changes.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.AppManager;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.jess.arms.utils.VvUpdateAppDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.DataRelayUtil;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.issue.bean.VersionUpdateBean;
import com.eldetix.waterstationseller.mine.bean.ChangePasswordBean;
import com.eldetix.waterstationseller.mine.bean.PasswordStatusBean;
import com.eldetix.waterstationseller.mine.bean.SetPasswordBean;
import com.eldetix.waterstationseller.mine.bean.SetUpUpdateUiBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerSetUpComponent;
import com.eldetix.waterstationseller.mine.ui.contract.SetUpContract;
import com.eldetix.waterstationseller.mine.ui.module.SetUpModule;
import com.eldetix.waterstationseller.mine.ui.presenter.SetUpPresenter;
import com.eldetix.waterstationseller.mine.ui.view.VvSetPwdDialog;
import com.eldetix.waterstationseller.mvp.ui.activity.BackPasswordActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingPhoneActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.CommonProblemActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.push.TagAliasOperatorHelper;
import com.eldetix.waterstationseller.utils.SPUtils;

import common.AppComponent;
import common.WEActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 设置
 */
public class SetUpActivity extends WEActivity<SetUpPresenter> implements SetUpContract.View, View.OnClickListener {

    /**
     * Filled in by the Dagger component built in setupActivityComponent.
     */
    @Inject
    AppManager appManager;

    /**
     * Row views bound by findViewById in setView; initData, setListener and createUI all
     * dereference them.
     */
    RelativeLayout mRlPersonal;
    RelativeLayout mRlDevice;
    RelativeLayout mRlIdcardBind;
    RelativeLayout mRlBind;
    RelativeLayout mRlBindPhone;
    RelativeLayout mRlNotification;
    RelativeLayout mRlSetupPwd;
    RelativeLayout mRlChangePhone;
    RelativeLayout mRlChangePwd;
    RelativeLayout mRlComProblem;
    RelativeLayout mRlCustomer;
    TextView mTvVersion;
    TextView mTvExit;
    RelativeLayout mRlgetversion;

    /**
     * True once the server reports that a password exists, or a set or change event succeeds.
     * Logout reads it: while it is false and a phone is bound, the set-password dialog replaces
     * the logout confirmation.
     */
    boolean isSetPwd = false;
    /**
     * Created anew for each newer version found in handleVersion; the confirm listener, the
     * progress callback and the Handler all read it later.
     */
    private VvUpdateAppDialog vvUpdateAppDialog;
    /**
     * Last parsed version answer, kept as a field because the dialog listeners and the Handler run
     * after handleVersion has returned.
     */
    private VersionUpdateBean versionUpdateBean;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_setup;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // SetUpModule receives this activity as the contract view, so the presenter's results come
        // back through the handle methods below.
        DaggerSetUpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setUpModule(new SetUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String initTitle() {
        return "设置";
    }

    @Override
    protected void setView() {
        super.setView();
        mRlPersonal = (RelativeLayout) findViewById(R.id.rl_personal);
        mRlDevice = (RelativeLayout) findViewById(R.id.rl_device);
        mRlIdcardBind = (RelativeLayout) findViewById(R.id.rl_idcardbind);
        mRlBind = (RelativeLayout) findViewById(R.id.rl_bind);
        mRlBindPhone = (RelativeLayout) findViewById(R.id.rl_bind_phone);
        mRlNotification = (RelativeLayout) findViewById(R.id.rl_notification);
        mRlSetupPwd = (RelativeLayout) findViewById(R.id.rl_setup_pwd);
        mRlChangePwd = (RelativeLayout) findViewById(R.id.rl_change_pwd);
        mRlChangePhone = (RelativeLayout) findViewById(R.id.rl_change_phone);
        mRlComProblem = (RelativeLayout) findViewById(R.id.rl_com_problem);
        mRlCustomer = (RelativeLayout) findViewById(R.id.rl_customer);
        mTvVersion = (TextView) findViewById(R.id.tv_version);
        mTvExit = (TextView) findViewById(R.id.tv_exit);
        mRlgetversion = (RelativeLayout) findViewById(R.id.rl_getversion);
    }

    @Override
    protected void initData() {
        // A missing key and an empty value both count as no bound phone, because the default is
        // "". In that case only the bind-phone row stays visible; with a phone, the personal,
        // change-phone, bind and change-password rows show instead.
        if (TextUtils.isEmpty((String) SPUtils.get(this, "VVregister", "VVphone", ""))) {
            mRlPersonal.setVisibility(View.GONE);
            mRlChangePhone.setVisibility(View.GONE);
            mRlBind.setVisibility(View.GONE);
            mRlChangePwd.setVisibility(View.GONE);
            mRlBindPhone.setVisibility(View.VISIBLE);
        } else {
            mRlPersonal.setVisibility(View.VISIBLE);
            mRlChangePhone.setVisibility(View.VISIBLE);
            mRlBind.setVisibility(View.VISIBLE);
            mRlChangePwd.setVisibility(View.VISIBLE);
            mRlBindPhone.setVisibility(View.GONE);
        }
        // The installed version name is shown; if the own package cannot be found, the text keeps
        // its layout value.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            mTvVersion.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The answer arrives in handlePassStatus, which may swap the change-password row for the
        // set-password row.
        mPresenter.getPassStatus(addParams());
        // Prepares builder and notificationManager, which toUpdate, insatllAPK and installApk use
        // without null checks, so a download can only be reported after this has run.
        initNotification();
    }

    @Override
    protected void setListener() {
        mRlPersonal.setOnClickListener(this);
        mRlIdcardBind.setOnClickListener(this);
        mRlDevice.setOnClickListener(this);
        mRlBindPhone.setOnClickListener(this);
        mRlBind.setOnClickListener(this);
        mRlNotification.setOnClickListener(this);
        mRlSetupPwd.setOnClickListener(this);
        mRlChangePwd.setOnClickListener(this);
        mRlChangePhone.setOnClickListener(this);
        mRlComProblem.setOnClickListener(this);
        mRlCustomer.setOnClickListener(this);
        mTvExit.setOnClickListener(this);
        mRlgetversion.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // One loading dialog is created lazily and then reused for each later call.
        if (mVvLoadingDialog != null) {
            mVvLoadingDialog.show();
        } else {
            mVvLoadingDialog = new VvLoadingDialog(this);
            mVvLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // A dialog created here is not yet showing, so the isShowing check only cancels a dialog
        // that showLoading actually displayed.
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(this);
        }
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is made.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_personal://个人信息
                Intent intent = new Intent(SetUpActivity.this, PersonalDataActivity.class);
                // Request code 108 is shared with the change-phone screen; onActivityResult relays
                // a RESULT_OK for either one.
                startActivityForResult(intent, 108);
                break;
            case R.id.rl_idcardbind://会员卡绑定
                startActivity(new Intent(SetUpActivity.this, IdcardBindActivity.class));
                break;
            case R.id.rl_device://设备管理
                UiUtils.startActivity(DeviceManageActivity.class);
                break;
            case R.id.rl_bind://绑定管理
                UiUtils.startActivity(BindManagerActivity.class);
                break;
            case R.id.rl_bind_phone://绑定手机号
                Intent bindphone_intent = new Intent(SetUpActivity.this, BindingPhoneActivity.class);
                bindphone_intent.putExtra("logintype", "5");
                startActivity(bindphone_intent);
                break;
            case R.id.rl_notification://通知设置
                UiUtils.startActivity(NotiSetupActivity.class);
                break;
            case R.id.rl_setup_pwd://设置密码
                Intent setuppwd = new Intent(SetUpActivity.this, BackPasswordActivity.class);
                setuppwd.putExtra("type", "setupPwd");
                startActivity(setuppwd);
                break;
            case R.id.rl_change_phone://更换手机号
                Intent change_phone = new Intent(SetUpActivity.this, ChangePhoneActivity.class);
                startActivityForResult(change_phone, 108);
                break;
            case R.id.rl_change_pwd://修改密码
                UiUtils.startActivity(ChangePwdActivity.class);
                break;
            case R.id.rl_com_problem://常见问题
                Intent intent_problem = new Intent(SetUpActivity.this, CommonProblemActivity.class);
                intent_problem.putExtra("isProblem", true);
                UiUtils.startActivity(intent_problem);
                break;
            // showLoading here is paired with the hideLoading at the start of handleVersion.
            case R.id.rl_getversion: //版本更新检测
                showLoading();
                mPresenter.getVersion(UrlConstant.BASE_TOKEN);
                break;
            case R.id.rl_customer://客户热线
                UiUtils.startActivity(CustomerHotLineActivity.class);
                break;
            case R.id.tv_exit://退出登录
                // For example, with a phone stored and isSetPwd false, the set-password dialog
                // opens and the break inside this block skips the logout confirmation. With no
                // phone stored, the confirmation opens whatever isSetPwd holds.
                if (!isSetPwd && !TextUtils.isEmpty((String) SPUtils.get(this, "VVregister", "VVphone", "")))
                {
                    VvSetPwdDialog vvSetPwdDialog = new VvSetPwdDialog(this);
                    vvSetPwdDialog.show();
                    vvSetPwdDialog.setConfirmListener(new VvSetPwdDialog.SetConfirmListener() {
                        @Override
                        public void confirmListener(String pwd, String repwd) {
                            // Both entries are passed on as typed. The server's answer reaches
                            // handleSetLoginPwd, which logs out on success.
                            mPresenter.setLoginPwd(setPwdParams(pwd, repwd));
                            vvSetPwdDialog.cancel();
                        }

                        @Override
                        public void cancleListener() {
                            vvSetPwdDialog.cancel();
                        }
                    });
                    break;
                }
                // mVvShowContentDialog is not created in this class; it is configured here as the
                // account-switch confirmation.
                mVvShowContentDialog.show();
                mVvShowContentDialog.setTvTiltle("切换账号", getResources().getColor(R.color.black), 20);
                mVvShowContentDialog.setTvContent("是否确认切换账号?");
                mVvShowContentDialog.setCancleText("取消", getResources().getColor(R.color.arms_white));
                mVvShowContentDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        // Confirming clears the stored token, opens login, stops push and resets
                        // the static alias flag. handleSetLoginPwd repeats these same four steps.
                        SPUtils.put(SetUpActivity.this, "VVregister", "VVtoken", "");//清空token
                        startActivity(new Intent(SetUpActivity.this, LoginActivity.class));
                        JPushInterface.stopPush(getApplicationContext());
                        TagAliasOperatorHelper.isAliasRegistered = false;
                    }

                    @Override
                    public void cancleListener() {
                        mVvShowContentDialog.cancel();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Relays success to this screen's caller only for request code 108. For example, if the
        // change-phone screen returns RESULT_OK, this activity's own result becomes RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 108) {
            setResult(RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the token is sent for the password-status request.
     */
    private Map<String, String> addParams() {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("token", UrlConstant.BASE_TOKEN);
        return mParams;
    }

    /**
     * Sends the token together with both password entries under the keys the set-password request
     * uses.
     */
    private Map<String, String> setPwdParams(String pwd, String repwd) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("token", UrlConstant.BASE_TOKEN);
        mParams.put("password", pwd);
        mParams.put("repassword", repwd);
        return mParams;
    }

    @Override
    public void handlePassStatus(BaseResultData baseResultData) {
        // Serialising the generic result and parsing it again turns it into the typed bean.
        // getData() is dereferenced directly, so the response must carry a data object.
        PasswordStatusBean passwordStatusBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), PasswordStatusBean.class);
        // Without a bound phone nothing changes here: the password rows stay as initData or
        // createUI left them, and isSetPwd keeps its value.
        if (!TextUtils.isEmpty((String) SPUtils.get(this, "VVregister", "VVphone", ""))) {
            if (!passwordStatusBean.getData().isStatus()) {
                mRlChangePwd.setVisibility(View.GONE);
                mRlSetupPwd.setVisibility(View.VISIBLE);
                isSetPwd = false;
            } else {
                mRlChangePwd.setVisibility(View.VISIBLE);
                mRlSetupPwd.setVisibility(View.GONE);
                isSetPwd = true;
            }
        }
    }

    @Override
    public void downloadVersion(ResponseBody responseBody) {

    }

    @Override
    public void handleSetLoginPwd(BaseResultData baseResultData) {
        // The server message is always shown; logging out happens only when the code equals the
        // success code.
        UiUtils.makeText(baseResultData.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            SPUtils.put(this, "VVregister", "VVtoken", "");//清空token
            startActivity(new Intent(this, LoginActivity.class));
            JPushInterface.stopPush(getApplicationContext());
            TagAliasOperatorHelper.isAliasRegistered = false;
        }
    }

    @Override
    public void handleVersion(BaseResultData baseResultData) {
        // Hidden first, so the loading dialog closes on every path below, including the "already
        // latest" message.
        hideLoading();

        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionUpdateBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), VersionUpdateBean.class);

            System.out.println("versionUpdateBean.getData().getVersion()=" + versionUpdateBean.getData().getVersion());

            // Stored globally because the download's completion callback in toUpdate names the
            // .temp and .apk files after this value.
            DataRelayUtil.vsrsion = versionUpdateBean.getData().getVersion() + "";
            // Both tests must pass. For example, with 1.2.0 and code 12 installed, a server answer
            // of 1.3.0 and code 13 opens the dialog. An answer of 1.3.0 and code 12, or of 1.2.0
            // with any code, shows the "already latest" message instead.
            if(!versionUpdateBean.getData().getVersion().equals(packageInfo.versionName)&&
                    versionUpdateBean.getData().getVersion_code()>packageInfo.versionCode){

                vvUpdateAppDialog = new VvUpdateAppDialog(this);

                // The worker thread only posts back to the UI thread, so these texts may be set
                // after show() below has run. The button switches to "install" when this version's
                // APK is already cached.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                vvUpdateAppDialog.setTvTiltle("升级到新版本" + "V" + versionUpdateBean.getData().getVersion());
                                vvUpdateAppDialog.setTvContent(versionUpdateBean.getData().getTips());
                                MyLog.e(TAG, "handleVersion: "+isExistApk(versionUpdateBean));
                                if (isExistApk(versionUpdateBean)) {
                                    vvUpdateAppDialog.setUpdateText("安装");
                                }
                            }
                        });
                    }
                }).start();

                vvUpdateAppDialog.show();

                // Listeners are attached after show(); they read the fields, not locals, so they
                // see the bean of the latest check.
                vvUpdateAppDialog.setConfirmListener(new VvUpdateAppDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        //版本已存在
                        if (isExistApk(versionUpdateBean)) {
                            //这里主动去安装
                            File moveToFile = new File(mApplication.getExternalCacheDir() + File.separator + "VVNumber" +
                                    File.separator + "VVversion" + File.separator + versionUpdateBean.getData().getVersion() + ".apk");
                            // Builds the same path that isExistApk checked.
                            insatllAPK(moveToFile);
                        } else {
                            //点击按钮文本！= 百分比，才能继续下载
                            if (vvUpdateAppDialog.getUpdateText().contains("%")) {
                                // While a download runs, the Handler has put a "%" into the button
                                // text, so a second tap returns here and starts no second
                                // download. This return also skips the status check below, so the
                                // dialog stays open.
                                return;
                            }

                            // DataRelayUtil.vsrsion has already been set, so the completion
                            // callback names the files after this version.
                            toUpdate(versionUpdateBean.getData().getUrl());
                            UiUtils.makeText("正在下载最新版本，请稍候哦");
                        }
                        // With status 0 the dialog closes after either button. With any other
                        // status, confirm keeps it open to show progress and cancel leaves it
                        // showing.
                        if (versionUpdateBean.getData().getStatus() == 0) {
                            vvUpdateAppDialog.cancel();
                        }
                    }

                    @Override
                    public void cancleListener() {
                        if (versionUpdateBean.getData().getStatus() == 0) {
                            vvUpdateAppDialog.cancel();
                        }
                    }
                });
            }else {
                // Reached when the server version is not newer by both the name and the code test
                // above.
                showMessage("已是最新版本");
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void toUpdate(String url) {
        // The presenter performs the download and reports each chunk here. The callback expects
        // the data to end up in a ".temp" file under the VVNumber/VVversion cache folder, named by
        // DataRelayUtil.vsrsion.
        mPresenter.downloadVersion(url, new ProgressResponseBody.ProgressResponseListener() {
            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                //进度百分比
                final int progress = contentLength > 0 ? (int) ((bytesRead * 100) / contentLength) : (done ? 100 : 0);
                // The percent above multiplies before dividing, in long arithmetic. For example,
                // 2,500,000 of 10,000,000 bytes gives 25. An unknown length (0 or less) reports 0
                // until done, then 100.
                builder.setProgress(100, progress, false);
                builder.setContentText("下载进度:" + progress + "%");
                MyLog.e(TAG, "onResponseProgress: " + (versionUpdateBean != null && versionUpdateBean.getData().getStatus() != 0) + "   " + (vvUpdateAppDialog != null & vvUpdateAppDialog.isShowing()));

                // The percent travels in Message.what to the Handler, which was created with the
                // activity and so runs its dialog updates on the main thread.
                Message message = new Message();
                message.what = progress;
                handler.sendMessage(message);
                notification = builder.build();
                // Every notification here uses id 1, so each update replaces the previous one;
                // installApk cancels that same id.
                notificationManager.notify(1, notification);
                // On completion the .temp file is renamed to .apk. If the .apk does not exist
                // afterwards, insatllAPK returns without doing anything.
                if (done) {
                    File file = new File(mApplication.getExternalCacheDir() + File.separator + "VVNumber" +
                            File.separator + "VVversion" + File.separator + DataRelayUtil.vsrsion + ".apk");

                    File tempFile = new File(mApplication.getExternalCacheDir() + File.separator + "VVNumber" +
                            File.separator + "VVversion" + File.separator + DataRelayUtil.vsrsion + ".temp");

                    //文件下载完成后重命名.apk后缀
                    tempFile.renameTo(file);

                    builder.setContentTitle("下载完成")
                            .setContentText("点击安装")
                            .setAutoCancel(true);

                    insatllAPK(file);
                }

            }
        });
    }

    /**
     * Updates the button only for a non-zero status while the dialog is showing. For example,
     * what=42 gives a text containing 42%, which blocks a re-download in the confirm listener;
     * what=100 gives the install text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (versionUpdateBean != null && versionUpdateBean.getData().getStatus() != 0 && vvUpdateAppDialog != null & vvUpdateAppDialog.isShowing()) {
                vvUpdateAppDialog.setUpdateText(msg.what == 100 ? "安装" : "已下载" + msg.what + "%");
            }
        }
    };

    /**
     * Looks for <externalCacheDir>/VVNumber/VVversion/<version>.apk, the same path the confirm
     * listener and toUpdate build.
     */
    public boolean isExistApk(VersionUpdateBean versionUpdateBean) {
        boolean isExist = false;
        File apkFile = new File(mApplication.getExternalCacheDir() + File.separator + "VVNumber" +
                File.separator + "VVversion" + File.separator + versionUpdateBean.getData().getVersion() + ".apk");
        if (apkFile.exists()) {
            isExist = true;
        }
        return isExist;
    }

    /**
     * Returns silently for a missing file or a signature mismatch. Otherwise it attaches an
     * installer intent to notification id 1 so a tap opens it, then calls installApk, which starts
     * the installer and cancels that notification.
     */
    private void insatllAPK(File moveToFile) {
        if (moveToFile == null || !moveToFile.exists() || !hasSameSignature(moveToFile)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 a content URI from FileProvider is used; older versions take a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            Uri apkUri =
                    FileProvider.getUriForFile(this, "com.todo.vvrentalnumber.fileprovider", moveToFile);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(moveToFile), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Request code 0 with no flags; the intent becomes the notification's tap action.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
        notification = builder.setContentIntent(contentIntent).build();
        notificationManager.notify(1, notification);
        installApk(moveToFile);
    }

    Intent intent;
    NotificationManager notificationManager;
    Notification notification;
    NotificationCompat.Builder builder;

    //兼容8.0
    private NotificationCompat.Builder getNotificationBuilderByChannel(String channelId) {
        // From Android O the builder is created with a channel id. On older versions it is built
        // without a channel and given a priority.
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        } else {
            builder = new NotificationCompat.Builder(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setPriority(NotificationManager.IMPORTANCE_HIGH);
            } else {
                builder.setPriority(Notification.PRIORITY_HIGH);
            }
        }
        return builder;
    }

    private void initNotification() {
        // Stored in a field so that toUpdate, insatllAPK and installApk share one manager.
        notificationManager = (NotificationManager) mWeApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds on the "upgrade" channel id from Android O upward.
        builder = getNotificationBuilderByChannel("upgrade");
        builder.setContentTitle("正在更新...")
                // 设置通知 主标题
                .setSmallIcon(R.mipmap.ic_launcher)
                // 设置通知 图标
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                // 设置通知大图标
                .setDefaults(Notification.DEFAULT_LIGHTS)
                // 设置通知提醒方式
                .setPriority(Notification.PRIORITY_MAX)
                // 设置通知 优先级
                .setAutoCancel(true)
                //设置点击清除
                .setOnlyAlertOnce(true)
                .setContentText("下载进度:0%")
                .setProgress(100, 0, false);
        // Not posted here. toUpdate rebuilds the notification from builder for each progress step,
        // so the flags set below belong only to this instance.
        notification = builder.build();
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
    }

    /**
     * Applies the same checks as insatllAPK and ends the progress notification once the installer
     * has been started.
     */
    private void installApk(File apkFile) {
        if (apkFile == null || !apkFile.exists() || !hasSameSignature(apkFile)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            Uri apkUri =
                    FileProvider.getUriForFile(this, "com.todo.vvrentalnumber.fileprovider", apkFile);//在AndroidManifest中的android:authorities值
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        MyLog.i("ApkInstall", "file123=" + apkFile);
        // setFlags replaces any earlier flags, then the URI read and write grants are added on
        // top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivity(intent);
        notificationManager.cancel(1);
    }

    /**
     * Accepts only an archive that parses, carries at least one signature and has a signature
     * array equal, element by element and in order, to the installed package's. For example, an
     * APK signed with another key returns false and no installer opens. NameNotFoundException also
     * yields false.
     */
    private boolean hasSameSignature(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo currentInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archiveInfo != null && archiveInfo.signatures != null && archiveInfo.signatures.length > 0
                    && currentInfo.signatures != null
                    && Arrays.equals(archiveInfo.signatures, currentInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Delivered on the main thread. Only an event with isNewUpdate set rebuilds the rows, for
     * example after a phone has been bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newBindPhoneCallBack(SetUpUpdateUiBean setUpUpdateUiBean) {
        if (setUpUpdateUiBean.isNewUpdate)
            createUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePWd(ChangePasswordBean changePasswordBean) {
        // Only a successful change sets the flag; the rows are left as they are.
        if (changePasswordBean.isSuccess()) {
            MyLog.e(TAG, "changePWd: " + changePasswordBean.isSuccess());

            isSetPwd = changePasswordBean.isSuccess();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPWd(SetPasswordBean setPasswordBean) {
        MyLog.e(TAG, "setPWd: " + setPasswordBean.isSuccess());
        // On success the set-password row gives way to the change-password row and isSetPwd
        // becomes true, so logout then goes straight to the confirmation.
        if (setPasswordBean.isSuccess()) {
            mRlSetupPwd.setVisibility(View.GONE);
            mRlChangePwd.setVisibility(View.VISIBLE);
            isSetPwd = setPasswordBean.isSuccess();
        }
    }


    /**
     * Repeats initData's visibility rules and requests the password status again, but does not
     * reload the version text or the notification.
     */
    private void createUI() {
        if (TextUtils.isEmpty((String) SPUtils.get(this, "VVregister", "VVphone", ""))) {
            mRlPersonal.setVisibility(View.GONE);
            mRlChangePhone.setVisibility(View.GONE);
            mRlBind.setVisibility(View.GONE);
            mRlChangePwd.setVisibility(View.GONE);
            mRlBindPhone.setVisibility(View.VISIBLE);
        } else {
            mRlPersonal.setVisibility(View.VISIBLE);
            mRlChangePhone.setVisibility(View.VISIBLE);
            mRlBind.setVisibility(View.VISIBLE);
            mRlChangePwd.setVisibility(View.VISIBLE);
            mRlBindPhone.setVisibility(View.GONE);
        }
        mPresenter.getPassStatus(addParams());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again, since EventBus rejects a
        // second registration. Unregistering happens only in onDestroy, so events also arrive
        // while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
