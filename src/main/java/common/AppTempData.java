/*
 * Holds values for the running app in memory only, so they reset when the process restarts.
 * WEApplication keeps one instance in a public field. The nested holders are created once and are
 * final, so callers can keep the objects the getters return.
 */
package common;

/**
 * 应用运行期间的临时数据（不保存）
 */
public class AppTempData {
    /**
     * Both holders are created eagerly and never replaced, so their getters never return null.
     */
    private final IdCard idCard = new IdCard();
    private final OrderInfo orderInfo = new OrderInfo();

    public IdCard getIdCard() {
        return idCard;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    /**
     * 各处是否要求先实名认证
     */
    public static class IdCard {
        /**
         * Every flag starts as false until a setter changes it.
         */
        private boolean homeRealNameMark;
        private boolean goodsRealNameMark;
        private boolean orderRealNameMark;
        private boolean rechargeRealNameMark;
        private boolean withdrawRealNameMark;

        public void setHomeRealNameMark(boolean homeRealNameMark) {
            this.homeRealNameMark = homeRealNameMark;
        }

        public boolean isGoodsRealNameMark() {
            return goodsRealNameMark;
        }

        public void setGoodsRealNameMark(boolean goodsRealNameMark) {
            this.goodsRealNameMark = goodsRealNameMark;
        }

        public void setOrderRealNameMark(boolean orderRealNameMark) {
            this.orderRealNameMark = orderRealNameMark;
        }

        public boolean isRechargeRealNameMark() {
            return rechargeRealNameMark;
        }

        public void setRechargeRealNameMark(boolean rechargeRealNameMark) {
            this.rechargeRealNameMark = rechargeRealNameMark;
        }

        public void setWithdrawRealNameMark(boolean withdrawRealNameMark) {
            this.withdrawRealNameMark = withdrawRealNameMark;
        }
    }

    /**
     * 首页 Banner 的视频地址，订单页的教程用它
     */
    public static class OrderInfo {
        /**
         * This field is null until setBannerVideoUrl is called.
         */
        private String bannerVideoUrl;

        public String getBannerVideoUrl() {
            return bannerVideoUrl;
        }

        public void setBannerVideoUrl(String bannerVideoUrl) {
            this.bannerVideoUrl = bannerVideoUrl;
        }
    }
}
