/*
 * Holds two Dagger modules that register LanguageViewmodel in class-keyed multibinding maps. One
 * maps the class to the bound ViewModel instance; the other maps the same class to the constant
 * true.
 */
package com.galmetra.aigenie.ui.screen.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LanguageViewmodel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, so it acts only as a
   * namespace for the nested modules.
   */
  private LanguageViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LanguageViewmodel.class)
    public abstract ViewModel binds(LanguageViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LanguageViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
