// Stand-in for the JIGUANG one-click sign-in service: click on a view the app adds to its page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {

    void onClicked(Context context, View view);
}
