/*
 * A stateless Dagger factory for the key module's boolean map entry. Its get method boxes the
 * result of provide, which simply delegates to KeyModule.provide.
 */
package com.galmetra.aigenie.ui.screen.language;

import dagger.internal.Factory;

public final class LanguageViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates the single shared instance once, on the first call to create,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    static final LanguageViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
