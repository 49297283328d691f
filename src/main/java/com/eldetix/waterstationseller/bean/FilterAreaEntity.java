/*
 * Top level of a two-level area filter. It adapts its fields to the filter-tab library's
 * BaseFilterBean so the library can show names, read ids and selection state, and descend into
 * child street entries.
 */
package com.eldetix.waterstationseller.bean;

import com.telvalia.filtertab.base.BaseFilterBean;

import java.util.List;

public class FilterAreaEntity implements BaseFilterBean<FilterChildAreasEntity> {
    private String name;
    private int area_id;
    private int selected;
    private List<FilterChildAreasEntity> childAreas;

    public void setName(String name) {
        this.name = name;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setChildAreas(List<FilterChildAreasEntity> childAreas) {
        this.childAreas = childAreas;
    }

    @Override
    public int getId() {
        return area_id;
    }

    @Override
    public String getItemName() {
        return name;
    }

    /**
     * Areas are not grouped under sort titles, so both sort accessors return null.
     */
    @Override
    public String getSortTitle() {
        return null;
    }

    @Override
    public String getSortKey() {
        return null;
    }

    /**
     * setSelected and setSelecteStatus write the same field, so either path changes what the
     * filter reads back.
     */
    @Override
    public int getSelecteStatus() {
        return selected;
    }

    @Override
    public void setSelecteStatus(int selecteStatus) {
        this.selected = selecteStatus;
    }

    @Override
    public List<FilterChildAreasEntity> getChildList() {
        return childAreas;
    }
}
