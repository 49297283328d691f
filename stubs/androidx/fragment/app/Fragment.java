// A plain stand-in for androidx.fragment's Fragment, which is not served here: the picture selector
// library names it in its signatures, so it has to exist for that library to load.
package androidx.fragment.app;

public class Fragment {
    public FragmentActivity getActivity() {
        return null;
    }
}
