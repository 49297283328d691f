/*
 * Dagger module that answers every request for BaseImageLoaderStrategy with the Glide strategy.
 */
package com.jess.arms.di.module;

import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Images are loaded with Glide.
 */
@Module
public class ImageModule {

    /**
     * Singleton scope keeps one strategy object for the whole component.
     */
    @Singleton
    @Provides
    public BaseImageLoaderStrategy provideImageLoaderStrategy(
            GlideImageLoaderStrategy glideImageLoaderStrategy) {
        return glideImageLoaderStrategy;
    }
}
