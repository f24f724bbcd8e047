/*
 * Exposes the key module's boolean for DownloadedViewmodel through Dagger's Factory interface,
 * using one shared instance.
 */
package com.galmetra.aigenie.ui.screen.download;

import dagger.internal.Factory;

public final class DownloadedViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadedViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on the first call to create, and class initialization
    // runs once. Every call therefore returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadedViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DownloadedViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
