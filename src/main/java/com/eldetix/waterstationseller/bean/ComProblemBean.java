/*
 * Read-only list of help articles, each with a title and an article URL. An absent data key leaves
 * the list null rather than empty.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class ComProblemBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String article_url;
        private String title;

        public String getArticle_url() {
            return article_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
