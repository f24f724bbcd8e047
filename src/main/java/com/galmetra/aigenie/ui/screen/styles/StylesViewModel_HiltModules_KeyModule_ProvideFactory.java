/*
 * Exposes KeyModule's flag as a Factory. create always returns the single shared instance. get
 * goes through provide to KeyModule.provide and so always yields true.
 */
package com.galmetra.aigenie.ui.screen.styles;

import dagger.internal.Factory;

public final class StylesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StylesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StylesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first access, so INSTANCE is built once, lazily.
   */
  private static final class InstanceHolder {
    static final StylesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StylesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
