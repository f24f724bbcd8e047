/*
 * Stores the fully qualified class name that keys KeyModule's map entry for
 * CheckAvailableViewModel in its multibinding.
 */
package com.galmetra.aigenie.ui.screen.crystals;

public final class CheckAvailableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.crystals.CheckAvailableViewModel";
  static CheckAvailableViewModel keepFieldType;
}
