/*
 * Shows a fixed page whose only action is a back text view; tapping it calls the
 * GotoFirstClickListener with 3. The host passes that listener in through setOnNextClickListener,
 * and the click handler calls it directly, so it must be set before the view can be tapped. The
 * layout is inflated without attaching it to the container, and the views are bound in
 * onViewCreated before the click handler is attached. The lifecycle and visibility callbacks first
 * run the superclass and then report the same event to VdsAgent.
 */
package com.eldetix.waterstationseller.issue.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ui.interfacetool.GotoFirstClickListener;

@Instrumented
public class IssueFourPageFragment extends Fragment {

    /**
     * Bound in onViewCreated and null until then.
     */
    TextView mTvBackFirst;

    private GotoFirstClickListener mGotoFirstClickListener;

    public static IssueFourPageFragment newInstance() {
        return new IssueFourPageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_issue_four, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be bound here, before setListener attaches the click handler to it.
        mTvBackFirst = (TextView) view.findViewById(R.id.tv_backfirst);


        initData();
        setListener();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void setListener() {
        mTvBackFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reports 3 to the host; the listener field must already have been set through
                // setOnNextClickListener.
                mGotoFirstClickListener.onNext(3);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Stores the callback used by the back text; calling this again replaces the earlier one.
     */
    public void setOnNextClickListener(GotoFirstClickListener mGotoFirstClickListener) {
        this.mGotoFirstClickListener = mGotoFirstClickListener;
    }

    private void initData() {

    }

    /**
     * Each of the four overrides from here on calls the superclass first and then forwards the
     * same event to VdsAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }


}
