// Stand-in for the zxing camera QR scanner: the scan screen.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * There is no camera here, so the screen hands back at once the code a run or test set with
 * setScannedContent (as "codedContent", RESULT_OK), or RESULT_CANCELED when none is set.
 */
public class CaptureActivity extends Activity {

    private static String scannedContent;

    public static void setScannedContent(String content) {
        scannedContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (scannedContent != null) {
            Intent data = new Intent();
            data.putExtra("codedContent", scannedContent);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
