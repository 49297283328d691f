/*
 * A read-only response envelope with a success flag, an int error code and a message. With no
 * setters, only reflection can fill the fields, as a JSON parser such as Gson does.
 */
package com.eldetix.waterstationseller.bean;

public class BaseResultBean {
    private boolean success;
    private int error;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
