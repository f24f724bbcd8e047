/*
 * Stores the fully qualified class name that keys KeyModule's map entry for CropPhotoViewModel.
 */
package com.galmetra.aigenie.ui.screen.crop;

public final class CropPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.crop.CropPhotoViewModel";
  static CropPhotoViewModel keepFieldType;
}
