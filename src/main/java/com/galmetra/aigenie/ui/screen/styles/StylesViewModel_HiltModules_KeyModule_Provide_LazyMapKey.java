/*
 * Holds StylesViewModel's qualified name as the lazy key string for KeyModule's map entry.
 */
package com.galmetra.aigenie.ui.screen.styles;

public final class StylesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StylesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.styles.StylesViewModel";
}
