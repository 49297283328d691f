/*
 * Lets a user file a refund request for an order by picking a reason from a server-provided list,
 * writing a description of at least 10 and at most 50 characters, and attaching one to five
 * images. Submission first requests an upload token, then uploads every file in byteLists and
 * joins the resulting URLs with commas. It sends those URLs with the order id from the launching
 * intent, the chosen reason and the description, and success finishes the activity with result
 * code 103. Images reach byteLists through onActivityResult from the picker, camera or gallery,
 * and the add-image grid displays that list. Shared fields (imgSize, img_arr, imgFailed,
 * isUploading) tie the asynchronous upload callbacks together and are reset once every upload in a
 * batch has reported.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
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
import com.eldetix.waterstationseller.mine.ui.adapter.GridViewAddImgssAdapter;
import com.eldetix.waterstationseller.mine.ui.adapter.ImgSimpleGridViewAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerApplyRefundComponent;
import com.eldetix.waterstationseller.mine.ui.contract.ApplyRefundContract;
import com.eldetix.waterstationseller.mine.ui.module.ApplyRefundModule;
import com.eldetix.waterstationseller.mine.ui.presenter.ApplyRefundPresenter;
import com.eldetix.waterstationseller.mine.ui.view.PhotoVideoDialog;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 退款申请
 */
public class ApplyRefundActivity extends WEActivity<ApplyRefundPresenter> implements ApplyRefundContract.View {
    /**
     * Row that opens the refund reason picker; its click handler does nothing until reasonData has
     * loaded.
     */
    private LinearLayout mLlSelectRefund;
    /**
     * 上传图片 5张
     */
    MyGridView mGridView;
    /**
     * Grid fed by ImgSimpleGridViewAdapter with the reason list and the selected position; its
     * adapter only exists after handleDrawBackReason succeeds.
     */
    MyGridView mImgGdView;
    /**
     * Adapter for the attachment grid mGridView, built in initData over byteLists with a cap of 5.
     */
    GridViewAddImgssAdapter gridViewAddImageAdapter;

    EditText mEditText;
    TextView mTvInput;
    /**
     * Description length as last measured by the text watcher; the submit handler reads this
     * value, not the field text, and refuses anything under 10.
     */
    int EditTextNum = 0;
    private TextView mTvTextLength;
    ImgSimpleGridViewAdapter imgSimpleGridViewAdapter;

    /**
     * Refund reasons from the server; stays null until handleDrawBackReason succeeds, which is
     * what the picker click checks before doing anything.
     */
    List<DrawBackReasonBean.DataBean> reasonData;
    private TextView mTvRefundReason;
    private NiceSpinner vocationSpinner;
    /**
     * Request codes for the camera and gallery results handled in onActivityResult; RC_TAKE_PHOTO
     * relies on mTempPhotoPath having been set by takePhoto first.
     */
    private static final int RC_TAKE_PHOTO = 1;
    private static final int RC_CHOOSE_PHOTO = 2;
    //图片的路径
    private Uri imageUri;
    /**
     * Absolute path of the file the camera writes to; read back and compressed when the
     * RC_TAKE_PHOTO result arrives.
     */
    private String mTempPhotoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_drawback_reason;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with ApplyRefundModule holding this activity as the contract
        // view, then injects this activity's dependencies.
        DaggerApplyRefundComponent
                .builder()
                .appComponent(appComponent)
                .applyRefundModule(new ApplyRefundModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String initTitle() {
        return getResources().getString(R.string.str_draw_back);
    }

    @Override
    protected void setView() {
        super.setView();
        vocationSpinner = (NiceSpinner) findViewById(R.id.vocationSpinner);
        mImgGdView = (MyGridView) findViewById(R.id.img_gdview);
        mGridView = (MyGridView) findViewById(R.id.gd_gridview);
        mTvInput = (TextView) findViewById(R.id.tv_input);
        mEditText = (EditText) findViewById(R.id.et_content);
        mLlSelectRefund = (LinearLayout) findViewById(R.id.ll_select_refund);
        mTvRefundReason = (TextView) findViewById(R.id.tv_refund_reason);
        mTvTextLength = (TextView) findViewById(R.id.tv_length);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Shows the refund tip dialog with its countdown; both confirm and cancel only close it,
        // so it carries no choice.
        final VvRefundTipDialog vvRefundTipDialog = new VvRefundTipDialog(this);
        vvRefundTipDialog.show();
        boolean handled = false;
        // Each isRightClass check hands the same show call to VdsAgent under one framework type;
        // the handled flag stops later branches once one has matched.
        if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvRefundTipDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) vvRefundTipDialog);
            handled = true;
        }
        if (!handled && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvRefundTipDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) vvRefundTipDialog);
            handled = true;
        }
        if (!handled && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvRefundTipDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) vvRefundTipDialog);
            handled = true;
        }
        if (!handled && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/VvRefundTipDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) vvRefundTipDialog);
        }
        vvRefundTipDialog.showCountDown();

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

        //获取退款理由
        mPresenter.getDrawBackReason(getParams("8"));

        // The adapter is given the byteLists reference; onActivityResult appends to that same list
        // and then calls notifyDataSetChanged(byteLists) to redraw.
        gridViewAddImageAdapter = new GridViewAddImgssAdapter(byteLists, this);
        gridViewAddImageAdapter.setMaxImages(5);
        gridViewAddImageAdapter.setOnNextClickListener(new GridViewAddImgssAdapter.OnReMoveDataClickListener() {
            @Override
            public void onReMove(int pos) {
                // The remove callback drops the entry at pos from selectLists, the list used to
                // cap picker selections at five in total.
                selectLists.remove(pos);
            }
        });
        mGridView.setAdapter(gridViewAddImageAdapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                VdsAgent.onItemClick(this, adapterView, view, pos, l);
                // pos 5 (the sixth cell) always opens the viewer. Otherwise a position past the
                // last attached image is the add cell and opens the photo source dialog; for
                // example, with 2 images pos 2 is the add cell. Any other position opens the
                // viewer at that image.
                if (pos + 1 == 6) {
                    Intent intent = new Intent(ApplyRefundActivity.this, ImageEnlargeActivity.class);
                    // maxImages is the same list object as byteLists; it is passed as a
                    // serializable ArrayList extra together with the tapped position.
                    ArrayList<File> maxImages = byteLists;
                    intent.putExtra("images", maxImages);
                    intent.putExtra("pos", pos);
                    startActivity(intent);
                } else if (pos + 1 > byteLists.size()) {
                    showtakePhotDialog();
                } else {
                    Intent intent = new Intent(ApplyRefundActivity.this, ImageEnlargeActivity.class);
                    ArrayList<File> maxImages = byteLists;
                    intent.putExtra("images", maxImages);
                    intent.putExtra("pos", pos);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void setListener() {
        // The watcher keeps EditTextNum and the counter label current on every edit.
        mEditText.addTextChangedListener(mTextWatcher);

        mTvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Checks run in order, first at least 10 characters and then at least one attached
                // image; each failure shows a toast and stops the submission.
                if (EditTextNum < 10) {
                    UiUtils.makeText(getResources().getString(R.string.str_draw_back_content));
                    return;
                }
                if (byteLists == null || byteLists.size() < 1) {
                    UiUtils.makeText(getResources().getString(R.string.str_draw_back_img));
                    return;
                }
                // isInActivity blocks repeat taps for 3000 ms and swaps in the disabled background
                // meanwhile; the Handler callback restores both whether or not the upload has
                // finished.
                if (isInActivity) return;//防止被多次点击
                isInActivity = true;
                mTvInput.setBackgroundResource(R.mipmap.img_prohibit_input_bg);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isInActivity = false;
                        mTvInput.setBackgroundResource(R.mipmap.draw_back_input_bg);
                    }
                }, 3000);
                // Submission starts by requesting an upload token; the uploads and the final
                // request follow in handleQiNiu.
                ApplyRefundActivity.this.showLoading();
                mPresenter.getQiNiuToken(UrlConstant.BASE_TOKEN);
            }
        });

        mLlSelectRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // reasonData is non-null only after handleDrawBackReason has also created
                // imgSimpleGridViewAdapter, so the callback below can use that adapter.
                if (reasonData == null)
                    return;

                List<String> reasonList = new ArrayList<>();
                for (int i = 0; i < reasonData.size(); i++) {
                    reasonList.add(reasonData.get(i).getContent());
                }

                // Builds the picker with setSelectTime(false) over the reason texts, kept in
                // server order.
                final TimePickerFragment timePickerFragment = new TimePickerFragment.Builder().setSelectTime(false)
                        .setCurved(false).setList(reasonList).buildr();
                timePickerFragment.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
                    @Override
                    public void callBackTime(String mes1, String mes2, String content) {
                        // The chosen text is matched back to an index by content and stored in
                        // mPosition, which starts at 0. If two reasons share a text, the loop
                        // keeps going and the last match wins.
                        for (int i = 0; i < reasonData.size(); i++) {
                            if (content.equals(reasonData.get(i).getContent())) {
                                mPosition = i;
                                imgSimpleGridViewAdapter.addData(reasonData, mPosition);
                                // The two trailing spaces match the text set in
                                // handleDrawBackReason.
                                mTvRefundReason.setText(content + "  ");
                            }
                        }
                    }
                });
                FragmentManager fragmentManager = getSupportFragmentManager();
                timePickerFragment.show(fragmentManager, "select_refund_reason");
                // Same VdsAgent handling as for the dialogs, here for the fragment shown with the
                // tag select_refund_reason.
                if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/TimePickerFragment", "show",
                        "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                        "android/support/v4/app/DialogFragment")) {
                    VdsAgent.showDialogFragment((DialogFragment) timePickerFragment, fragmentManager,
                            "select_refund_reason");
                }
            }
        });

    }

    /**
     * 点击选择退款理由
     */
    int mPosition = 0;

    /**
     * 监听EditText剩余字数
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        // Holds the text reference captured before each change; afterTextChanged takes its length
        // as the count.
        private CharSequence temp;//监听前的文本

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cursor positions are read before any trimming so the cursor can be put back where
            // typing happened.
            editStart = mEditText.getSelectionStart();
            editEnd = mEditText.getSelectionEnd();

            EditTextNum = temp.length();
            // Above 50 characters, the excess just before the cursor is removed and the text is
            // reset with the cursor restored. The setText call runs this watcher again, and that
            // second pass only refreshes the counter.
            if (temp.length() > 50) {
                UiUtils.makeText("你输入的字数已经超过了限制");
                // Example: 53 characters with the cursor at 30 give excess 3 and delStart 27, so
                // characters 27 to 29 are removed and the cursor returns to 27. Math.max keeps
                // delStart at 0 when the cursor sits closer to the start than the excess.
                int excess = temp.length() - 50;
                int delStart = Math.max(editStart - excess, 0);
                s.delete(delStart, delStart + excess);
                int tempSelection = delStart;
                mEditText.setText(s);
                mEditText.setSelection(tempSelection);

            }
            // The label shows the count against the 50 limit, e.g. 12/50字.
            mTvTextLength.setText(EditTextNum + "/50字");
        }
    };

    private int editStart;
    private int editEnd;


    /**
     * 提交退款申请的参数
     */
    private Map<String, String> addParams(String orderId, String reason, String descReason, String imgs) {
        // Builds the submission body. reson carries the selected reason text and desc the
        // description. img_arr carries the comma-joined image URLs built in handleQiNiu, and
        // refund_from is fixed at 1. Keys are sent exactly as spelled here.
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("token", UrlConstant.BASE_TOKEN);
        objectMap.put("order_id", orderId);
        objectMap.put("reson", reason);
        objectMap.put("desc", descReason);
        objectMap.put("img_arr", imgs);
        objectMap.put("refund_from", "1");
        return objectMap;
    }

    /**
     * 获取退款理由的参数，统一添加上 token
     */
    private Map<String, String> getParams(String msg) {
        // initData calls this with type 8 to request the refund reasons.
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("token", UrlConstant.BASE_TOKEN);
        objectMap.put("type", msg);
        return objectMap;
    }

    @Override
    public void showLoading() {
        // Nothing is shown when mVvLoadingDialog is null; otherwise the dialog is shown and passed
        // to VdsAgent like the other dialogs.
        if (mVvLoadingDialog != null) {
            VvLoadingDialog loadingDialog = mVvLoadingDialog;
            loadingDialog.show();
            boolean handled = false;
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) loadingDialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) loadingDialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) loadingDialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) loadingDialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Cancels only while the dialog is showing, so a second call from another upload callback
        // changes nothing.
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message; no text is displayed.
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

    private void choosePhoto() {
        // Opens the gallery picker for any image type; the chosen image's Uri comes back under
        // RC_CHOOSE_PHOTO.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(openAlbumIntent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Photos go to a VVNumber/VVimage folder on external storage, created on demand; the
        // millisecond timestamp in the name gives each capture a new file.
        File savedir = new File(Environment.getExternalStorageDirectory() + File.separator + "VVNumber" + File.separator +
                "VVimage" + File.separator);
        if (!savedir.exists()) {
            savedir.mkdirs();
        }
        File file = new File(savedir, "VVimg_" + System.currentTimeMillis() + ".jpg");
        // The camera writes to the Uri passed as EXTRA_OUTPUT, so the plain path must be
        // remembered here for the RC_TAKE_PHOTO result.
        mTempPhotoPath = file.getAbsolutePath();
        imageUri = FileProvider7.getUriForFile(ApplyRefundActivity.this, file);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, RC_TAKE_PHOTO);
    }

    @Override
    public void handleDrawBackReason(BaseResultData baseResultData) {

        // A Gson round trip turns the generic result into DrawBackReasonBean: it is serialized to
        // JSON and then parsed back as the typed bean.
        String toJson = GsonSingleton.getInstance().toJson(baseResultData);
        DrawBackReasonBean drawBackReasonBean = GsonSingleton.getInstance().fromJson(toJson, DrawBackReasonBean.class);
        if (UrlConstant.CODE_SUCCESS.equals(drawBackReasonBean.getCode())) {
            reasonData = drawBackReasonBean.getData();

            // An empty list shows a blank reason; otherwise the first reason is shown, matching
            // the default mPosition of 0.
            String dataContent = reasonData.size() != 0 ? (reasonData.get(0).getContent()) : "";
            mTvRefundReason.setText(dataContent + "  ");
            imgSimpleGridViewAdapter = new ImgSimpleGridViewAdapter(reasonData, mPosition, this);
            mImgGdView.setAdapter(imgSimpleGridViewAdapter);
            try {
                // After the reasons load, the compression file from FileUtils is passed to
                // DelFilePhoto when its path is non-empty; any exception is printed and ignored.
                if (!TextUtils.isEmpty(FileUtils.getcomprFile().getPath())) {
                    FileUtils.DelFilePhoto(FileUtils.getcomprFile());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * imgSize counts finished uploads, failures included, and img_arr accumulates the URLs.
     * isUploading blocks a second batch while one runs, and imgFailed records any failure in the
     * current batch.
     */
    private int imgSize = 0;
    StringBuffer img_arr = new StringBuffer();
    private boolean isUploading = false;
    private boolean imgFailed = false;

    @Override
    public void handleQiNiu(BaseResultData baseResultData) {


        // Same Gson round trip as for the reasons, here into QiNiuTokenBean for the upload token
        // and domain name.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            String toJson = GsonSingleton.getInstance().toJson(baseResultData);
            final QiNiuTokenBean qiNiuTokenBean = GsonSingleton.getInstance().fromJson(toJson, QiNiuTokenBean.class);
            // A token that arrives while a batch is in flight is ignored, so only one batch runs
            // at a time.
            if (isUploading) return;
            isUploading = true;

            for (int i = 0; i < byteLists.size(); i++) {
                // Each file is uploaded with a null key and the same token. Completions can arrive
                // in any order, so results are tracked by count rather than by index.
                mWeApplication.uploadManager.put(byteLists.get(i), null, qiNiuTokenBean.getData().getUpload_token(),
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {


                                // Successes before the last completion append domain/key plus a
                                // comma. For example, with 3 files the first two give d/k1,d/k2,
                                // and the third appends d/k3 without a comma, giving
                                // d/k1,d/k2,d/k3.
                                if (info.isOK()) {
                                    imgSize++;

                                    if (imgSize < byteLists.size()) {
                                        try {
                                            img_arr.append(qiNiuTokenBean.getData().getDomainName() + "/" + response.getString("key")).append(",");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (imgSize == byteLists.size()) {
                                        // The completion that brings the count to the total closes
                                        // the batch. It submits only if no upload failed,
                                        // otherwise it just hides loading. Either way the counters
                                        // and the buffer are reset for the next tap.
                                        isUploading = false;
                                        try {
                                            if (!imgFailed) {
                                                img_arr.append(qiNiuTokenBean.getData().getDomainName() + "/" + response.getString("key"));
                                                // The order id comes from the launching intent's
                                                // "orderId" extra. The reason is the entry at
                                                // mPosition (blank when the list is empty), which
                                                // stays 0 (the first reason) unless the picker
                                                // changes it.
                                                mPresenter.inputDrawBackReason(addParams(getIntent().getStringExtra("orderId"),
                                                        (reasonData.isEmpty() ? "" : reasonData.get(mPosition).getContent()),
                                                        mEditText.getText().toString(),
                                                        img_arr.toString()));
                                            } else {
                                                hideLoading();
                                            }
                                            imgFailed = false;
                                            imgSize = 0;
                                            img_arr.delete(0, img_arr.length());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                } else {
                                    // A failed upload still counts toward the total so the batch
                                    // can end. If it is the last completion, the state is reset
                                    // here and loading is hidden. A toast asks for the image again
                                    // on each failure.
                                    imgSize++;
                                    imgFailed = true;
                                    if (imgSize == byteLists.size()) {
                                        imgSize = 0;
                                        img_arr.delete(0, img_arr.length());
                                        imgFailed = false;
                                        isUploading = false;
                                        hideLoading();
                                    }
                                    UiUtils.makeText("图片有问题，请重新上传！");
                                }

                            }
                        }, null);
            }
        }


    }

    @Override
    public void handleInputDrawBackReason(BaseResultData baseResultData) {
        // On success the server message is shown and the activity finishes with result code 103.
        // On failure only imgSize is cleared and the form stays as it was, so the user can submit
        // again.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            UiUtils.makeText(baseResultData.getMsg());
            setResult(VV_DRAW_CALLBACK);
            finish();
        } else {
            imgSize = 0;
        }
    }

    /**
     * selectLists holds picker selections and caps them at five; byteLists holds the files that
     * are shown and uploaded, fed by the picker, camera and gallery.
     */
    List<LocalMedia> selectLists = new ArrayList<>();
    ArrayList<File> byteLists = new ArrayList<>();

    /**
     * Guards the submit button for 3000 ms after each accepted tap.
     */
    private boolean isInActivity = false;

    /**
     * Result code returned to the launching screen after a successful submission.
     */
    private static final int VV_DRAW_CALLBACK = 103;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> horizontalSelectLists = PictureSelector.obtainMultipleResult(data);
                    // The whole batch is rejected if it would push the total past five. For
                    // example, 3 selected plus 3 new is 6, so none of the new ones are added.
                    if (selectLists.size() + horizontalSelectLists.size() > 5) {
                        UiUtils.makeText("最多上传5张图片！");
                        return;
                    } else {
                        selectLists.addAll(horizontalSelectLists);
                    }
                    for (int i = 0; i < horizontalSelectLists.size(); i++) {
                        // Uses the compressed copy when the picker produced one, otherwise the
                        // original file.
                        if (horizontalSelectLists.get(i).isCompressed()) {
                            byteLists.add(new File(horizontalSelectLists.get(i).getCompressPath()));
                        } else {
                            byteLists.add(new File(horizontalSelectLists.get(i).getPath()));

                        }
                    }
                    gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
                    break;
                case RC_TAKE_PHOTO:
                    // The camera photo at mTempPhotoPath is compressed on a new thread, and the
                    // compressed file rather than the original is appended to byteLists before the
                    // grid is refreshed.
                    final Map<String, String> params = new HashMap<>();
                    params.put("path", mTempPhotoPath);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file = CompressHelper.getDefault(ApplyRefundActivity.this).compressToFile(new File(mTempPhotoPath));
                            byteLists.add(file);
                            gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
                        }
                    }).start();
                    break;

                case RC_CHOOSE_PHOTO:
                    // The gallery Uri is resolved to a file path; if no path can be found, the
                    // result is dropped without a message.
                    final String path = FileUtils.getFilePathByUri(ApplyRefundActivity.this, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        final Map<String, String> params2 = new HashMap<>();
                        params2.put("path", path);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                File file = CompressHelper.getDefault(ApplyRefundActivity.this).compressToFile(new File(path));
                                byteLists.add(file);
                                gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
                            }
                        }).start();
                    }

                    break;
            }
        }

        // Reached for every result except a rejected picker batch, which returns early.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 选择拍照或从相册选取图片
     */
    private void showtakePhotDialog() {
        PhotoVideoDialog photoVideoDialog = new PhotoVideoDialog(this);
        photoVideoDialog.setOnPhotoOrVideoClickListener(new PhotoVideoDialog.OnPhotoOrVideoClickListener() {
            @Override
            public void onPhotoOrVideoClick(int viewId) {
                switch (viewId) {
                    // Both choices first request CAMERA and WRITE_EXTERNAL_STORAGE; unless both
                    // are granted, only a toast is shown.
                    case R.id.id_btn_photo:
                        //拍照需要权限
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    //获取权限成功后才可以进行下面的操作~
                                    CommonUtils.toCarema(ApplyRefundActivity.this, null, ".JPEG",
                                            FileUtils.getImageFile().getPath(), true,
                                            FileUtils.getcomprFile().getPath());
                                } else {
                                    UiUtils.makeText("请申请权限哦，亲!");
                                }
                            }
                        });
                        break;

                    case R.id.id_btn_select:
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    //获取权限成功后才可以进行下面的操作~
                                    CommonUtils.doSelectPhoto(ApplyRefundActivity.this, null, false, 5,
                                            true, FileUtils.getcomprFile().getPath(), null);
                                } else {
                                    UiUtils.makeText("请申请权限");
                                }
                            }
                        });

                        break;
                }
            }
        });
        // Shown and passed to VdsAgent the same way as the tip dialog.
        photoVideoDialog.show();
        boolean handled = false;
        if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/PhotoVideoDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) photoVideoDialog);
            handled = true;
        }
        if (!handled && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/PhotoVideoDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) photoVideoDialog);
            handled = true;
        }
        if (!handled && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/PhotoVideoDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) photoVideoDialog);
            handled = true;
        }
        if (!handled && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/PhotoVideoDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) photoVideoDialog);
        }
    }


}
