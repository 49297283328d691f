// Small working replacement for BaseRecyclerViewAdapterHelper: the animators for a row shown.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {

    Animator[] getAnimators(View view);
}
