/*
 * Stores the fully qualified class name that keys BindsModule's map entry for TakePhotoViewModel.
 */
package com.galmetra.aigenie.ui.screen.takephoto;

public final class TakePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.takephoto.TakePhotoViewModel";
  static TakePhotoViewModel keepFieldType;
}
