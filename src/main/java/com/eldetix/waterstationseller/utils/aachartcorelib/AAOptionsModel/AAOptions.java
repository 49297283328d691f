/*
 * Top-level chart settings that gather axes, tooltip, plot options and series; only tooltip has a
 * chaining setter, and the rest are assigned directly.
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel;

/**
 * 交给图表页面绘制的全部设置，转成 JSON 传入
 */
public class AAOptions {
    public String chartType;
    /**
     * Declared as Object, so a colour string or any other value fits.
     */
    public Object backgroundColor;
    public Object[] colors;
    public AAXAxis xAxis;
    public AAYAxis yAxis;
    public AATooltip tooltip;
    public AAPlotOptions plotOptions;
    public Object[] series;

    public AAOptions tooltip(AATooltip prop) {
        tooltip = prop;
        return this;
    }
}
