// Small working replacement for ConvenientBanner: called when a banner page is tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
