/*
 * Declares the member-injection entry point that a Hilt component implements for
 * GeneratingActivity.
 */
package com.galmetra.aigenie.ui.screen.generate;

public interface GeneratingActivity_GeneratedInjector {
  void injectGeneratingActivity(GeneratingActivity generatingActivity);
}
