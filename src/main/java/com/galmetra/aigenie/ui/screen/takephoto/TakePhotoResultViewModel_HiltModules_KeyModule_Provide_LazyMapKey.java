/*
 * Stores the fully qualified class name that keys KeyModule's map entry for TakePhotoResultViewModel.
 */
package com.galmetra.aigenie.ui.screen.takephoto;

public final class TakePhotoResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.takephoto.TakePhotoResultViewModel";
  static TakePhotoResultViewModel keepFieldType;
}
