// Stand-in for the JIGUANG one-click sign-in service: receives the sign-in answer.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
