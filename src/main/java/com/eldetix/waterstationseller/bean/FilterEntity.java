/*
 * Bundles the data for three filter tabs: a two-level area tree, a flat list of options under
 * houseType, and grouped options under mulSelect. Each list stays null until its setter is called.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class FilterEntity {
    private List<FilterAreaEntity> area;
    private List<FilterSelectedEntity> houseType;
    private List<FilterMulSelectEntity> mulSelect;

    public List<FilterAreaEntity> getArea() {
        return area;
    }

    public void setArea(List<FilterAreaEntity> area) {
        this.area = area;
    }

    public List<FilterSelectedEntity> getHouseType() {
        return houseType;
    }

    public void setHouseType(List<FilterSelectedEntity> houseType) {
        this.houseType = houseType;
    }

    public List<FilterMulSelectEntity> getMulSelect() {
        return mulSelect;
    }

    public void setMulSelect(List<FilterMulSelectEntity> mulSelect) {
        this.mulSelect = mulSelect;
    }
}
