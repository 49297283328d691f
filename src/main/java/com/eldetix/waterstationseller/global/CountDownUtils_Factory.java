/*
 * Dagger factory that hands out one shared factory object but builds a new CountDownUtils on every
 * get() call.
 */
package com.eldetix.waterstationseller.global;

import dagger.internal.Factory;

public final class CountDownUtils_Factory implements Factory<CountDownUtils> {
  private static final CountDownUtils_Factory INSTANCE = new CountDownUtils_Factory();

  @Override
  public CountDownUtils get() {
    return new CountDownUtils();
  }

  public static Factory<CountDownUtils> create() {
    return INSTANCE;
  }
}
