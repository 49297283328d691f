/*
 * Read-only game list for a home tab: data wraps game_list, whose entries each have an image URL,
 * name and id.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class HomeTabOther {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GameListBean> game_list;

        public List<GameListBean> getGame_list() {
            return game_list;
        }

        /**
         * Without a type field, this differs from SearchDetailDean.GameListBean and cannot stand
         * in for it.
         */
        public static class GameListBean {
            private String img_url;
            private String name;
            private int id;

            public String getImg_url() {
                return img_url;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
