// Stand-in for the Alipay payment service: a payment is answered as unpaid.
package com.jpay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Every payment is answered as cancelled (unpaid) unless a run or test sets another answer with
 * setAnswer (e.g. PAID from test code).
 */
public class JPay {

    public enum Answer { PAID, CANCELLED, FAILED }

    public interface AliPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }

    private static Answer answer = Answer.CANCELLED;
    private static String lastOrderInfo;
    private static final java.util.Set<String> PAID_ORDERS = new java.util.HashSet<>();

    public static void setAnswer(Answer payAnswer) {
        answer = payAnswer;
    }

    /** Whether the payment of that order info was answered paid (the service's notice to the server). */
    public static synchronized boolean isPaid(String orderInfo) {
        return PAID_ORDERS.contains(orderInfo);
    }

    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    private final Activity activity;

    private JPay(Activity activity) {
        this.activity = activity;
    }

    public static JPay getIntance(Activity activity) {
        return new JPay(activity);
    }

    public void toAliPay(String orderInfo, final AliPayListener listener) {
        lastOrderInfo = orderInfo;
        final Answer given = answer;
        if (given == Answer.PAID) {
            synchronized (JPay.class) {
                PAID_ORDERS.add(orderInfo);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (given == Answer.PAID) {
                    listener.onPaySuccess();
                } else if (given == Answer.FAILED) {
                    listener.onPayError(1, "payment failed");
                } else {
                    listener.onPayCancel();
                }
            }
        });
    }
}
