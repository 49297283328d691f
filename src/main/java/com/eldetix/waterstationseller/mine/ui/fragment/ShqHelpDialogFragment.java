/*
 * Full-width, centered help dialog that pages through a list of image URLs in a ViewPager, with
 * one ShqHelpChildFragment per URL. Builder holds the URL list and passes itself to the
 * constructor. onCreateView reads the list, makes each child's tap move to the next page, and
 * keeps the current page in nowPage through a page-change listener. A tap on the last page's image
 * closes the dialog. Back key, outside touches and cancel are all blocked, so on the user's side,
 * tapping through to the last image is what closes it.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ShqHelpDialogFragment extends DialogFragment {

    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    private List<Fragment> fragments;

    private View frView;
    private Window window;
    private ViewPager mViewPager;

    private List<String> imgList = new ArrayList<>();
    /**
     * Index of the page on screen, set by onPageSelected; it starts at 0, which matches the
     * ViewPager's first page.
     */
    private int nowPage = 0;

    /**
     * Null when the system recreates the dialog through the no-arg constructor.
     */
    private ShqHelpDialogFragment.Builder builder;
    private ShqHelpDialogFragment.OnNextListener onNextListener;

    public void setOnNextListener(ShqHelpDialogFragment.OnNextListener onNextListener){
        this.onNextListener = onNextListener;
    }

    /**
     * For the system, which makes the dialog again after a rotation or a restart without its
     * builder; onCreateView then closes it.
     */
    public ShqHelpDialogFragment() {
    }

    public ShqHelpDialogFragment(ShqHelpDialogFragment.Builder builder){
        this.builder = builder;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (builder == null) {
            dismiss();
            return null;
        }
        // Must run before the dialog's content view is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_shq_help,null);
        mViewPager = frView.findViewById(R.id.viewpager);
        // These keep outside taps and cancel requests from closing the dialog; the back key is
        // handled separately in onStart.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        fragments = new ArrayList<>();
        // Uses the builder's list itself, not a copy; a null list gives a pager with no pages.
        imgList = builder.urlList;

        if (imgList != null) {
            for (int i = 0; i < imgList.size(); i++) {
                ShqHelpChildFragment fragment = new ShqHelpChildFragment();
                fragment.setStutas(i, imgList.get(i));
                fragment.setMyOnClckListener(new ShqHelpChildFragment.MyOnClckListener() {
                    @Override
                    public void onImgClick(int status) {
                        // Advances from nowPage, not from the child's status. With three URLs, a
                        // tap on page 1 moves to page 2; a tap on page 2 fails 3 < 3, so the
                        // dialog is dismissed.
                        if (nowPage + 1 < imgList.size()) {
                            mViewPager.setCurrentItem(nowPage + 1);
                        } else {
                            dismiss();
                        }
                    }
                });
                fragments.add(fragment);
            }
        }
        // Uses the child fragment manager so the page fragments are owned by this dialog, not by
        // its host.
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), mViewPager, fragments);
        //设置监听事件
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps nowPage in step with swipes as well as with tap-driven moves.
                nowPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by this point.
        window = getDialog().getWindow();
        // Removes the default window background, so only the inflated layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置居中
        params.gravity= Gravity.CENTER;
        // Sets the width to the full screen width in pixels; the height keeps its existing value.
        params.width = getResources().getDisplayMetrics().widthPixels;
        //设置进入退出动画动画
        window.setWindowAnimations(android.R.style.Animation_Activity);
        params.dimAmount=0.6f;//屏幕阴影深度
        window.setAttributes(params);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true for both the down and the up event of the back key, so back never
                // closes the dialog; every other key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
    }

    /**
     * buildr passes the builder itself to the dialog. A later setUrlList call on the same builder
     * therefore changes the list that a dialog whose view is not yet created will read.
     */
    public static class Builder {
        private List<String> urlList;

        public Builder setUrlList(List<String> urlList) {
            this.urlList = urlList;
            return this;
        }

        public ShqHelpDialogFragment buildr() {
            return new ShqHelpDialogFragment(this);
        }
    }

    public interface OnNextListener{
        void callNext();
    }
}
