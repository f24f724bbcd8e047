/*
 * Stores the fully qualified class name that keys KeyModule's map entry for TakePhotoViewModel.
 */
package com.galmetra.aigenie.ui.screen.takephoto;

public final class TakePhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.takephoto.TakePhotoViewModel";
  static TakePhotoViewModel keepFieldType;
}
