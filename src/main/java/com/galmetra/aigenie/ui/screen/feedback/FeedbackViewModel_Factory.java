/*
 * Supplies FeedbackViewModel to Dagger. The view model takes no dependencies, so one shared
 * factory instance creates a new view model on every get call.
 */
package com.galmetra.aigenie.ui.screen.feedback;

import dagger.internal.Factory;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  @Override
  public FeedbackViewModel get() {
    return newInstance();
  }

  public static FeedbackViewModel_Factory create() {
    // The holder class is initialized on the first call, so every caller gets this same factory.
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackViewModel newInstance() {
    return new FeedbackViewModel();
  }

  private static final class InstanceHolder {
    static final FeedbackViewModel_Factory INSTANCE = new FeedbackViewModel_Factory();
  }
}
