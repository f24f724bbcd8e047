/*
 * Carries the lazy class key for the ViewModel binding as a string name, together with a field
 * that references the class type.
 */
package com.galmetra.aigenie.ui.screen.language;

public final class LanguageViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key method dependencies.
   */
  static LanguageViewmodel keepFieldType;

  /**
   * A string constant representing the package and class names.
   */
  public static String lazyClassKeyName = "com.galmetra.aigenie.ui.screen.language.LanguageViewmodel";
}
