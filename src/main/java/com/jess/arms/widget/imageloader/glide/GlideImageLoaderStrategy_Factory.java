/*
 * Dagger factory for GlideImageLoaderStrategy, which has no dependencies.
 */
package com.jess.arms.widget.imageloader.glide;

import dagger.internal.Factory;

public final class GlideImageLoaderStrategy_Factory implements Factory<GlideImageLoaderStrategy> {
  /**
   * One shared factory serves every create() call, because it holds no state; get() still builds a
   * new strategy each time.
   */
  private static final GlideImageLoaderStrategy_Factory INSTANCE =
      new GlideImageLoaderStrategy_Factory();

  @Override
  public GlideImageLoaderStrategy get() {
    return new GlideImageLoaderStrategy();
  }

  public static Factory<GlideImageLoaderStrategy> create() {
    return INSTANCE;
  }
}
