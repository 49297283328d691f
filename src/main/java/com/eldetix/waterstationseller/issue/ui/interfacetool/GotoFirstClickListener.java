/*
 * Callback interface that hands a single int position to onNext.
 */
package com.eldetix.waterstationseller.issue.ui.interfacetool;

public interface GotoFirstClickListener {
    void onNext(int position);
}
