/*
 * An immutable event object that carries one int code, fixed at construction and never changed.
 */
package com.eldetix.waterstationseller.mine.bean;

public class BalanceRefreshEventBus {
    private int code;

    public BalanceRefreshEventBus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
