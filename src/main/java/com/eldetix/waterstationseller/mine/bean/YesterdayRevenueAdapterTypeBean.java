/*
 * Row model for the adapter library's MultiItemEntity interface. getItemType returns itemType,
 * which selects between ITEM_HEADER (0) and ITEM_CONTENT (1), and one class holds the fields for
 * both kinds of row. itemType starts at 1, so a row counts as content unless
 * setItemType(ITEM_HEADER) is called. Everything else is a plain field with a getter and setter
 * and no logic.
 */
package com.eldetix.waterstationseller.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 账户流水
 */
public class YesterdayRevenueAdapterTypeBean implements MultiItemEntity {

    /**
     * Returns whatever setItemType stored last, with no check that it is one of the two constants;
     * any other value is passed on unchanged.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * Header rows must be marked with this value explicitly, because no constructor or field
     * default sets it.
     */
    public final static int ITEM_HEADER = 0;
    /**
     * The field's initial 1 equals this constant but is written as a literal, so changing this
     * constant alone would not change the default.
     */
    public final static int ITEM_CONTENT = 1;

    private int total_num;
    /**
     * Stored as a double with no rounding or formatting here; display formatting is left to
     * whoever reads it.
     */
    private double total_income;
    /**
     * Text, unlike the double income fields, and never parsed in this class.
     */
    private String time_income;
    private int itemType = 1;
    private int id;
    private String sn;
    /**
     * Kept apart from total_income; neither is derived from the other in this class.
     */
    private double item_total_income;
    private String title;
    private String server;
    /**
     * type, game_id, region_id and server_id are doubles while id is an int, so reading them as
     * whole numbers needs a cast, which drops any fraction; for example, (int) 3.9 gives 3.
     */
    private double type;
    private double game_id;
    private double region_id;
    private double server_id;
    private String goods_name;
    private String img_url;
    private String server_name;
    private String region_name;
    /**
     * A String rather than a number, so it cannot be compared or summed without parsing.
     */
    private String day_num;
    /**
     * An independent double that is not computed from total_income or item_total_income.
     */
    private double now_week_income;


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public double getTotal_income() {
        return total_income;
    }

    public void setTotal_income(double total_income) {
        this.total_income = total_income;
    }

    public String getTime_income() {
        return time_income;
    }

    public void setTime_income(String time_income) {
        this.time_income = time_income;
    }

    public double getItem_total_income() {
        return item_total_income;
    }

    public void setItem_total_income(double item_total_income) {
        this.item_total_income = item_total_income;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public double getType() {
        return type;
    }

    /**
     * Takes a double, so a value like 2.5 is stored as is even though the name reads like a
     * category.
     */
    public void setType(double type) {
        this.type = type;
    }

    public double getGame_id() {
        return game_id;
    }

    public void setGame_id(double game_id) {
        this.game_id = game_id;
    }

    public double getRegion_id() {
        return region_id;
    }

    public void setRegion_id(double region_id) {
        this.region_id = region_id;
    }

    public double getServer_id() {
        return server_id;
    }

    public void setServer_id(double server_id) {
        this.server_id = server_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public double getNow_week_income() {
        return now_week_income;
    }

    /**
     * Stores the value exactly as passed, including negative or NaN values.
     */
    public void setNow_week_income(double now_week_income) {
        this.now_week_income = now_week_income;
    }



}
