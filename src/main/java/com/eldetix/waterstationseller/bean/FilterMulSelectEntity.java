/*
 * One group in a multi-select filter. The group's title and key come from sortname and sortkey,
 * and its options are the FilterSelectedEntity items in sortdata.
 */
package com.eldetix.waterstationseller.bean;

import com.telvalia.filtertab.base.BaseFilterBean;

import java.util.List;

public class FilterMulSelectEntity implements BaseFilterBean<FilterSelectedEntity> {
    private List<FilterSelectedEntity> sortdata;
    private String sortname;
    private String sortkey;
    private int isCan;
    private int selected;

    public void setSortdata(List<FilterSelectedEntity> sortdata) {
        this.sortdata = sortdata;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public void setSortkey(String sortkey) {
        this.sortkey = sortkey;
    }

    public void setIsCan(int isCan) {
        this.isCan = isCan;
    }

    /**
     * Every group reports id 0, so groups can only be told apart by getSortKey, not by id.
     */
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getItemName() {
        return sortname;
    }

    /**
     * The same sortname backs both the item name and the sort title, so changing it changes both
     * labels.
     */
    @Override
    public String getSortTitle() {
        return sortname;
    }

    @Override
    public String getSortKey() {
        return sortkey;
    }

    @Override
    public int getSelecteStatus() {
        return selected;
    }

    @Override
    public void setSelecteStatus(int selecteStatus) {
        this.selected = selecteStatus;
    }

    @Override
    public List<FilterSelectedEntity> getChildList() {
        return sortdata;
    }
}
