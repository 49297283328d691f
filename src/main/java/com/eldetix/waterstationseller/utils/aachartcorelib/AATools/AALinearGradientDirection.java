package com.eldetix.waterstationseller.utils.aachartcorelib.AATools;

/**
 * Eight directions: four edges and four corners, each named for where the colors end up.
 */
public enum AALinearGradientDirection {
        ToTop ,//渐变色方向为从下向上,朝顶部
        ToBottom,//渐变色方向为从上向下,朝底部
        ToLeft,//渐变色方向为从右向左,朝左部
        ToRight,//渐变色方向为从左向右,朝右部(默认)
        ToTopLeft,   //渐变色方向为从右下向左上
        ToTopRight,  //渐变色方向为从左下向右上
        ToBottomLeft,//渐变色方向为从右上向左下
        ToBottomRight  //渐变色方向为从左上向右下
}
