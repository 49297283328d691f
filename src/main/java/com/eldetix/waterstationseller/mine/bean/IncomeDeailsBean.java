/*
 * Income details grouped by title: data carries ListBean groups, each with a title and its income
 * entries holding a goods_profit string. It also carries count_limit, pages and a time_title list.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class IncomeDeailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int count_limit;
        private int pages;
        private List<String> time_title;

        public List<ListBean> getList() {
            return list;
        }

        public int getCount_limit() {
            return count_limit;
        }

        public int getPages() {
            return pages;
        }

        public List<String> getTime_title() {
            return time_title;
        }

        public static class ListBean {
            private String title;
            /**
             * Inside ListBean the simple name IncomeBean resolves to the nested class below, not
             * to the top-level IncomeBean in this package, because the member class shadows it.
             */
            private List<IncomeBean> income;

            public String getTitle() {
                return title;
            }

            public List<IncomeBean> getIncome() {
                return income;
            }

            public static class IncomeBean {
                private String goods_profit;

                public String getGoods_profit() {
                    return goods_profit;
                }
            }
        }
    }
}
