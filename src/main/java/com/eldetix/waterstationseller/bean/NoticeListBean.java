/*
 * Read-only list of notices, each with an id, title and content.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class NoticeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private int id;
        private String title;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
