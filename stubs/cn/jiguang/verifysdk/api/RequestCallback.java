// Stand-in for the JIGUANG one-click sign-in service: receives the answer of a request to it.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {

    void onResult(int code, T result);
}
