/*
 * Runs the app's start screen. It hides the status bar, asks the presenter for a splash image
 * while requesting storage, call, camera and phone-state permissions, and then routes on. On first
 * run it opens GuideActivity. Later runs wait one second, then either jump straight to login or
 * home, or show the fetched image with a skip countdown. handleSplashImg fills getSplashImgBean
 * and random_int, which IsShowSplash and the image click read, and the shared handler drives the
 * countdown until jumpPage or setfindsh finishes the activity.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.service.ResDownloadIntentService;
import com.eldetix.waterstationseller.mvp.entity.GetSplashImgBean;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerLauncherComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.LauncherContract;
import com.eldetix.waterstationseller.mvp.ui.module.LauncherModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.LauncherPresenter;
import com.eldetix.waterstationseller.utils.JiumsdkUtil;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.eldetix.waterstationseller.utils.UserIdUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Random;

/**
 * @Description 启动页面
 */
public class LauncherActivity extends WEActivity<LauncherPresenter>
        implements LauncherContract.View, View.OnClickListener {
    private static final String TAG = "LauncherActivity";
    /**
     * Order matters: index 0, external storage, is the one permission checked alone when the
     * combined request is denied, and it decides whether the app continues or closes.
     */
    String[] perMissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA};
    RxPermissions rxPermissions;

    /**
     * Stays null until a usable splash response arrives, and null makes IsShowSplash skip the
     * splash; a response with an empty image list leaves it non-null.
     */
    private GetSplashImgBean getSplashImgBean = null;
    private RelativeLayout ll_splash_layout;
    private TextView tv_splash_jump;
    private ImageView iv_splash;

    private Handler handler = new Handler();

    /**
     * Index of the image picked in handleSplashImg; onClick reads the same index, so the link
     * opened belongs to the image shown.
     */
    private int random_int = 0;
    private boolean isClickSplash = false;

    /**
     * Holds the stored token and is read only on non-first runs; an empty value sends jumpPage to
     * LoginActivity.
     */
    private String loginID;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Countdown tick counter that starts at zero and is advanced once by each loopJump runnable.
     */
    private int loopTime;
    /**
     * Latest countdown runnable, kept so setfindsh can remove it from handler.
     */
    private Runnable runnable;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLauncherComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .launcherModule(new LauncherModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        //不显示通知栏
        hideStatusNavigationBar();
        return R.layout.launcheractivity;
    }

    @Override
    protected void setView() {
        super.setView();
        ll_splash_layout = (RelativeLayout) findViewById(R.id.ll_splash_layout);
        tv_splash_jump = (TextView) findViewById(R.id.tv_splash_jump);
        iv_splash = (ImageView) findViewById(R.id.iv_splash);

        //聚铭一键登录
        JiumsdkUtil.preLogin(this);

        //声明SharedPreferences
        sharedPreferences = getSharedPreferences("VVother", MODE_PRIVATE);
        // The reader and the editor both use the "VVother" file, which holds the skin keys checked
        // at the end of initView.
        editor = getSharedPreferences(
                "VVother", MODE_PRIVATE).edit();


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);//必须在开始的时候实例化
        // When the launcher is only being brought to the front of an existing task, it closes at
        // once so the start-up flow does not run again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }


        // The splash request goes out before the permission prompt, so its answer can arrive while
        // the user decides; the layout stays hidden until IsShowSplash decides to show it.
        mPresenter.getSplashImg(addParams());
        ll_splash_layout.setVisibility(View.GONE);
        // Defaults to true, so a fresh install takes the guide branch; the flag is written false
        // only after the guide opens, so a first run that closes on denial shows the guide again
        // next launch.
        boolean isFirst = (boolean) SPUtils.get(this, "VVregister", "isFristDownLoad", true);
        MyLog.i("Caojx", "isFirst=" + isFirst);
        if (isFirst) {
            // The combined request emits true only when all four permissions are granted;
            // otherwise storage alone decides: granted continues with a warning toast, denied
            // shows a toast and closes.
            rxPermissions.request(perMissions[0], perMissions[1], perMissions[2], Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                Intent intent = new Intent(LauncherActivity.this, GuideActivity.class);
                                startActivity(intent);
                                finish();
                                SPUtils.put(LauncherActivity.this, "VVregister", "isFristDownLoad", false);
                            } else {
                                if (rxPermissions.isGranted(perMissions[0])) {
                                    UiUtils.makeText("未授权部分权限，部分功能不能使用");
                                    Intent intent = new Intent(LauncherActivity.this, GuideActivity.class);
                                    startActivity(intent);
                                    finish();
                                    SPUtils.put(LauncherActivity.this, "VVregister", "isFristDownLoad", false);
                                } else {
                                    UiUtils.makeText("授权权限才能使用哦");
                                    setfindsh();
                                }
                            }
                        }
                    });
        } else {
            // Read before the permission result, so the later callbacks and the skip button can
            // pass it to jumpPage.
            loginID = SPUtils.get(this, "VVregister", "VVtoken", "").toString();
            rxPermissions.request(perMissions[0], perMissions[1], perMissions[2], Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                IsShowSplash();
                            } else {
                                if (rxPermissions.isGranted(perMissions[0])) {
                                    UiUtils.makeText("未授权部分权限，部分功能不能使用");
                                    IsShowSplash();
                                } else {
                                    UiUtils.makeText("授权权限才能使用哦");
                                    setfindsh();
                                }
                            }
                        }
                    });
        }
        //判断是否需要开启换肤业务(1，2是需要开启)
        if (1 == sharedPreferences.getInt("VVskinState2", 0)) {
            editor.putInt("VVskinState2", 2);
            editor.commit();
        }
        // With no interval and no skin version stored, no skin has been fetched yet, so the
        // download starts at once.
        if (-1 == sharedPreferences.getInt("VVgetTabskinTime2", -1) && 0 == sharedPreferences.getInt("VVtabskinVersion2", 0)) {
            startDownLoad();
        } else {
            // Otherwise the download reruns once the whole days since the last fetch reach the
            // stored interval, default 1; a fetch 50 hours ago with interval 2 gives 2 >= 2 and
            // downloads again.
            int dayNum = daysBetween(sharedPreferences.getLong("VVgetTabskinNowTime2", 0), System.currentTimeMillis());
            if (dayNum >= sharedPreferences.getInt("VVgetTabskinTime2", 1)) {
                startDownLoad();
            }
        }
    }

    /**
     * The one-second wait gives the splash request time to return; if nothing usable has arrived,
     * the user is routed on with no splash, otherwise the layout shows "3" and loopJump(2) counts
     * down.
     */
    private void IsShowSplash() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // No splash response yet (or none that could be read), or start_refresh "0",
                // means skip the splash and route straight on.
                if (getSplashImgBean == null || "0".equals(getSplashImgBean.getData().getStart_refresh())) {
                    //判断是否登录从而进行跳转
                    jumpPage(loginID);

                } else {
                    ll_splash_layout.setVisibility(View.VISIBLE);
                    tv_splash_jump.setVisibility(View.VISIBLE);
                    tv_splash_jump.setText("跳过 " + 3);
                    loopJump(2);
                }
            }
        }, 1000);
    }

    @Override
    protected void setListener() {
        tv_splash_jump.setOnClickListener(this);
        iv_splash.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Hands the click to VdsAgent before the app's own handling.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_splash_jump:
                jumpPage(loginID);
                break;
            case R.id.iv_splash:
                // An empty image list shows the default image, which has no link.
                if (getSplashImgBean != null && !getSplashImgBean.getData().getData().isEmpty()) {
                    String title = getSplashImgBean.getData().getData().get(random_int).getTitle();
                    String location_url = getSplashImgBean.getData().getData().get(random_int).getLocation_url();
                    // An empty or "#" link means the image has no target page, so the click is
                    // ignored and the countdown keeps running.
                    if ("".equals(location_url) || "#".equals(location_url)) {
                        return;
                    }
                    // Same token and user-id setup as jumpPage's home branch, since this path also
                    // lands on HomeActivityActivity.
                    UrlConstant.BASE_TOKEN =SPUtils.get(this, "VVregister", "VVtoken", "").toString();
                    if (UiUtils.isEmpty((String) SPUtils.get(this, "VVregister", "VVphone", "")) && "unkown".equals(new UserIdUtils.Builder().init(this).get().getFp())) {
                        new UserIdUtils.Builder().init(this).put(String.valueOf(SPUtils.get(this, "VVregister", "VVuserid", 0)));
                    }
                    Intent intent = new Intent(this, WebviewActivity.class);
                    intent.putExtra("laodUrl", location_url);
                    intent.putExtra("title", title);
                    // Home sits under the web page in one back stack, so leaving the web page
                    // returns to home instead of to this finished launcher.
                    Intent[] intents = new Intent[]{new Intent(this, HomeActivityActivity.class), intent};
                    startActivities(intents);
                    setfindsh();
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the argument is non-null; this screen displays no message.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * The splash request carries one parameter, the current time in milliseconds as a string.
     */
    public Map<String, String> addParams() {
        Map<String, String> params = new ArrayMap<>();
        params.put("currentTime", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleSplashImg(BaseResultData baseResultData) {
        try {
            // Round-trips through Gson to turn the generic result into the typed bean. Any
            // exception is caught, and the splash is skipped as when there is no response.
            getSplashImgBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), GetSplashImgBean.class);
            // A response with no data is treated like no response, so IsShowSplash will skip the
            // splash.
            if (getSplashImgBean.getData() == null) {
                getSplashImgBean = null;
                return;
            }
            // An empty image list keeps the bean and leaves random_int at 0, so the splash can
            // still show the layout's default image.
            if (getSplashImgBean.getData().getData().size() == 0) {
                return;
            }
            // Picks an index from 0 to size minus 1; with three images it is 0, 1 or 2.
            random_int = new Random().nextInt(getSplashImgBean.getData().getData().size());
            MyLog.e(this, getSplashImgBean.getData().getData().get(random_int).getImg_url());
            Glide.with(this)
                    .load(getSplashImgBean.getData().getData().get(random_int).getImg_url())
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .apply(new RequestOptions().centerCrop())
                    .into(iv_splash);
        } catch (Exception e) {
            e.printStackTrace();
            getSplashImgBean = null;
        }
    }

    /**
     * Starts ResDownloadIntentService; as a started service it keeps running after this activity
     * finishes.
     */
    public void startDownLoad() {
        MyLog.e(TAG, "startDownLoad: download skin");
        Intent intent = new Intent(this, ResDownloadIntentService.class);
        startService(intent);
    }

    private int totalTime;

    //每秒刷新跳过倒计时，计满后跳转
    public void loopJump(int totalTime) {
        // Kept in a field because the runnable reads it through the outer instance, not through
        // the parameter.
        this.totalTime = totalTime;
        runnable = new Runnable() {
            @Override
            public void run() {
                tv_splash_jump.setText("跳过 " + (LauncherActivity.this.totalTime - loopTime));
                loopTime++;
                if (loopTime == LauncherActivity.this.totalTime) {
                    jumpPage(loginID);
                } else {
                    loopJump(LauncherActivity.this.totalTime);
                }
            }
        };
        MyLog.e(this, "秒" + loopTime);
        handler.postDelayed(runnable, 1000);

    }

    private void jumpPage(String loginID) {
        // An empty token means no login, which opens LoginActivity; a stored token is first copied
        // into UrlConstant.BASE_TOKEN and then home opens.
        if (loginID.length() == 0) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            UrlConstant.BASE_TOKEN = SPUtils.get(this, "VVregister", "VVtoken", "").toString();
            // When no phone is stored and getFp() returns "unkown", the stored user id, default 0,
            // is saved through UserIdUtils.
            if (UiUtils.isEmpty((String) SPUtils.get(this, "VVregister", "VVphone", "")) && "unkown".equals(new UserIdUtils.Builder().init(this).get().getFp())) {
                new UserIdUtils.Builder().init(this).put(String.valueOf(SPUtils.get(this, "VVregister", "VVuserid", 0)));
            }
            Intent intent = new Intent(this, HomeActivityActivity.class);
            startActivity(intent);
        }
        // Both branches finish through setfindsh, so any pending countdown tick is removed first.
        setfindsh();
    }

    //计算两个时间戳之间相差的天数
    public int daysBetween(long startDay, long endDay) {
        // The millisecond gap is divided by 86,400,000 and truncated toward zero, and the absolute
        // value makes the order of arguments irrelevant: 36 hours apart either way gives 1, and a
        // start of 0 counts days since the epoch.
        long between = (endDay - startDay) / (1000 * 3600 * 24);
        return Math.abs(Integer.parseInt(String.valueOf(between)));
    }

    //停止所有的业务
    public void setfindsh() {
        // Removing the runnable and every pending callback on handler stops a countdown tick from
        // calling jumpPage after the activity has finished.
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
        handler.removeMessages(0);
        finish();
    }

    //隐藏状态栏和navagation
    private void hideStatusNavigationBar() {
        // Before API 16 the window goes fullscreen; newer versions clear the translucent-status
        // flag and let the window draw system bar backgrounds instead.
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Window window = getWindow();
            // Translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Draw system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }
}
