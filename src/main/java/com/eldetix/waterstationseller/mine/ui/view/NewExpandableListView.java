/*
 * Makes an ExpandableListView report the height of all its rows instead of a scrollable window.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class NewExpandableListView extends ExpandableListView {

    public NewExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewExpandableListView(Context context) {
        super(context);
    }

    /**
     * 高度按全部内容测量，以便完整展开
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The size Integer.MAX_VALUE >> 2 fits beside MeasureSpec's two mode bits. AT_MOST with
        // that limit lets the list measure every row, and the parent's height spec is ignored.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
