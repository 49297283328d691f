/*
 * Static string test for push code; trim() also strips control characters, so tab-only text counts
 * as blank.
 */
package com.eldetix.waterstationseller.push;

/**
 * 推送消息处理用到的小工具
 */
public class ExampleUtil {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
