/*
 * Keeps DownloadViewmodel's fully qualified name as the string form of the ViewModel binding's
 * lazy map key.
 */
package com.galmetra.aigenie.ui.screen.download;

public final class DownloadViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DownloadViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.download.DownloadViewmodel";
}
