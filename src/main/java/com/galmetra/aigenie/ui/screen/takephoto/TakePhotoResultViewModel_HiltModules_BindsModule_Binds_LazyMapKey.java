/*
 * Stores the fully qualified class name that keys BindsModule's map entry for TakePhotoResultViewModel.
 */
package com.galmetra.aigenie.ui.screen.takephoto;

public final class TakePhotoResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.takephoto.TakePhotoResultViewModel";
  static TakePhotoResultViewModel keepFieldType;
}
