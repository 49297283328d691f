/*
 * Shows money and order counts per entry of a chosen period, drawn as either a line chart or a
 * column chart. Dagger injection supplies the presenter; setView binds the two spinners and both
 * chart views, initView fills the spinners, and initData requests the "week" data. Picking a
 * period in vocationSpinner shows the loading dialog and requests again with a different type key,
 * while picking in typeSpinner only swaps which chart view is visible. The presenter answers
 * through getHistoryIncome, which rebuilds both charts from the same list, so switching chart type
 * needs no new request.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.bean.HistoryIncomeBean;
import com.eldetix.waterstationseller.mine.ui.component.DaggerHistoryIncomeComponent;
import com.eldetix.waterstationseller.mine.ui.contract.HistoryIncomeContract;
import com.eldetix.waterstationseller.mine.ui.module.HistoryIncomeModule;
import com.eldetix.waterstationseller.mine.ui.presenter.HistoryIncomePresenter;

import common.AppComponent;
import common.DrawLineChartTool;
import common.WEActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class HistoryIncomeActivity extends WEActivity<HistoryIncomePresenter> implements HistoryIncomeContract.View {

    LineChartView lineChartView;
    ColumnChartView columnChartView;
    NiceSpinner typeSpinner;
    NiceSpinner vocationSpinner;
    /**
     * Order matters: the period listener maps position 0, 1 and 2 to the type keys "week",
     * "three_week" and "three_month".
     */
    private String[] periods = new String[]{"本周", "近三周", "近三个月"};
    /**
     * Position 0 shows the line chart and any other position shows the column chart.
     */
    private String[] chartTypes = new String[]{"折线图", "柱状图"};


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the component with a module that wraps this view and then injecting fills
        // mPresenter, which initData and the period listener rely on.
        DaggerHistoryIncomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .historyIncomeModule(new HistoryIncomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        typeSpinner = findViewById(R.id.typeSpinner);
        vocationSpinner = findViewById(R.id.vocationSpinner);
        columnChartView = findViewById(R.id.lc_column);
        lineChartView = findViewById(R.id.lc_chart);
    }

    @Override
    protected void initView() {
        typeSpinner.setTextSize(16);
        typeSpinner.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, chartTypes));
        // Index 1 is the second chart type, the one the listener treats as the column chart.
        typeSpinner.setSelectedIndex(1);

        vocationSpinner.setTextSize(16);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, periods);
        vocationSpinner.setAdapter(arrayAdapter);


    }

    @Override
    protected void initData() {
        showLoading();
        // Sends the same request as choosing the first period, so data is shown before the user
        // picks anything.
        mPresenter.getHistoryIncome(addParams("week"));
    }


    @Override
    protected void setListener() {
        typeSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Only one chart view is visible at a time; the other is set to GONE so it takes
                // no layout space.
                if (position == 0) {
                    columnChartView.setVisibility(View.GONE);
                    lineChartView.setVisibility(View.VISIBLE);
                    // Starting from zero alpha and animating to one fades the newly shown chart
                    // in.
                    lineChartView.setAlpha(0f);
                    lineChartView.animate().alpha(1f).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            float alpha = (Float) valueAnimator.getAnimatedValue();

                        }
                    });
                } else {
                    lineChartView.setVisibility(View.GONE);
                    columnChartView.setVisibility(View.VISIBLE);
                    columnChartView.setAlpha(0f);
                    columnChartView.animate().alpha(1f).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            float alpha = (Float) valueAnimator.getAnimatedValue();

                        }
                    });
                }
            }
        });
        vocationSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The dialog is shown here and closed through hideLoading once the presenter
                // responds. Positions outside 0 to 2 send no request.
                showLoading();
                if (position == 0) {
                    mPresenter.getHistoryIncome(addParams("week"));
                } else if (1 == position) {
                    mPresenter.getHistoryIncome(addParams("three_week"));
                } else if (2 == position) {
                    mPresenter.getHistoryIncome(addParams("three_month"));
                }


            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_history_income;
    }

    @Override
    protected String initTitle() {
        return "历史收入";
    }

    @Override
    public void showLoading() {
        if (mVvLoadingDialog != null) {
            VvLoadingDialog dialog = mVvLoadingDialog;
            dialog.show();
            // GrowingIO tracking of the shown dialog
            boolean tracked = false;
            // Each check tests one possible target type in turn, and the tracked flag stops later
            // checks once one has matched.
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
            // This is the last check, so it does not set the flag.
            if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }
    }

    @Override
    public void hideLoading() {
        // This only cancels a dialog that is currently showing, so calling it twice does no harm.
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

    /**
     * A new map is built for every request, holding the shared token and the period key.
     */
    private Map<String, String> addParams(String type) {
        Map<String, String> childMap = new HashMap<>();
        childMap.put("token", UrlConstant.BASE_TOKEN);
        childMap.put("type", type);
        return childMap;
    }

    @Override
    public void getHistoryIncome(BaseResultData baseResultData) {
        // Any code other than the success constant leaves both charts as they were and shows the
        // server message instead.
        if (UrlConstant.CODE_SUCCESS.equals(baseResultData.getCode())) {
            // Writing the generic result to JSON and reading it back turns its untyped data into a
            // HistoryIncomeBean with typed entries.
            HistoryIncomeBean historyIncomeBean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(baseResultData), HistoryIncomeBean.class);
            List<AxisValue> axisValues = new ArrayList<>();
            List<Double> dateList = new ArrayList<>();

            List<Column> columns = new ArrayList<>();
            // Each data entry becomes one column with two subcolumns: the money in blue and the
            // order count in green, each labelled with its value and a unit suffix.
            for (int i = 0; i < historyIncomeBean.getData().size(); i++) {
                List<SubcolumnValue> subcolumnValues = new ArrayList<>();
                Column column = new Column();
                SubcolumnValue subcolumnValue = new SubcolumnValue(historyIncomeBean.getData().get(i).getMoney(), ChartUtils.COLOR_BLUE);
                subcolumnValue.setLabel(historyIncomeBean.getData().get(i).getMoney() + "（元）");
                subcolumnValues.add(subcolumnValue);
                SubcolumnValue subcolumnValue1 = new SubcolumnValue(historyIncomeBean.getData().get(i).getOrder_num(), ChartUtils.COLOR_GREEN);
                subcolumnValue1.setLabel(historyIncomeBean.getData().get(i).getOrder_num() + "（单）");
                subcolumnValues.add(subcolumnValue1);

                // The axis position is the loop index, so label i sits under column i and under
                // point i of the line chart.
                AxisValue bottomAxisValue = new AxisValue(i).setLabel(historyIncomeBean.getData().get(i).getTitle());
                axisValues.add(bottomAxisValue);

                MyLog.e(TAG, "getHistoryIncome: "+i+"   "+historyIncomeBean.getData().get(i).getTitle());

                column.setHasLabels(true);
                // With this set to false, labels show on every column at once rather than only on
                // a touched one.
                column.setHasLabelsOnlyForSelected(false);
                column.setValues(subcolumnValues);
                columns.add(column);

            }
            ColumnChartData columnChartData = new ColumnChartData(columns);
            Axis axis = new Axis(axisValues);
            axis.setHasLines(false);
            axis.setLineColor(Color.parseColor("#ff0000"));
            axis.setTextColor(Color.parseColor("#666666"));
            axis.setHasTiltedLabels(false);
            axis.setMaxLabelChars(5);//设置底部值个数的最大位数
            axis.setHasSeparationLine(true);
            columnChartData.setAxisXBottom(axis);
            // Each column fills 80% of its slot, which leaves a gap between neighbouring columns.
            columnChartData.setFillRatio(0.8F);
            // Touch is turned off so the chart cannot be zoomed or scrolled away from the full set
            // of columns.
            columnChartView.setInteractive(false);
            columnChartView.setColumnChartData(columnChartData);

            final List<PointValue> moneyChartList = new ArrayList<>();
            final List<PointValue> orderChartList = new ArrayList<>();

            List<AxisValue> bottomXAxisValuesList = new ArrayList<>();
            List<AxisValue> leftMoneyAxisValuesList = new ArrayList<>();
            List<AxisValue> rightYAxisList = new ArrayList<>();
            Line moneyLine = DrawLineChartTool.getLine(moneyChartList, ChartUtils.COLOR_BLUE);
            Line orderLine = DrawLineChartTool.getLine(orderChartList, ChartUtils.COLOR_GREEN);
            List<Line> lineChartList = new ArrayList<>();
            // The same entries are walked again to build the line chart: one point per entry for
            // money and one for orders, both placed at x = i.
            for (int i = 0; i < historyIncomeBean.getData().size(); i++) {
                moneyChartList.add(new PointValue(i, historyIncomeBean.getData().get(i).getMoney()));//金额
                orderChartList.add(new PointValue(i, historyIncomeBean.getData().get(i).getOrder_num()));//单

                bottomXAxisValuesList.add(new AxisValue(i).setLabel(historyIncomeBean.getData().get(i).getTitle()));
                // The axis values are raised by 2 above each entry, so money 10 gives an axis
                // value of 12 and 5 orders give 7.
                leftMoneyAxisValuesList.add(new AxisValue(i).setValue(historyIncomeBean.getData().get(i).getMoney() + 2.0F));
                rightYAxisList.add(new AxisValue(i).setValue(historyIncomeBean.getData().get(i).getOrder_num() + 2));

            }
            Axis bottomXAxis = DrawLineChartTool.getAxisX(bottomXAxisValuesList, getResources().getColor(R.color.gray_666666));//折线图X轴
            Axis leftMoneyYAxis = DrawLineChartTool.getAxisLeftY(leftMoneyAxisValuesList, ChartUtils.COLOR_BLUE, "金额(元)");//折线图左侧标签
            Axis rightOrderYAxis = DrawLineChartTool.getAxisRightY(rightYAxisList, ChartUtils.COLOR_GREEN, "订单数");//折线图右侧标签
            lineChartList.add(moneyLine);
            lineChartList.add(orderLine);
            // Passes the entry count together with the lines and the bottom axis so the tool can
            // size the line chart to the data.
            DrawLineChartTool.setChartViewData(bottomXAxis, null, null, lineChartList, lineChartView, historyIncomeBean.getData().size());

        } else {
            // Shows the server's message when the code is not a success.
            UiUtils.makeText(baseResultData.getMsg());
        }
    }


}
