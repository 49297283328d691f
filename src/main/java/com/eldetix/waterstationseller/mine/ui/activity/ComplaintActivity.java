/*
 * Collects a complaint about an order: the user picks a reason from a spinner loaded from the
 * server, edits the complaint text, attaches images and can enter a password. Dagger injects the
 * presenter; initData asks it for the reasons, and handleDrawBackReason fills the spinner, the
 * reason-image grid and the text box. Tapping the confirm view requests an upload token, and
 * handleQiNiu uploads every file in byteLists, then submits the form through the presenter once
 * each upload callback has returned. gotoComplain shows the server message, deletes the
 * compressed-photo file and closes the screen. byteLists is shared by the add-image grid,
 * onActivityResult and the upload step.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.Manifest;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.DrawBackReasonBean;
import com.eldetix.waterstationseller.mine.bean.QiNiuTokenBean;
import com.eldetix.waterstationseller.mine.ui.adapter.DrawBackArrayAdapter;
import com.eldetix.waterstationseller.mine.ui.adapter.GridViewAddImgssAdapter;
import com.eldetix.waterstationseller.mine.ui.adapter.ImgSimpleGridViewAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerComplaintComponent;
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintContract;
import com.eldetix.waterstationseller.mine.ui.module.ComplaintModule;
import com.eldetix.waterstationseller.mine.ui.presenter.ComplaintPresenter;
import com.eldetix.waterstationseller.mine.ui.view.PhotoVideoDialog;
import com.eldetix.waterstationseller.mine.ui.view.VvRefundTipDialog;
import com.eldetix.waterstationseller.mvp.ui.view.MyGridView;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.FileProvider7;
import com.eldetix.waterstationseller.utils.FileUtils;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's view side, so the presenter delivers the reason list, the upload token
 * and the submit result through handleDrawBackReason, handleQiNiu and gotoComplain.
 */
public class ComplaintActivity extends WEActivity<ComplaintPresenter>
        implements ComplaintContract.View {
    private static final int VV_DRAW_CALLBACK = 103;
    private NiceSpinner vocationSpinner;
    EditText mEtPsd;
    TextView mTvInput;
    EditText mEditText;
    MyGridView mGridView;
    MyGridView mImgGdView;
    /**
     * Length of the complaint text, updated by mTextWatcher and whenever a reason fills the text
     * box; the confirm handler refuses to continue while it is below 1.
     */
    int EditTextNum = 0;
    /**
     * Index into reasonData of the selected reason; starting at 0 makes the first reason show
     * before any selection, and addParams reads the submitted content from this index.
     */
    int mPosition = 0;
    /**
     * Null until handleDrawBackReason gets a success code; the confirm handler returns without a
     * message while it is still null.
     */
    List<DrawBackReasonBean.DataBean> reasonData;
    ImgSimpleGridViewAdapter imgSimpleGridViewAdapter;

    //相机
    private static final int RC_TAKE_PHOTO = 1;
    //相册
    private static final int RC_CHOOSE_PHOTO = 2;
    private Uri imageUri;
    GridViewAddImgssAdapter gridViewAddImageAdapter;
    /**
     * Absolute path of the file that takePhoto asks the camera to write; the RC_TAKE_PHOTO branch
     * of onActivityResult reads it back.
     */
    private String mTempPhotoPath;

    /**
     * Counts finished upload callbacks, failed ones included, so a batch ends when it equals
     * byteLists.size(); it is reset to 0 at that point.
     */
    private int imgSize = 0;//用来标记上传图片的个数
    /**
     * Set by any failed callback in the current batch so that the last callback skips the
     * submission.
     */
    private boolean imgUploadFailed = false;
    /**
     * Builds the comma-separated image URLs, each made of the token's domain, "/" and the stored
     * key; it is emptied at the end of every batch.
     */
    StringBuffer img_arr = new StringBuffer();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around a module holding this view and injects mPresenter, which
        // initData and the confirm handler call.
        DaggerComplaintComponent
                .builder()
                .appComponent(appComponent)
                .complaintModule(new ComplaintModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_complaint;
    }

    @Override
    protected String initTitle() {
        return "投诉";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        // The views are looked up here, so setListener and initData, which dereference them,
        // depend on setView having run first.
        vocationSpinner = (NiceSpinner) findViewById(R.id.vocationSpinner);

        mImgGdView = (MyGridView) findViewById(R.id.img_gdview);
        mGridView = (MyGridView) findViewById(R.id.gd_gridview);
        mEtPsd = (EditText) findViewById(R.id.et_psd);
        mTvInput = (TextView) findViewById(R.id.tv_input);
        mEditText = (EditText) findViewById(R.id.et_content);
    }

    @Override
    protected void initData() {
        showTipDialog();

        //投诉原因
        mPresenter.getComplaintReason(getParams("3"));

        //添加图片
        gridViewAddImageAdapter = new GridViewAddImgssAdapter(byteLists, this);
        gridViewAddImageAdapter.setMaxImages(5);//最多传五张图片
        // When the adapter reports a removed position, the entry at the same index is removed from
        // selectLists, whose size the picker result counts against the limit of five.
        gridViewAddImageAdapter.setOnNextClickListener(new GridViewAddImgssAdapter.OnReMoveDataClickListener() {
            @Override
            public void onReMove(int pos) {
                selectLists.remove(pos);
            }
        });
        mGridView.setAdapter(gridViewAddImageAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Position 5 is the sixth cell and always opens the viewer; otherwise a position
                // past the attached images is the add cell. With two images, pos 2 gives 3 > 2 and
                // opens the chooser, while pos 1 opens the viewer at index 1.
                if (pos + 1 == 6) {
                    Intent intent = new Intent(ComplaintActivity.this, ImageEnlargeActivity.class);
                    // The whole file list and the tapped index go to the viewer, so it can page
                    // from the tapped image.
                    intent.putExtra("images", byteLists);
                    intent.putExtra("pos", pos);
                    startActivity(intent);
                } else if (pos + 1 > byteLists.size()) {//点击的是添加图片
                    showtakePhotDialog();
                } else {
                    Intent intent = new Intent(ComplaintActivity.this, ImageEnlargeActivity.class);
                    intent.putExtra("images", byteLists);
                    intent.putExtra("pos", pos);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void setListener() {
        //监听输入字数
        mEditText.addTextChangedListener(mTextWatcher);
        // Choosing a reason refreshes the reason-image grid and replaces the typed text with that
        // reason's content; this listener needs imgSimpleGridViewAdapter and reasonData, which
        // exist only after handleDrawBackReason succeeds.
        vocationSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                mPosition = position;
                imgSimpleGridViewAdapter.addData(reasonData, mPosition);

                mEditText.setText(reasonData.get(mPosition).getContent());
                EditTextNum = reasonData.get(mPosition).getContent().length();
            }
        });
        mTvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认投诉
                if (EditTextNum < 1) {
                    UiUtils.makeText(getResources().getString(R.string.str_zuke_complaint_content));
                    return;
                }
                if (reasonData == null) {
                    return;
                }
                //判断图片
                if (byteLists == null || byteLists.size() < 1) {
                    UiUtils.makeText(getResources().getString(R.string.str_draw_back_img));
                    return;
                }
                // The upload callbacks hide this dialog only when a batch ends with a failure; on
                // success the screen finishes after submission.
                showLoading();
                //上传七牛
                mPresenter.getQiNiuToken(UrlConstant.BASE_TOKEN);
            }
        });
    }


    private Map<String, String> getParams(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("type", type);
        return map;
    }

    /**
     * The content field comes from the selected reason, not from the text box, while the typed
     * text goes in detail_reason; reasonData must be non-null here.
     */
    private Map<String, String> addParams(String order_id, String q_detail_reason, String imgs, String login_password) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UrlConstant.BASE_TOKEN);
        map.put("order_id", order_id);
        map.put("content", reasonData.get(mPosition).getContent());
        map.put("imgs", imgs);
        map.put("login_password", login_password);
        map.put("detail_reason", q_detail_reason);
        return map;
    }

    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mVvLoadingDialog.isShowing()) mVvLoadingDialog.cancel();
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
    public void handleDrawBackReason(BaseResultData drawBackReasonBean) {
        // Serialising the generic result to JSON and parsing it as DrawBackReasonBean turns it
        // into the typed reason list.
        DrawBackReasonBean drawBackReasonBean1 = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(drawBackReasonBean), DrawBackReasonBean.class);
        if (UrlConstant.CODE_SUCCESS.equals(drawBackReasonBean1.getCode())) {
            reasonData = drawBackReasonBean1.getData();
            DrawBackArrayAdapter dataAdapter = new DrawBackArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, drawBackReasonBean1.getData());
            vocationSpinner.setAdapter(dataAdapter);

            //显示图片
            imgSimpleGridViewAdapter = new ImgSimpleGridViewAdapter(reasonData, mPosition, this);
            mImgGdView.setAdapter(imgSimpleGridViewAdapter);
            if (reasonData != null) {
                // Fills the text box with the first reason's content, since mPosition is still 0
                // unless a reason was already chosen.
                mEditText.setText(reasonData.get(mPosition).getContent());
                EditTextNum = reasonData.get(mPosition).getContent().length();
            }
        }
    }

    @Override
    public void gotoComplain(BaseResultData complainBean) {
        UiUtils.makeText(complainBean.getMsg());
        try {
            // Deletes the compressed-photo file when its path is non-empty; any exception is only
            // printed, so finish() still runs.
            if (!TextUtils.isEmpty(FileUtils.getcomprFile().getPath())) {

                FileUtils.DelFilePhoto(FileUtils.getcomprFile());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Photos go under a folder on external storage, created when missing; the current time in
        // the file name keeps each capture distinct.
        File outputImage = new File(Environment.getExternalStorageDirectory() +
                File.separator + "VVNumber" + File.separator + "VVimage" + File.separator);
        if (!outputImage.exists()) {
            outputImage.mkdirs();
        }
        //图片的名字
        File file = new File(outputImage, "VVimg_" + System.currentTimeMillis() + ".jpg");
        mTempPhotoPath = file.getAbsolutePath();
        //将 File 对象转换成 Uri 对象
        //这个 Uri 对象标识着这张图片的本地真实地址
        imageUri = FileProvider7.getUriForFile(this, file);

        //启动相机程序
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, RC_TAKE_PHOTO);
    }

    @Override
    public void handleQiNiu(BaseResultData qiniu) {
        if (UrlConstant.CODE_SUCCESS.equals(qiniu.getCode())) {
            QiNiuTokenBean qiNiuTokenBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(qiniu), QiNiuTokenBean.class);
            // All uploads start at once and their callbacks can arrive in any order, so completion
            // is counted in imgSize instead of using i. URLs are therefore joined in completion
            // order.
            for (int i = 0; i < byteLists.size(); i++) {
                mWeApplication.uploadManager.put(byteLists.get(i), null, qiNiuTokenBean.getData().getUpload_token(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {

                        if (info.isOK()) {
                            imgSize++;//自增长
                            // With three files, the first two successful callbacks append
                            // "domain/key," and the third reaches imgSize == 3, appends its URL
                            // without a trailing comma and submits.
                            if (imgSize < byteLists.size()) {//还没有全部上传完
                                try {
                                    img_arr.append(qiNiuTokenBean.getData().getDomainName() + "/" + res.getString("key")).append(",");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (imgSize == byteLists.size()) {
                                //请求服务器
                                try {
                                    img_arr.append(qiNiuTokenBean.getData().getDomainName() + "/" + res.getString("key"));

                                    // If any earlier callback in the batch failed, nothing is
                                    // submitted and only the loading dialog is closed.
                                    if (!imgUploadFailed) {
                                        mPresenter.gotoComplain(addParams(getIntent().getStringExtra("orderId"), mEditText.getText().toString(), img_arr.toString(), mEtPsd.getText().toString()));
                                    } else {
                                        hideLoading();
                                    }
                                    //置空
                                    imgSize = 0;
                                    imgUploadFailed = false;
                                    img_arr.delete(0, img_arr.length());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // A failed upload still counts toward the batch size, so the batch can
                            // finish; if it is the last callback, the state is reset and the
                            // loading dialog closes. Every failure shows its own message.
                            imgSize++;//自增长
                            imgUploadFailed = true;
                            if (imgSize == byteLists.size()) {
                                imgSize = 0;
                                imgUploadFailed = false;
                                img_arr.delete(0, img_arr.length());
                                hideLoading();
                            }
                            UiUtils.makeText("图片有问题，请重新上传！");
                        }
                    }
                }, null);
            }
        }

    }

    /**
     * Results from the picker; their count plus a new pick must not exceed five.
     */
    List<LocalMedia> selectLists = new ArrayList<>();
    /**
     * Files shown in the add-image grid and uploaded on confirm; the camera, gallery and picker
     * branches all append here.
     */
    ArrayList<File> byteLists = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK results are handled; a cancelled camera or picker leaves the lists
        // unchanged.
        if (resultCode == RESULT_OK) { //Activity.RESULT_OK 等同于 -1
            switch (requestCode) {
                case RC_TAKE_PHOTO://拍照
                    Map<String, String> mapsXian = new HashMap<>();
                    mapsXian.put("path", mTempPhotoPath);
                    //压缩图片
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file2 = CompressHelper.getDefault(ComplaintActivity.this).compressToFile(new File(mTempPhotoPath));
                            byteLists.add(file2);
                            gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
                        }
                    }).start();

                    break;
                case RC_CHOOSE_PHOTO://相册
                    // The gallery result's URI is turned into a file path, and an empty path adds
                    // nothing.
                    String filePathByUri = FileUtils.getFilePathByUri(this, data.getData());
                    if (!TextUtils.isEmpty(filePathByUri)) {
                        Map<String, String> mapsPath = new HashMap<>();
                        mapsPath.put("path", filePathByUri);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                File file2 = CompressHelper.getDefault(ComplaintActivity.this).compressToFile(new File(filePathByUri));
                                byteLists.add(file2);
                                gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
                            }
                        }).start();
                    }

                    break;


                case PictureConfig.CHOOSE_REQUEST://pictureselect
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    //数量过滤
                    int choseSize = localMedia.size() + selectLists.size();
                    if (choseSize > 5) {
                        UiUtils.makeText("最多上传5张图片！");
                        return;
                    }
                    selectLists.addAll(localMedia);
                    for (int i = 0; i < localMedia.size(); i++) {
                        // The picker's compressed copy is used when it has one, otherwise the
                        // original file.
                        if (localMedia.get(i).isCompressed()) {
                            byteLists.add(new File(localMedia.get(i).getCompressPath()));
                        } else {
                            byteLists.add(new File(localMedia.get(i).getPath()));
                        }
                    }
                    gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //创建拍照或选取图片的dialog
    private void showtakePhotDialog() {
        PhotoVideoDialog dialog = new PhotoVideoDialog(this);
        dialog.setOnPhotoOrVideoClickListener(new PhotoVideoDialog.OnPhotoOrVideoClickListener() {
            @Override
            public void onPhotoOrVideoClick(int viewId) {
                switch (viewId) {
                    case R.id.id_btn_photo:
                        // Both buttons request camera and storage permissions together; the
                        // subscriber receives a single Boolean that is true only when every
                        // requested permission is granted.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            //有权限  拍照
                                            CommonUtils.toCarema(ComplaintActivity.this, null, ".JPEG", FileUtils.getImageFile().getPath(), true, FileUtils.getcomprFile().getPath());
                                        } else {
                                            //请求权限失败
                                            UiUtils.makeText("请申请权限哦，亲!");
                                        }
                                    }
                                });

                        break;
                    case R.id.id_btn_select:
                        //选取权限
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            //有权限
                                            CommonUtils.doSelectPhoto(ComplaintActivity.this, null, false, 5, true, FileUtils.getcomprFile().getPath(), null);
                                        } else {
                                            //请求权限失败
                                            UiUtils.makeText("请申请权限");
                                        }
                                    }
                                });

                        break;
                }
            }
        });

        dialog.show();
    }

    //投诉需要注意的东西
    private void showTipDialog() {
        // Shown when initData starts; both the confirm and the cancel callbacks only close the
        // dialog.
        VvRefundTipDialog vvRefundTipDialog = new VvRefundTipDialog(this);
        vvRefundTipDialog.show();
        vvRefundTipDialog.setTvContent("如您已经修改密码，请填写修改后的密码提供仲裁人员核验，仲裁期密码错误投诉将不被通过(未修改密码可不填).");
        vvRefundTipDialog.setConfirmText("确定", getResources().getColor(R.color.white));
        vvRefundTipDialog.mTvConfirm.setBackgroundResource(R.mipmap.icon_login);
        vvRefundTipDialog.setConfirmListener(new VvRefundTipDialog.SetConfirmListener() {
            @Override
            public void confirmListener() {
                vvRefundTipDialog.cancel();
            }

            @Override
            public void cancleListener() {
                vvRefundTipDialog.cancel();
            }
        });

    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // temp keeps the sequence passed here, and afterTextChanged reads its length as the
            // current text length.
            temp = s;
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        public void afterTextChanged(Editable s) {
            editStart = mEditText.getSelectionStart();
            editEnd = mEditText.getSelectionEnd();
            // Runs on every change, including the setText calls from reason selection, so
            // EditTextNum follows the text box.
            EditTextNum = temp.length();
            // Caps the text at 160 characters. Typing the 161st character at the end gives
            // editStart 161, so range 160–161 is removed. A longer paste is trimmed in one pass.
            if (temp.length() > 160) {
                UiUtils.makeText("你输入的字数已经超过了限制");
                // Pasting up to 170 characters with the cursor at 170 gives excess 10 and delStart
                // 160, so 160–170 is removed. With the cursor at 5, delStart is clamped to 0 and
                // 0–10 is removed.
                int excess = temp.length() - 160;
                int delStart = Math.max(editStart - excess, 0);
                s.delete(delStart, delStart + excess);
                int tempSelection = delStart;
                // setText fires the watcher again, but the length is now 160, so no further
                // trimming happens; the cursor is then put at the deletion point.
                mEditText.setText(s);
                mEditText.setSelection(tempSelection);
            }
        }
    };

}
