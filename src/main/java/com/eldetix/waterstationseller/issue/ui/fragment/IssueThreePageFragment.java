/*
 * Shows a fixed page from frag_issue_three on which both image buttons close the host activity.
 * onViewCreated finds the two ImageViews before setListener wires them, so the lookups must come
 * first. The lifecycle and visibility overrides pass each change on to GrowingIO's VdsAgent after
 * calling super, and each click is reported the same way. A GotoFirstClickListener can be handed
 * in through setOnNextClickListener and is kept in a field.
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
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ui.interfacetool.GotoFirstClickListener;

@Instrumented
public class IssueThreePageFragment extends Fragment {

    private ImageView iv_back;
    private ImageView iv_i_see;
    private GotoFirstClickListener mGotoFirstClickListener;

    public static IssueThreePageFragment newInstance() {
        return new IssueThreePageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.frag_issue_three, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_i_see = (ImageView) view.findViewById(R.id.iv_i_see);
        iv_back = (ImageView) view.findViewById(R.id.iv_back);
        // Runs after the view lookups above, since setListener dereferences both ImageViews.
        initData();
        setListener();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initData() {

    }

    private void setListener() {
        iv_i_see.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to GrowingIO first and then finishes the host activity.
                // getActivity() must be non-null, which holds while the view is attached.
                VdsAgent.onClick(this, view);
                getActivity().finish();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Same behaviour as iv_i_see: back also closes the whole activity rather than
                // popping a fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Replaces any previously stored listener. Passing null clears it.
     */
    public void setOnNextClickListener(GotoFirstClickListener gotoFirstClickListener) {
        mGotoFirstClickListener = gotoFirstClickListener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these hooks calls super first so the framework state is updated before GrowingIO
        // is told.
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
