// A plain stand-in for androidx.fragment's FragmentActivity, which is not served here: the picture
// selector library names it in its signatures, so it has to exist for that library to load.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
