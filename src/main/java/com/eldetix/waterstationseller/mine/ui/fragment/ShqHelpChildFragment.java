/*
 * Shows one guide image, loaded from a URL with a 200 ms cross-fade, and reports taps on it to a
 * listener along with the index it was given. The owner must call setStutas and
 * setMyOnClckListener before the view is created: onCreateView reads imgUrl only once, and onClick
 * reads status and the listener. Each lifecycle and visibility override calls super first, then
 * forwards the event to the GrowingIO VdsAgent.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;

@Instrumented
public class ShqHelpChildFragment extends Fragment implements View.OnClickListener {
    private View frView;
    private ImageView mIvGuide;
    private int status;
    private String imgUrl;
    private MyOnClckListener myOnClckListener;

    public void setMyOnClckListener(MyOnClckListener myOnClckListener) {
        this.myOnClckListener = myOnClckListener;
    }

    /**
     * Stores the index reported back on tap and the image URL; call it before onCreateView,
     * because the URL is not read again after that.
     */
    public void setStutas(int status, String imgUrl) {
        this.status = status;
        this.imgUrl = imgUrl;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // layout's root.
        frView = inflater.inflate(R.layout.fragment_shq_help_child,null);
        initView(frView);

        // Empty options, so Glide's defaults apply; with(this) ties the load to this fragment's
        // lifecycle.
        RequestOptions options = new RequestOptions();
        Glide.with(this)
                .load(imgUrl)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .apply(options)
                .into(mIvGuide);
        return frView;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_guide:
                // Taps that come before a listener is set are ignored.
                if (myOnClckListener != null) {
                    myOnClckListener.onImgClick(status);
                }
                break;
        }
    }

    private void initView(View view){
        mIvGuide = view.findViewById(R.id.iv_guide);
        mIvGuide.setOnClickListener(this);
    }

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

    /**
     * Callback that tells the owner which page's image was tapped, by the index given in
     * setStutas.
     */
    public interface MyOnClckListener{
        void onImgClick(int status);
    }


}
