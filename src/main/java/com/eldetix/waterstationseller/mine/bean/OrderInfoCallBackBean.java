/*
 * Mutable holder for a page number, a state code and a tenant flag, all set together at
 * construction and changeable afterwards through setters.
 */
package com.eldetix.waterstationseller.mine.bean;

public class OrderInfoCallBackBean {
    private int stateCode;
    private int page;
    private boolean isTenant;

    /**
     * The parameters run page then stateCode, the reverse of the field order, so swapping the two
     * ints at a call site still compiles.
     */
    public OrderInfoCallBackBean(int page, int stateCode, boolean isTenant) {
        this.stateCode = stateCode;
        this.page = page;
        this.isTenant = isTenant;
    }

    public boolean isTenant() {
        return isTenant;
    }

    public void setTenant(boolean tenant) {
        isTenant = tenant;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }
}
