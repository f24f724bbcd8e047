/*
 * Declares the one method the dependency graph calls to inject dependencies into a StylesActivity.
 */
package com.galmetra.aigenie.ui.screen.styles;

public interface StylesActivity_GeneratedInjector {
  void injectStylesActivity(StylesActivity stylesActivity);
}
