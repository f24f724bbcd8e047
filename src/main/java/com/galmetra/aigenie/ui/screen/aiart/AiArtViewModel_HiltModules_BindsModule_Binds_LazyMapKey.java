/*
 * Stores the fully qualified class name that keys BindsModule's map entry for AiArtViewModel.
 */
package com.galmetra.aigenie.ui.screen.aiart;

public final class AiArtViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.aiart.AiArtViewModel";
  static AiArtViewModel keepFieldType;
}
