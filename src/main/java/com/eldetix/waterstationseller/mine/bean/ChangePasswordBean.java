/*
 * An immutable carrier of one success flag, fixed at construction.
 */
package com.eldetix.waterstationseller.mine.bean;

public class ChangePasswordBean {
    private boolean success;

    public ChangePasswordBean(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
