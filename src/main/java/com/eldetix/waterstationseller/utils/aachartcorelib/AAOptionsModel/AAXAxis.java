/*
 * X-axis settings set through chaining setters, except categories, which has no setter and is
 * assigned directly.
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel;

/**
 * X 轴
 */
public class AAXAxis {
    public String[] categories;
    public String lineColor;
    public Float lineWidth;
    /**
     * Stored by reference, so later edits to the AALabels object show through this axis.
     */
    public AALabels labels;
    /**
     * Stored by reference as well, so one crosshair object can be shared between axes.
     */
    public AACrosshair crosshair;

    public AAXAxis lineColor(String prop) {
        lineColor = prop;
        return this;
    }

    public AAXAxis lineWidth(Float prop) {
        lineWidth = prop;
        return this;
    }

    public AAXAxis labels(AALabels prop) {
        labels = prop;
        return this;
    }

    public AAXAxis crosshair(AACrosshair prop) {
        crosshair = prop;
        return this;
    }
}
