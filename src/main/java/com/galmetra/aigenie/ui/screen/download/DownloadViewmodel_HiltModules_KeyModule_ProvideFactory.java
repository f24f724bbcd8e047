/*
 * Exposes the key module's boolean through Dagger's Factory interface, using one shared, lazily
 * created instance.
 */
package com.galmetra.aigenie.ui.screen.download;

import dagger.internal.Factory;

public final class DownloadViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on the first call to create, and the JVM runs class
    // initialization once. Every call therefore returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DownloadViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
