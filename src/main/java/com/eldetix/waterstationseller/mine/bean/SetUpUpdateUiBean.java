/*
 * Carries one update flag; the constructor always overwrites the false initializer, so that
 * default never shows in a constructed object.
 */
package com.eldetix.waterstationseller.mine.bean;

/**
 * 跟新设置的UI
 */
public class SetUpUpdateUiBean {
    public boolean isNewUpdate = false;

    public SetUpUpdateUiBean(boolean isNewUpdate) {
        this.isNewUpdate = isNewUpdate;
    }

    public boolean isNewUpdate() {
        return isNewUpdate;
    }

    public void setNewUpdate(boolean newUpdate) {
        isNewUpdate = newUpdate;
    }


}
