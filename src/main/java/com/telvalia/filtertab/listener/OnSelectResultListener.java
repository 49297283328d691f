package com.telvalia.filtertab.listener;

import com.telvalia.filtertab.FilterResultBean;

import java.util.List;

/**
 * Receives the filters the user chooses in a FilterTabView.
 */
public interface OnSelectResultListener {
    /** One popup's choice, sent when the user confirms it. */
    void onSelectResult(FilterResultBean resultBean);

    /** Several results at once. */
    void onSelectResultList(List<FilterResultBean> resultBeans);
}
