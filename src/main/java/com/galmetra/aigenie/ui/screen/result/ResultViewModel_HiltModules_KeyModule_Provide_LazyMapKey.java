/*
 * Holds ResultViewModel's qualified name as the lazy key string for KeyModule's map entry.
 */
package com.galmetra.aigenie.ui.screen.result;

public final class ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.result.ResultViewModel";
}
