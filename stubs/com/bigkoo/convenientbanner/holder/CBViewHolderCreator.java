// Small working replacement for ConvenientBanner: makes a new Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {

    Object createHolder();
}
