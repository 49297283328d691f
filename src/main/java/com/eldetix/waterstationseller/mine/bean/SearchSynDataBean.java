/*
 * Carries one refresh flag; the field is public, so it can be changed directly as well as through
 * setRefresh.
 */
package com.eldetix.waterstationseller.mine.bean;

/**
 * @desc 同步数据
 */
public class SearchSynDataBean {
    public boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public SearchSynDataBean(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
