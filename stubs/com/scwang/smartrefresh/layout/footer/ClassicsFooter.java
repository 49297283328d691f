// Small working replacement for SmartRefreshLayout's footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A line of text under the content telling the load-more state; REFRESH_FOOTER_NOTHING is the text
 * once there is no more data.
 */
public class ClassicsFooter extends TextView {

    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private static final String PULLING = "上拉加载更多";
    private static final String RELEASE = "释放立即加载";
    private static final String LOADING = "正在加载...";

    public static final int STATE_PULLING = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_NOTHING = 3;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(PULLING);
    }

    public void showState(int state) {
        if (state == STATE_RELEASE) {
            setText(RELEASE);
        } else if (state == STATE_LOADING) {
            setText(LOADING);
        } else if (state == STATE_NOTHING) {
            setText(REFRESH_FOOTER_NOTHING);
        } else {
            setText(PULLING);
        }
    }
}
