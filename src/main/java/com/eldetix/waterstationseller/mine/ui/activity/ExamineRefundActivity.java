/*
 * Shows one refund request and lets the seller approve or reject it with a remark and up to five
 * photos, or lets the requester cancel it. initData reads the id, type, status and isZuke extras
 * and asks the presenter for the refund details. The presenter's callback getRefundInfo fills the
 * views and decides whether the page is editable, read-only or in cancel mode. The submit button
 * then takes one of three routes: cancelRefund, then handlecancelRefund; getQiNiuToken, then
 * handleQiNiu uploads each photo and calls editRefundStatus; or editRefundStatus directly. Clicks
 * depend on examineRefundBean having been loaded, and the upload fields track a single batch at a
 * time.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.ExamineRefundBean;
import com.eldetix.waterstationseller.mine.bean.QiNiuTokenBean;
import com.eldetix.waterstationseller.mine.ui.adapter.ExamineRefundImgAdapter;
import com.eldetix.waterstationseller.mine.ui.adapter.GridViewAddImgssAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerExamineRefundComponent;
import com.eldetix.waterstationseller.mine.ui.contract.ExamineRefundContract;
import com.eldetix.waterstationseller.mine.ui.module.ExamineRefundModule;
import com.eldetix.waterstationseller.mine.ui.presenter.ExamineRefundPresenter;
import com.eldetix.waterstationseller.mine.ui.view.PhotoVideoDialog;
import com.eldetix.waterstationseller.mvp.ui.view.MyGridView;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.FileUtils;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  退款审核
 */

public class ExamineRefundActivity extends WEActivity<ExamineRefundPresenter> implements ExamineRefundContract.View {

    /**
     * Result code sent back after a successful cancellation. It differs from the RESULT_OK sent
     * after a review submission, so the caller can tell the two outcomes apart.
     */
    private static final int VV_CEL_REFUND_CALLBACK = 105;

    TextView mTvName;
    TextView mTvSn;
    TextView mTvOrderMoney;
    TextView mTvRentTime;
    TextView mTvCreateTime;
    TextView mTvLoginName;
    TextView mTvLoginPwd;
    TextView mTvReson;
    TextView mTvDesc;
    MyGridView mGdRefundImg;
    ImageView mIvArgee;
    ImageView mIvReject;
    EditText mEtRemarkContent;
    TextView mTvInputExamine;
    LinearLayout mLlIsArgeeBt;
    LinearLayout mLlUploadImg;
    MyGridView mGridView;
    LinearLayout mLlContent;
    LinearLayout mLlZukeDetail;
    TextView mTvHaozuResult;
    LinearLayout mLlRemarkImg;
    ImageView mIvExamine;
    MyGridView mGremarkImg;
    TextView mTvBackResult;
    ScrollView mScrollView;

    /**
     * Adapter for the applicant's refund images. remarkImgAdapter is a second instance of the same
     * class for the seller's remark images; both get their data in getRefundInfo.
     */
    ExamineRefundImgAdapter examineRefundImgAdapter;
    GridViewAddImgssAdapter gridViewAddImageAdapter;
    ExamineRefundImgAdapter remarkImgAdapter;

    /**
     * Null until getRefundInfo succeeds. The submit click returns early while it is null.
     */
    ExamineRefundBean examineRefundBean;

    //记录输入字数
    int EditTextNum = 0;
    //1同意 2拒绝
    int isArgee = 1;
    //type:类型  status:状态   isZuke租客端跳入标识  true：跳入 false：不跳入
    String type = "";
    /**
     * -5 is the default when the extra is missing. It is only ever compared with 0, so any other
     * value counts as "not 0".
     */
    int status = -5;
    boolean isZuke;

    /**
     * Counts finished upload callbacks in the current batch, whether they succeeded or failed.
     * When it reaches byteLists.size(), the last callback has arrived.
     */
    private int imgSize = 0;
    /**
     * Set when any upload of the current batch fails, so the batch is not submitted.
     */
    private boolean imgFailed = false;
    /**
     * Uploaded image URLs as "domain/key", joined with commas in completion order. Only the last
     * one is appended without a trailing comma, for example "d/k1,d/k2".
     */
    StringBuffer img_arr = new StringBuffer();

    //七牛图片使用
    List<LocalMedia> selectLists = new ArrayList<>();
    /**
     * Files shown in the photo grid and uploaded on submit, filled in step with selectLists by
     * onActivityResult.
     */
    ArrayList<File> byteLists = new ArrayList<>();



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the contract view and injects
        // mPresenter, which initData uses next.
        DaggerExamineRefundComponent
                .builder()
                .appComponent(appComponent)
                .examineRefundModule(new ExamineRefundModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_examine_refund;
    }

    @Override
    protected String initTitle() {
        return "退款审核";
    }

    @Override
    protected void setView() {
        super.setView();
        // Each view lookup below must match an id in layout_examine_refund. A missing id leaves
        // the field null and fails later when it is used.
        mScrollView = findViewById(R.id.scrollView);
        mTvName = findViewById(R.id.tv_name);
        mTvSn = findViewById(R.id.tv_sn);
        mTvOrderMoney = findViewById(R.id.tv_order_money);
        mTvRentTime = findViewById(R.id.tv_rent_time);
        mTvCreateTime = findViewById(R.id.tv_create_time);
        mTvLoginName = findViewById(R.id.tv_login_name);
        mTvLoginPwd = findViewById(R.id.tv_login_password);
        mTvReson = findViewById(R.id.tv_reson);
        mTvDesc = findViewById(R.id.tv_desc);
        mGdRefundImg = findViewById(R.id.gd_refund_img);
        mIvArgee = findViewById(R.id.iv_argee);
        mIvReject = findViewById(R.id.iv_reject);
        mEtRemarkContent = findViewById(R.id.et_remark_content);
        mTvInputExamine = findViewById(R.id.tv_input_examine);
        mLlIsArgeeBt = findViewById(R.id.ll_isargee_bt);
        mLlUploadImg = findViewById(R.id.ll_upload_img);
        mGridView = findViewById(R.id.gd_gridview);
        mLlContent = findViewById(R.id.ll_content);
        mLlZukeDetail = findViewById(R.id.ll_zuke_detail);
        mTvHaozuResult = findViewById(R.id.tv_haozhu_result);
        mLlRemarkImg = findViewById(R.id.ll_remark_img);
        mIvExamine = findViewById(R.id.iv_examine);
        mGremarkImg = findViewById(R.id.mg_remark_img);
        mTvBackResult = findViewById(R.id.tv_back_result);
    }

    @Override
    protected void initView() {
        // Both grids start empty; getRefundInfo pushes the image lists in once the response
        // arrives.
        examineRefundImgAdapter = new ExamineRefundImgAdapter(this);
        mGdRefundImg.setAdapter(examineRefundImgAdapter);
        remarkImgAdapter = new ExamineRefundImgAdapter(this);
        mGremarkImg.setAdapter(remarkImgAdapter);

    }

    @Override
    protected void initData() {
        mScrollView.setVerticalScrollBarEnabled(false);
        // These three extras decide, in both getRefundInfo and the submit click, whether the page
        // is in cancel mode.
        type = getIntent().getStringExtra("type");
        status = getIntent().getIntExtra("status", -5);
        isZuke = getIntent().getBooleanExtra("isZuke", false);
        MyLog.e(TAG, "getRefundInfo: " + getIntent().getIntExtra("id", -1));
        showLoading();
        // The id falls back to -1 when the extra is absent. The response comes back in
        // getRefundInfo, where the loading dialog is expected to be closed by the presenter side.
        mPresenter.getRefundInfo(addParams(String.valueOf(getIntent().getIntExtra("id", -1)), type));


        gridViewAddImageAdapter = new GridViewAddImgssAdapter(byteLists, this);
        // Caps the grid at five photos, the same limit onActivityResult enforces.
        gridViewAddImageAdapter.setMaxImages(5);
        gridViewAddImageAdapter.setOnNextClickListener(new GridViewAddImgssAdapter.OnReMoveDataClickListener() {
            @Override
            public void onReMove(int position) {
                // Keeps selectLists aligned with the grid, so the five-photo count in
                // onActivityResult sees the removal.
                selectLists.remove(position);
            }
        });
        mGridView.setAdapter(gridViewAddImageAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the 0-based position to a cell number. A cell beyond the current file
                // count is the add cell: with 2 photos, a tap at position 2 gives num 3 > 2 and
                // opens the photo dialog, while a tap at position 0 opens the preview at index 0.
                int num = position + 1;
                if (num == 6) {
                    Intent intent = new Intent(ExamineRefundActivity.this, ImageEnlargeActivity.class);
                    // ArrayList and File are both Serializable, so the whole list travels as one
                    // extra and the preview starts at the tapped index.
                    intent.putExtra("images", byteLists);
                    intent.putExtra("pos", position);
                    startActivity(intent);
                } else if (num > byteLists.size()) {
                    showtakePhotDialog();
                } else {
                    Intent intent = new Intent(ExamineRefundActivity.this, ImageEnlargeActivity.class);
                    intent.putExtra("images", byteLists);
                    intent.putExtra("pos", position);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void setListener() {
        mEtRemarkContent.addTextChangedListener(mTextWatcher);
        mGdRefundImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ExamineRefundActivity.this, ImageEnlargeActivity.class);
                // Shows the applicant's refund images in the enlarged viewer, starting at the
                // tapped image.
                ArrayList images = (ArrayList) examineRefundBean.getData().getRefund_img();
                intent.putExtra("images", images);
                intent.putExtra("pos", position);
                startActivity(intent);
            }
        });
        mGremarkImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ExamineRefundActivity.this, ImageEnlargeActivity.class);
                // Same as above, but for the seller's remark images.
                ArrayList seller_img = (ArrayList) examineRefundBean.getData().getRefund_seller_imgs();
                intent.putExtra("images", seller_img);
                intent.putExtra("pos", position);
                startActivity(intent);

            }
        });
        mTvInputExamine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail response has arrived are ignored.
                if (examineRefundBean == null) {
                    return;
                }
                //取消申请
                if ("order".equals(type) ||("refund".equals(type) && status == 0) || (isZuke && examineRefundBean.getData().getAdmin_status() == 0)) {
                    final VvCommonDialog vvCommonDialog = new VvCommonDialog(ExamineRefundActivity.this);
                    vvCommonDialog.show();
                    vvCommonDialog.setTvContent("确定取消申请退款吗？", getResources().getColor(R.color.color151A1F), Gravity.CENTER);
                    vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                        @Override
                        public void confirmListener() {
                            vvCommonDialog.cancel();
                            showLoading();
                            // The refund id is sent under the key "oid". The outcome arrives in
                            // handlecancelRefund.
                            mPresenter.cancelRefund(addCelRefundParams(examineRefundBean.getData().getRefund_id()));
                        }

                        @Override
                        public void cancleListener() {
                            vvCommonDialog.cancel();
                        }
                    });
                    return;
                }

                //提交审核结果
                switch (examineRefundBean.getData().getRefund_seller_result()){
                    case 0:
                        // A rejection needs at least 3 remark characters, counted by mTextWatcher;
                        // an approval has no minimum.
                        if(isArgee == 2 && EditTextNum <3){
                            UiUtils.makeText("输入的内容不能少于3个字哦");
                            return;
                        }
                        // With photos attached, the files are uploaded first. The token request
                        // leads to handleQiNiu, which submits the review only after the last
                        // upload finishes.
                        if (byteLists != null && byteLists.size() >= 1) {
                            //确定提交审核结果
                            final VvCommonDialog vvCommonDialog = new VvCommonDialog(ExamineRefundActivity.this);
                            vvCommonDialog.show();
                            vvCommonDialog.setTvContent("确定提交审核结果吗？", getResources().getColor(R.color.color151A1F), Gravity.CENTER);
                            vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                                @Override
                                public void confirmListener() {
                                    vvCommonDialog.cancel();
                                    showLoading();
                                    mPresenter.getQiNiuToken(UrlConstant.BASE_TOKEN);
                                }

                                @Override
                                public void cancleListener() {
                                    vvCommonDialog.cancel();
                                }
                            });
                        } else {
                            //确定提交审核结果
                            final VvCommonDialog vvCommonDialog = new VvCommonDialog(ExamineRefundActivity.this);
                            vvCommonDialog.show();
                            vvCommonDialog.setTvContent("确定提交审核结果吗？", getResources().getColor(R.color.color151A1F), Gravity.CENTER);
                            vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                                @Override
                                public void confirmListener() {
                                    vvCommonDialog.cancel();
                                    showLoading();
                                    // With no photos, the review is submitted at once with an
                                    // empty image string. The intent id is used as refund_id, and
                                    // isArgee is 1 for approve or 2 for reject.
                                    mPresenter.editRefundStatus(getParams(String.valueOf(getIntent().getIntExtra("id", -1)), String.valueOf(isArgee), mEtRemarkContent.getText().toString(), ""));
                                }

                                @Override
                                public void cancleListener() {
                                    vvCommonDialog.cancel();
                                }
                            });
                        }
                        break;
                }


            }
        });
        mIvArgee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two icons behave like a radio pair. Approve is the initial choice because
                // isArgee starts at 1.
                mIvArgee.setImageResource(R.mipmap.img_argee);
                mIvReject.setImageResource(R.mipmap.img_unargee);
                isArgee = 1;
            }
        });
        mIvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvArgee.setImageResource(R.mipmap.img_unargee);
                mIvReject.setImageResource(R.mipmap.img_argee);
                isArgee = 2;
            }
        });

        mTvSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the trimmed order number shown in the view, then confirms with a toast.
                copyText(mTvSn.getText().toString().trim());
                UiUtils.makeText("已复制订单编号: " + mTvSn.getText().toString().trim());
            }
        });


    }

    /**
     * 复制文本
     *
     * @param text
     */
    private void copyText(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the plain text matters to the paste target.
        ClipData clipData = ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Keeps EditTextNum up to date for the 3-character rejection check, and caps the remark at 150
     * characters.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the text object that is passed in; afterTextChanged reads its length as the
            // remark size.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = mEtRemarkContent.getSelectionStart();
            editEnd = mEtRemarkContent.getSelectionEnd();
            EditTextNum = temp.length();
            // Over 150 characters, the excess just before the cursor is dropped. For example,
            // typing a 151st character at the end deletes range 150..151. A longer paste is
            // trimmed in one pass.
            if (temp.length() > 150) {
                UiUtils.makeText("你输入的字数已经超过150字的限制");
                int excess = temp.length() - 150;
                // Clamps the deletion start at 0 when the cursor is closer to the beginning than
                // the excess, so the range never goes negative.
                int delStart = Math.max(editStart - excess, 0);
                s.delete(delStart, delStart + excess);
                int tempSelection = delStart;//让光标保持在正确的位置
                // setText fires this watcher again, but the text is now 150 characters, so no
                // second trim happens. setText also moves the cursor, which is why the selection
                // is restored next.
                mEtRemarkContent.setText(s);
                mEtRemarkContent.setSelection(tempSelection);
            }
        }
    };

    @Override
    public void showLoading() {
        // Only shown when the base class has created the dialog.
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
        // Only checks that the message is non-null; nothing is displayed.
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
     * Request parameters for the refund details, keyed by id and by the type extra.
     */
    private Map<String, String> addParams(String id, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("id", id);
        params.put("type", type);
        return params;
    }


    /**
     * Review submission parameters: seller_result is "1" or "2", and refund_seller_imgs is the
     * comma-joined URL list or "".
     */
    private Map<String, String> getParams(String refund_id, String seller_result, String remark, String refund_seller_imgs) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("refund_id", refund_id);
        params.put("seller_result", seller_result);
        params.put("remark", remark);
        params.put("refund_seller_imgs", refund_seller_imgs);
        return params;
    }


    /**
     * Cancellation parameters; the caller passes the refund id as oid.
     */
    private Map<String, String> addCelRefundParams(String oid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("oid", oid);
        return params;
    }


    @Override
    public void getRefundInfo(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Converts the generic response to the typed bean by writing it out as JSON and
            // parsing that JSON as ExamineRefundBean.
            examineRefundBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), ExamineRefundBean.class);
            mTvName.setText(examineRefundBean.getData().getName());
            mTvSn.setText(examineRefundBean.getData().getOrder_sn());
            mTvOrderMoney.setText(examineRefundBean.getData().getOrder_money());
            mTvRentTime.setText(examineRefundBean.getData().getRent_time());
            mTvCreateTime.setText(examineRefundBean.getData().getCreate_time());
            mTvLoginName.setText(examineRefundBean.getData().getLogin_name());
            mTvLoginPwd.setText(examineRefundBean.getData().getLogin_password());
            mTvReson.setText(examineRefundBean.getData().getReson());
            mTvDesc.setText(examineRefundBean.getData().getDesc());
            examineRefundImgAdapter.notifyDataSetChanged(examineRefundBean.getData().getRefund_img());
            //根据审核结果设置审核图标
            if (examineRefundBean.getData().getRefund_seller_result() == 1) {//处理同意
                mIvExamine.setImageResource(R.mipmap.examine_agree);
                mIvExamine.setVisibility(View.VISIBLE);
            } else {
                if (examineRefundBean.getData().getAdmin_status() == 0) {
                    mIvExamine.setImageResource(R.mipmap.examine_process);
                    mIvExamine.setVisibility(View.VISIBLE);
                } else if (examineRefundBean.getData().getAdmin_status() == 1) {
                    mIvExamine.setImageResource(R.mipmap.examine_agree);
                    mIvExamine.setVisibility(View.VISIBLE);
                } else if (examineRefundBean.getData().getAdmin_status() == -1) {
                    mIvExamine.setImageResource(R.mipmap.examine_unagree);
                    mIvExamine.setVisibility(View.VISIBLE);
                } else if (examineRefundBean.getData().getAdmin_status() == -2) {
                    mIvExamine.setImageResource(R.mipmap.examine_cancel);
                    mIvExamine.setVisibility(View.VISIBLE);
                }
            }
            // A finished seller result (1 to 4) makes the page read-only. The decision controls
            // and the submit button are hidden, the seller and admin messages are shown, and the
            // remark-image row is hidden when there are no images.
            switch (examineRefundBean.getData().getRefund_seller_result()) {
                case 1://处理同意
                case 2://处理拒绝
                case 3:
                case 4:
                    mLlIsArgeeBt.setVisibility(View.GONE);
                    mLlUploadImg.setVisibility(View.GONE);
                    mLlContent.setVisibility(View.GONE);
                    mLlZukeDetail.setVisibility(View.VISIBLE);
                    mTvInputExamine.setVisibility(View.GONE);
                    mTvHaozuResult.setText(examineRefundBean.getData().getSeller_status_msg());
                    mTvBackResult.setText(examineRefundBean.getData().getAdmin_status_msg());
                    if (examineRefundBean.getData() != null && examineRefundBean.getData().getRefund_seller_imgs() != null && examineRefundBean.getData().getRefund_seller_imgs().size() > 0) {
                        remarkImgAdapter.notifyDataSetChanged(examineRefundBean.getData().getRefund_seller_imgs());
                    } else {
                        mLlRemarkImg.setVisibility(View.GONE);
                    }
                    break;

            }
            //待处理并且后台结果还是待处理的时候才为正常显示,其余为只能显示查看结果
            if (examineRefundBean.getData().getRefund_seller_result() == 0 && examineRefundBean.getData().getAdmin_status() != 0) {
                mLlIsArgeeBt.setVisibility(View.GONE);
                mLlUploadImg.setVisibility(View.GONE);
                mLlContent.setVisibility(View.GONE);
                mLlZukeDetail.setVisibility(View.VISIBLE);
                mTvInputExamine.setVisibility(View.GONE);
                mTvHaozuResult.setText(examineRefundBean.getData().getSeller_status_msg());
                mTvBackResult.setText(examineRefundBean.getData().getAdmin_status_msg());
                if (examineRefundBean.getData() != null && examineRefundBean.getData().getRefund_seller_imgs() != null && examineRefundBean.getData().getRefund_seller_imgs().size() > 0) {
                    remarkImgAdapter.notifyDataSetChanged(examineRefundBean.getData().getRefund_seller_imgs());
                } else {
                    mLlRemarkImg.setVisibility(View.GONE);
                }
            }


            //租客端过来的则为取消申请，隐藏审核按钮和选择框
            if ("order".equals(type) || ("refund".equals(type) && status == 0) || (isZuke && examineRefundBean.getData().getAdmin_status() == 0)) {
                mLlIsArgeeBt.setVisibility(View.GONE);
                mLlUploadImg.setVisibility(View.GONE);
                mLlContent.setVisibility(View.GONE);
                mLlZukeDetail.setVisibility(View.VISIBLE);
                mTvInputExamine.setText("取消申请");
                //卖家待处理或拒绝且后台未处理时才能取消申请
                int refund_seller_result = examineRefundBean.getData().getRefund_seller_result();
                // The cancel button shows only while admin_status is 0 and the seller result is 0
                // or 2. For example, seller 2 with admin 0 shows it, and seller 1 hides it.
                if ((refund_seller_result == 2 || refund_seller_result == 0)&& examineRefundBean.getData().getAdmin_status() == 0) {
                    mTvInputExamine.setVisibility(View.VISIBLE);
                } else {
                    mTvInputExamine.setVisibility(View.GONE);
                }
                mTvHaozuResult.setText(examineRefundBean.getData().getSeller_status_msg());
                mTvBackResult.setText(examineRefundBean.getData().getAdmin_status_msg());
                if (examineRefundBean.getData() != null && examineRefundBean.getData().getRefund_seller_imgs() != null && examineRefundBean.getData().getRefund_seller_imgs().size() > 0) {
                    remarkImgAdapter.notifyDataSetChanged(examineRefundBean.getData().getRefund_seller_imgs());
                } else {
                    mLlRemarkImg.setVisibility(View.GONE);
                }
            }

        } else {
            UiUtils.makeText(data.getMsg());
        }
        // Logs the server message on both success and failure.
        MyLog.e(TAG, "getRefundInfo: " + data.getMsg());
    }

    @Override
    public void editRefundStatus(BaseResultData data) {
        // The server message is shown whether or not the submission succeeded.
        UiUtils.makeText(data.getMsg());
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            try {
                // After success, FileUtils is asked to delete the compressed-photo file. Any
                // exception is only printed, so it never blocks returning the result.
                if (!TextUtils.isEmpty(FileUtils.getcomprFile().getPath())) {
                    FileUtils.DelFilePhoto(FileUtils.getcomprFile());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            // The caller receives RESULT_OK with isRefresh set to true.
            intent.putExtra("isRefresh", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void handlecancelRefund(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Cancel success returns the custom code with no data, then the message toast below
            // still runs.
            setResult(VV_CEL_REFUND_CALLBACK);
            finish();
        }
        UiUtils.makeText(data.getMsg());
    }

    @Override
    public void handleQiNiu(BaseResultData data) {
        if (UrlConstant.CODE_SUCCESS.equals(data.getCode())) {
            // Parses the token response with the same JSON round-trip used for the refund details.
            QiNiuTokenBean qiNiuTokenBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(data), QiNiuTokenBean.class);

            for (int i = 0; i < byteLists.size(); i++) {

                // Starts every upload at once with a null key. Callbacks can arrive in any order,
                // so each URL is built from the "key" field of its own response.
                mWeApplication.uploadManager.put(byteLists.get(i), null, qiNiuTokenBean.getData().getUpload_token(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {

                        if (info.isOK()) {
                            imgSize++;
                            // Not the last callback yet, so the URL is appended with a trailing
                            // comma.
                            if (imgSize < byteLists.size()) {
                                try {
                                    img_arr.append(qiNiuTokenBean.getData().getDomainName() + "/" + response.getString("key")).append(",");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (imgSize == byteLists.size()) {
                                // The last callback has arrived, but an earlier upload failed. The
                                // batch is discarded and reset, nothing is submitted, and the user
                                // can try again.
                                if (imgFailed) {
                                    imgSize = 0;
                                    imgFailed = false;
                                    img_arr.delete(0, img_arr.length());
                                    hideLoading();
                                    return;
                                }
                                try {
                                    img_arr.append(qiNiuTokenBean.getData().getDomainName() + "/" + response.getString("key"));
                                    // The last upload succeeded, so the review is submitted with
                                    // all URLs. For 2 files: the first callback gives imgSize 1 <
                                    // 2 and "d/k1,"; the second gives imgSize 2 and submits
                                    // "d/k1,d/k2".
                                    mPresenter.editRefundStatus(getParams(String.valueOf(getIntent().getIntExtra("id", -1)), String.valueOf(isArgee), mEtRemarkContent.getText().toString(), img_arr.toString()));
                                    // Resets the batch state so a later submit starts counting
                                    // from zero.
                                    imgSize = 0;
                                    img_arr.delete(0, img_arr.length());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {//上传失败后，一次性结束还原值;

                            // A failure also counts toward imgSize, so the final callback is still
                            // detected. If this failure is the last callback, the batch is reset
                            // here.
                            imgSize++;
                            imgFailed = true;
                            if (imgSize == byteLists.size()) {
                                imgSize = 0;
                                imgFailed = false;
                                img_arr.delete(0, img_arr.length());
                                hideLoading();
                            }
                            // Shown once for each failed file.
                            UiUtils.makeText("图片有问题，请重新上传！");

                        }


                    }
                }, null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                // The whole pick is rejected if it would push the total over five. For example, 3
                // held plus 3 picked is 6, so nothing is added.
                if ((selectLists.size() + mSelectList.size()) > 5) {
                    UiUtils.makeText("最多上传5张图片！");
                    return;
                }
                selectLists.addAll(mSelectList);
                for (int i = 0; i < mSelectList.size(); i++) {

                    //更新压缩后的图片路径
                    if (mSelectList.get(i).isCompressed()) {
                        byteLists.add(new File(mSelectList.get(i).getCompressPath()));
                    } else {
                        byteLists.add(new File(mSelectList.get(i).getPath()));
                    }

                }
                // Refreshes the grid from the full list, including earlier picks.
                gridViewAddImageAdapter.notifyDataSetChanged(byteLists);
            }
        }
        // The super call runs for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showtakePhotDialog() {
        PhotoVideoDialog dialog = new PhotoVideoDialog(this);
        dialog.setOnPhotoOrVideoClickListener(new PhotoVideoDialog.OnPhotoOrVideoClickListener() {
            @Override
            public void onPhotoOrVideoClick(int id) {
                switch (id) {
                    // Both options first request camera and storage permission. They go ahead only
                    // when the emitted result is true; otherwise a toast asks for the permission.
                    case R.id.id_btn_photo: {
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Opens the camera with image and compression paths from
                                    // FileUtils.
                                    CommonUtils.toCarema(ExamineRefundActivity.this, null, ".JPEG", FileUtils.getImageFile().getPath(), true, FileUtils.getcomprFile().getPath());
                                } else {
                                    UiUtils.makeText("请申请权限哦，亲!");
                                }
                            }
                        });
                        return;
                    }
                    // Gallery option: once permitted, CommonUtils.doSelectPhoto opens the photo
                    // picker for this activity.
                    case R.id.id_btn_select: {
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    CommonUtils.doSelectPhoto(ExamineRefundActivity.this, null, false, 5, true, FileUtils.getcomprFile().getPath(), null);
                                } else {
                                    UiUtils.makeText("请申请权限");
                                }
                            }
                        });
                        return;
                    }
                }

            }
        });
        dialog.show();
    }


}
