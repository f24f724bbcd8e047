/*
 * Registers DownloadedViewmodel in two Dagger map multibindings keyed lazily by its class. One
 * maps the key to the view model as a ViewModel, and the other maps the same key to a boolean.
 */
package com.galmetra.aigenie.ui.screen.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadedViewmodel_HiltModules {
  private DownloadedViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DownloadedViewmodel.class)
    public abstract ViewModel binds(DownloadedViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DownloadedViewmodel.class)
    public static boolean provide() {
      // This always returns true, so the boolean map entry for DownloadedViewmodel is always true.
      return true;
    }
  }
}
