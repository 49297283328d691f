/*
 * Wraps one search string in a public, mutable field that the constructor sets.
 */
package com.eldetix.waterstationseller.mine.bean;

/**
 * @desc 搜索的内容
 */
public class SearchContentBean {
    public String content;

    public SearchContentBean(String content) {
        this.content = content;
    }
}
