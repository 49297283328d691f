// Stand-in for the JIGUANG one-click sign-in service.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Whether the network allows one-click sign-in and the answers of a pre-login and a sign-in come
 * from what a run or test sets (setVerifyEnable, setPreLoginAnswer, setLoginAnswer); by default the
 * network does not allow it, a pre-login fails and a sign-in is cancelled. No sign-in page is
 * shown, so closing it answers that none is open.
 */
public class JVerificationInterface {

    private static boolean verifyEnable;
    private static int answerCode = 6002;
    private static String answerContent = "login cancelled";
    private static String answerOperator;
    private static int preLoginCode = -1;
    private static String preLoginContent = "pre-login not available";

    /** Whether this device's network allows one-click sign-in. */
    public static void setVerifyEnable(boolean enable) {
        verifyEnable = enable;
    }

    /** The answer the next sign-ins hand the app: code 6000 with the login token means signed in. */
    public static void setLoginAnswer(int code, String content, String operator) {
        answerCode = code;
        answerContent = content;
        answerOperator = operator;
    }

    /** The answer the next pre-logins hand the app. */
    public static void setPreLoginAnswer(int code, String content) {
        preLoginCode = code;
        preLoginContent = content;
    }

    public static boolean checkVerifyEnable(Context context) {
        return verifyEnable;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        final int code = answerCode;
        final String content = answerContent;
        final String operator = answerOperator;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(code, content, operator);
            }
        });
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        final int code = preLoginCode;
        final String content = preLoginContent;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(code, content);
            }
        });
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        callback.onResult(1, "no sign-in page open");
    }
}
