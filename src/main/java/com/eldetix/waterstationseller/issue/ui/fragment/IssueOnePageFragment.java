/*
 * Builds the first page of a listing form: the user picks a game region and server from lists
 * fetched through the presenter, then fills in title, description, nickname, account and password,
 * and the filled record is handed to the host through OnNextClickListener. The host must call
 * setStutas before initData runs, because the first request and the name label read status,
 * game_id and game_name. Region and server lists come from the same presenter call, where
 * parent_id 0 asks for regions and a region id asks for that region's servers. handleRegionList
 * tells the two responses apart with isFirst, and isFirstShow tells the selection callbacks
 * whether a picked name is a region or a server.
 */
package com.eldetix.waterstationseller.issue.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvShowWebDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.bean.AttentionsBean;
import com.eldetix.waterstationseller.issue.bean.GoodsRegionListbean;
import com.eldetix.waterstationseller.issue.ui.adapter.RegionSortAadapter;
import com.eldetix.waterstationseller.issue.ui.component.DaggerIssueOnePageComponent;
import com.eldetix.waterstationseller.issue.ui.contract.IssueOnePageContract;
import com.eldetix.waterstationseller.issue.ui.module.IssueOnePageModule;
import com.eldetix.waterstationseller.issue.ui.presenter.IssueOnePagePresenter;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueOnePageFragment extends WEFragment<IssueOnePagePresenter> implements IssueOnePageContract.View {
    TextView mTvName;
    TextView mTvRegion;
    TextView mTvServer;
    EditText mEtTitle;
    EditText mEtExplain;
    EditText mEtNickname;
    EditText mEtAccount;
    EditText mEtPwd;
    EditText mEtPwdSure;
    TextView mTvNext;
    TextView mTvNotice;
    View view_line2;
    String game_id;
    String game_name;
    /**
     * Listing type sent as "type" in every request and in the submitted record; value 1 makes the
     * region and server responses auto-select their first entry.
     */
    int status = 0;
    /**
     * Ids of the chosen region and server; they stay 0 until a choice is made and are sent as
     * strings on submit.
     */
    int mTvRegion_id;
    int mTvServer_id;
    private OnNextClickListener mOnNextClickListener;
    //数据
    List<GoodsRegionListbean.DataBean.ListBean> RegionDatas = new ArrayList<>();
    /**
     * Filled by handleRegionList; while a list is empty, tapping its selector shows a toast
     * instead of a picker.
     */
    List<GoodsRegionListbean.DataBean.ListBean> ServerDatas = new ArrayList<>();
    //判断第一次请求的回调
    boolean isFirst = true;
    //判断是否第一次点击选择框
    boolean isFirstShow = true;

    public static IssueOnePageFragment newInstance() {
        return new IssueOnePageFragment();
    }


    /**
     * Only stores the values, so calling it after the first request does not fetch the lists
     * again.
     */
    public void setStutas(int status, String game_id, String game_name) {
        this.status = status;
        this.game_id = game_id;
        this.game_name = game_name;
    }

    /**
     * True as soon as any one of region, title, description, nickname, account or password holds
     * text; the server and confirm-password fields are not looked at.
     */
    public boolean isEdit() {
        if (!TextUtils.isEmpty(mTvRegion.getText().toString()) || !TextUtils.isEmpty(mEtTitle.getText().toString()) || !TextUtils.isEmpty(mEtExplain.getText().toString()) ||
                !TextUtils.isEmpty(mEtNickname.getText().toString()) || !TextUtils.isEmpty(mEtAccount.getText().toString()) || !TextUtils.isEmpty(mEtPwd.getText().toString())) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_issue_one;
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerIssueOnePageComponent
                .builder()
                .appComponent(appComponent)
                .issueOnePageModule(new IssueOnePageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView(View fragmentRootView) {
        super.setView(fragmentRootView);
        // The other methods dereference these fields without null checks, so they must be bound
        // here first.
        mTvName = (TextView) fragmentRootView.findViewById(R.id.tv_name);
        mTvRegion = (TextView) fragmentRootView.findViewById(R.id.tv_region);
        mTvServer = (TextView) fragmentRootView.findViewById(R.id.tv_server);
        mEtTitle = (EditText) fragmentRootView.findViewById(R.id.tv_title);
        mEtExplain = (EditText) fragmentRootView.findViewById(R.id.tv_explain);
        mEtNickname = (EditText) fragmentRootView.findViewById(R.id.tv_nickname);
        mEtAccount = (EditText) fragmentRootView.findViewById(R.id.tv_account);
        mEtPwd = (EditText) fragmentRootView.findViewById(R.id.tv_pwd);
        mEtPwdSure = (EditText) fragmentRootView.findViewById(R.id.tv_pwd_sure);
        mTvNext = (TextView) fragmentRootView.findViewById(R.id.tv_next);
        mTvNotice = (TextView) fragmentRootView.findViewById(R.id.tv_notice);
    }

    @Override
    protected void initView() {
        mTvNotice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }


    @Override
    protected void initData() {
        // Resetting isFirst makes the next handleRegionList response be read as the region list
        // rather than a server list.
        isFirst = true;
        // parent_id 0 requests the top-level region list for the game.
        mPresenter.GoodsRegionListData(addParams(status, game_id, 0));
        mTvName.setText(game_name);
    }

    /**
     * 出租须知
     */
    private Map<String, String> addParams(String type) {
        // Body for the notice request; the notice tap passes type "2".
        Map<String, String> Data = new HashMap<>();
        //基础参数
        Data.put("token", UrlConstant.BASE_TOKEN);
        Data.put("type", type);
        return Data;
    }

    /**
     * Shared by the region and server requests; parent_id 0 selects regions, while a region id
     * selects that region's servers.
     */
    private Map<String, String> addParams(int type, String game_id, int parent_id) {
        Map<String, String> Data = new HashMap<>();
        //基础参数
        Data.put("token", UrlConstant.BASE_TOKEN);
        Data.put("type", String.valueOf(type));
        Data.put("game_id", game_id);
        Data.put("parent_id", String.valueOf(parent_id));
        return Data;
    }

    @Override
    protected void setListener() {
        mTvNotice.setOnClickListener(v -> {
            // The response arrives in handleAttentions, which shows the returned HTML in a dialog.
            mPresenter.getAttentions(addParams("2"));
        });
        //选择游戏大区
        mTvRegion.setOnClickListener(v -> {
            if (RegionDatas != null && RegionDatas.size() > 0) {
                // Marks the coming picker selection as a region, so the callback looks the name up
                // in RegionDatas.
                isFirstShow = true;
                //选择器初始化
                List<String> selectDatas = new ArrayList<>();
                for (GoodsRegionListbean.DataBean.ListBean item : RegionDatas) {
                    selectDatas.add(item.getName());
                }
                showListDialog(R.id.tv_region, selectDatas, "select_region");
            } else {
                UiUtils.makeText("正在请求中...");
            }

        });
        //选择服务器
        mTvServer.setOnClickListener(v -> {
            if (ServerDatas != null && ServerDatas.size() > 0) {
                // A server selection is looked up in ServerDatas, which stays empty until a
                // region's servers have loaded.
                isFirstShow = false;
                //选择器初始化
                List<String> selectDatas = new ArrayList<>();
                for (GoodsRegionListbean.DataBean.ListBean item : ServerDatas) {
                    selectDatas.add(item.getName());
                }
                showListDialog(R.id.tv_server, selectDatas, "select_server");
            } else {
                UiUtils.makeText("请先选择游戏大区");
            }
        });

        mTvNext.setOnClickListener(v -> {
            // The keyboard is hidden on every tap, before any validation runs.
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Checks run in order and return at the first failure, so each tap shows at most one
            // toast.
            if (TextUtils.isEmpty(mTvRegion.getText().toString())) {
                UiUtils.makeText("请选择游戏大区");
                return;
            }
            if (TextUtils.isEmpty(mTvServer.getText().toString())) {
                UiUtils.makeText("请选择服务器");
                return;
            }
            if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
                UiUtils.makeText("请填写商品标题");
                return;
            }
            if (TextUtils.isEmpty(mEtExplain.getText().toString())) {
                UiUtils.makeText("请填写商品描述");
                return;
            }
            // Length counts Java chars: a 5-character title fails here, while 6 through 500 pass.
            if (mEtTitle.getText().toString().length() < 6) {
                UiUtils.makeText("商品标题最少6个文字");
                return;
            }
            if (mEtTitle.getText().toString().length() > 500) {
                UiUtils.makeText("商品标题最多500个文字");
                return;
            }
            if (mEtExplain.getText().toString().length() < 6) {
                UiUtils.makeText("商品描述最少6个文字");
                return;
            }
            if (mEtExplain.getText().toString().length() > 1000) {
                UiUtils.makeText("商品描述最多1000个文字");
                return;
            }
            // Accepts 6 or more characters; the password check below uses the same bound.
            if (TextUtils.isEmpty(mEtAccount.getText().toString()) || mEtAccount.getText().toString().length() < 6) {
                UiUtils.makeText("游戏账号必须大于6位");
                return;
            }
            if (TextUtils.isEmpty(mEtPwd.getText().toString()) || mEtPwd.getText().toString().length() < 6) {
                UiUtils.makeText("密码必须大于6位");
                return;
            }
            // Exact comparison, so a trailing space in only one field makes the entries differ.
            if (!mEtPwd.getText().toString().equals(mEtPwdSure.getText().toString())) {
                UiUtils.makeText("2次输入的密码不一样，请重新输入");
                return;
            }
            com.eldetix.waterstationseller.issue.bean.IssueDataBean dataBean = new com.eldetix.waterstationseller.issue.bean.IssueDataBean();
            // Ids come from the last region and server choice, or 0 if none was made; the texts
            // are read fresh from the fields.
            dataBean.setType(String.valueOf(status));
            dataBean.setGame_id(game_id);
            dataBean.setRegion_id(String.valueOf(mTvRegion_id));
            dataBean.setServer_id(String.valueOf(mTvServer_id));
            dataBean.setNickname(mEtNickname.getText().toString());
            dataBean.setLogin_name(mEtAccount.getText().toString());
            dataBean.setLogin_password(mEtPwd.getText().toString());
            dataBean.setTitle(mEtTitle.getText().toString());
            dataBean.setRemark(mEtExplain.getText().toString());
            // setOnNextClickListener must have been called before this tap, since the listener is
            // used without a null check; position 1 is always passed.
            mOnNextClickListener.onNext(1, dataBean);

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
        // Only checks for null; the message is not displayed.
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
    public void handleRegionList(BaseResultData baseData) {
        //获取当前页面数据
        if (UrlConstant.CODE_SUCCESS.equals(baseData.getCode())) {
            // Round-trips the generic result through Gson to re-read it as the typed region list.
            GoodsRegionListbean GoodsRegionListbean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseData), GoodsRegionListbean.class);
            // The first response answers the parent_id 0 request, so it holds regions; every later
            // response is stored as servers, so regions can't be re-requested without resetting
            // isFirst.
            if (isFirst) {
                isFirst = false;
                RegionDatas = GoodsRegionListbean.getData().getList();
                // For type 1 the first region is chosen automatically and its servers are
                // requested, and that response lands in the else branch.
                if (status == 1 && RegionDatas.size() != 0) {
                    mTvRegion.setText(RegionDatas.get(0).getName());
                    isFirstShow = false;
                    mTvRegion.setText(RegionDatas.get(0).getName());
                    mTvRegion_id = RegionDatas.get(0).getId();
                    mPresenter.GoodsRegionListData(addParams(status, game_id, mTvRegion_id));
                }
            } else {
                ServerDatas = GoodsRegionListbean.getData().getList();
                // For type 1 the first server is chosen as well, so both selectors are filled
                // without user input.
                if (status == 1 && ServerDatas.size() != 0) {
                    mTvServer.setText(ServerDatas.get(0).getName());
                    mTvServer_id = ServerDatas.get(0).getId();
                }
            }
        } else {
            // On failure the lists stay as they were and the server's message is shown.
            UiUtils.makeText(baseData.getMsg());
        }
    }

    @Override
    public void handleAttentions(BaseResultData baseData) {
        //获取当前页面数据
        if (UrlConstant.CODE_SUCCESS.equals(baseData.getCode())) {
            AttentionsBean AttentionsBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseData), AttentionsBean.class);
            String message = AttentionsBean.getData().getContent();
            if (!TextUtils.isEmpty(message)) {
                // Wraps the returned HTML in a page declaring UTF-8 so that non-ASCII text is
                // decoded as UTF-8 in the web view.
                String data = "<html>\n" +
                        "\t<head>\n" +
                        "\t\t<meta charset=\"UTF-8\">\n" +
                        "\t</head>\n" +
                        "\t\n" +
                        "\t<body>" + message + "</html>";
                vvShowWebDialog.show();
                vvShowWebDialog.mTvTitle.setText("出租须知");
                vvShowWebDialog.mTvContent.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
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
        } else {
            UiUtils.makeText(baseData.getMsg());
        }
    }

    public void setOnNextClickListener(OnNextClickListener nextClickListener) {
        mOnNextClickListener = nextClickListener;
    }

    /**
     * Implemented by the host to receive the completed record.
     */
    public interface OnNextClickListener {
        void onNext(int position, com.eldetix.waterstationseller.issue.bean.IssueDataBean data);
    }

    @Override
    public void setData(Object data) {

    }

    private void showListDialog(int id, List<String> dataList, String tag) {
        //自定义选择器
        TimePickerFragment timePickerView = new TimePickerFragment.Builder().setSelectTime(false).setCurved(false).setList(dataList).buildr();
        timePickerView.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
            @Override
            public void callBackTime(String flagCate, String time, String selectTVShow) {
                //选择游戏大区或服务器
                if (id == R.id.tv_region || id == R.id.tv_server) {
                    //第一次点击选择游戏大区
                    if (isFirstShow) {
                        // isFirstShow was set by the tap that opened the picker; true means the
                        // name is a region.
                        for (GoodsRegionListbean.DataBean.ListBean item : RegionDatas) {
                            if (selectTVShow.equals(item.getName())) {
                                isFirstShow = false;
                                mTvRegion_id = item.getId();
                                mTvRegion.setText(selectTVShow);
                                // Clearing the server forces a new pick for the new region.
                                // ServerDatas stays empty until the response fills it.
                                ServerDatas = new ArrayList<>();
                                mTvServer.setText("");
                                mTvServer.setHint("请选择");
                                // This response arrives with isFirst already false, so
                                // handleRegionList stores it in ServerDatas.
                                mPresenter.GoodsRegionListData(addParams(status, game_id, item.getId()));
                            }
                        }
                    } else {
                        // A name with no match leaves the previous server text and id unchanged.
                        for (GoodsRegionListbean.DataBean.ListBean item : ServerDatas) {
                            if (selectTVShow.equals(item.getName())) {
                                mTvServer.setText(selectTVShow);
                                mTvServer_id = item.getId();
                            }
                        }
                    }
                }
            }
        });
        FragmentManager fragmentManager = getFragmentManager();
        // The tag keeps the region and server pickers apart in the fragment manager.
        timePickerView.show(fragmentManager, tag);
    }

    /**
     * ListPopupWindow 列表弹出菜单
     *
     * @param anchor 依附指定view显示,此处恰好显示在anchor的下面
     */
    public void showListPopupWindow(View anchor, List<GoodsRegionListbean.DataBean.ListBean> dataBeans) {
        // Alternative list menu anchored under a view; its item click reads isFirstShow in the
        // same way as the picker callback.
        final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        //当数据大于7时，设置窗口相对屏幕高宽比
        if (dataBeans.size() > 7) {
            listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            listPopupWindow.setHeight(getResources().getDisplayMetrics().heightPixels * 1 / 2);
        } else {
            //高宽设置
            listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // ListView适配器
        final RegionSortAadapter mAdapter = new RegionSortAadapter(getActivity(), android.R.layout.simple_list_item_1, dataBeans);
        listPopupWindow.setAdapter(mAdapter);
        // ListView点击事件
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isFirstShow) {
                    isFirstShow = false;
                    // Region branch: stores the choice, clears the server and requests that
                    // region's servers.
                    mTvRegion.setText(mAdapter.getItem(position).getName());
                    mTvRegion_id = mAdapter.getItem(position).getId();
                    mTvServer.setText("");
                    mTvServer.setHint("请选择");
                    mPresenter.GoodsRegionListData(addParams(status, game_id, mAdapter.getItem(position).getId()));
                } else {
                    mTvServer.setText(mAdapter.getItem(position).getName());
                    mTvServer_id = mAdapter.getItem(position).getId();
                }
                //关闭弹窗
                listPopupWindow.dismiss();
            }
        });
        //设置窗口显示的位置
        listPopupWindow.setAnchorView(anchor);
        //距离视图底部的offset，单位为px
        listPopupWindow.setVerticalOffset(dip2px(getContext(), 2));
        //显示模态窗口，如果为true，在弹窗弹并显示后 ，用户的事件处理在对话框中后，或者用开关对话框解除
        listPopupWindow.setModal(true);
        listPopupWindow.show();//展示
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5 + 0.5 = 6.0, so 6 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
