package com.jess.arms.widget.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * One way of loading a picture into an ImageView.
 */
public interface BaseImageLoaderStrategy {
    void loadImage(Context context, String url, ImageView imageView);
}
