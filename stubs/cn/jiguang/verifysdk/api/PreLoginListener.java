// Stand-in for the JIGUANG one-click sign-in service: receives the answer of a pre-login.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

    void onResult(int code, String content);
}
