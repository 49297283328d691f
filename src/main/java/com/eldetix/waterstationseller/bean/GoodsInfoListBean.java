/*
 * Holds a response envelope: a status code, a message, and a nested data tree describing one goods
 * listing. The tree has basic info, detail values, a field configuration, an image list, and an
 * attribute list whose entries carry their own child options. Every class is a static nested bean
 * with an implicit no-argument constructor and plain accessors, so reflection or Java
 * serialization can build and restore the whole tree. Data flows one way: the beans are filled
 * through setters or reflection and read back through getters. No method computes, validates or
 * copies anything.
 */
package com.eldetix.waterstationseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes this object and every non-transient field it reaches, which is why
 * each nested bean also implements Serializable. No serialVersionUID is declared, so the runtime
 * derives one from the class shape. Adding, removing or retyping a field therefore makes earlier
 * serialized copies fail to deserialize.
 */
public class GoodsInfoListBean implements Serializable {

    /**
     * code is a primitive int, so an envelope that never sets it reads as 0, and callers cannot
     * tell that apart from an explicit 0.
     */
    private int code;
    /**
     * data stays null until set, so callers must check it before reaching into info, detail or the
     * lists.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through it are seen by every holder of
     * this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Groups the payload for one listing. Because the nested types are static, each can be created
     * and serialized without an enclosing DataBean.
     */
    public static class DataBean implements Serializable {

        /**
         * info, detail and field_config are each null until set, independently of one another.
         */
        private InfoBean info;
        private DetailBean detail;
        private FieldConfigBean field_config;
        /**
         * is_collection is an int here and in FootprintRecordBean, so it copies across without
         * conversion.
         */
        private int is_collection;
        /**
         * Both lists are declared as the List interface, so serialization succeeds only if the
         * concrete list stored here is itself serializable, as java.util.ArrayList is. A missing
         * list stays null rather than empty, so loops over it need a null check first.
         */
        private List<ImgListBean> img_list;
        private List<AttributeListBean> attribute_list;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public FieldConfigBean getField_config() {
            return field_config;
        }

        public void setField_config(FieldConfigBean field_config) {
            this.field_config = field_config;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        /**
         * Returns the list reference, not a copy, so adding or removing images through it alters
         * this bean.
         */
        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public void setImg_list(List<ImgListBean> img_list) {
            this.img_list = img_list;
        }

        public List<AttributeListBean> getAttribute_list() {
            return attribute_list;
        }

        public void setAttribute_list(List<AttributeListBean> attribute_list) {
            this.attribute_list = attribute_list;
        }

        /**
         * Many InfoBean fields share names and types with FootprintRecordBean columns: title,
         * rent, no_speak, no_play and their texts as strings, and game_id, system, is_top,
         * all_sale_nums and is_error_compensation as ints. These copy across directly. is_deposit
         * and start_hour live in DetailBean instead.
         */
        public static class InfoBean implements Serializable{

            /**
             * id and member_id are separate ints, and both read as 0 when never set.
             */
            private int id;
            private int member_id;
            private int game_id;
            private String title;
            private String remark;
            private int system;
            private int is_top;
            private int is_shang;
            private int is_error_compensation;
            /**
             * rent is kept as a string, so any arithmetic on it needs parsing first.
             * Integer.parseInt or new BigDecimal on a null or non-numeric value throws, so callers
             * must guard that step.
             */
            private String rent;
            private int all_sale_nums;
            private String no_speak;
            private String no_play;
            private String no_speak_text;
            private String no_play_text;
            /**
             * can_sale_time and ban_state are free strings with no format enforced here, so any
             * parsing or comparison is up to the caller.
             */
            private String can_sale_time;
            private String ban_state;
            private String region;
            private String goods_name;
            private String goods_img_url;
            private String game_cover;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public int getGame_id() {
                return game_id;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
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

            public int getSystem() {
                return system;
            }

            public void setSystem(int system) {
                this.system = system;
            }

            public int getIs_top() {
                return is_top;
            }

            public void setIs_top(int is_top) {
                this.is_top = is_top;
            }

            public int getIs_shang() {
                return is_shang;
            }

            public void setIs_shang(int is_shang) {
                this.is_shang = is_shang;
            }

            public int getIs_error_compensation() {
                return is_error_compensation;
            }

            public void setIs_error_compensation(int is_error_compensation) {
                this.is_error_compensation = is_error_compensation;
            }

            public String getRent() {
                return rent;
            }

            public void setRent(String rent) {
                this.rent = rent;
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

            public String getCan_sale_time() {
                return can_sale_time;
            }

            public void setCan_sale_time(String can_sale_time) {
                this.can_sale_time = can_sale_time;
            }

            public String getBan_state() {
                return ban_state;
            }

            public void setBan_state(String ban_state) {
                this.ban_state = ban_state;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_img_url() {
                return goods_img_url;
            }

            public void setGoods_img_url(String goods_img_url) {
                this.goods_img_url = goods_img_url;
            }

            public String getGame_cover() {
                return game_cover;
            }

            public void setGame_cover(String game_cover) {
                this.game_cover = game_cover;
            }
        }

        /**
         * DetailBean mixes counts held as ints, such as hero_nums, skin_nums and start_hour, with
         * amounts held as strings, such as deposit and the money fields.
         */
        public static class DetailBean implements Serializable{

            private int character;
            private int start_times;
            private int level;
            /**
             * is_deposit is an int here but a String column in FootprintRecordBean, so moving it
             * between them needs a conversion: String.valueOf(1) gives "1", and
             * Integer.parseInt("1") gives 1 back.
             */
            private int is_deposit;
            private String deposit;
            private int hero_nums;
            private int start_hour;
            private int skin_nums;
            private int is_vip;
            private String segment;
            private int is_rank;
            /**
             * The four money fields are strings, so comparing them as text orders them lexically:
             * "10" sorts before "9". Convert them to numbers before comparing or summing.
             */
            private String day_money;
            private String five_money;
            private String ten_money;
            private String week_money;
            private String zhw_shfs;
            private String segment_level;
            private String vip_level;
            private String spm_level;
            /**
             * shfs is an int while zhw_shfs is a String. They are separate fields, and nothing
             * here keeps them consistent.
             */
            private int shfs;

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

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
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

            public String getZhw_shfs() {
                return zhw_shfs;
            }

            public void setZhw_shfs(String zhw_shfs) {
                this.zhw_shfs = zhw_shfs;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getCharacter() {
                return character;
            }

            public void setCharacter(int character) {
                this.character = character;
            }

            public String getSegment_level() {
                return segment_level;
            }

            public void setSegment_level(String segment_level) {
                this.segment_level = segment_level;
            }

            public String getVip_level() {
                return vip_level;
            }

            public void setVip_level(String vip_level) {
                this.vip_level = vip_level;
            }

            public String getSpm_level() {
                return spm_level;
            }

            public void setSpm_level(String spm_level) {
                this.spm_level = spm_level;
            }

            public int getShfs() {
                return shfs;
            }

            public void setShfs(int shfs) {
                this.shfs = shfs;
            }
        }

        /**
         * FieldConfigBean holds only ints, each reading 0 when never set. Code that branches on
         * them therefore treats a missing entry and an explicit 0 the same way.
         */
        public static class FieldConfigBean implements Serializable{

            private int hero_field;
            private int skin_field;
            private int rank_field;
            private int allow_rank_field;
            private int vip_field;
            private int level_field;
            private int character_field;
            private int spm_field;
            private int system_field;
            private int equip_field;
            private int ban_field;
            private int deposit_field;
            private int error_compensation_field;

            public int getHero_field() {
                return hero_field;
            }

            public void setHero_field(int hero_field) {
                this.hero_field = hero_field;
            }

            public int getSkin_field() {
                return skin_field;
            }

            public void setSkin_field(int skin_field) {
                this.skin_field = skin_field;
            }

            public int getRank_field() {
                return rank_field;
            }

            public void setRank_field(int rank_field) {
                this.rank_field = rank_field;
            }

            public int getAllow_rank_field() {
                return allow_rank_field;
            }

            public void setAllow_rank_field(int allow_rank_field) {
                this.allow_rank_field = allow_rank_field;
            }

            public int getVip_field() {
                return vip_field;
            }

            public void setVip_field(int vip_field) {
                this.vip_field = vip_field;
            }

            public int getLevel_field() {
                return level_field;
            }

            public void setLevel_field(int level_field) {
                this.level_field = level_field;
            }

            public int getCharacter_field() {
                return character_field;
            }

            public void setCharacter_field(int character_field) {
                this.character_field = character_field;
            }

            public int getSpm_field() {
                return spm_field;
            }

            public void setSpm_field(int spm_field) {
                this.spm_field = spm_field;
            }

            public int getSystem_field() {
                return system_field;
            }

            public void setSystem_field(int system_field) {
                this.system_field = system_field;
            }

            public int getEquip_field() {
                return equip_field;
            }

            public void setEquip_field(int equip_field) {
                this.equip_field = equip_field;
            }

            public int getBan_field() {
                return ban_field;
            }

            public void setBan_field(int ban_field) {
                this.ban_field = ban_field;
            }

            public int getDeposit_field() {
                return deposit_field;
            }

            public void setDeposit_field(int deposit_field) {
                this.deposit_field = deposit_field;
            }

            public int getError_compensation_field() {
                return error_compensation_field;
            }

            public void setError_compensation_field(int error_compensation_field) {
                this.error_compensation_field = error_compensation_field;
            }
        }

        /**
         * ImgListBean pairs an id with an image address. img_list keeps whatever order it was
         * filled in, since nothing here sorts it.
         */
        public static class ImgListBean implements Serializable{

            private int id;
            private String img_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }

        /**
         * AttributeListBean holds one attribute with a keyword, a name, a value and an optional
         * list of ChildBean entries. is_checkbox and acronym_order are plain ints that this class
         * stores without interpreting.
         */
        public static class AttributeListBean implements Serializable{

            private String keyword;
            private String name;
            private int is_checkbox;
            private int acronym_order;
            private String value;
            /**
             * child may be null or empty, and each entry carries its own name, cover and acronym.
             */
            private List<ChildBean> child;

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIs_checkbox() {
                return is_checkbox;
            }

            public void setIs_checkbox(int is_checkbox) {
                this.is_checkbox = is_checkbox;
            }

            public int getAcronym_order() {
                return acronym_order;
            }

            public void setAcronym_order(int acronym_order) {
                this.acronym_order = acronym_order;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Returns the live list, so edits through it change this attribute's children.
             */
            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * ChildBean is the innermost level. Its being Serializable is what keeps the attribute
             * tree serializable through the child list.
             */
            public static class ChildBean implements Serializable{

                private String name;
                private String cover;
                private String acronym;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getAcronym() {
                    return acronym;
                }

                public void setAcronym(String acronym) {
                    this.acronym = acronym;
                }
            }
        }
    }
}
