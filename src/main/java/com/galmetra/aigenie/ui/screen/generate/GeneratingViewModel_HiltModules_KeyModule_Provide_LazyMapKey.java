/*
 * Carries the lazy class key for the key module's boolean entry as a string name, with a field
 * that references the class type.
 */
package com.galmetra.aigenie.ui.screen.generate;

public final class GeneratingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key method dependencies.
   */
  static GeneratingViewModel keepFieldType;

  /**
   * A string constant representing the package and class names.
   */
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.generate.GeneratingViewModel";
}
