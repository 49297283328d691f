/*
 * Models the whole game list response. code and msg sit at the top level, and data holds a
 * MobileGameListData whose hot_list items are MobileGameHotData and whose data_list items are
 * MobileGameSortData. Field names mirror the sample JSON keys, so renaming one breaks that match.
 */
package com.eldetix.waterstationseller.zuhaomodule.bean;

import java.util.List;

public class ZuHaoMobileGameBean {

    /**
     * code : 1
     * msg : 获取成功
     * data : {"hot_list":[{"id":46,"name":"阴阳师","top_url":"...","fenlei_url":"..."},{"id":48,"name":"英雄联盟手游","top_url":"...","fenlei_url":"..."}],"data_list":[...]}
     */

    private String code;
    /**
     * code is kept as a String although the sample shows it as the number 1.
     */
    private String msg;
    private MobileGameListData data;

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

    public MobileGameListData getData() {
        return data;
    }

    public void setData(MobileGameListData data) {
        this.data = data;
    }

    /**
     * Both lists stay null until they are set.
     */
    public static class MobileGameListData {
        private List<MobileGameHotData> hot_list;
        private List<MobileGameSortData> data_list;

        public List<MobileGameHotData> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<MobileGameHotData> hot_list) {
            this.hot_list = hot_list;
        }

        public List<MobileGameSortData> getData_list() {
            return data_list;
        }

        public void setData_list(List<MobileGameSortData> data_list) {
            this.data_list = data_list;
        }
    }
}
