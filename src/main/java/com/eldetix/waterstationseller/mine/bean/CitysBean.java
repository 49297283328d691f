/*
 * A read-only three-level tree: data.province is a list of provinces, each with a name, an int id
 * and a city list of name and id entries.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class CitysBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public static class ProvinceBean {
            /**
             * Reads as null when a province has no city list, so nested loops need a null check at
             * each level.
             */
            private List<CityBean> city;
            private String name;
            private int id;

            public List<CityBean> getCity() {
                return city;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public static class CityBean {
                private String name;
                private int id;

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
