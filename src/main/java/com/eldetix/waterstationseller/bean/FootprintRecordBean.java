/*
 * Maps one row of the accountfootprint table through xUtils annotations: @Table names the table
 * and each @Column binds a field to the named column. The column names in the annotations, not the
 * Java field names, decide the schema. xUtils builds and fills instances by reflection, using the
 * implicit no-argument constructor, so adding a constructor with parameters needs an explicit
 * no-argument one beside it. Every accessor only reads or writes its field, with no checks.
 */
package com.eldetix.waterstationseller.bean;

import com.eldetix.waterstationseller.utils.NewList;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "accountfootprint")
public class FootprintRecordBean {
    /**
     * autoid is the primary key and autoGen lets the database assign it on insert, so callers
     * should not choose its value for new records. id is a separate ordinary column, and nothing
     * in this mapping makes it unique, so two rows may hold the same id.
     */
    @Column(isId = true, autoGen = true, name = "autoid")
    private int autoid;
    @Column(name = "id")
    private int id;
    @Column(name = "userid")
    private int userid;
    @Column(name = "title")
    private String title;
    /**
     * rent and is_deposit are stored as text here, while GoodsInfoListBean.DetailBean holds
     * is_deposit as an int. Copying between the two therefore needs a conversion such as
     * String.valueOf(1), which gives "1".
     */
    @Column(name = "rent")
    private String rent;
    @Column(name = "is_deposit")
    private String is_deposit;
    @Column(name = "start_hour")
    private int start_hour;
    @Column(name = "img_url")
    private String img_url;
    @Column(name = "update_time")
    private String update_time;
    @Column(name = "is_top")
    private int is_top;
    @Column(name = "all_sale_nums")
    private int all_sale_nums;
    @Column(name = "no_speak")
    private String no_speak;
    @Column(name = "no_play")
    private String no_play;
    @Column(name = "is_error_compensation")
    private int is_error_compensation;
    @Column(name = "type")
    private int type;
    @Column(name = "game_id")
    private int game_id;
    @Column(name = "system")
    private int system;
    @Column(name = "punishment_status")
    private int punishment_status;
    @Column(name = "punishment_text")
    private String punishment_text;
    /**
     * Unlike every other column, tabs holds a NewList rather than an int or a String. Saving or
     * loading it relies on xUtils having a column converter for that type.
     */
    @Column(name = "tabs")
    private NewList<String> tabs;
    @Column(name = "no_speak_text")
    private String no_speak_text;
    @Column(name = "no_play_text")
    private String no_play_text;
    /**
     * Primitive int columns such as is_collection read as 0 on an object that was never filled,
     * the same as an explicit 0.
     */
    @Column(name = "is_collection")
    private int is_collection;

    public int getAutoid() {
        return autoid;
    }

    /**
     * Changing autoid changes the key xUtils uses to locate this object's row.
     */
    public void setAutoid(int autoid) {
        this.autoid = autoid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

    public int getStart_hour() {
        return start_hour;
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = start_hour;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getAll_sale_nums() {
        return all_sale_nums;
    }

    public void setAll_sale_nums(int all_sale_nums) {
        this.all_sale_nums = all_sale_nums;
    }

    public String getNo_speak() {
        return no_speak;
    }

    public void setNo_speak(String no_speak) {
        this.no_speak = no_speak;
    }

    public String getNo_play() {
        return no_play;
    }

    public void setNo_play(String no_play) {
        this.no_play = no_play;
    }

    public int getIs_error_compensation() {
        return is_error_compensation;
    }

    public void setIs_error_compensation(int is_error_compensation) {
        this.is_error_compensation = is_error_compensation;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getPunishment_status() {
        return punishment_status;
    }

    public void setPunishment_status(int punishment_status) {
        this.punishment_status = punishment_status;
    }

    public String getPunishment_text() {
        return punishment_text;
    }

    public void setPunishment_text(String punishment_text) {
        this.punishment_text = punishment_text;
    }

    public String getNo_speak_text() {
        return no_speak_text;
    }

    public void setNo_speak_text(String no_speak_text) {
        this.no_speak_text = no_speak_text;
    }

    public String getNo_play_text() {
        return no_play_text;
    }

    public void setNo_play_text(String no_play_text) {
        this.no_play_text = no_play_text;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    /**
     * Returns the stored list reference rather than a copy, so changes made through it alter this
     * object.
     */
    public NewList<String> getTabs() {
        return tabs;
    }

    public void setTabs(NewList<String> tabs) {
        this.tabs = tabs;
    }
}
