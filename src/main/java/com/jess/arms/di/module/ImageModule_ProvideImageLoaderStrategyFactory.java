/*
 * Dagger factory for BaseImageLoaderStrategy. Each get() pulls a GlideImageLoaderStrategy from its
 * provider, passes it to ImageModule.provideImageLoaderStrategy and rejects a null result. The
 * factory keeps no instance, so every get() calls the module again.
 */
package com.jess.arms.di.module;

import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvideImageLoaderStrategyFactory
    implements Factory<BaseImageLoaderStrategy> {
  private final ImageModule module;

  private final Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

  public ImageModule_ProvideImageLoaderStrategyFactory(
      ImageModule module, Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider) {
    this.module = module;
    this.glideImageLoaderStrategyProvider = glideImageLoaderStrategyProvider;
  }

  @Override
  public BaseImageLoaderStrategy get() {
    // The Glide provider is asked first, on every call. A null from the module then fails with
    // this message.
    return Preconditions.checkNotNull(
        module.provideImageLoaderStrategy(glideImageLoaderStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseImageLoaderStrategy> create(
      ImageModule module, Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider) {
    return new ImageModule_ProvideImageLoaderStrategyFactory(
        module, glideImageLoaderStrategyProvider);
  }

  /** Proxies {@link ImageModule#provideImageLoaderStrategy(GlideImageLoaderStrategy)}. */
  public static BaseImageLoaderStrategy proxyProvideImageLoaderStrategy(
      ImageModule instance, GlideImageLoaderStrategy glideImageLoaderStrategy) {
    // Unlike get(), this calls the module directly and skips the null check.
    return instance.provideImageLoaderStrategy(glideImageLoaderStrategy);
  }
}
