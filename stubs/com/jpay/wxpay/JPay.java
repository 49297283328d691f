// Stand-in for the WeChat payment service: a payment is answered as unpaid.
package com.jpay.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Every payment is answered as cancelled (unpaid) unless a run or test sets another answer with
 * setAnswer (e.g. PAID from test code).
 */
public class JPay {

    public enum Answer { PAID, CANCELLED, FAILED }

    public interface WxPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }

    private static Answer answer = Answer.CANCELLED;
    private static String errorMessage = "payment failed";
    private static String lastPrepayId;
    private static final java.util.Set<String> PAID_ORDERS = new java.util.HashSet<>();

    public static void setAnswer(Answer payAnswer) {
        answer = payAnswer;
    }

    /** The message handed with Answer.FAILED. */
    public static void setErrorMessage(String message) {
        errorMessage = message;
    }

    /** Whether the payment with that prepay id was answered paid (the service's notice to the server). */
    public static synchronized boolean isPaid(String prepayId) {
        return PAID_ORDERS.contains(prepayId);
    }

    public static String getLastPrepayId() {
        return lastPrepayId;
    }

    private final Activity activity;

    private JPay(Activity activity) {
        this.activity = activity;
    }

    public static JPay getIntance(Activity activity) {
        return new JPay(activity);
    }

    public void toWxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp,
                        String sign, final WxPayListener listener) {
        lastPrepayId = prepayId;
        final Answer given = answer;
        if (given == Answer.PAID) {
            synchronized (JPay.class) {
                PAID_ORDERS.add(prepayId);
            }
        }
        final String message = errorMessage;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (given == Answer.PAID) {
                    listener.onPaySuccess();
                } else if (given == Answer.FAILED) {
                    listener.onPayError(1, message);
                } else {
                    listener.onPayCancel();
                }
            }
        });
    }
}
