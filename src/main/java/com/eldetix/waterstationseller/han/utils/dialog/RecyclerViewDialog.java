/*
 * Shows a titled list dialog whose rows each combine three strings, or an empty-state image and
 * text when there are no rows. The Builder collects a context, a title and three parallel lists,
 * and builder() wraps them in the fragment. onCreateView reads the builder to choose between the
 * list and the empty view and installs RecyclerViewDialogAdapter. onStart then stretches the
 * window to full screen width, and the close image dismisses the dialog.
 */
package com.eldetix.waterstationseller.han.utils.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.han.utils.adapter.RecyclerViewDialogAdapter;

import java.util.List;

@SuppressLint("ValidFragment")
public class RecyclerViewDialog extends DialogFragment {

    private View frView;
    private Builder builder;
    private Window window;
    private ImageView close_iv, null_iv;
    private TextView title, title_tv, null_tv;
    private RecyclerViewDialog.OnClickListener onClickListener;
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private RecyclerViewDialogAdapter recyclerViewDialogAdapter;

    /**
     * For the system, which makes the dialog again after a rotation or a restart without its
     * builder; onCreateView then closes it.
     */
    public RecyclerViewDialog() {
    }

    @SuppressLint("ValidFragment")
    private RecyclerViewDialog(Builder builder){
        this.builder = builder;
        this.context = builder.context;
    }

    public void setOnClickListener(RecyclerViewDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (builder == null) {
            dismiss();
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_recyclerview_layout, null);
        recyclerView = frView.findViewById(R.id.dialog_recyclerview_rv);
        title_tv = frView.findViewById(R.id.dialog_recyclerview_title);
        null_iv = frView.findViewById(R.id.dialog_recyclerview_null_img);
        null_tv = frView.findViewById(R.id.tv_empty);
        close_iv = frView.findViewById(R.id.dialog_recyclerview_back);
        // builder.title defaults to "", so an unset title shows empty text.
        title_tv.setText(builder.title);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        // A null or empty list1 hides only the list and leaves the empty-state image and text as
        // the layout shows them; a non-empty one hides those two instead.
        if (builder.list1 == null){
            recyclerView.setVisibility(View.GONE);
        }else{
            if (builder.list1.size() == 0){
                recyclerView.setVisibility(View.GONE);
            }else{
                null_iv.setVisibility(View.GONE);
                null_tv.setVisibility(View.GONE);
                // The RecyclerView lays out nothing without a layout manager; this one stacks rows
                // top to bottom.
                layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // list2 and list3 are not checked here, yet the adapter reads them at every index
                // of list1; e.g. three entries in list1 need at least three in each of the others.
                recyclerViewDialogAdapter = new RecyclerViewDialogAdapter(getActivity(), builder.list1, builder.list2, builder.list3);
                recyclerView.setAdapter(recyclerViewDialogAdapter);
            }
        }

        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;//设置宽度
        window.setWindowAnimations(android.R.style.Animation_Toast);
        // Dims the background twice as strongly as CustomizeTextDialog's 0.2.
        layoutParams.dimAmount = 0.4F;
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
        private Context context;
        private String title = "";
        /**
         * Parallel lists: index i of each forms row i, and list1 alone sets the row count.
         */
        private List<String> list1, list2, list3;

        public RecyclerViewDialog.Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        //设置提示文字
        public RecyclerViewDialog.Builder setContent(String title){
            this.title = title;
            return this;
        }

        /**
         * The lists are stored as given, not copied, and the adapter receives these same
         * references.
         */
        public RecyclerViewDialog.Builder setLists(List<String> a, List<String> b, List<String> c){
            list1 = a;
            list2 = b;
            list3 = c;
            return this;
        }

        /**
         * Every call wraps this same builder in a new dialog, so changing the builder afterwards
         * affects dialogs not yet shown.
         */
        public RecyclerViewDialog builder(){
            return new RecyclerViewDialog(this);
        }
    }

    public interface OnClickListener {
        void onAClick();
        void onBClick();
        void onCClick();
    }
}
