// Stand-in for the KF5 customer-service chat screen.
package com.kf5.sdk.im.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * There is no chat service here, so it opens nothing and closes at once.
 */
public class KF5ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
