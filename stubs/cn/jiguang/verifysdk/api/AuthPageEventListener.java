// Stand-in for the JIGUANG one-click sign-in service: receives events of its sign-in page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

    void onEvent(int cmd, String msg);
}
