/*
 * Axis tick-label settings, built by chaining setters that each store their argument and return
 * this.
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel;

/**
 * 坐标轴刻度文字
 */
public class AALabels {
    public String formatter;
    /**
     * Stored by reference, so changing the AAStyle afterwards also changes these labels.
     */
    public AAStyle style;
    public Boolean useHTML;
    /**
     * Boxed Float, so null is allowed alongside any angle.
     */
    public Float rotation;

    /**
     * 文字格式化函数（JavaScript 源码）
     */
    public AALabels formatter(String prop) {
        formatter = prop;
        return this;
    }

    public AALabels style(AAStyle prop) {
        style = prop;
        return this;
    }

    public AALabels useHTML(Boolean prop) {
        useHTML = prop;
        return this;
    }

    /**
     * 文字旋转角度
     */
    public AALabels rotation(Float prop) {
        rotation = prop;
        return this;
    }
}
