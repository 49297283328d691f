/*
 * Holds only the msg text of a reply, which is null when absent.
 */
package com.eldetix.waterstationseller.mine.bean;

public class BlackListDeletBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
