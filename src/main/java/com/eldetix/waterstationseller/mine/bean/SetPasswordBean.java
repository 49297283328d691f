/*
 * Carries one success flag that is fixed in the constructor and read through isSuccess.
 */
package com.eldetix.waterstationseller.mine.bean;

public class SetPasswordBean {
    private boolean success;

    public SetPasswordBean(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
