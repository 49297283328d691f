/*
 * Edit screen for the first step of a listing. It shows a game name, lets the user pick a region
 * and then a server from lists fetched through the presenter, fills the text fields from an
 * existing listing, and checks them before passing an IssueDataBean to a next-step listener.
 * Region and server lists both come back through handleRegionList, so the isFirst flag decides
 * which list a reply fills: the first successful reply is the region list, and every later one is
 * a server list for the chosen region. Choosing a region clears the server and requests that
 * region's servers, and isFirstShow tells the shared picker callback which kind of choice is being
 * made. setStutas must run before initData so the first request carries type and game_id, and
 * setView must run before setEditIssueBean because that method writes into the views.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvShowWebDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.bean.AttentionsBean;
import com.eldetix.waterstationseller.issue.bean.GoodsRegionListbean;
import com.eldetix.waterstationseller.issue.bean.IssueDataBean;
import com.eldetix.waterstationseller.issue.ui.adapter.RegionSortAadapter;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueOnePageFragment;
import com.eldetix.waterstationseller.mine.bean.EditIssueBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerEditIssueOneComponent;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueOneContract;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueOneModule;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssueOnePresenter;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditIssueOneFragment extends WEFragment<EditIssueOnePresenter> implements EditIssueOneContract.View {

    /**
     * Views looked up by id in setView; they stay null until then, so every method that writes to
     * them depends on setView having run.
     */
    TextView mTvName,mTvRegion,mTvServer,mTvNotice,mTvNext;
    EditText mEtTitle,mEtExplain,mEtNickname,mEtAccount,mEtPwd,mEtPwdSure;

    /**
     * Set only through setStutas; type and game_id go into every region and server request, and
     * gameName is shown in initData.
     */
    String type,gameName;
    int game_id=0;


    /**
     * Ids of the chosen server and region; a region id of 0 means none is chosen, which blocks the
     * chained server request. Both are sent as strings once Next passes validation.
     */
    int mTvServer_id;
    int mTvRegion_id;

    public static EditIssueOneFragment newInstance() {
        return new EditIssueOneFragment();
    }

    /**
     * Builds the component from the app component and a module that receives this view, then
     * injects this fragment, which fills the mPresenter used by every request below.
     */
    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEditIssueOneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .editIssueOneModule(new EditIssueOneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_issue_one;
    }

    /**
     * Only stores the values and requests nothing, so it has to be called before initData reads
     * type, game_id and gameName; if it is never called, requests carry a null type and game_id 0.
     */
    public void setStutas(String type,String gameName,int game_id){
        this.type=type;
        this.game_id=game_id;
        this.gameName=gameName;

    }

    @Override
    protected void setView(@NonNull View rootView) {
        super.setView(rootView);
        mTvName = rootView.findViewById(R.id.tv_name);
        mTvRegion = rootView.findViewById(R.id.tv_region);
        mTvServer = rootView.findViewById(R.id.tv_server);
        mEtTitle = rootView.findViewById(R.id.tv_title);
        mEtExplain = rootView.findViewById(R.id.tv_explain);

        mEtNickname = rootView.findViewById(R.id.tv_nickname);
        mEtAccount = rootView.findViewById(R.id.tv_account);
        mEtPwd = rootView.findViewById(R.id.tv_pwd);
        mEtPwdSure = rootView.findViewById(R.id.tv_pwd_sure);
        mTvNext = rootView.findViewById(R.id.tv_next);

        mTvNotice = rootView.findViewById(R.id.tv_notice);

    }

    @Override
    protected void initView() {
        // Replaces the paint flags with the underline flag, so the notice link text is drawn
        // underlined.
        mTvNotice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    @Override
    protected void initData() {
        // parent_id 0 asks for the top-level region list; because isFirst is still true,
        // handleRegionList stores the reply as RegionDatas.
        mPresenter.GoodsRegionListData(addParams(type,game_id,0));
        // Shows the game name passed in through setStutas.
        mTvName.setText(gameName);
    }

    /**
     * Loaded listing whose values prefill the form.
     */
    EditIssueBean editIssueBean;
    /**
     * Copies the listing into the views and the stored ids. The confirmation password field is not
     * filled, so Next reports a mismatch until the user types the password again. The server name
     * comes from the bean, but ServerDatas stays empty until a server list has been fetched.
     */
    public void setEditIssueBean(EditIssueBean editIssueBean){
        this.editIssueBean=editIssueBean;
        mTvRegion.setText(editIssueBean.getData().getRegion_name());
        mTvRegion_id=editIssueBean.getData().getRegion_id();
        mTvServer_id=editIssueBean.getData().getServer_id();
        mTvServer.setText(editIssueBean.getData().getServer_name());
        mEtTitle.setText(editIssueBean.getData().getTitle());
        mEtExplain.setText(editIssueBean.getData().getRemark());
        mEtNickname.setText(editIssueBean.getData().getNickname());
        mEtAccount.setText(editIssueBean.getData().getLogin_name());
        mEtPwd.setText(editIssueBean.getData().getLogin_password());
        // If the region list has already arrived (isFirst is false), the stored region's servers
        // are requested here; otherwise handleRegionList requests them once the region list
        // arrives. Either order of the two calls ends with one server request, provided the region
        // reply succeeds.
        if(!isFirst && mTvRegion_id != 0){
            mPresenter.GoodsRegionListData(addParams(type,game_id,mTvRegion_id));
        }
    }

    /**
     * Parameters for the notice request: token and type only, with no game or parent id.
     */
    private Map<String, String> addParams(String type) {
        Map<String, String> mapParam = new HashMap();
        mapParam.put("token", UrlConstant.BASE_TOKEN);
        mapParam.put("type", type);
        return mapParam;
    }

    /**
     * Parameters for the region and server lists. parent_id 0 asks for regions and a region id
     * asks for that region's servers; the ints become decimal strings, so game_id 12 is sent as
     * "12".
     */
    private Map<String, String> addParams(String type,int game_id,int parent_id) {
        Map<String, String> mapParam = new HashMap();
        mapParam.put("token", UrlConstant.BASE_TOKEN);
        mapParam.put("type", type);
        mapParam.put("game_id", String.valueOf(game_id));
        mapParam.put("parent_id", String.valueOf(parent_id));
        return mapParam;
    }


    @Override
    protected void setListener() {
        mTvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Requests the notice text with type "2"; handleAttentions shows the reply.
                mPresenter.getAttentions(addParams("2"));
            }
        });

        mTvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The picker opens only when regions have loaded; a null or empty list shows a
                // message instead.
                if(RegionDatas != null && RegionDatas.size()>0){
                    // Marks the next picker result as a region choice for the callback in
                    // showListDialog.
                    isFirstShow = true;
                    List<String> strings = new ArrayList<>();
                    for (GoodsRegionListbean.DataBean.ListBean beans : RegionDatas) {
                        strings.add(beans.getName());
                    }
                    showListDialog(R.id.tv_region,strings,"select_region");
                }else {
                    UiUtils.makeText("\u6682\u65e0\u6570\u636e");
                }
            }
        });
        mTvServer.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The server list stays empty until a region has been chosen, or restored from the
                // edit bean, and its server request has returned.
                if(ServerDatas!=null && ServerDatas.size()>0){
                    // Marks the next picker result as a server choice.
                    isFirstShow = false;
                    List<String> strings = new ArrayList<>();
                    for (GoodsRegionListbean.DataBean.ListBean beans : ServerDatas) {
                        strings.add(beans.getName());
                    }
                    showListDialog(R.id.tv_server,strings,"select_server");
                }else {
                    UiUtils.makeText("\u8bf7\u5148\u9009\u62e9\u6e38\u620f\u5927\u533a");
                }
            }
        });

        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Hides the soft keyboard first; a null manager skips that step.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null){
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // The checks run in order and stop at the first failure: required fields, then the
                // password match, then a title length of 6 to 500 and a description length of 6 to
                // 1000. Nickname is optional, and the confirmation field is checked only by the
                // match. For example, a 5-character title passes the empty check but fails the
                // length check.
                if(TextUtils.isEmpty(mTvRegion.getText().toString()) || TextUtils.isEmpty(mTvServer.getText().toString()) || TextUtils.isEmpty(mEtTitle.getText().toString()) || TextUtils.isEmpty(mEtExplain.getText().toString())
                        || TextUtils.isEmpty(mEtAccount.getText().toString()) || TextUtils.isEmpty(mEtPwd.getText().toString())  ){
                    UiUtils.makeText("\u8bf7\u586b\u5199\u5b8c\u6240\u6709\u5fc5\u586b\u7684\u4fe1\u606f");
                }else if(!mEtPwd.getText().toString().equals(mEtPwdSure.getText().toString() )){
                    UiUtils.makeText("\u8bf7\u4fee\u6539\u5bc6\u7801");
                }else if(mEtTitle.getText().toString().length()<6){
                   UiUtils.makeText("\u5546\u54c1\u6807\u9898\u6700\u5c116\u4e2a\u6587\u5b57");
                }else if(mEtTitle.getText().toString().length()>500){
                    UiUtils.makeText("\u5546\u54c1\u6807\u9898\u6700\u591a500\u4e2a\u6587\u5b57");
                }else if(mEtExplain.getText().toString().length()<6){
                    UiUtils.makeText("\u5546\u54c1\u63cf\u8ff0\u6700\u5c116\u4e2a\u6587\u5b57");
                }else if(mEtExplain.getText().toString().length()>1000){
                    UiUtils.makeText("\u5546\u54c1\u63cf\u8ff0\u6700\u591a1000\u4e2a\u6587\u5b57");
                }else {


                    // Region and server ids come from the stored ids, not from the visible text,
                    // so a server set only by the edit bean keeps its original id.
                    IssueDataBean dataBean = new IssueDataBean();
                    dataBean.setType(type);
                    dataBean.setGame_id(String.valueOf(game_id));
                    dataBean.setRegion_id(String.valueOf(mTvRegion_id));
                    dataBean.setServer_id(String.valueOf(mTvServer_id));
                    dataBean.setNickname(mEtNickname.getText().toString());
                    dataBean.setLogin_name(mEtAccount.getText().toString());
                    dataBean.setLogin_password(mEtPwd.getText().toString());
                    dataBean.setTitle(mEtTitle.getText().toString());
                    dataBean.setRemark(mEtExplain.getText().toString());

                    // Passes step 1 and the bean to the listener. There is no null check, so
                    // setOnNextClickListener must have been called first.
                    mOnNextClickListener.onNext(1,dataBean);
                }
            }
        });
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Entries from the latest region and server replies. Each reply replaces its list rather than
     * adding to it, and the click handlers check for null before using either list.
     */
    List<GoodsRegionListbean.DataBean.ListBean> RegionDatas = new ArrayList<>();
    List<GoodsRegionListbean.DataBean.ListBean> ServerDatas = new ArrayList<>();
    /**
     * True until the first successful region-list reply; it decides whether a reply is the region
     * list or a server list. A failed first reply leaves it true, so the next successful reply is
     * taken as the region list.
     */
    boolean isFirst = true;
    // true while the picker is choosing a region, false while choosing a server
    boolean isFirstShow = true;

    @Override
    public void handleRegionList(BaseResultData data) {

        // Only a success code is parsed; any other code shows the reply's message and changes no
        // state.
        if(UrlConstant.CODE_SUCCESS.equals(data.getCode())){
            Gson gson = GsonSingleton.getInstance();
            // Round-trips the generic result through JSON so it can be read as the typed
            // region-list bean.
            GoodsRegionListbean listbean = gson.fromJson(gson.toJson(data),GoodsRegionListbean.class);

            if(isFirst){
                isFirst = false;
                RegionDatas = listbean.getData().getList();
                // The server request is chained here so it always follows the region list. It uses
                // whatever mTvRegion_id the edit bean or a pick has set by then, and is skipped if none is set.
                if(mTvRegion_id != 0){
                    mPresenter.GoodsRegionListData(addParams(type,game_id,mTvRegion_id));
                }
            }else {
                // Every reply after the first is a server list, including the ones requested when
                // the region changes.
                ServerDatas = listbean.getData().getList();
            }
        }else {
            // A failed reply, whether for regions or servers, only shows its message.
            UiUtils.makeText(data.getMsg());
        }
    }

    @Override
    public void handleAttentions(BaseResultData data) {
        // Only a success code is parsed; any other code shows the reply's message.
        if(UrlConstant.CODE_SUCCESS.equals(data.getCode())){
            Gson gson = GsonSingleton.getInstance();
            AttentionsBean bean = gson.fromJson(gson.toJson(data),AttentionsBean.class);
            String content = bean.getData().getContent();

            // Null or empty content shows nothing.
            if(!TextUtils.isEmpty(content)){
                // Wraps the content in a minimal page that declares UTF-8.
                String htmldatas = "<html>\n" +
                        "\t<head>\n" +
                        "\t\t<meta charset=\"UTF-8\">\n" +
                        "\t</head>\n" +
                        "\t\n" +
                        "\t<body>" + content
                        +"</html>";
                vvShowWebDialog.show();
                // GrowingIO tracking hooks
                boolean tracked = false;
                if (VdsAgent.isRightClass("com/jess/arms/utils/VvShowWebDialog", "show", "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) vvShowWebDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvShowWebDialog", "show", "()V",
                        "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) vvShowWebDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvShowWebDialog", "show", "()V",
                        "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) vvShowWebDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvShowWebDialog", "show", "()V",
                        "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) vvShowWebDialog);
                }
                vvShowWebDialog.mTvTitle.setText("\u51fa\u79df\u987b\u77e5");
                WebView mTvContent = vvShowWebDialog.mTvContent;
                // With a null base URL, the string is loaded directly as HTML in UTF-8.
                mTvContent.loadDataWithBaseURL(null,htmldatas, "text/html",  "utf-8", null);
                if (VdsAgent.isRightClass("android/webkit/WebView", "loadDataWithBaseURL",
                        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadDataWithBaseURL((View) mTvContent, null, htmldatas, "text/html", "utf-8", null);
                }
                // Both buttons only close the dialog.
                vvShowWebDialog.setConfirmListener(new VvShowWebDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        vvShowWebDialog.cancel();
                    }

                    @Override
                    public void cancleListener() {
                        vvShowWebDialog.cancel();
                    }
                });
            }
        }else {
            UiUtils.makeText(data.getMsg());
        }
    }




    /**
     * Receives the checked bean. The field and setter use IssueOnePageFragment's listener type;
     * the nested interface below has the same method shape.
     */
    private IssueOnePageFragment.OnNextClickListener mOnNextClickListener;
    public interface OnNextClickListener{
        void onNext(int type, IssueDataBean dataBean);
    }
    public void setOnNextClickListener(IssueOnePageFragment.OnNextClickListener listener){
        this.mOnNextClickListener = listener;
    }



    /**
     * Shows a single-column list picker over datas, with time selection and curved display turned
     * off, under tag in the fragment manager. The picked text comes back as title and is matched
     * by name against RegionDatas or ServerDatas. Which list is used depends on isFirstShow, not
     * on id, so the caller must set isFirstShow first.
     */
    private void showListDialog(int id,List<String> datas,String tag){
        TimePickerFragment.Builder pickerBuilder = new TimePickerFragment.Builder().setSelectTime(false).setCurved(false);
        TimePickerFragment builder = pickerBuilder.setList(datas).buildr();
        builder.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
            @Override
            public void callBackTime(String startDate, String endDate,String title) {
                switch (id){
                    case R.id.tv_region:
                    case R.id.tv_server:
                        // Every region whose name equals the pick is applied: its id is stored,
                        // the server is cleared, and that region's servers are requested, whose
                        // reply fills ServerDatas.
                        if(isFirstShow){
                            for (GoodsRegionListbean.DataBean.ListBean beans : RegionDatas) {
                                if (title.equals(beans.getName())) {
                                    isFirstShow = false;
                                    mTvRegion_id = beans.getId();
                                    mTvRegion.setText(title);
                                    mTvServer.setText("");
                                    mTvServer.setHint("\u8bf7\u9009\u62e9");
                                    mPresenter.GoodsRegionListData(addParams(type,game_id,beans.getId()));
                                }
                            }
                        }else {
                            // When server names repeat, the id of the last matching server wins.
                            for (GoodsRegionListbean.DataBean.ListBean beans : ServerDatas) {
                                if (title.equals(beans.getName())) {
                                    mTvServer.setText(title);
                                    mTvServer_id = beans.getId();
                                }
                            }
                        }

                        break;

                }
            }
        });
        FragmentManager fragmentManager = getFragmentManager();
        // Shown in this fragment's FragmentManager under the given tag.
        builder.show(fragmentManager,tag);
        if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/TimePickerFragment", "show",
                "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                "android/support/v4/app/DialogFragment")) {
            VdsAgent.showDialogFragment((DialogFragment) builder, fragmentManager, tag);
        }
    }


    /**
     * Alternative picker anchored under view, with an adapter over the raw entries. It reads
     * isFirstShow the same way showListDialog does and closes itself after a pick.
     */
    public void showListPopupWindow(View view, List<GoodsRegionListbean.DataBean.ListBean> datas) {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());

        // More than 7 entries caps the height at half the screen; 7 or fewer wrap their content.
        if(datas.size() > 7 ){
            listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
            // Evaluates as (heightPixels * 1) / 2 with integer division, so 1920 gives 960 and an
            // odd 1921 also gives 960.
            listPopupWindow.setHeight(getResources().getDisplayMetrics().heightPixels * 1/2);
        }else {
            listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
            listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        }
        final RegionSortAadapter mAdapter = new RegionSortAadapter(getActivity(),android.R.layout.simple_list_item_1,datas);
        listPopupWindow.setAdapter(mAdapter);

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if(isFirstShow){
                    isFirstShow = false;
                    mTvRegion.setText(mAdapter.getItem(position).getName());
                    mTvRegion_id=mAdapter.getItem(position).getId();
                    mTvServer.setText("");
                    mTvServer.setHint("\u8bf7\u9009\u62e9");
                    mPresenter.GoodsRegionListData(addParams(type,game_id,mAdapter.getItem(position).getId()));
                }else {
                    mTvServer.setText(mAdapter.getItem(position).getName());
                    mTvServer_id=mAdapter.getItem(position).getId();
                }
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(view);
        // Places the list 2 dp below the anchor, converted by dip2px.
        listPopupWindow.setVerticalOffset(dip2px(getContext(),2));
        listPopupWindow.setModal(true);
        listPopupWindow.show();
        // GrowingIO tracking hooks
        boolean tracked = false;
        if (VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) (Object) listPopupWindow);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) listPopupWindow);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) listPopupWindow);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) listPopupWindow);
        }
    }
    /**
     * Converts dp to pixels by adding 0.5 before truncating, which rounds positive results to the
     * nearest pixel. For example, 2 dp at density 1.5 gives 3.5, truncated to 3; at density 2.0 it
     * gives 4.5, truncated to 4.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
