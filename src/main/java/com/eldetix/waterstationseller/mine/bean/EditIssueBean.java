/*
 * Holds one response made of a code, a message and one DataBean record, with no logic beyond
 * getters and setters. DataBean carries the record's flat fields plus two lists: img_arry of
 * strings and attribute of AttributeBean entries, each with a keyword and ids. Nothing is
 * validated, defaulted or converted. Ints start at 0, and strings and lists start at null until a
 * setter assigns them. List setters keep the caller's list rather than a copy.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 修改信息
 */
public class EditIssueBean {

    /**
     * Kept as a String, so any check against a numeric code must be made on the text or after
     * parsing it; null until set.
     */
    private String code;
    /**
     * Message text that travels with code; it has no default, so it reads null until set.
     */
    private String msg;
    /**
     * The single record of the response; it stays null until setData runs, so getData callers must
     * allow for null.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One record whose fields mix int and String for similar kinds of value. rent, deposit and the
     * *_money fields are Strings and are never parsed here, while counts and flags are ints. An
     * unset int reads 0 and cannot be told apart from a real 0.
     */
    public static class DataBean {

        /**
         * Defaults to 0, so a record whose id was never set looks like one with id 0.
         */
        private int id;
        private String sn;
        private int member_id;
        private int type;
        private int game_id;
        private int region_id;
        private String server;
        private int server_id;
        /**
         * This field, is_freeze, is_rank and is_deposit are plain ints; nothing in this class
         * limits them to 0 or 1.
         */
        private int is_error_compensation;
        private int error_deposit_num;
        private int system;
        /**
         * Held as text rather than a number; no parsing, range check or format check happens in
         * this class.
         */
        private String rent;
        private String title;
        private String remark;
        private String nickname;
        private String login_name;
        private String login_password;
        private int status;
        private int is_freeze;
        /**
         * Spelled reson, and its accessors follow that spelling as getReson and setReson.
         */
        private String reson;
        private int can_sale_time;
        private int sale_nums;
        private int virtual_sale_nums;
        private int buy_sale_nums;
        /**
         * buy_sale_endtime, top_endtime and can_sale_time are ints, while create_time and
         * update_time below are Strings; this class converts between neither form.
         */
        private int buy_sale_endtime;
        private int top_endtime;
        /**
         * Stored exactly as given; no date parsing or ordering against update_time is done here.
         */
        private String create_time;
        private String update_time;
        private int seller_read;
        private int can_sale;
        private String no_speak;
        private String no_play;
        private String region_name;
        private String server_name;
        /**
         * goods_id is a separate int from id; setting one never changes the other.
         */
        private int goods_id;
        private int hero_nums;
        private int start_hour;
        private int skin_nums;
        /**
         * The text form segment and the int segment_id further down are independent fields;
         * setting one leaves the other unchanged.
         */
        private String segment;
        private int is_rank;
        private int is_deposit;
        private String deposit;
        private int start_times;
        /**
         * five_money, ten_money, day_money and week_money are all Strings, so any arithmetic on
         * them needs parsing by the reader, and each may be null when unset.
         */
        private String five_money;
        private String ten_money;
        private String day_money;
        private String week_money;
        private String member_deposit;
        private String config_error_deposit;
        /**
         * Held as a String although error_deposit_num above is an int; the two are neither linked
         * nor compared in this class.
         */
        private String config_error_deposit_num;
        private int level;
        private int vip;
        private int spm;
        private int character;
        private int segment_id;
        /**
         * List of strings, null rather than empty until set; its accessors use the name as
         * spelled.
         */
        private List<String> img_arry;
        /**
         * List of AttributeBean entries, null rather than empty when unset, so callers must
         * null-check it before iterating.
         */
        private List<AttributeBean> attribute;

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

        /**
         * Accessor names keep the underscores of their field names, as in getMember_id and
         * setMember_id, rather than camel case.
         */
        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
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

        public int getRegion_id() {
            return region_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public int getServer_id() {
            return server_id;
        }

        public void setServer_id(int server_id) {
            this.server_id = server_id;
        }

        public int getIs_error_compensation() {
            return is_error_compensation;
        }

        /**
         * Accepts any int, including negatives; no value is rejected.
         */
        public void setIs_error_compensation(int is_error_compensation) {
            this.is_error_compensation = is_error_compensation;
        }

        public int getError_deposit_num() {
            return error_deposit_num;
        }

        public void setError_deposit_num(int error_deposit_num) {
            this.error_deposit_num = error_deposit_num;
        }

        public int getSystem() {
            return system;
        }

        public void setSystem(int system) {
            this.system = system;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLogin_name() {
            return login_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public String getLogin_password() {
            return login_password;
        }

        public void setLogin_password(String login_password) {
            this.login_password = login_password;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_freeze() {
            return is_freeze;
        }

        public void setIs_freeze(int is_freeze) {
            this.is_freeze = is_freeze;
        }

        /**
         * Returns null when no value was ever set.
         */
        public String getReson() {
            return reson;
        }

        public void setReson(String reson) {
            this.reson = reson;
        }

        public int getCan_sale_time() {
            return can_sale_time;
        }

        /**
         * Stores the int as passed; no unit or range is enforced.
         */
        public void setCan_sale_time(int can_sale_time) {
            this.can_sale_time = can_sale_time;
        }

        public int getSale_nums() {
            return sale_nums;
        }

        public void setSale_nums(int sale_nums) {
            this.sale_nums = sale_nums;
        }

        public int getVirtual_sale_nums() {
            return virtual_sale_nums;
        }

        public void setVirtual_sale_nums(int virtual_sale_nums) {
            this.virtual_sale_nums = virtual_sale_nums;
        }

        public int getBuy_sale_nums() {
            return buy_sale_nums;
        }

        public void setBuy_sale_nums(int buy_sale_nums) {
            this.buy_sale_nums = buy_sale_nums;
        }

        public int getBuy_sale_endtime() {
            return buy_sale_endtime;
        }

        public void setBuy_sale_endtime(int buy_sale_endtime) {
            this.buy_sale_endtime = buy_sale_endtime;
        }

        public int getTop_endtime() {
            return top_endtime;
        }

        public void setTop_endtime(int top_endtime) {
            this.top_endtime = top_endtime;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Any string is accepted, including an empty one, with no format check.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getSeller_read() {
            return seller_read;
        }

        public void setSeller_read(int seller_read) {
            this.seller_read = seller_read;
        }

        public int getCan_sale() {
            return can_sale;
        }

        public void setCan_sale(int can_sale) {
            this.can_sale = can_sale;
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

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getHero_nums() {
            return hero_nums;
        }

        public void setHero_nums(int hero_nums) {
            this.hero_nums = hero_nums;
        }

        public int getStart_hour() {
            return start_hour;
        }

        public void setStart_hour(int start_hour) {
            this.start_hour = start_hour;
        }

        public int getSkin_nums() {
            return skin_nums;
        }

        public void setSkin_nums(int skin_nums) {
            this.skin_nums = skin_nums;
        }

        public String getSegment() {
            return segment;
        }

        public void setSegment(String segment) {
            this.segment = segment;
        }

        public int getIs_rank() {
            return is_rank;
        }

        public void setIs_rank(int is_rank) {
            this.is_rank = is_rank;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public void setIs_deposit(int is_deposit) {
            this.is_deposit = is_deposit;
        }

        public String getDeposit() {
            return deposit;
        }

        /**
         * Accepts any text, including values that are not numbers, since the field is a String.
         */
        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public int getStart_times() {
            return start_times;
        }

        public void setStart_times(int start_times) {
            this.start_times = start_times;
        }

        public String getFive_money() {
            return five_money;
        }

        /**
         * No parsing happens on assignment, so a malformed amount is only discovered by whoever
         * parses it later.
         */
        public void setFive_money(String five_money) {
            this.five_money = five_money;
        }

        public String getTen_money() {
            return ten_money;
        }

        public void setTen_money(String ten_money) {
            this.ten_money = ten_money;
        }

        public String getDay_money() {
            return day_money;
        }

        public void setDay_money(String day_money) {
            this.day_money = day_money;
        }

        public String getWeek_money() {
            return week_money;
        }

        public void setWeek_money(String week_money) {
            this.week_money = week_money;
        }

        public String getMember_deposit() {
            return member_deposit;
        }

        public void setMember_deposit(String member_deposit) {
            this.member_deposit = member_deposit;
        }

        public String getConfig_error_deposit() {
            return config_error_deposit;
        }

        public void setConfig_error_deposit(String config_error_deposit) {
            this.config_error_deposit = config_error_deposit;
        }

        public String getConfig_error_deposit_num() {
            return config_error_deposit_num;
        }

        public void setConfig_error_deposit_num(String config_error_deposit_num) {
            this.config_error_deposit_num = config_error_deposit_num;
        }

        /**
         * Returns the stored list itself, so a caller that adds to or removes from it changes this
         * record.
         */
        public List<String> getImg_arry() {
            return img_arry;
        }

        /**
         * Stores the passed list itself, not a copy, so later changes to that list by the caller
         * are visible here.
         */
        public void setImg_arry(List<String> img_arry) {
            this.img_arry = img_arry;
        }

        /**
         * Returns the stored reference; null when setAttribute was never called or was called with
         * null.
         */
        public List<AttributeBean> getAttribute() {
            return attribute;
        }

        /**
         * Replaces any earlier list outright; entries of the old list are not merged in.
         */
        public void setAttribute(List<AttributeBean> attribute) {
            this.attribute = attribute;
        }

        /**
         * level, vip, spm, character and segment_id each default to 0, and their accessors sit
         * after the list accessors, apart from the field order.
         */
        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getSpm() {
            return spm;
        }

        public void setSpm(int spm) {
            this.spm = spm;
        }

        public int getCharacter() {
            return character;
        }

        public void setCharacter(int character) {
            this.character = character;
        }

        /**
         * Returns only the int field; it is never derived from the String segment.
         */
        public int getSegment_id() {
            return segment_id;
        }

        public void setSegment_id(int segment_id) {
            this.segment_id = segment_id;
        }

        /**
         * The only class in this file that implements Serializable, so an entry can go through
         * Java serialization on its own while DataBean and EditIssueBean cannot. It declares no
         * serialVersionUID, so the default one computed from the class shape applies.
         */
        public static class AttributeBean implements Serializable {

            /**
             * Text key of the attribute; null until set.
             */
            private String keyword;
            /**
             * Kept as one String even though the name is plural; nothing here splits it into
             * separate ids.
             */
            private String ids;

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getIds() {
                return ids;
            }

            /**
             * Stores the string whole, with no trimming or format check.
             */
            public void setIds(String ids) {
                this.ids = ids;
            }
        }
    }
}
