/*
 * Holds a recharge response as two raw strings, a code and a data payload, with no nested object.
 */
package com.eldetix.waterstationseller.mine.bean;

public class RechargeAlipayBean {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
