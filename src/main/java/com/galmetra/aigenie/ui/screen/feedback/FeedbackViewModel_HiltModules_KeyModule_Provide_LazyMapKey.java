/*
 * Keeps FeedbackViewModel's fully qualified name as the string form of the boolean binding's lazy
 * map key.
 */
package com.galmetra.aigenie.ui.screen.feedback;

public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.feedback.FeedbackViewModel";
}
