/*
 * Registers StylesViewModel under a lazy class key in two Dagger map multibindings. BindsModule
 * maps the key to the view model, typed as ViewModel. KeyModule maps the same key to a boolean
 * flag.
 */
package com.galmetra.aigenie.ui.screen.styles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StylesViewModel_HiltModules {
  private StylesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds Function
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StylesViewModel.class)
    public abstract ViewModel binds(StylesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Provides Function
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StylesViewModel.class)
    public static boolean provide() {
      // Always true, so for KeyModule's map the key's presence carries the information.
      return true;
    }
  }
}
