/*
 * Binds the rows of an order-details list, where each row's view type (0 to 5) picks one of six
 * layouts registered in the constructor, and convert fills that layout from an
 * OrderInfoAdapterBean. Types 2 and 3 only register child clicks for the host. Types 0 and 5 show
 * refund images in grids that open ImageEnlargeActivity, type 1 shows a rated comment, and type 4
 * starts the complaint or blacklist screens with the order id. Type 5 also builds a refund review
 * form whose widgets, picked files, chosen answer and typed remark are kept in public fields that
 * each bind of that row overwrites. Photo picking goes through showtakePhotDialog, which needs the
 * context to be an OrderInfoActivity.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.OrderInfoAdapterBean;
import com.eldetix.waterstationseller.mine.ui.activity.ComplaintActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ImageEnlargeActivity;
import com.eldetix.waterstationseller.mine.ui.activity.LaHeiBuyerActivity;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity;
import com.eldetix.waterstationseller.mine.ui.view.PhotoVideoDialog;
import com.eldetix.waterstationseller.mine.ui.view.RatingStarView;
import com.eldetix.waterstationseller.mvp.ui.view.MyGridView;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.FileUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapter extends BaseMultiItemQuickAdapter<OrderInfoAdapterBean, BaseViewHolder> {

    private boolean isRefundShow = false;

    /**
     * Both grid adapters are recreated on every bind of a type-0 row, and type 5 replaces only the
     * first, so these fields refer to the grids of the row bound last.
     */
    private ExamineRefundImgAdapter examineRefundImgAdapter;     // 业主申请退款的图片的适配器
    private ExamineRefundImgAdapter examineRefundImgAdapter2;    // 审核退款有权限的网络图片的适配器

    // 平台强制退款
    public GridViewAddImgssAdapter gridViewAddImageAdapter;
    public MyGridView mGridView;
    public EditText mEtRemarkContent;
    /**
     * Image files picked for the type-5 form. The add-image grid is built on this list, and when a
     * picked cell is tapped the whole list goes to ImageEnlargeActivity.
     */
    public ArrayList<File> byteLists = new ArrayList<>();
    public StringBuffer img_arr = new StringBuffer();
    /**
     * Media entries from the picker. The grid's remove callback drops the entry at the index the
     * grid reports.
     */
    public List<LocalMedia> selectLists = new ArrayList<>();
    private ImageView mIvArgee, mIvReject;
    /**
     * Starts at 1 and is never reset by convert, so it keeps its last value across rebinds. Only
     * the two icon taps in the type-5 branch change it.
     */
    public int isArgee = 1;    // 是否同意退款  1 同意  2 拒绝

    /**
     * The ints registered here are the values that helper.getItemViewType() is compared against in
     * convert. A new row type needs both an entry here and a branch there.
     */
    public OrderInfoAdapter(@Nullable List<OrderInfoAdapterBean> data) {
        super(data);
        addItemType(0, R.layout.item_order_info_refund);  // 自定义退款
        addItemType(1, R.layout.item_order_info_comment);  // 评价
        addItemType(2, R.layout.item_order_info_shq);  // 生活助手
        addItemType(3, R.layout.item_order_info_game_help);  // 游戏助手
        addItemType(4, R.layout.item_order_info_pullblack);  // 拉黑
        addItemType(5, R.layout.item_order_master_audit);  // 大管审核退款
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoAdapterBean item) {
        // Each branch handles one view type. Types 2 and 3 only register a child click, so the tap
        // is handled by the host's item-child-click listener.
        if (helper.getItemViewType() == 2) {  // 生活助手
            helper.addOnClickListener(R.id.ll_shq_help);
        } else if (helper.getItemViewType() == 3) {    // 游戏助手
            helper.addOnClickListener(R.id.rl_mobile_game);
        } else if (helper.getItemViewType() == 0) {
             // 自定义订单  申请退款
            helper.setVisible(R.id.ll_item_refund_title, true).setVisible(R.id.iv_item_refund_state, true);
            // Maps the refund state to a status icon: 1 agreed, 0 in progress, -1 refused, -2
            // cancelled. Any other value sets no image, so the view keeps whatever it showed
            // before.
            if (item.getState() == 1) {
                helper.setImageResource(R.id.iv_item_refund_state, R.mipmap.examine_agree);
            } else if (item.getState() == 0) {
                helper.setImageResource(R.id.iv_item_refund_state, R.mipmap.examine_process);
            } else if (item.getState() == -1) {
                helper.setImageResource(R.id.iv_item_refund_state, R.mipmap.examine_unagree);
            } else if (item.getState() == -2) {
                helper.setImageResource(R.id.iv_item_refund_state, R.mipmap.examine_cancel);
            }

            // New grid adapters are made on each bind, so a recycled row never shows another row's
            // images.
            examineRefundImgAdapter = new ExamineRefundImgAdapter(mContext);
            examineRefundImgAdapter2 = new ExamineRefundImgAdapter(mContext);
            // The audit-image block is shown only when the audit list has entries. getAuditList
            // must return a non-null list here.
            helper.setAdapter(R.id.gv_images1, examineRefundImgAdapter)
                    .setAdapter(R.id.gv_images2, examineRefundImgAdapter2)
                    .setGone(R.id.ll_audit_images, item.getAuditList().size() == 0 ? false : true);
            examineRefundImgAdapter.notifyDataSetChanged(item.getImagesList());
            examineRefundImgAdapter2.notifyDataSetChanged(item.getAuditList());
            ((MyGridView) helper.getView(R.id.gv_images1))
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        @Instrumented
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            VdsAgent.onItemClick(this, parent, view, position, id);
                            Intent intent = new Intent(mContext, ImageEnlargeActivity.class);
                            // The whole list and the tapped index are sent so the viewer can open
                            // at that image. For example, tapping the third thumbnail sends pos 2.
                            intent.putExtra("images", (Serializable) item.getImagesList());
                            intent.putExtra("pos", position);
                            mContext.startActivity(intent);
                        }
                    });
            ((MyGridView) helper.getView(R.id.gv_images2))
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        @Instrumented
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            VdsAgent.onItemClick(this, parent, view, position, id);
                            Intent intent = new Intent(mContext, ImageEnlargeActivity.class);
                            intent.putExtra("images", (Serializable) item.getAuditList());
                            intent.putExtra("pos", position);
                            mContext.startActivity(intent);
                        }

                    });
            helper.setText(R.id.tv_refund_time, item.getRefund_time())
                    .setText(R.id.refund_account, item.getRefund_account())
                    .setText(R.id.tv_refund_info, item.getRefund_info())
                    .setText(R.id.tv_owner_result, item.getOwner_result())
                    .setText(R.id.tv_vv_result, item.getVv_result());

        } else if (helper.getItemViewType() == 1) {
            // 自定义订单 评价
            helper.setText(R.id.tv_username, item.getUsername())
                    .setText(R.id.tv_comment, item.getContent()).setText(R.id.tv_reply, item.getAuthor_reply())
                    .setGone(R.id.ll_reply, !TextUtils.isEmpty(item.getAuthor_reply()))
                    .setGone(R.id.view_line, !TextUtils.isEmpty(item.getAuthor_reply()));

            RatingStarView ratingStarView = (RatingStarView) helper.getView(R.id.rsv_score);
            ratingStarView.setRating(item.getScore());

        } else if (helper.getItemViewType() == 4) {      // 游戏订单  拉黑 投诉
            // 投诉
            helper.getView(R.id.ll_complaint).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(mContext, ComplaintActivity.class);
                    // The order id is sent as a String. The blacklist screen below also receives
                    // the buyer id, converted the same way.
                    intent.putExtra("orderId", String.valueOf(item.getId()));
                    mContext.startActivity(intent);
                }
            });
            // 拉黑
            helper.getView(R.id.ll_pullblack).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(mContext, LaHeiBuyerActivity.class);
                    intent.putExtra("orderId", String.valueOf(item.getId()));
                    intent.putExtra("buyer_id", String.valueOf(item.getBuyer_id()));
                    mContext.startActivity(intent);
                }
            });
        } else if (helper.getItemViewType() == 5) {
            // 平台发起的自定义退款
            helper.setText(R.id.tv_refund_time, item.getRefund_time())
                    .setText(R.id.refund_account, item.getRefund_account())
                    .setText(R.id.tv_refund_info, item.getRefund_info());
            // A platform-started refund shows only the applicant's images;
            // examineRefundImgAdapter2 is not touched in this branch.
            examineRefundImgAdapter = new ExamineRefundImgAdapter(mContext);
            helper.setAdapter(R.id.gv_images1, examineRefundImgAdapter);
            examineRefundImgAdapter.notifyDataSetChanged(item.getImagesList());

            ((MyGridView) helper.getView(R.id.gv_images1))
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        @Instrumented
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            VdsAgent.onItemClick(this, parent, view, position, id);
                            Intent intent = new Intent(mContext, ImageEnlargeActivity.class);
                            intent.putExtra("images", (Serializable) item.getImagesList());
                            intent.putExtra("pos", position);
                            mContext.startActivity(intent);
                        }
                    });

            // The two icons act as a pair of radio buttons. Each tap sets isArgee and swaps both
            // images, so after a tap one icon shows img_argee and the other shows img_unargee.
            mIvArgee = (ImageView) helper.getView(R.id.iv_argee);
            mIvReject = (ImageView) helper.getView(R.id.iv_reject);
            mIvArgee.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mIvArgee.setImageResource(R.mipmap.img_argee);
                    mIvReject.setImageResource(R.mipmap.img_unargee);
                    isArgee = 1;
                }
            });
            mIvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mIvArgee.setImageResource(R.mipmap.img_unargee);
                    mIvReject.setImageResource(R.mipmap.img_argee);
                    isArgee = 2;
                }
            });
            mGridView = (MyGridView) helper.getView(R.id.gd_gridview);
            gridViewAddImageAdapter = new GridViewAddImgssAdapter(byteLists, mContext);
            // The limit of 5 matches the maximum count of 5 that the gallery picker is given in
            // showtakePhotDialog.
            gridViewAddImageAdapter.setMaxImages(5);
            gridViewAddImageAdapter.setOnNextClickListener(new GridViewAddImgssAdapter.OnReMoveDataClickListener() {
                @Override
                public void onReMove(int position) {
                    // Removes the selectLists entry at the same index the grid reports, so the
                    // selectLists entry matching the removed image goes with it.
                    selectLists.remove(position);
                }
            });
            mGridView.setAdapter(gridViewAddImageAdapter);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // pos is the 1-based cell number. Cell 6 (position 5) always opens the viewer,
                    // a cell beyond the picked files opens the photo dialog, and any other cell
                    // opens the viewer at that image. For example, with 2 files, position 2 gives
                    // pos 3 > 2, so the dialog shows; position 1 opens the second image.
                    int pos = position + 1;
                    if (pos == 6) {
                        Intent intent = new Intent(mContext, ImageEnlargeActivity.class);
                        intent.putExtra("images", byteLists);
                        intent.putExtra("pos", position);
                        mContext.startActivity(intent);
                    } else if (pos > byteLists.size()) {
                        showtakePhotDialog();
                    } else {
                        Intent intent = new Intent(mContext, ImageEnlargeActivity.class);
                        intent.putExtra("images", byteLists);
                        intent.putExtra("pos", position);
                        mContext.startActivity(intent);
                    }
                }
            });
            // Submit is sent to the host's child-click listener. The form's state stays in the
            // public fields of this adapter.
            helper.addOnClickListener(R.id.tv_submit);
            mEtRemarkContent = (EditText) helper.getView(R.id.et_remark_content);
            // Removing the watcher before adding it stops a rebound EditText from holding the same
            // watcher twice, which would run the length check twice per edit.
            mEtRemarkContent.removeTextChangedListener(mTextWatcher);
            mEtRemarkContent.addTextChangedListener(mTextWatcher);
        }
    }

    /**
     * Offers the camera or the gallery. Both paths first request camera and storage permission
     * through the host activity's rxPermissions, and the Consumer receives true only when every
     * requested permission is granted. mContext must be an OrderInfoActivity, or the cast throws
     * ClassCastException.
     */
    private void showtakePhotDialog() {
        PhotoVideoDialog dialog = new PhotoVideoDialog(mContext);
        dialog.setOnPhotoOrVideoClickListener(new PhotoVideoDialog.OnPhotoOrVideoClickListener() {
            @Override
            public void onPhotoOrVideoClick(int type) {
                switch (type) {
                    // 相机拍照
                    case R.id.id_btn_photo:
                        ((OrderInfoActivity) mContext).rxPermissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) throws Exception {
                                if (b) {
                                    // Takes a .JPEG photo, using the image-file and
                                    // compressed-file paths from FileUtils.
                                    CommonUtils.toCarema((OrderInfoActivity) mContext, null, ".JPEG", FileUtils.getImageFile().getPath(), true, FileUtils.getcomprFile().getPath());
                                } else {
                                    UiUtils.makeText("请申请权限哦，亲!");
                                }
                            }
                        });

                        break;

                    // 从相册中选择
                    case R.id.id_btn_select:
                        ((OrderInfoActivity) mContext).rxPermissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) throws Exception {
                                if (b) {
                                    // Gallery selection allows up to 5 images, which is the same
                                    // limit the grid uses.
                                    CommonUtils.doSelectPhoto((OrderInfoActivity) mContext, null, false, 5, true, FileUtils.getcomprFile().getPath(), null);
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
        // GrowingIO 统计埋点
        boolean tracked = false;
        // Each check compares PhotoVideoDialog against one base class name and calls the matching
        // GrowingIO hook. The tracked flag skips the later checks once a hook has run, so at most
        // one hook fires.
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

    /**
     * EditText监听器
     */
    public int EditTextNum = 0;//记录输入的字数
    /**
     * Keeps the remark at 150 characters or fewer. It reads mEtRemarkContent, which convert
     * assigns before attaching the watcher.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // temp keeps the sequence passed in before the edit, and afterTextChanged takes its
            // length as the count.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The selection is read after the edit, so for typed or pasted text editStart sits
            // just past the inserted characters.
            editStart = mEtRemarkContent.getSelectionStart();
            editEnd = mEtRemarkContent.getSelectionEnd();
            EditTextNum = temp.length();
            // Over 150 characters, the excess just before the cursor is deleted. Typing a 151st
            // character at position 151 removes range 150 to 151, which leaves 150; a longer
            // paste is trimmed in one pass.
            if (temp.length() > 150) {
                UiUtils.makeText("你输入的字数已经超过150字的限制");
                int excess = temp.length() - 150;
                s.delete(editStart - excess, editEnd);
                int tempSelection = editStart - excess;
                // setText runs this watcher again, and then the cursor is placed where the deleted
                // range began.
                mEtRemarkContent.setText(s);
                mEtRemarkContent.setSelection(tempSelection);
            }
        }
    };
}
