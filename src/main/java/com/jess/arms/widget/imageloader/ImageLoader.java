package com.jess.arms.widget.imageloader;

import android.content.Context;
import android.widget.ImageView;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads pictures with the strategy the app is given (Glide, see ImageModule).
 */
@Singleton
public final class ImageLoader {
    private BaseImageLoaderStrategy mStrategy;

    @Inject
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        mStrategy.loadImage(context, url, imageView);
    }
}
