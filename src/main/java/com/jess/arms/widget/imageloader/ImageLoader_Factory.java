/*
 * Dagger factory for ImageLoader. Each get() builds a new ImageLoader around whatever strategy the
 * provider returns at that moment.
 */
package com.jess.arms.widget.imageloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<BaseImageLoaderStrategy> strategyProvider;

  public ImageLoader_Factory(Provider<BaseImageLoaderStrategy> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ImageLoader get() {
    // There is no null check; the strategy goes to the constructor as given.
    return new ImageLoader(strategyProvider.get());
  }

  public static Factory<ImageLoader> create(Provider<BaseImageLoaderStrategy> strategyProvider) {
    return new ImageLoader_Factory(strategyProvider);
  }
}
