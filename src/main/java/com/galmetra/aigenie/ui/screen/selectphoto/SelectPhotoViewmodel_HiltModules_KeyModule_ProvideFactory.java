/*
 * Exposes KeyModule's flag as a Factory. create always returns one shared instance. get goes
 * through provide to KeyModule.provide and therefore always yields true.
 */
package com.galmetra.aigenie.ui.screen.selectphoto;

import dagger.internal.Factory;

public final class SelectPhotoViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectPhotoViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectPhotoViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only on first access, so INSTANCE is created once, lazily.
   */
  private static final class InstanceHolder {
    static final SelectPhotoViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPhotoViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
