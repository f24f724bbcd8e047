/*
 * Carries the lazy class key for the key module's boolean entry as a string name, together with a
 * field that references the class type.
 */
package com.galmetra.aigenie.ui.screen.preview;

public final class PreviewStyleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key method dependencies.
   */
  static PreviewStyleViewModel keepFieldType;

  /**
   * A string constant representing the package and class names.
   */
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.preview.PreviewStyleViewModel";
}
