package com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel;

/**
 * 各数据列共同的绘制设置
 */
public class AAPlotOptions {
    /**
     * 柱状图的设置，只有柱状图时才有
     */
    public AAColumn column;
    /**
     * 折线点的半径
     */
    public Float markerRadius;
}
