package com.jess.arms.mvp;

/**
 * The data side of a screen's contract.
 */
public interface IModel {
    void onDestroy();
}
