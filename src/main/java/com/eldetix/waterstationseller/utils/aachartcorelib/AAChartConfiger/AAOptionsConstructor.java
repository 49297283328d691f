package com.eldetix.waterstationseller.utils.aachartcorelib.AAChartConfiger;

import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AAColumn;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AADataLabels;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AALabels;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AAOptions;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AAPlotOptions;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AAStyle;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AAXAxis;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AAYAxis;

/**
 * 由简单的 AAChartModel 生成完整的 AAOptions；之后还可以直接改 AAOptions 的各项
 */
public class AAOptionsConstructor {

    public static AAOptions configureChartOptions(AAChartModel model) {
        AAOptions options = new AAOptions();
        options.chartType = model.chartType;
        // 颜色值（int）转成 "#RRGGBB"
        options.backgroundColor = model.backgroundColor instanceof Integer
                ? String.format("#%06X", 0xFFFFFF & (Integer) model.backgroundColor)
                : model.backgroundColor;
        options.colors = model.colorsTheme;
        options.series = model.series;

        AAXAxis xAxis = new AAXAxis();
        xAxis.categories = model.categories;
        if (model.axesTextColor != null) {
            xAxis.labels = new AALabels().style(new AAStyle().color(model.axesTextColor));
        }
        options.xAxis = xAxis;

        AAYAxis yAxis = new AAYAxis();
        yAxis.gridLineWidth = model.yAxisGridLineWidth;
        if (model.axesTextColor != null) {
            yAxis.labels = new AALabels().style(new AAStyle().color(model.axesTextColor));
        }
        options.yAxis = yAxis;

        AAPlotOptions plotOptions = new AAPlotOptions();
        plotOptions.markerRadius = model.markerRadius;
        if ("column".equals(model.chartType)) {
            AAColumn column = new AAColumn();
            column.dataLabels = new AADataLabels()
                    .enabled(model.dataLabelsEnabled)
                    .style(new AAStyle().color(model.dataLabelsFontColor).fontSize(model.dataLabelsFontSize));
            plotOptions.column = column;
        }
        options.plotOptions = plotOptions;
        return options;
    }
}
