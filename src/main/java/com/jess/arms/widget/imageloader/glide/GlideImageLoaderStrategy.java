/*
 * Image loading strategy that hands each load to Glide. ImageModule binds it as
 * BaseImageLoaderStrategy.
 */
package com.jess.arms.widget.imageloader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads pictures with Glide.
 */
@Singleton
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {

    @Inject
    public GlideImageLoaderStrategy() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the load to the lifecycle of the Context passed in.
        Glide.with(context).load(url).into(imageView);
    }
}
