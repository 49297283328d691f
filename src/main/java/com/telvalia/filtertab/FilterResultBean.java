package com.telvalia.filtertab;

import java.util.List;

/**
 * What the user chose in one popup. popupIndex is the tab's position and popupType its kind (see
 * FilterInfoBean). Single-choice and area popups fill itemId, childId and name; the multi-select
 * popup fills the price range, the ban and deposit choices and selectList.
 */
public class FilterResultBean {
    private int popupIndex;
    private int popupType;
    private int itemId;
    private int childId;
    private String name;
    private String minimum;
    private String maximum;
    private String isBan;
    private String isDeposit;
    private List<MulTypeBean> selectList;

    public int getPopupIndex() {
        return popupIndex;
    }

    public void setPopupIndex(int popupIndex) {
        this.popupIndex = popupIndex;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public String getMaximum() {
        return maximum;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public String getIsBan() {
        return isBan;
    }

    public void setIsBan(String isBan) {
        this.isBan = isBan;
    }

    public String getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(String isDeposit) {
        this.isDeposit = isDeposit;
    }

    public List<MulTypeBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<MulTypeBean> selectList) {
        this.selectList = selectList;
    }

    /**
     * One chosen item of a multi-select group: its id, name and the key of its group.
     */
    public static class MulTypeBean {
        private int itemId;
        private String typeKey;
        private String itemName;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getTypeKey() {
            return typeKey;
        }

        public void setTypeKey(String typeKey) {
            this.typeKey = typeKey;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
