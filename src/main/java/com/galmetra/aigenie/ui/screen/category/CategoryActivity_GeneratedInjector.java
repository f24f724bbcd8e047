/*
 * Declares the hook through which a component injects CategoryActivity's dependencies.
 */
package com.galmetra.aigenie.ui.screen.category;

public interface CategoryActivity_GeneratedInjector {
  void injectCategoryActivity(CategoryActivity categoryActivity);
}
