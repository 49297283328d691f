/*
 * Tooltip settings: background, HTML flag, formatter source, decimal count and text style, each
 * set by a chaining setter that returns this.
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel;

/**
 * 点击数据点时的浮动提示框
 */
public class AATooltip {
    public String backgroundColor;
    public Boolean useHTML;
    public String formatter;
    /**
     * Integer object, so it can be null as well as a count such as 2.
     */
    public Integer valueDecimals;
    /**
     * Stored by reference; an AAStyle passed here may be shared with other parts of the chart.
     */
    public AAStyle style;

    public AATooltip backgroundColor(String prop) {
        backgroundColor = prop;
        return this;
    }

    public AATooltip useHTML(Boolean prop) {
        useHTML = prop;
        return this;
    }

    /**
     * 提示文字格式化函数（JavaScript 源码）
     */
    public AATooltip formatter(String prop) {
        formatter = prop;
        return this;
    }

    /**
     * 数值保留的小数位数
     */
    public AATooltip valueDecimals(Integer prop) {
        valueDecimals = prop;
        return this;
    }

    public AATooltip style(AAStyle prop) {
        style = prop;
        return this;
    }
}
