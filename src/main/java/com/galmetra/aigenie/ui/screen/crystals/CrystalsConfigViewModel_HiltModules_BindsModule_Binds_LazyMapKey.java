/*
 * Stores the fully qualified class name that keys BindsModule's map entry for
 * CrystalsConfigViewModel in its multibinding.
 */
package com.galmetra.aigenie.ui.screen.crystals;

public final class CrystalsConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel";
  static CrystalsConfigViewModel keepFieldType;
}
