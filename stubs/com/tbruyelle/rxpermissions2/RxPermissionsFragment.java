// Small working replacement for RxPermissions: its headless fragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

/**
 * Asks the system for permissions and receives the user's answer.
 */
public class RxPermissionsFragment extends Fragment {

    interface Answer {
        void onAnswer(boolean granted);
    }

    private final SparseArray<Answer> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void ask(String[] permissions, Answer answer) {
        // Each request gets its own code counted from 1; the RxPermissions fragment uses one fixed
        // code.
        int requestCode = nextRequestCode++;
        pending.put(requestCode, answer);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Answer answer = pending.get(requestCode);
        if (answer == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        answer.onAnswer(granted);
    }
}
