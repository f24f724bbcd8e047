/*
 * Registers TakePhotoResultViewModel in two Dagger map multibindings keyed lazily by its class. BindsModule
 * maps the class to the view model itself, typed as ViewModel. KeyModule maps the same class to
 * the constant true, which records that the view model has an entry.
 */
package com.galmetra.aigenie.ui.screen.takephoto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TakePhotoResultViewModel_HiltModules {
  private TakePhotoResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TakePhotoResultViewModel.class)
    public abstract ViewModel binds(TakePhotoResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TakePhotoResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
