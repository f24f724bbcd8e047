/*
 * Creates FeatureViewmodel, which takes no dependencies. get and newInstance both call the
 * no-argument constructor, and create returns one shared factory kept in a holder class.
 */
package com.galmetra.aigenie.ui.screen.category;

import dagger.internal.Factory;

public final class FeatureViewmodel_Factory implements Factory<FeatureViewmodel> {
  @Override
  public FeatureViewmodel get() {
    // Builds a new view model on every call; this factory caches nothing.
    return newInstance();
  }

  public static FeatureViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureViewmodel newInstance() {
    return new FeatureViewmodel();
  }

  private static final class InstanceHolder {
    static final FeatureViewmodel_Factory INSTANCE = new FeatureViewmodel_Factory();
  }
}
