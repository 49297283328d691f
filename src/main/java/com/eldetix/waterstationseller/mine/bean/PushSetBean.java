/*
 * Holds a response of a code, a message and a DataBean of eleven int settings. Four are named for
 * order and props events, three are voice, shock and voice_announcements, and four are wx_
 * counterparts of the event settings. The values are plain ints with no range check, so their
 * meaning as on or off is left to the reader. toString is the only method that reads them all at
 * once.
 */
package com.eldetix.waterstationseller.mine.bean;

public class PushSetBean {

    /**
     * Kept as a String; null until set.
     */
    private String code;
    private String msg;
    /**
     * Null until set, and getData then returns null.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each of these ints defaults to 0 when unset, which looks the same as an explicit 0.
         */
        private int new_order;
        private int refund_order;
        private int order_end;
        private int props_remind;
        private int voice;
        private int shock;
        private int voice_announcements;
        /**
         * The wx_ fields mirror the first four names one for one but are stored separately, so
         * setting new_order leaves wx_new_order unchanged.
         */
        private int wx_new_order;
        private int wx_refund_order;
        private int wx_order_end;
        private int wx_props_remind;

        public int getNew_order() {
            return new_order;
        }

        public void setNew_order(int new_order) {
            this.new_order = new_order;
        }

        public int getRefund_order() {
            return refund_order;
        }

        public void setRefund_order(int refund_order) {
            this.refund_order = refund_order;
        }

        public int getOrder_end() {
            return order_end;
        }

        public void setOrder_end(int order_end) {
            this.order_end = order_end;
        }

        public int getProps_remind() {
            return props_remind;
        }

        public void setProps_remind(int props_remind) {
            this.props_remind = props_remind;
        }

        public int getVoice() {
            return voice;
        }

        /**
         * Accepts any int, not only 0 or 1.
         */
        public void setVoice(int voice) {
            this.voice = voice;
        }

        public int getShock() {
            return shock;
        }

        public void setShock(int shock) {
            this.shock = shock;
        }

        public int getVoice_announcements() {
            return voice_announcements;
        }

        public void setVoice_announcements(int voice_announcements) {
            this.voice_announcements = voice_announcements;
        }

        public int getWx_new_order() {
            return wx_new_order;
        }

        public void setWx_new_order(int wx_new_order) {
            this.wx_new_order = wx_new_order;
        }

        public int getWx_refund_order() {
            return wx_refund_order;
        }

        public void setWx_refund_order(int wx_refund_order) {
            this.wx_refund_order = wx_refund_order;
        }

        public int getWx_order_end() {
            return wx_order_end;
        }

        public void setWx_order_end(int wx_order_end) {
            this.wx_order_end = wx_order_end;
        }

        public int getWx_props_remind() {
            return wx_props_remind;
        }

        public void setWx_props_remind(int wx_props_remind) {
            this.wx_props_remind = wx_props_remind;
        }

        /**
         * Lists all eleven fields in declaration order, for example DataBean{new_order=1,
         * refund_order=0, ...}. The outer PushSetBean has no toString of its own, so printing it
         * does not show these values.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "new_order=" + new_order +
                    ", refund_order=" + refund_order +
                    ", order_end=" + order_end +
                    ", props_remind=" + props_remind +
                    ", voice=" + voice +
                    ", shock=" + shock +
                    ", voice_announcements=" + voice_announcements +
                    ", wx_new_order=" + wx_new_order +
                    ", wx_refund_order=" + wx_refund_order +
                    ", wx_order_end=" + wx_order_end +
                    ", wx_props_remind=" + wx_props_remind +
                    '}';
        }
    }
}
