/*
 * Exposes KeyModule's constant true for CheckAvailableViewModel as a Dagger Factory. get boxes the
 * value from provide, which delegates to KeyModule.provide, and create always returns one shared
 * instance.
 */
package com.galmetra.aigenie.ui.screen.crystals;

import dagger.internal.Factory;

public final class CheckAvailableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckAvailableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckAvailableViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This class loads on the first create call, so class initialization builds INSTANCE lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final CheckAvailableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckAvailableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
