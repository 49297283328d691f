/*
 * Plain field holder with no setters; callers assign fields directly.
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel;

/**
 * 柱状图的绘制设置
 */
public class AAColumn {
    public Object[] data;
    public AADataLabels dataLabels;
}
