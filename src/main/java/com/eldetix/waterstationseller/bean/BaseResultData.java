/*
 * A read-only response envelope whose code is a String, matching the string codes "1" and "0" in
 * UrlConstant.
 */
package com.eldetix.waterstationseller.bean;

public class BaseResultData {
    private String code;
    private String msg;
    /**
     * Typed Object, so Gson fills it with generic values: a JSON object becomes a LinkedTreeMap,
     * an array an ArrayList, and a number a Double.
     */
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
