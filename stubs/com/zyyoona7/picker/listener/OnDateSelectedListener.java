// Small working replacement for the date picker: called when the picked date changes.
package com.zyyoona7.picker.listener;

import com.zyyoona7.picker.base.BaseDatePickerView;

import java.util.Date;

public interface OnDateSelectedListener {

    /** month is 1 to 12. */
    void onDateSelected(BaseDatePickerView view, int year, int month, int dayOfMonth, Date time);
}
