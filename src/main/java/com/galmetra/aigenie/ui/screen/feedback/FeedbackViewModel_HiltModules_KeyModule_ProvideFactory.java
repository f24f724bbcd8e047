/*
 * Exposes KeyModule's constant true as a Dagger Factory. get boxes the value returned by provide,
 * which delegates to KeyModule.provide, and create always returns the one shared instance.
 */
package com.galmetra.aigenie.ui.screen.feedback;

import dagger.internal.Factory;

public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This class loads on the first create call, so Java class initialization builds INSTANCE lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
