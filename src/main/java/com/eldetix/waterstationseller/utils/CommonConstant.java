package com.eldetix.waterstationseller.utils;

/**
 * 运行期间共用的数据
 */
public class CommonConstant {
    /**
     * 首页取到的订单总数
     */
    public static int mTotalOrder;
}
