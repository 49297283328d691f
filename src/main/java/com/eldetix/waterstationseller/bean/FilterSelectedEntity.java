/*
 * One leaf option in a flat or grouped filter, identified by tid. The value of typed is stored but
 * no method returns it.
 */
package com.eldetix.waterstationseller.bean;

import com.telvalia.filtertab.base.BaseFilterBean;

import java.util.List;

public class FilterSelectedEntity implements BaseFilterBean<FilterSelectedEntity> {
    private int typed;
    private String name;
    private int tid;
    private int selected;

    public void setTyped(int typed) {
        this.typed = typed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    @Override
    public int getId() {
        return tid;
    }

    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public String getSortTitle() {
        return null;
    }

    @Override
    public String getSortKey() {
        return null;
    }

    @Override
    public int getSelecteStatus() {
        return selected;
    }

    @Override
    public void setSelecteStatus(int selecteStatus) {
        this.selected = selecteStatus;
    }

    /**
     * A null child list marks this as a leaf; the grouping lives in FilterMulSelectEntity.
     */
    @Override
    public List<FilterSelectedEntity> getChildList() {
        return null;
    }
}
