/*
 * Registers SelectPhotoViewmodel under a lazy class key in two Dagger map multibindings.
 * BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the same key to a
 * boolean flag.
 */
package com.galmetra.aigenie.ui.screen.selectphoto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectPhotoViewmodel_HiltModules {
  private SelectPhotoViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds Function
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SelectPhotoViewmodel.class)
    public abstract ViewModel binds(SelectPhotoViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Provides Function
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SelectPhotoViewmodel.class)
    public static boolean provide() {
      // Always true, so in KeyModule's map only the presence of the key matters.
      return true;
    }
  }
}
