/*
 * Holds Y-axis chart options (grid line width, grid line color, labels); each setter stores its
 * value and returns this, so calls can be chained.
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel;

/**
 * Y 轴
 */
public class AAYAxis {
    public Float gridLineWidth;
    public String gridLineColor;
    public AALabels labels;

    public AAYAxis gridLineWidth(Float prop) {
        gridLineWidth = prop;
        return this;
    }

    public AAYAxis gridLineColor(String prop) {
        gridLineColor = prop;
        return this;
    }

    public AAYAxis labels(AALabels prop) {
        labels = prop;
        return this;
    }
}
