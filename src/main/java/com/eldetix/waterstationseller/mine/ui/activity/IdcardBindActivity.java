/*
 * Shows a form where the seller enters a real name and an 18-character ID card number to bind them
 * to the account. On start, initData shows the loading dialog and asks the presenter for the
 * current binding state, and the answer comes back through handleIdCardInfo. Tapping submit checks
 * both fields, then sends the trimmed values with the token through getAuthentication, and the
 * answer comes back through handleAuthentication. Either handler, when it sees a bound card,
 * clears the real-name marks in the application's shared temp data, shows the name and number
 * masked by strEncryption, and locks the form so it cannot be sent again.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.AppManager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.IdAuthenticationBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerIdcardBindComponent;
import com.eldetix.waterstationseller.mine.ui.contract.IdcardBindContract;
import com.eldetix.waterstationseller.mine.ui.module.IdcardBindModule;
import com.eldetix.waterstationseller.mine.ui.presenter.IdcardBindPresenter;
import com.eldetix.waterstationseller.mine.ui.view.IdcardBindTipsDialog;
import com.eldetix.waterstationseller.mvp.entity.GetIdCardBindStateBean;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 绑定身份证
 */
public class IdcardBindActivity extends WEActivity<IdcardBindPresenter> implements IdcardBindContract.View,
  View.OnClickListener{

	/**
	 * Set by Dagger through the members injector when setupActivityComponent runs.
	 */
	@Inject
	AppManager appManager;
	
	private RelativeLayout mRlTitleBar;
	private View mViewComLine;
	private EditText mEtName;
	private EditText mEtIdcard;
	private TextView mTvSubmit;

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		// The module wraps this activity as the contract view. inject fills mPresenter and
		// appManager, and initData needs mPresenter to be set by then.
		DaggerIdcardBindComponent
				//如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.idcardBindModule(new IdcardBindModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.layout_idcard_bind;
	}

	@Override
	protected void setView() {
		super.setView();
	}

	@Override
	protected void initView() {
		mRlTitleBar = (RelativeLayout) findViewById(R.id.rl_title_bar);
		mViewComLine= (View) findViewById(R.id.view_com_line);
		mEtName = (EditText) findViewById(R.id.et_name);
		mEtIdcard = (EditText) findViewById(R.id.et_idcard);
		mTvSubmit = (TextView) findViewById(R.id.tv_submit);
		// mTvTitle and mTvBack are inherited. The title bar and divider lose their backgrounds,
		// and the title text and back icon turn white.
		mViewComLine.setBackgroundColor(Color.TRANSPARENT);
		mRlTitleBar.setBackgroundColor(Color.TRANSPARENT);
		mTvTitle.setTextColor(Color.WHITE);
		mTvBack.setColorFilter(Color.WHITE);
	}

	@Override
	protected void initData() {
		// The dialog opened here stays open until hideLoading cancels it.
		showLoading();
		mPresenter.getIdCardInfo(UrlConstant.BASE_TOKEN);
	}

	@Override
	protected void setListener() {
		mTvSubmit.setOnClickListener(this);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()){
			case R.id.tv_submit:
				// The name only has to be non-empty. A name of spaces passes this check but is
				// sent as an empty string, because setBindParams trims it.
				if (mEtName.getText().toString().isEmpty()){
					showMessage("请输入正确的姓名");
					return;
				}
				// The regex takes 6+4+2+2+3 digits and then an optional digit or uppercase X, so
				// 17 digits alone would match. The length check on the trimmed text then demands
				// exactly 18 characters. For example, seventeen digits followed by "X" passes, the
				// same digits followed by "x" fail, and seventeen digits alone fail.
				if (TextUtils.isEmpty(mEtIdcard.getText().toString())||
						!mEtIdcard.getText().toString().matches("^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)?$")||
						mEtIdcard.getText().toString().trim().length() != 18){
					showMessage("请输入正确的身份证号");
					return;
				}else {
					showLoading();
					// The loading dialog opened here covers the wait for handleAuthentication.
					mPresenter.getAuthentication(setBindParams());
				}
				break;
		}
	}


	/**
	 * Builds the request fields for getAuthentication. The ID number and name are trimmed, and the
	 * token comes from the shared constant.
	 */
	private Map<String,String> setBindParams() {
		Map<String, String> params = new HashMap<>();
		params.put("token", UrlConstant.BASE_TOKEN);
		params.put("cardNo", mEtIdcard.getText().toString().trim());
		params.put("realName", mEtName.getText().toString().trim());
		return params;
	}

	@Override
	public void showLoading() {
		// Makes sure the dialog is reported to GrowingIO only once: the first type check that
		// matches wins, and the rest are skipped.
		boolean tracked = false;
		// The loading dialog is created the first time it is needed and then reused.
		if (null != mVvLoadingDialog) {
			mVvLoadingDialog.show();
			// GrowingIO 统计弹窗显示
			if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
				VdsAgent.showDialog((Dialog) mVvLoadingDialog);
				tracked = true;
			}
			if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
				VdsAgent.showToast((Toast) (Object) mVvLoadingDialog);
				tracked = true;
			}
			if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
				VdsAgent.showDialog((TimePickerDialog) (Object) mVvLoadingDialog);
				tracked = true;
			}
			if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
				VdsAgent.showPopupMenu((PopupMenu) (Object) mVvLoadingDialog);
			}
		} else {
			mVvLoadingDialog = new VvLoadingDialog(this);
			mVvLoadingDialog.show();
			// GrowingIO 统计弹窗显示
			if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
				VdsAgent.showDialog((Dialog) mVvLoadingDialog);
				tracked = true;
			}
			if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
				VdsAgent.showToast((Toast) (Object) mVvLoadingDialog);
				tracked = true;
			}
			if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
				VdsAgent.showDialog((TimePickerDialog) (Object) mVvLoadingDialog);
				tracked = true;
			}
			if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
				VdsAgent.showPopupMenu((PopupMenu) (Object) mVvLoadingDialog);
			}
		}
	}


	@Override
	public void hideLoading() {
		// A dialog is created even when none exists, so that isShowing can be called safely.
		// cancel runs only when the dialog is actually visible.
		if (mVvLoadingDialog == null) {
			mVvLoadingDialog = new VvLoadingDialog(this);
		}
		if (mVvLoadingDialog.isShowing()) {
			mVvLoadingDialog.cancel();
		}
	}

	@Override
	public void showMessage(@NonNull String message) {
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
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected String initTitle() {
		return "绑定身份证";
	}

	@Override
	public void handleAuthentication(BaseResultData bean) {
		// The generic result is serialized with Gson and parsed again as IdAuthenticationBean, to
		// reach its typed code, message and data.
		IdAuthenticationBean res = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(bean), IdAuthenticationBean.class);
		if (UrlConstant.CODE_SUCCESS.equals(res.getCode())) {
			// Success path: a tips dialog appears, and its display is reported to GrowingIO the
			// same way as in showLoading.
			IdcardBindTipsDialog dialog = new IdcardBindTipsDialog(this);
			dialog.show();
			// GrowingIO 统计弹窗显示
			boolean tracked = false;
			if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/IdcardBindTipsDialog", "show", "()V", "android/app/Dialog")) {
				VdsAgent.showDialog((Dialog) dialog);
				tracked = true;
			}
			if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/IdcardBindTipsDialog", "show", "()V", "android/widget/Toast")) {
				VdsAgent.showToast((Toast) (Object) dialog);
				tracked = true;
			}
			if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/IdcardBindTipsDialog", "show", "()V", "android/app/TimePickerDialog")) {
				VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
				tracked = true;
			}
			if (!tracked && VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/IdcardBindTipsDialog", "show", "()V", "android/widget/PopupMenu")) {
				VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
			}

			// Clears the real-name marks on the application-wide mAppTempData ID card object,
			// which other screens read.
			mWeApplication.mAppTempData.getIdCard().setWithdrawRealNameMark(false);
			mWeApplication.mAppTempData.getIdCard().setRechargeRealNameMark(false);
			mWeApplication.mAppTempData.getIdCard().setWithdrawRealNameMark(false);
			mWeApplication.mAppTempData.getIdCard().setGoodsRealNameMark(false);
			mWeApplication.mAppTempData.getIdCard().setHomeRealNameMark(false);
			// The name keeps only its last character visible. The ID number keeps its first and
			// last characters visible.
			mEtName.setText(strEncryption(res.getData().getRealname(), true));
			mEtIdcard.setText(strEncryption(res.getData().getIDCard(), false));
			mTvSubmit.setText("已认证");
			mTvSubmit.setBackgroundResource(R.mipmap.rufund_cof_img);
			// Makes both fields non-editable and the submit button unclickable, so the bound state
			// cannot be sent again.
			mEtName.setFocusable(false);
			mEtName.setFocusableInTouchMode(false);
			mEtName.setCursorVisible(false);
			mEtIdcard.setFocusable(false);
			mEtIdcard.setFocusableInTouchMode(false);
			mEtIdcard.setCursorVisible(false);
			mTvSubmit.setClickable(false);

		} else {
			// A failure code shows the server's message, and the form stays editable.
			showMessage(res.getMsg());
		}
	}


	@Override
	public void handleIdCardInfo(BaseResultData bean) {
		// The same Gson round trip as in handleAuthentication, here into GetIdCardBindStateBean.
		GetIdCardBindStateBean res = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(bean), GetIdCardBindStateBean.class);
		if (UrlConstant.CODE_SUCCESS.equals(res.getCode())) {
			// Only is_mark equal to 1 counts as bound. Any other value leaves the form empty and
			// editable.
			if (res.getData().getIs_mark() == 1) {
				mWeApplication.mAppTempData.getIdCard().setWithdrawRealNameMark(false);
				mWeApplication.mAppTempData.getIdCard().setRechargeRealNameMark(false);
				mWeApplication.mAppTempData.getIdCard().setWithdrawRealNameMark(false);
				mWeApplication.mAppTempData.getIdCard().setGoodsRealNameMark(false);
				mWeApplication.mAppTempData.getIdCard().setHomeRealNameMark(false);
				mEtName.setText(strEncryption(res.getData().getRealname(), true));
				mEtIdcard.setText(strEncryption(res.getData().getIDCard(), false));
				mTvSubmit.setText("已认证");
				mTvSubmit.setBackgroundResource(R.mipmap.rufund_cof_img);
				mEtName.setFocusable(false);
				mEtName.setFocusableInTouchMode(false);
				mEtName.setCursorVisible(false);
				mEtIdcard.setFocusable(false);
				mEtIdcard.setFocusableInTouchMode(false);
				mEtIdcard.setCursorVisible(false);
				mTvSubmit.setClickable(false);

			}

		} else {
			showMessage(res.getMsg());
		}
	}


	/**
	 * Masks a string for display. For a name, every character but the last becomes "*": "ABC"
	 * gives "**C". Otherwise, all but the first and last characters become "*": "123456" gives
	 * "1****6".
	 */
	public String strEncryption(String str, boolean isName) {
		String substring;
		if (!TextUtils.isEmpty(str) && str.length() > 1) {
			StringBuilder stringBuilder = new StringBuilder(str);
			if (isName) {
				String str1 = "";
				for (int i = 0; i < stringBuilder.length() - 1; i++) {
					str1 = str1 + "*";
				}
				str = str1;
				substring = stringBuilder.replace(0, stringBuilder.toString().length() - 1, str).toString();
			} else {
				String str2 = "";
				for (int i = 0; i < stringBuilder.length() - 2; i++) {
					str2 = str2 + "*";
				}
				str = str2;
				substring = stringBuilder.replace(1, stringBuilder.toString().length() - 1, str).toString();
			}
			return substring;
		}
		// Null, empty or one-character input is returned as it was.
		return str;
	}
}
