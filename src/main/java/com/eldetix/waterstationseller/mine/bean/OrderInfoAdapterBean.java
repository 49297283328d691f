/*
 * Holds the data for one row of an order detail list that mixes row layouts. getItemType reports
 * which kind of row the object is, and the other fields carry that row's content, such as images,
 * audit entries, refund details, results and a reply. Callers set the type and the fields they
 * need through setters. Fields that only have getters are filled from outside the class.
 */
package com.eldetix.waterstationseller.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrderInfoAdapterBean implements MultiItemEntity {
    /**
     * Returned by getItemType and stays 0 until setItemType is called, so a row whose type is
     * never set is treated as type 0.
     */
    private int itemType;
    private List<String> imagesList;
    private List<String> auditList;
    private int state;
    private String refund_time;
    private String refund_account;
    private String refund_info;
    private String owner_result;
    private String vv_result;
    /**
     * author_reply, username, content and score have getters but no setters here, so they stay
     * null unless they are filled directly, for example by reflection.
     */
    private String author_reply;
    private String username;
    private String content;
    private String score;
    private int id;
    private int buyer_id;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<String> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
    }

    public List<String> getAuditList() {
        return auditList;
    }

    public void setAuditList(List<String> auditList) {
        this.auditList = auditList;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getRefund_account() {
        return refund_account;
    }

    public void setRefund_account(String refund_account) {
        this.refund_account = refund_account;
    }

    public String getRefund_info() {
        return refund_info;
    }

    public void setRefund_info(String refund_info) {
        this.refund_info = refund_info;
    }

    public String getOwner_result() {
        return owner_result;
    }

    public void setOwner_result(String owner_result) {
        this.owner_result = owner_result;
    }

    public String getVv_result() {
        return vv_result;
    }

    public void setVv_result(String vv_result) {
        this.vv_result = vv_result;
    }

    public String getAuthor_reply() {
        return author_reply;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(int buyer_id) {
        this.buyer_id = buyer_id;
    }

    /**
     * Required by MultiItemEntity; a multi-item adapter reads this value to pick the layout for
     * the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
