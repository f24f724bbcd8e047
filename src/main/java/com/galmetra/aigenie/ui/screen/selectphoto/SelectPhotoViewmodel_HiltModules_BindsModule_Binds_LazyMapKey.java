/*
 * Holds SelectPhotoViewmodel's qualified name as the lazy key string for BindsModule's map entry.
 */
package com.galmetra.aigenie.ui.screen.selectphoto;

public final class SelectPhotoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectPhotoViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.selectphoto.SelectPhotoViewmodel";
}
