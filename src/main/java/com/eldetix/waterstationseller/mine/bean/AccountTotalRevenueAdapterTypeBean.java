/*
 * A row model for a multi-type list adapter: getItemType returns itemType, which the adapter uses
 * to choose each row's layout. Header rows use the header_total_* fields, while item rows use
 * fields that mirror AccountTotalRevenueBean.DataBean.ListBean. Every field starts null or 0 and
 * is filled through its setter, so a row shows only what was set on it.
 */
package com.eldetix.waterstationseller.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AccountTotalRevenueAdapterTypeBean implements MultiItemEntity {
    /**
     * Left unset it stays 0, so the row is drawn with whatever layout is registered for type 0.
     */
    private int itemType;
    /**
     * The header totals are text, matching total_num and total_income in
     * AccountTotalRevenueBean.DataBean.
     */
    private String header_total_num;
    private String header_total_income;
    private String img_url;
    private String day_num;
    private String total_income;
    private String now_week_income;
    private String goods_name;
    private String region_name;
    private String server_name;
    private String sn;
    private String title;
    private String server;
    /**
     * game_id, region_id, server_id and type have setters but no getters here, so the values are
     * stored but cannot be read back through this class.
     */
    private int game_id;
    private int id;
    private int region_id;
    private int server_id;
    private int type;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getHeader_total_num() {
        return header_total_num;
    }

    public void setHeader_total_num(String header_total_num) {
        this.header_total_num = header_total_num;
    }

    public String getHeader_total_income() {
        return header_total_income;
    }

    public void setHeader_total_income(String header_total_income) {
        this.header_total_income = header_total_income;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getNow_week_income() {
        return now_week_income;
    }

    public void setNow_week_income(String now_week_income) {
        this.now_week_income = now_week_income;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Required by MultiItemEntity; the adapter calls it for each row when choosing that row's view
     * type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
