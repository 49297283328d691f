/*
 * Carries one listing's values as plain String fields, each with a getter and setter, including
 * the account login name and password, nickname, title and description, counts, prices for several
 * time brackets, and flag-like fields such as is_rank and is_deposit. No code here converts,
 * validates or cross-checks fields: numbers and flags stay as text, so a reader must parse them
 * and handle null or non-numeric values itself. toString is the only method with logic, and it
 * keeps the password value out of its output.
 */
package com.eldetix.waterstationseller.issue.bean;

/**
 * The only constructor is the implicit no-argument one, so a new instance holds null in every
 * field until its setters are called.
 */
public class IssueDataBean {
    //游戏标识
    private String type;
    //游戏ID
    private String game_id;
    //区服ID
    private String region_id;
    //服务id
    private String server_id;
    //昵称
    private String nickname;
    //登录账号
    private String  login_name;
    //登录密码
    private String login_password;
    //商品标题
    private String title;
    //商品描述
    private String remark;
    /**
     * Like the counts and prices, this is a String, and its format is fixed only by whoever fills
     * it, since any text is accepted.
     */
    private String  start_hour;
    //英雄数量
    private String hero_nums;
    //皮肤数量
    private String  skin_nums;
    //段位
    private String segment;
    /**
     * Held as a String rather than a boolean, so which spellings mean yes or no is agreed outside
     * this class, and null is a third state distinct from both.
     */
    private String is_rank;
    private String system;
    //是否押金交易
    private String is_deposit;
    //押金金额
    private String  deposit;
    /**
     * rent and start_times are independent of the bracketed price fields below, and setting one
     * field never changes another.
     */
    private String rent;
    private String start_times;
    //5小时内的价格
    private String five_money;
    //六到10小时内的价格
    private String ten_money;
    //十到24小时
    private String day_money;
    //一到七天
    private String week_money;
//    商品图片
    private String img_arry;
    //    禁言类型
    private String no_speak;
    /**
     * Like no_speak above, this is free text; which values are valid is decided outside this
     * class.
     */
    private String no_play;
    //是否出现过错误赔付
    private String is_error_compensation;
    /**
     * level, vip, spm and character share their stems with FieldConfigBean's level_field,
     * vip_field, spm_field and character_field, but neither class refers to the other, so the two
     * stay matched only by name.
     */
    private String attribute;
    private String level;
    private String vip;
    private String spm;
    /**
     * segment_id and segment are separate fields, and setting one never updates the other, so a
     * caller that relies on both must set both.
     */
    private String segment_id;
    private String character;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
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

    /**
     * The password is stored exactly as passed. toString hides it, but getLogin_password returns
     * it unchanged, so anything that reads getters, such as a getter-based serializer, outputs the
     * real value.
     */
    public void setLogin_password(String login_password) {
        this.login_password = login_password;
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

    public String getStart_hour() {
        return start_hour;
    }

    public void setStart_hour(String start_hour) {
        this.start_hour = start_hour;
    }

    public String getHero_nums() {
        return hero_nums;
    }

    public void setHero_nums(String hero_nums) {
        this.hero_nums = hero_nums;
    }

    public String getSkin_nums() {
        return skin_nums;
    }

    public void setSkin_nums(String skin_nums) {
        this.skin_nums = skin_nums;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getIs_rank() {
        return is_rank;
    }

    public void setIs_rank(String is_rank) {
        this.is_rank = is_rank;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    /**
     * is_deposit and deposit are set independently, so an instance can carry a deposit amount
     * while is_deposit is unset, or the reverse.
     */
    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getStart_times() {
        return start_times;
    }

    public void setStart_times(String start_times) {
        this.start_times = start_times;
    }

    public String getFive_money() {
        return five_money;
    }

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

    public String getImg_arry() {
        return img_arry;
    }

    public void setImg_arry(String img_arry) {
        this.img_arry = img_arry;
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

    public String getIs_error_compensation() {
        return is_error_compensation;
    }

    public void setIs_error_compensation(String is_error_compensation) {
        this.is_error_compensation = is_error_compensation;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getSpm() {
        return spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    /**
     * The segment_id accessors come after those for character, although the field is declared
     * before it; toString follows declaration order, not accessor order.
     */
    public String getSegment_id() {
        return segment_id;
    }

    public void setSegment_id(String segment_id) {
        this.segment_id = segment_id;
    }

    /**
     * Appends every field in declaration order, each value wrapped in single quotes, except that
     * login_password is always shown masked rather than with its value. A null field
     * concatenates as the text null, so an unset title prints as title='null', exactly like a
     * title set to the string "null". Quotes and commas inside values are not escaped, so the
     * output is for reading and not for parsing back. A new field appears here only if it is added
     * by hand.
     */
    @Override
    public String toString() {
        // The masked entry is fixed text, so the output looks the same whether login_password
        // holds a value, an empty string or null.
        return "IssueDataBean{" +
                "type='" + type + '\'' +
                ", game_id='" + game_id + '\'' +
                ", region_id='" + region_id + '\'' +
                ", server_id='" + server_id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", login_name='" + login_name + '\'' +
                ", login_password='***'" +
                ", title='" + title + '\'' +
                ", remark='" + remark + '\'' +
                ", start_hour='" + start_hour + '\'' +
                ", hero_nums='" + hero_nums + '\'' +
                ", skin_nums='" + skin_nums + '\'' +
                ", segment='" + segment + '\'' +
                ", is_rank='" + is_rank + '\'' +
                ", system='" + system + '\'' +
                ", is_deposit='" + is_deposit + '\'' +
                ", deposit='" + deposit + '\'' +
                ", rent='" + rent + '\'' +
                ", start_times='" + start_times + '\'' +
                ", five_money='" + five_money + '\'' +
                ", ten_money='" + ten_money + '\'' +
                ", day_money='" + day_money + '\'' +
                ", week_money='" + week_money + '\'' +
                ", img_arry='" + img_arry + '\'' +
                ", no_speak='" + no_speak + '\'' +
                ", no_play='" + no_play + '\'' +
                ", is_error_compensation='" + is_error_compensation + '\'' +
                ", attribute='" + attribute + '\'' +
                ", level='" + level + '\'' +
                ", vip='" + vip + '\'' +
                ", spm='" + spm + '\'' +
                ", segment_id='" + segment_id + '\'' +
                ", character='" + character + '\'' +
                '}';
    }
}
