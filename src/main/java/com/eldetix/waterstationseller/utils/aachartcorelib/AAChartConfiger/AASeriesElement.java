/*
 * Holds one chart series in public fields; each setter stores its argument and returns the same
 * object, so calls chain, e.g. new AASeriesElement().type("line").data(values).
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAChartConfiger;

import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AADataLabels;

/**
 * 一列数据：图形类型、数值和数值标签
 */
public class AASeriesElement {
    public String type;
    public Object[] data;
    /**
     * Stored by reference, so later edits to the AADataLabels object also change this series.
     */
    public AADataLabels dataLabels;

    /**
     * 这一列的图形类型（如 "line"），为空时用图表的类型
     */
    public AASeriesElement type(String prop) {
        type = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }

    public AASeriesElement dataLabels(AADataLabels prop) {
        dataLabels = prop;
        return this;
    }
}
