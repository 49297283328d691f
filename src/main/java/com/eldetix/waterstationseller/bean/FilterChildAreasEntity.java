/*
 * Second level of the area filter: one street with an id, name and selection state. Its generic
 * type is itself, so the library treats it like any other filter item.
 */
package com.eldetix.waterstationseller.bean;

import com.telvalia.filtertab.base.BaseFilterBean;

import java.util.List;

public class FilterChildAreasEntity implements BaseFilterBean<FilterChildAreasEntity> {
    private int selected;
    private String name;
    private int street_id;

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStreet_id(int street_id) {
        this.street_id = street_id;
    }

    @Override
    public int getId() {
        return street_id;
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
     * Returns null rather than an empty list, which marks a street as having no further level;
     * callers of getChildList must check for null.
     */
    @Override
    public List<FilterChildAreasEntity> getChildList() {
        return null;
    }
}
