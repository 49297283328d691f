/*
 * Value-label settings for data points; each setter stores its argument and returns this for
 * chaining, while format has no setter and is assigned directly.
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel;

/**
 * 数据点上的数值标签
 */
public class AADataLabels {
    /**
     * Boolean object, so it holds true, false or null.
     */
    public Boolean enabled;
    /**
     * Stored by reference; one AAStyle may be shared with other labels.
     */
    public AAStyle style;
    public Float rotation;
    public Float y;
    /**
     * 标签格式，"{point.y}" 处换成数值，例如 "￥{point.y}元"
     */
    public String format;

    public AADataLabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AADataLabels style(AAStyle prop) {
        style = prop;
        return this;
    }

    public AADataLabels rotation(Float prop) {
        rotation = prop;
        return this;
    }

    /**
     * 标签相对数据点的竖直偏移
     */
    public AADataLabels y(Float prop) {
        y = prop;
        return this;
    }
}
