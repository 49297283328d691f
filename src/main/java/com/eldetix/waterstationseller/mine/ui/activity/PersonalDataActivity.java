/*
 * Shows the member's profile and lets the user edit the nickname, sex, introduction and avatar,
 * and set the account name once. initData asks the presenter for the user info, and
 * handleMyUserInfo fills the views and keeps the result in memberInfoBean. The 编辑/完成 button
 * toggles between read-only mode and edit mode. Finishing an edit either sets the account through
 * editInitAccount and then saves in handleInitAccount, or saves at once with updatePerData;
 * handlePersonalData then restores read-only mode. A new avatar is taken or picked, compressed on
 * a worker thread, shown, and uploaded with a token from getQiNiuToken, and the upload sets
 * qiNiuUrl for the next save.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.nanchen.compresshelper.CompressHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.MemberInfoBean;
import com.eldetix.waterstationseller.mine.bean.QiNiuTokenBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerPersonalDataComponent;
import com.eldetix.waterstationseller.mine.ui.contract.PersonalDataContract;
import com.eldetix.waterstationseller.mine.ui.module.PersonalDataModule;
import com.eldetix.waterstationseller.mine.ui.presenter.PersonalDataPresenter;
import com.eldetix.waterstationseller.mine.ui.view.PhotoVideoDialog;
import com.eldetix.waterstationseller.utils.FileProvider7;
import com.eldetix.waterstationseller.utils.FileUtils;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类的作用: 个人信息界面
 */


public class PersonalDataActivity extends WEActivity<PersonalDataPresenter> implements PersonalDataContract.View{

    /**
     * Request codes that takePhoto and choosePhoto pass to startActivityForResult and that
     * onActivityResult switches on.
     */
    private static final int RC_TAKE_PHOTO = 1;
    private static final int RC_CHOOSE_PHOTO = 2;
    private static final int VV_DRAW_CALLBACK = 103;

    /**
     * Content URI that takePhoto hands to the camera as its output; mTempPhotoPath holds the same
     * file's plain path, which onActivityResult compresses from.
     */
    private Uri imageUri;
    private String mTempPhotoPath;
    ImageView mIvBack;
    TextView mTvEditor;
    ImageView mIvImg;
    EditText mEtNickName;
    TextView mEtSex;
    RadioGroup rg;
    RadioButton male;
    RadioButton femle;

    TextView mTvAccount;
    EditText mEtUpdateAccount;
    TextView mTvPhone;

    EditText mEtIntroduce;
    /**
     * Profile from the last getMyUserInfo response. It is null until handleMyUserInfo runs, and
     * the edit button reads its account to decide whether the account can still be set.
     */
    MemberInfoBean memberInfoBean;
    /**
     * Sent as "sex": 1 is 男 and 2 is 女. It starts at 1, is set to 2 when the server sex is 2,
     * and the male/femle click listeners change it.
     */
    int intSex = 1;
    /**
     * Compressed avatar file. A worker thread in onActivityResult writes it, and handleQiNiu
     * uploads it.
     */
    File newFile;
    /**
     * Image URL sent as img_url on save. It starts as the server's image URL and is replaced only
     * when an upload completes, so a save made before the upload finishes sends the previous
     * image.
     */
    String qiNiuUrl;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects mPresenter, which
        // initData, the listeners and the result handlers all call.
        DaggerPersonalDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personalDataModule(new PersonalDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_personal_data;
    }

    @Override
    protected void setView() {
        super.setView();
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvEditor = (TextView) findViewById(R.id.tv_editor);
        mIvImg = (ImageView) findViewById(R.id.iv_img);
        mEtNickName = (EditText) findViewById(R.id.et_nickname);
        mEtSex = (TextView) findViewById(R.id.et_sex);
        rg = (RadioGroup) findViewById(R.id.rg);
        male = (RadioButton) findViewById(R.id.male);
        femle = (RadioButton) findViewById(R.id.femle);
        mTvAccount = (TextView) findViewById(R.id.tv_account);
        mEtUpdateAccount = (EditText) findViewById(R.id.et_update_account);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mEtIntroduce = (EditText) findViewById(R.id.et_introduce);
        // Every editable field starts disabled, including the avatar, whose click opens the photo
        // dialog. The edit button enables them.
        mEtNickName.setEnabled(false);
        mEtUpdateAccount.setEnabled(false);
        mEtIntroduce.setEnabled(false);
        mIvImg.setEnabled(false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The loading dialog stays up until handleMyUserInfo hides it.
        showLoading();
        mPresenter.getMyUserInfo(UrlConstant.BASE_TOKEN);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        mTvEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The mode is read from the button's own label. The label strings set here and in
                // handlePersonalData must match exactly, or the button stops toggling.
                if ("编辑".equals(mTvEditor.getText().toString())) {
                    mTvEditor.setText("完成");
                    mTvEditor.setBackgroundResource(R.mipmap.pwd_confirm_bg);
                    mTvEditor.setTextColor(getResources().getColor(R.color.white));
                    mEtNickName.setEnabled(true);
                    // Puts the cursor after the existing nickname.
                    mEtNickName.setSelection(mEtNickName.getText().toString().length());
                    // In edit mode the sex label is swapped for the radio group, and the finish
                    // branch swaps them back.
                    mEtSex.setVisibility(View.GONE);
                    rg.setVisibility(View.VISIBLE);
                    // The account can be typed only while the server has none, so it is set at
                    // most once.
                    if (TextUtils.isEmpty(memberInfoBean.getData().getAccount())) {
                        mEtUpdateAccount.setEnabled(true);
                    } else {
                        mEtUpdateAccount.setEnabled(false);
                    }
                    mEtIntroduce.setEnabled(true);
                    mIvImg.setEnabled(true);
                } else {
                    mEtSex.setVisibility(View.VISIBLE);
                    rg.setVisibility(View.GONE);
                    // Writes the label back from intSex before saving; for example, intSex 2 shows
                    // 女.
                    switch (intSex) {
                        case 1:
                            mEtSex.setText("男");
                            break;
                        case 2:
                            mEtSex.setText("女");
                            break;
                        case 0:
                            mEtSex.setText("男");
                            break;
                        default:
                            mEtSex.setText("男");
                            return;
                    }
                    showLoading();
                    // The account is initialised first only when the server has none and the user
                    // typed one. handleInitAccount then sends the profile save, so the two
                    // requests run in that order. Otherwise the profile is saved directly, and a
                    // blank account field is never sent.
                    if (TextUtils.isEmpty(memberInfoBean.getData().getAccount())
                            && !TextUtils.isEmpty(mEtUpdateAccount.getText().toString())) {
                        mPresenter.editInitAccount(getParams(mEtUpdateAccount.getText().toString()));
                    } else {
                        mPresenter.updatePerData(addParams(mEtNickName.getText().toString(), qiNiuUrl, String.valueOf(intSex), mEtIntroduce.getText().toString()));
                    }
                }
            }
        });
        // Caps the introduction length while the user types.
        mEtIntroduce.addTextChangedListener(mTextWatcher);

        mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showtakePhotDialog();
            }
        });

        // Click listeners, not a checked-change listener, update intSex. The setChecked calls in
        // handleMyUserInfo don't fire them, which is why that method sets intSex itself for the
        // value 2.
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (male.isChecked()) {
                    intSex = 1;
                }
            }
        });

        femle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (femle.isChecked()) {
                    intSex = 2;
                }

            }
        });
    }

    @Override
    public void showLoading() {
        // Nothing is shown when the base class provides no loading dialog.
        if(mVvLoadingDialog!=null){
            VvLoadingDialog loadingDialog = mVvLoadingDialog;
            loadingDialog.show();
            // GrowingIO tracking of the shown dialog
            boolean tracked = false;
            // The tracked flag lets at most one of the VdsAgent checks below report this show.
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) loadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) loadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) loadingDialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) loadingDialog);
            }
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
     * Body for updatePerData, with the token from UrlConstant. img_url may be null, which HashMap
     * accepts.
     */
    private Map<String,String>  addParams(String nickname,String qiniu,String sex,String introduction){
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("nickname", nickname);
        params.put("img_url", qiniu);
        params.put("sex", sex);
        params.put("introduction", introduction);
        return params;
    }

    /**
     * Body for editInitAccount: the token and the account text exactly as typed, without trimming.
     */
    private Map<String,String>   getParams(String editAccout){
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("account", editAccout);
        return params;
    }

    /**
     * Limits the introduction to 50 characters. Once the text is over that length, the user is
     * told, the excess characters before the cursor are removed, and the cursor is put where they
     * began.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        // The cursor range is read in afterTextChanged, and temp is the text captured in
        // beforeTextChanged.
        private int editStart;
        private int editEnd;
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 获取EditText的光标位置
            editStart = mEtIntroduce.getSelectionStart();
            editEnd = mEtIntroduce.getSelectionEnd();
            // Example: with temp at 53 characters and the cursor at 53, excess is 3, so characters
            // 50 to 53 are deleted and the cursor lands at 50. setText fires the watcher again,
            // but at 50 characters nothing more is cut.
            if (temp.length() > 50) {
                UiUtils.makeText("你输入的字数已经超过了限制");
                int excess = temp.length() - 50;
                s.delete(editStart - excess, editEnd);
                int tempSelection = editStart - excess;
                mEtIntroduce.setText(s);
                mEtIntroduce.setSelection(tempSelection);
            }
        }
    };

    @Override
    public void handlePersonalData(BaseResultData data) {
        // Restores read-only mode and the 编辑 label, so the next click of the button starts editing
        // again.
        mTvEditor.setText("编辑");
        mTvEditor.setBackgroundResource(R.color.white);
        mTvEditor.setTextColor(getResources().getColor(R.color.gray_333333));
        mEtNickName.setEnabled(false);
        mEtSex.setEnabled(false);
        mEtUpdateAccount.setEnabled(false);
        mEtIntroduce.setEnabled(false);
        mIvImg.setEnabled(false);
        UiUtils.makeText(data.getMsg());
        // Reports RESULT_OK to the activity that started this one.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void handleQiNiu(final BaseResultData data) {
        // A token response without the success code is ignored, and qiNiuUrl keeps its value.
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Serialises the generic result with Gson and parses it back as the typed token bean
            // to read its fields.
            final QiNiuTokenBean qiNiuTokenBean = GsonSingleton.getInstance().
                    fromJson(GsonSingleton.getInstance().toJson(data), QiNiuTokenBean.class);
            // No upload starts unless a compressed file exists.
            if (newFile != null) {
                // The key is passed as null, and the stored key is read from the response. The URL
                // is the token's domain, a slash and that key; for example, domain D and key k
                // give D/k.
                mWeApplication.uploadManager.put(newFile, null, qiNiuTokenBean.getData().getUpload_token(),
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                if (info.isOK()) {
                                    try {
                                        qiNiuUrl = qiNiuTokenBean.getData().getDomainName() + "/" + res.getString("key");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // On a failed upload the user sees the token response's
                                    // message, and qiNiuUrl keeps its old value.
                                    UiUtils.makeText(qiNiuTokenBean.getMsg());
                                }
                            }

                        }, null);
            }
        }
    }

    @Override
    public void handleInitAccount(BaseResultData data) {
        // Stores the new account locally, so the next edit keeps the account field disabled.
        memberInfoBean.getData().setAccount(mEtUpdateAccount.getText().toString().trim());
        // Second step of the account-first save started by the edit button.
        mPresenter.updatePerData(addParams(mEtNickName.getText().toString(),qiNiuUrl,String.valueOf(intSex),mEtIntroduce.getText().toString()));
    }

    @Override
    public void handleMyUserInfo(BaseResultData data) {
        // The loading dialog is hidden even when data is null, in which case the views stay empty.
        hideLoading();
        MyLog.i(TAG, "----------getUserInfo----------");
        if (data != null) {
            memberInfoBean = GsonSingleton.getInstance().
                    fromJson(GsonSingleton.getInstance().toJson(data), MemberInfoBean.class);
            mEtNickName.setText(memberInfoBean.getData().getNickname());
            String sex = "未知";
            // Sex 0 is shown as male. Any other unknown value leaves "未知" with no radio button
            // checked, and intSex then keeps its default.
            switch (memberInfoBean.getData().getSex()) {
                case 1:
                    sex = "男";
                    male.setChecked(true);
                    break;
                case 2:
                    sex = "女";
                    femle.setChecked(true);
                    intSex = 2;
                    break;
                case 0:
                    sex = "男";
                    male.setChecked(true);
                    break;
                default:
                    break;
            }
            mEtSex.setText(sex);
            // The initial account is shown as plain text. The editable field holds the account
            // that can be set once.
            mTvAccount.setText(memberInfoBean.getData().getIni_account());
            mEtUpdateAccount.setText(memberInfoBean.getData().getAccount());
            mTvPhone.setText(memberInfoBean.getData().getTelephone());
            mEtIntroduce.setText(memberInfoBean.getData().getIntroduction());
            // CenterCrop followed by CircleCrop fills the view and then rounds the avatar.
            Glide.with(this).load(memberInfoBean.getData().getImg_url()).apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop())).into(mIvImg);
            // Seeds qiNiuUrl with the current image, so a save made without a new photo keeps it.
            qiNiuUrl = memberInfoBean.getData().getImg_url();
        }
    }

    /*****************照片上传start******************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled camera or gallery results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_TAKE_PHOTO:
                    // Compression runs on a worker thread. Glide loading is posted back to the UI
                    // thread, and the token request is made from the worker thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The camera wrote the photo to mTempPhotoPath, which takePhoto
                                // set before launching it.
                                newFile = CompressHelper.getDefault(PersonalDataActivity.this)
                                        .compressToFile(new File(mTempPhotoPath));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            PersonalDataActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(PersonalDataActivity.this)
                                            .load(newFile)
                                            .into(mIvImg);
                                }
                            });
                            // The token response reaches handleQiNiu, which uploads newFile.
                            mPresenter.getQiNiuToken(UrlConstant.BASE_TOKEN);
                        }
                    }).start();
                    break;

                case RC_CHOOSE_PHOTO:
                    // Resolves the picked content URI to a file path. An empty path means nothing
                    // is compressed or uploaded.
                    final String filePath = FileUtils.getFilePathByUri(PersonalDataActivity.this, data.getData());
                    if (!TextUtils.isEmpty(filePath)) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    newFile = CompressHelper.getDefault(PersonalDataActivity.this)
                                            .compressToFile(new File(filePath));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A failed compression returns early, so no token is requested
                                    // and nothing is uploaded.
                                    return;
                                }
                                PersonalDataActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(PersonalDataActivity.this)
                                                .load(newFile)
                                                .into(mIvImg);
                                    }
                                });
                                mPresenter.getQiNiuToken(UrlConstant.BASE_TOKEN);
                            }
                        }).start();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showtakePhotDialog() {
        // The dialog offers taking a photo or choosing one. Either choice first asks for camera
        // and storage permission.
        PhotoVideoDialog dialog = new PhotoVideoDialog(this);
        dialog.setOnPhotoOrVideoClickListener(new PhotoVideoDialog.OnPhotoOrVideoClickListener() {
            @Override
            public void onPhotoOrVideoClick(int viewId) {
                switch (viewId) {
                    case R.id.id_btn_photo:
                        // RxPermissions emits a single Boolean that is true only when both
                        // permissions are granted.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            takePhoto();
                                        } else {
                                            UiUtils.makeText("请申请权限哦，亲!");
                                        }
                                    }
                                });
                        break;
                    case R.id.id_btn_select:
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            choosePhoto();
                                        } else {
                                            UiUtils.makeText("请申请权限");
                                        }
                                    }
                                });
                        break;
                }
            }
        });
        dialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/PhotoVideoDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/PhotoVideoDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/PhotoVideoDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/PhotoVideoDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }

    private void choosePhoto() {
        // Opens the gallery for any image type. The picked URI comes back as data.getData() in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Photos go under VVNumber/VVimage on external storage, and the folder is created if it is
        // missing.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "VVNumber"
                + File.separator + "VVimage" + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The millisecond timestamp gives each capture its own file name.
        File photoFile = new File(file, "VVimg_" + System.currentTimeMillis() + ".jpg");
        mTempPhotoPath = photoFile.getAbsolutePath();
        // The camera writes the full image to this URI, and onActivityResult reads the photo back
        // through mTempPhotoPath rather than through the result intent.
        imageUri = FileProvider7.getUriForFile(this, photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, RC_TAKE_PHOTO);
    }
    /*****************照片上传end********************/
}
