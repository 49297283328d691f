/*
 * Shows a dialog with an optional title, an optional message and up to three buttons, set up
 * through the nested Builder, with button taps handed to OnClickListener. A caller chains Builder
 * setters, calls builder() to get the fragment, sets the listener and shows it. onCreateView then
 * reads the builder and reveals only the parts that were set, and onStart stretches the window to
 * the full screen width. The back key is consumed, so back does not close it.
 */
package com.eldetix.waterstationseller.han.utils.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

/**
 * Created through Builder and the private constructor, so the settings live in the builder field
 * rather than in fragment arguments; a dialog the system makes again has none and closes.
 */
@SuppressLint("ValidFragment")
public class CustomizeTextDialog extends DialogFragment {

    private View frView;
    /**
     * Null when the system made the fragment through the public constructor; onCreateView checks
     * this before anything else.
     */
    private Builder builder;
    private Window window;
    private TextView title, content, a_bn, b_bn, c_bn;
    /**
     * Must be set before any shown button is tapped, since each button's handler calls it without
     * a null check.
     */
    private CustomizeTextDialog.OnClickListener onClickListener;

    /**
     * For the system, which makes the dialog again after a rotation or a restart without its
     * builder; onCreateView then closes it.
     */
    public CustomizeTextDialog() {
    }

    @SuppressLint("ValidFragment")
    private CustomizeTextDialog(Builder builder){
        this.builder = builder;
    }

    public void setOnClickListener(CustomizeTextDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (builder == null) {
            dismiss();
            return null;
        }
        // Drops the dialog's title bar; it has to run here, before the dialog's content view is
        // set, because window features are only accepted before that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_layout_customize_text, null);
        // Builder defaults every string to "", so an unset title or message is skipped and its
        // view keeps the visibility the layout gives it.
        if (!builder.title.equals("")){
            title = frView.findViewById(R.id.dialog_custom_text_title);
            title.setVisibility(View.VISIBLE);
            title.setText(builder.title);
        }
        if (!builder.content.equals("")){
            content = frView.findViewById(R.id.dialog_custom_text_content);
            content.setVisibility(View.VISIBLE);
            content.setText(builder.content);
        }
        // a_id becomes 1 only through setAId; a button never set gets no click handler and keeps
        // the layout's visibility.
        if (builder.a_id != 0){
            a_bn = frView.findViewById(R.id.dialog_custom_text_a_bn);
            a_bn.setVisibility(View.VISIBLE);
            // An empty label keeps the button text defined in the layout.
            if (!builder.astr.equals("")){
                a_bn.setText(builder.astr);
            }
            a_bn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the GrowingIO analytics agent before the caller's
                    // handler runs.
                    VdsAgent.onClick(this, v);
                    onClickListener.onAClick();
                }
            });
        }
        if (builder.b_id != 0){
            b_bn = frView.findViewById(R.id.dialog_custom_text_b_bn);
            b_bn.setVisibility(View.VISIBLE);
            if (!builder.bstr.equals("")){
                b_bn.setText(builder.bstr);
            }
            b_bn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onClickListener.onBClick();
                }
            });
        }
        if (builder.c_id != 0){
            c_bn = frView.findViewById(R.id.dialog_custom_text_c_bn);
            c_bn.setVisibility(View.VISIBLE);
            if (!builder.cstr.equals("")){
                c_bn.setText(builder.cstr);
            }
            c_bn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onClickListener.onCClick();
                }
            });
        }

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for back stops it from cancelling the dialog; every other key is
                // returned as unhandled so the dialog processes it normally.
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });

        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go here, once the dialog and its window exist, so they replace the
        // default size, background and dim.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Full display width in pixels, e.g. 1080 on a 1080x1920 screen; the transparent
        // background lets the layout's own shape show across that width.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;//设置宽度
        window.setWindowAnimations(android.R.style.Animation_Toast);
        // A light dim behind the dialog, on the scale where 0 leaves the background unchanged and
        // 1 makes it black.
        layoutParams.dimAmount = 0.2F;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //对外公开的内部类Builder
    public static class Builder{
        /**
         * The defaults "" and 0 are what onCreateView reads as "not set".
         */
        private String title = "";
        private String content = "";
        private int a_id = 0, b_id = 0, c_id = 0;
        private String astr = "", bstr = "", cstr = "";

        //设置提示文字
        public CustomizeTextDialog.Builder setContent(String title, String content){
            // Each part is shown only if non-empty; passing null makes onCreateView throw when it
            // calls equals.
            this.title = title;
            this.content = content;
            return this;
        }

        //设置可选按钮
        public CustomizeTextDialog.Builder setAId(String label) {
            // The flag, not the label, decides whether the button appears: setAId("") shows it
            // with the layout's text.
            this.a_id = 1;
            this.astr = label;
            return this;
        }
        public CustomizeTextDialog.Builder setBId(String label) {
            this.b_id = 1;
            this.bstr = label;
            return this;
        }
        public CustomizeTextDialog.Builder setCId(String label) {
            this.c_id = 1;
            this.cstr = label;
            return this;
        }

        /**
         * Every call wraps this same builder in a new dialog, so setter calls made afterwards also
         * change dialogs already built but not yet shown.
         */
        public CustomizeTextDialog builder(){
            return new CustomizeTextDialog(this);
        }
    }

    /**
     * Each callback fires from its button's click handler, and only for buttons that were set;
     * none of the handlers closes the dialog.
     */
    public interface OnClickListener {
        void onAClick();
        void onBClick();
        void onCClick();
    }
}
