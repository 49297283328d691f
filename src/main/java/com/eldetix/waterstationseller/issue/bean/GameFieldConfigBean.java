/*
 * Holds a parsed configuration reply in three levels: an outer envelope with a code string, a
 * message and a DataBean; the DataBean's single field_config member; and a FieldConfigBean holding
 * thirteen int values. Each accessor name copies its field name, underscores included, with the
 * first letter capitalized (hero_field gives getHero_field). Nothing here parses, validates or
 * defaults anything. To read a value, a caller walks getData().getField_config().getX(), and
 * either of the first two steps returns null if that object was never set.
 */
package com.eldetix.waterstationseller.issue.bean;

public class GameFieldConfigBean {

    /**
     * Kept as a String, so a caller checking a status must compare text (equals) and not numbers;
     * a null code means it was never set.
     */
    private String code;
    /**
     * Stays null until setData runs, so getData().getField_config() throws a NullPointerException
     * on an envelope that carries only code and msg.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    public static class DataBean {

        /**
         * Null until setField_config is called, so it is a second level a caller must null-check
         * before reading any value.
         */
        private FieldConfigBean field_config;

        public FieldConfigBean getField_config() {
            return field_config;
        }

        public void setField_config(FieldConfigBean field_config) {
            this.field_config = field_config;
        }

        /**
         * Declared static, so it can be created on its own without an enclosing DataBean instance,
         * for example by a mapper that fills the nested levels one at a time.
         */
        public static class FieldConfigBean {

            /**
             * Every member of this class is a primitive int, so a value that is never set reads as
             * 0 and cannot be told apart from an explicit 0.
             */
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

            /**
             * The last accessor pair follows the same naming rule as the rest. Renaming a field
             * without renaming its getter and setter breaks that match for any code that finds
             * properties through accessor names.
             */
            public int getError_compensation_field() {
                return error_compensation_field;
            }

            public void setError_compensation_field(int error_compensation_field) {
                this.error_compensation_field = error_compensation_field;
            }
        }
    }
}
