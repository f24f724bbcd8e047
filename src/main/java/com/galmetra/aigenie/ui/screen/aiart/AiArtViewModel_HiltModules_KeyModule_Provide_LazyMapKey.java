/*
 * Stores the fully qualified class name that keys KeyModule's map entry for AiArtViewModel.
 */
package com.galmetra.aigenie.ui.screen.aiart;

public final class AiArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.aiart.AiArtViewModel";
  static AiArtViewModel keepFieldType;
}
