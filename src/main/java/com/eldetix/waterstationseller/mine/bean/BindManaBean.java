/*
 * A read-only list of entries, each with type text, a boolean status and a nickname; an absent
 * status reads as false.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class BindManaBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private boolean status;
        private String nickname;

        public String getType() {
            return type;
        }

        public boolean isStatus() {
            return status;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
