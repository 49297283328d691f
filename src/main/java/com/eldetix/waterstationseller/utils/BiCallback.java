/*
 * Generic callback that receives two values in one accept call.
 */
package com.eldetix.waterstationseller.utils;

/**
 * 两个参数的回调，例如倒计时的（剩余秒数，是否结束）
 */
public interface BiCallback<T, U> {
    void accept(T t, U u);
}
