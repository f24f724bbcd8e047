/*
 * Declares the one method the dependency graph calls to inject dependencies into a ResultActivity.
 */
package com.galmetra.aigenie.ui.screen.result;

public interface ResultActivity_GeneratedInjector {
  void injectResultActivity(ResultActivity resultActivity);
}
