/*
 * Carries a response code next to a list of entries, each pairing content text with a list of
 * image strings. code is held as text, so it must be compared as a string.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class DrawBackReasonBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private List<String> img;

        public String getContent() {
            return content;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
