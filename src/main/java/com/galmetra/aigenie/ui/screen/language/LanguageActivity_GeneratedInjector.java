/*
 * Declares the member-injection entry point that a Hilt component implements for LanguageActivity.
 */
package com.galmetra.aigenie.ui.screen.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
