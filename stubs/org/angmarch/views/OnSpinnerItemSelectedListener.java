// Small working replacement for NiceSpinner: called when the user picks an entry.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {

    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
