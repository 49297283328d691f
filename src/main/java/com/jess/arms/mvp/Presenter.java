package com.jess.arms.mvp;

/**
 * A screen's presenter, released by the screen when it is destroyed.
 */
public interface Presenter {
    void onDestroy();
}
