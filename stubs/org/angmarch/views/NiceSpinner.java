// Small working replacement for NiceSpinner: a TextView-based spinner.
package org.angmarch.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the chosen entry of its adapter; a tap opens the entries in a drop-down list, and picking
 * one shows it and tells the listener.
 */
public class NiceSpinner extends TextView {

    private ListAdapter adapter;
    private int selectedIndex;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    private PopupWindow popupWindow;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getCount() > 0) {
                    showDropDown();
                }
            }
        });
    }

    /** Shows the adapter's entries, the first one chosen. */
    public void setAdapter(ListAdapter listAdapter) {
        adapter = listAdapter;
        setSelectedIndex(0);
    }

    /** Shows the entry at position as chosen, without telling the listener. */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        // A position outside the adapter's range is still stored but leaves the shown text
        // unchanged and throws nothing, whereas the library's NiceSpinner rejects such a position
        // with an IllegalArgumentException.
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            setText(String.valueOf(adapter.getItem(position)));
        }
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        onSpinnerItemSelectedListener = listener;
    }

    private void showDropDown() {
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        listView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                popupWindow.dismiss();
                if (onSpinnerItemSelectedListener != null) {
                    onSpinnerItemSelectedListener.onItemSelected(NiceSpinner.this, view, position, id);
                }
            }
        });
        int width = getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(listView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }
}
