/*
 * Shows income and order-count statistics for one chosen day or month as two charts stacked in a
 * scrolling screen. initData reads a chartType flag and a starting date from the Intent, converts
 * the date's dots to dashes, shows the loading dialog and asks the presenter for hourly line data
 * when a day is shown or per-month column data when a month is shown. The presenter answers
 * through handleLineChart or handleColumnarChart, which fill the two totals and draw a revenue
 * chart and an order-count chart. The date picker repeats the same request path for a newly picked
 * date, and the date, week and defaultDay fields carry state between the picker, the request
 * parameters and the chart tooltip. A gesture detector on both charts stops the outer scroll view
 * from taking horizontal swipes.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.AppManager;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.TimeUtils;
import com.eldetix.waterstationseller.mine.bean.ColumnarChartTypeBean;
import com.eldetix.waterstationseller.mine.bean.LineChartTypeBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerIncomeStatisticsComponent;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeStatisticsContract;
import com.eldetix.waterstationseller.mine.ui.module.IncomeStatisticsModule;
import com.eldetix.waterstationseller.mine.ui.presenter.IncomeStatisticsPresenter;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAChartConfiger.AAChartModel;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAChartConfiger.AAChartView;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAChartConfiger.AAOptionsConstructor;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAChartConfiger.AASeriesElement;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AACrosshair;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AADataLabels;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AALabels;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AAOptions;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AAStyle;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AATooltip;

import common.AppComponent;
import common.WEActivity;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * desc   : 统计
 */
public class IncomeStatisticsActivity extends WEActivity<IncomeStatisticsPresenter> implements IncomeStatisticsContract.View, View.OnClickListener {

    /**
     * Set by the members injector when setupActivityComponent calls inject, together with
     * mPresenter.
     */
    @Inject
    AppManager appManager;
    private ImageView mIvBack;
    private LinearLayout mLlSelectTime;
    private TextView mTvShowTime;
    private TextView mTvTotalRevenue;
    private TextView mTvTotalOrder;
    /**
     * Upper chart, which shows revenue; aaChartView2 below it shows order counts for the same
     * categories.
     */
    private AAChartView aaChartView;
    private AAChartView aaChartView2;
    /**
     * Outer scroll view; ChartGestureListener asks it to stop intercepting once a swipe on a chart
     * is clearly horizontal.
     */
    private NestedScrollView mNsvScrollView;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to the module as the contract View, so presenter callbacks land in
        // handleLineChart and handleColumnarChart; inject fills mPresenter and appManager.
        DaggerIncomeStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .incomeStatisticsModule(new IncomeStatisticsModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void setView() {
        // Calls the base setView first, then caches every view; setListener, initData and the
        // chart methods all read these references.
        super.setView();
        mNsvScrollView = findViewById(R.id.nsv_scrollView);
        mIvBack = findViewById(R.id.iv_back);
        mTvShowTime = findViewById(R.id.tv_show_time);
        mLlSelectTime = findViewById(R.id.ll_select_time);
        mTvTotalRevenue = findViewById(R.id.tv_total_revenue);
        mTvTotalOrder = findViewById(R.id.tv_total_order);
        aaChartView = findViewById(R.id.AAChartView);
        aaChartView2 = findViewById(R.id.AAChartView2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_income_statistics;
    }

    @Override
    protected String initTitle() {
        return "统计";
    }

    @Override
    protected void initView() {

    }

    /**
     * True means a single day drawn as an hourly line chart, false a month drawn as a column
     * chart; read once from the Intent in initData.
     */
    private boolean chartType = false;
    /**
     * Date as sent to the server, in dash form: a shown value such as yyyy.MM.dd is stored as
     * yyyy-MM-dd.
     */
    private String date = "";
    /**
     * Week text from the latest line-chart response; initLineChart writes it into the tooltip
     * script, so it has to be set before that chart is drawn.
     */
    private String week = "";

    @Override
    protected void initData() {
        // The same Intent decides the first chart kind and the first date; the date text is shown
        // unchanged before it is converted.
        chartType = getIntent().getBooleanExtra("chartType", false);
        date = getIntent().getStringExtra("date");
        mTvShowTime.setText(date);
        // replaceAll takes a regex, so the dot is bracketed to match a literal dot rather than any
        // character.
        if (date.indexOf(".") != -1) {
            date = date.replaceAll("[.]", "-");
        }
        // The picker opens in day mode when a day chart is shown and in month mode otherwise.
        if (chartType) {
            defaultDay = true;
        } else {
            defaultDay = false;
        }
        // The dialog opened here is closed by hideLoading at the start of either handle method.
        showLoading();
        if (chartType) {
            mPresenter.getLineChart(getChartParams());
        } else {
            mPresenter.getColumnarChart(getChartParams());
        }
    }

    /**
     * Passed to the picker as its starting mode; reset after each accepted pick to match the chart
     * just requested.
     */
    private boolean defaultDay = true;

    @Override
    protected void setListener() {
        // The back arrow only closes this screen; no result is returned.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        mLlSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Single selection with switching between day and month, so the returned text is
                // either a day or a month.
                TimePickerFragment fragment = new TimePickerFragment.Builder()
                        .setTextMargin(33)
                        .setTextSize(19)//字体大小
                        .setMaxSelect(1)
                        .setTitleText("选择时间区间")
                        .setSelectTime(true)
                        .setShowSwitchDayToMonth(true)
                        .setDefaultDay(defaultDay)
                        .setNormalTextColor(getResources().getColor(R.color.color_666666))
                        .setSelectTextColor(getResources().getColor(R.color.color_333333))
                        .buildr();
                fragment.setOnSelectTimeListener(new TimePickerFragment.OnSelectTimeListener() {
                    @Override
                    public void callBackTime(String text, String firstTime, String secondTime) {
                        // A day has three dot-separated parts and must not be later than
                        // yesterday; a month has two parts and must not be later than the current
                        // month. A rejected pick shows a message and returns before date or the
                        // shown text change.
                        if (!TextUtils.isEmpty(text)) {
                            boolean canGo = true;
                            String[] split = text.split("[.]");
                            if (split.length > 2) {//选中年月日
                                // Both sides go through the same pattern, so comparing the two
                                // stamps compares the calendar dates.
                                long time1 = TimeUtils.dateToStamp(text, "yyyy.MM.dd");
                                long time2 = TimeUtils.dateToStamp(TimeUtils.getYesterdayTime(), "yyyy.MM.dd");
                                if (time1 > time2) {
                                    canGo = false;
                                    showMessage("时间不可超过" + TimeUtils.getYesterdayTime());
                                }
                            } else {//选中年月
                                long time1 = TimeUtils.dateToStamp(text, "yyyy.MM");
                                long time2 = TimeUtils.dateToStamp(TimeUtils.getNowTime("yyyy.MM"), "yyyy.MM");
                                if (time1 > time2) {
                                    canGo = false;
                                    showMessage("时间不可超过本月");
                                }
                            }
                            if (!canGo) {
                                return;
                            }
                        }
                        // An empty text skips the checks above and still becomes an empty date
                        // sent with the request.
                        date = text.replaceAll("[.]", "-");
                        mTvShowTime.setText(text);
                        showLoading();
                        // Chooses the chart by the number of parts in the shown text: a day gives
                        // three and requests the line chart, a month gives two and an empty text
                        // gives one, both requesting the column chart.
                        String[] split = mTvShowTime.getText().toString().split("[.]");
                        if (split.length > 2) {
                            mPresenter.getLineChart(getChartParams());
                            // Set after the request is sent, so the next time the picker opens it
                            // starts in the mode now shown.
                            defaultDay = true;
                        } else {
                            mPresenter.getColumnarChart(getChartParams());
                            defaultDay = false;
                        }

                    }
                });
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Shows the picker; the VdsAgent call below only reports the show when its class
                // check passes and does not open a second dialog.
                fragment.show(fragmentManager, "show");
                if (VdsAgent.isRightClass("com/eldetix/waterstationseller/mine/ui/view/TimePickerFragment", "show",
                        "(Landroid/support/v4/app/FragmentManager;Ljava/lang/String;)V",
                        "android/support/v4/app/DialogFragment")) {
                    VdsAgent.showDialogFragment((DialogFragment) fragment, fragmentManager, "show");
                }
            }
        });

        // One detector serves both charts, so a horizontal swipe on either one keeps the scroll
        // view from intercepting.
        GestureDetector gestureDetector = new GestureDetector(this, new ChartGestureListener());
        View.OnTouchListener chartTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The detector only watches the gesture; the event still goes on to the chart.
                gestureDetector.onTouchEvent(motionEvent);
                // Returning false leaves the event unconsumed, so the chart still receives the
                // touch for its own gestures.
                return false;
            }
        };
        aaChartView.setOnTouchListener(chartTouchListener);
        aaChartView2.setOnTouchListener(chartTouchListener);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
        }
    }

    @Override
    public void handleLineChart(BaseResultData body) {
        // Closes the loading dialog before checking the code, so it is closed on failure as well
        // as on success.
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(body.getCode())) {
            // Serializes the generic body back to JSON and parses it as the typed bean, so the
            // nested data fields get their concrete types.
            LineChartTypeBean data = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(body), LineChartTypeBean.class);
            // Stored before initLineChart runs, because the tooltip script copies the week text
            // when the chart is built.
            week = data.getData().getW();
            mTvTotalRevenue.setText(data.getData().getTotal_income() + "");
            mTvTotalOrder.setText(data.getData().getTotal_num() + "");
            List<Object> originalData1 = new LinkedList<>();
            List<Object> originalData2 = new LinkedList<>();
            List<String> categories = new LinkedList<>();
            // The hour labels come from the list index, not from the data: entry 0 becomes "1:00"
            // and entry 23 becomes "24:00". valueOf throws NumberFormatException when a value is
            // not numeric.
            for (int i = 0; i < data.getData().getList().size(); i++) {
                categories.add((i+1) + ":00");
                originalData1.add(Double.valueOf(data.getData().getList().get(i).getTotal_income()));
                originalData2.add(Integer.valueOf(data.getData().getList().get(i).getTotal_num()));
            }
            // The revenue chart puts the currency sign before each value and the order chart puts
            // a unit after it; both get the same hour categories.
            initLineChart(aaChartView, originalData1, categories, "￥", "");
            initLineChart(aaChartView2, originalData2, categories, "", "单");
        } else {
            showMessage(body.getMsg());
        }
    }

    @Override
    public void handleColumnarChart(BaseResultData body) {
        hideLoading();
        if (UrlConstant.CODE_SUCCESS.equals(body.getCode())) {
            // Same JSON round trip as in handleLineChart, but into the month-based bean.
            ColumnarChartTypeBean data = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(body), ColumnarChartTypeBean.class);
            mTvTotalRevenue.setText(data.getData().getTotal_income() + "");
            mTvTotalOrder.setText(data.getData().getTotal_num() + "");
            List<Object> originalData1 = new LinkedList<>();
            List<Object> originalData2 = new LinkedList<>();
            List<String> categories = new LinkedList<>();
            for (int i = 0; i < data.getData().getList().size(); i++) {
                // Month labels are used exactly as the server sends them, one column per list
                // entry.
                categories.add(data.getData().getList().get(i).getMonth());
                originalData1.add(Double.valueOf(data.getData().getList().get(i).getTotal_income()));
                originalData2.add(Integer.valueOf(data.getData().getList().get(i).getTotal_num()));
            }
            // Both charts share the month categories; revenue labels get a currency sign before
            // the value and a unit after it.
            initColumnarChart(aaChartView, originalData1, categories, "￥", "元");
            initColumnarChart(aaChartView2, originalData2, categories, "", "单");
        } else {
            showMessage(body.getMsg());
        }
    }


    //图表手势监听处理类
    private class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are not handled, so they are left to the default handling.
            return false;
        }

        //左右滑动时，禁止NestedScrollView拦截触摸事件
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Measures the total horizontal travel since the down event: starting at x 300 and now
            // at x 150 gives 150, more than 100, so the swipe counts as leftward. distanceX must
            // be non-zero, so the current step itself has to move horizontally.
            float distance = e1.getX() - e2.getX();
            if (distance > 100 && Math.abs(distanceX) > 0) {//向左滑动
                mNsvScrollView.requestDisallowInterceptTouchEvent(true);
                return true;
            } else if (distance < -100 && Math.abs(distanceX) > 0) {//向右滑动
                mNsvScrollView.requestDisallowInterceptTouchEvent(true);
                return true;
            }
            // Travel of 100 pixels or less either way leaves interception unchanged and returns
            // the default result.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * Builds a new map for each request, holding the shared token and whatever date is current at
     * call time.
     */
    private Map<String, String> getChartParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("date", date);//日期
        return params;
    }

    //柱状图
    private void initColumnarChart(AAChartView aaChartView, List<Object> originalData, List<String> categories, String sign, String unit) {
        // Starts from the model defaults for a single column series with value labels shown and
        // tooltips off; the options built from it are then adjusted below.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")//图表类型
                .title(" ")
                .backgroundColor(getResources().getColor(R.color.white))
                .subtitle(" ")
                .categories(categories.toArray(new String[categories.size()]))//设置X轴上的坐标文字（categories）
                .legendEnabled(false)//是否启用图例
                .dataLabelsEnabled(true)//是否显示数值
                .tooltipEnabled(false)
                .tooltipCrosshairs(false) //是否启用准星浮动线
                .yAxisTitle("")
                .colorsTheme(new String[]{"#66a7ff", "#66a7ff", "#66a7ff", "66a7ff"})
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .data(originalData.toArray(new Object[originalData.size()]))
                                .dataLabels(new AADataLabels()
                                        .enabled(true)
                                        .style(new AAStyle().color("#66a7ff"))
                                        .rotation(-45f)
                                        .y(-10f))
                });
        // Replaces y-axis tick values from 5000 up to just under 70000 with the text for their
        // 5000-wide band: a tick at 62000 falls between 60000 and 65000 and gets that band's
        // label. Ticks below 5000 or at 70000 and above show their raw value.
        AALabels yAxisLabels = new AALabels().formatter(
                "function () {\n" +
                        "        let yValue = this.value;\n" +
                        "        if (yValue >= 65000&& yValue < 70000) {\n" +
                        "            return \"6万5\";\n" +
                        "        } else if (yValue >= 60000&& yValue < 65000) {\n" +
                        "            return \"6万\";\n" +
                        "        } else if (yValue >= 55000&& yValue < 60000) {\n" +
                        "            return \"5万5\";\n" +
                        "        } else if (yValue >= 50000&& yValue < 55000) {\n" +
                        "            return \"5万\";\n" +
                        "        } else if (yValue >= 45000&& yValue < 50000) {\n" +
                        "            return \"4万5\";\n" +
                        "        } else if (yValue >= 40000&& yValue < 45000) {\n" +
                        "            return \"4万\";\n" +
                        "        } else if (yValue >= 35000&& yValue < 40000) {\n" +
                        "            return \"3万5\";\n" +
                        "        } else if (yValue >= 30000&& yValue < 35000) {\n" +
                        "            return \"3万\";\n" +
                        "        } else if (yValue >= 25000&& yValue < 30000) {\n" +
                        "            return \"2万5\";\n" +
                        "        } else if (yValue >= 20000&& yValue < 25000) {\n" +
                        "            return \"2万\";\n" +
                        "        } else if (yValue >= 15000 && yValue < 20000) {\n" +
                        "            return \"1万5\";\n" +
                        "        } else if (yValue >= 10000 && yValue < 15000) {\n" +
                        "            return \"1万\";\n" +
                        "        } else if (yValue >= 5000 && yValue < 10000) {\n" +
                        "            return \"5000\";\n" +
                        "        } else {\n" +
                        "            return yValue;\n" +
                        "        }\n" +
                        "    }")
                .style(new AAStyle().color("#66a7ff"));
        // Turns the model into full options so that the axis and plot settings below can override
        // single parts of it.
        AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(aaChartModel);

        //自定义网格线
        aaOptions.yAxis.labels(yAxisLabels).gridLineWidth(0.5f).gridLineColor("#66a7ff");
        //自定义X轴
        AALabels labels = new AALabels()
                .useHTML(true)
                .style(new AAStyle().color("#66a7ff"));
        aaOptions.xAxis
                .lineColor("#66a7ff")
                .lineWidth(1f)
                .labels(labels);

        // Sets the column data and the label format on the plot options directly: with sign "￥",
        // unit "元" and a value of 12.5 each label reads "￥12.5元".
        aaOptions.plotOptions.column.data = originalData.toArray(new Object[originalData.size()]);
        aaOptions.plotOptions.column.dataLabels.format = sign + "{point.y}" + unit;
        //将配置好的 aaOptions 对象重新设置给 aaChartView
        aaChartView.aa_drawChartWithChartOptions(aaOptions);
    }

    /**
     * Draws one line series with a crosshair and a custom tooltip; it reads the week field, so
     * callers have to update week first.
     */
    public void initLineChart(AAChartView aaChartView, List<Object> originalData, List<String> categories, String sign, String unit) {
        // Value labels are turned off here because the tooltip shows the values when a point is
        // selected.
        AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(new AAChartModel()
                .chartType("line")
                .title(" ")
                .backgroundColor(getResources().getColor(R.color.white))
                .subtitle(" ")
                .categories(categories.toArray(new String[categories.size()]))
                .legendEnabled(false)
                .dataLabelsEnabled(false)
                .tooltipCrosshairs(false)
                .yAxisTitle("")
                .markerRadius(2.5f)//折点半径
                .stacking("normal")
                .markerSymbolStyle("innerBlank")//折线点样式
                .colorsTheme(new String[]{"#66a7ff", "#66a7ff", "#66a7ff", "66a7ff"})
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .type("line")
                                .data(originalData.toArray(new Object[originalData.size()]))
                }));
        // Only the label colour and grid lines are changed on the y axis; its values keep the
        // default formatting.
        aaOptions.yAxis
                .labels(new AALabels().style(new AAStyle().color("#66a7ff")))
                .gridLineWidth(0.5f)
                .gridLineColor("#66a7ff");
        //自定义X轴
        AALabels xAxisLabels = new AALabels().useHTML(true).style(new AAStyle().color("#66a7ff")).rotation(30f);
        //准星线
        AACrosshair aaCrosshair = new AACrosshair()
                .width(1.6f)
                .dashStyle("Solid");
        //选中文字说明
        AATooltip aaTooltip = new AATooltip()
                .backgroundColor("#66a7ff")
                .useHTML(true)
                .formatter(
                        " function () {\n" +
                                "        return this.x \n" +
                                "        + ' " + week + "<br/> <center>" + sign + "'\n" +
                                "        +  this.y +'" + unit + " </center>';\n" +
                                "        }")
                .valueDecimals(2)//保留几位小数点
                .style(new AAStyle().color("#ffffff").fontSize(12f));
        MyLog.e(this, "week值为：" + week);
        // The tooltip is set on the options, and the x axis gets its line colour, the crosshair
        // and the labels rotated by 30 degrees.
        aaOptions.tooltip(aaTooltip)
                .xAxis
                .lineColor("#66a7ff")
                .lineWidth(1f)
                .crosshair(aaCrosshair)//准星线
                .labels(xAxisLabels);
        aaChartView.aa_drawChartWithChartOptions(aaOptions);
    }


    @Override
    public void showLoading() {
        // Reuses the single dialog when it already exists; the tracked flag makes sure at most one
        // of the VdsAgent checks below reports this show.
        if (mVvLoadingDialog != null) {
            VvLoadingDialog dialog = mVvLoadingDialog;
            boolean tracked = false;
            dialog.show();
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
            return;
        }
        // First use creates the dialog once and keeps it in mVvLoadingDialog; later calls take the
        // branch above.
        mVvLoadingDialog = new VvLoadingDialog(this);
        VvLoadingDialog dialog = mVvLoadingDialog;
        boolean tracked = false;
        dialog.show();
        if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }

    }

    @Override
    public void hideLoading() {
        // Creates the dialog when none exists so isShowing has an object to check; cancel runs
        // only while the dialog is shown.
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(this);
        }
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown as a toast.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before the activity is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the contract View.
        finish();
    }


}
