/*
 * Reply wrapper whose data block carries youth_model_time, youth_model_rent_time,
 * youth_model_per_recharge and youth_model_month_recharge, all kept as strings. Callers must parse
 * any numbers themselves, and an unset field reads as null.
 */
package com.eldetix.waterstationseller.mvp.entity;

public class GetIsTeenagersOpenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String youth_model_time;
        private String youth_model_rent_time;
        private String youth_model_per_recharge;
        private String youth_model_month_recharge;

        public String getYouth_model_time() {
            return youth_model_time;
        }

        public String getYouth_model_rent_time() {
            return youth_model_rent_time;
        }

        public String getYouth_model_per_recharge() {
            return youth_model_per_recharge;
        }

        public String getYouth_model_month_recharge() {
            return youth_model_month_recharge;
        }
    }
}
