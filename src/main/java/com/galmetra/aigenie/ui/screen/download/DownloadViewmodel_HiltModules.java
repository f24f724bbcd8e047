/*
 * Registers DownloadViewmodel in two Dagger map multibindings, each keyed lazily by its class. One
 * maps that key to the view model as a ViewModel, and the other maps the same key to a boolean.
 */
package com.galmetra.aigenie.ui.screen.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadViewmodel_HiltModules {
  private DownloadViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DownloadViewmodel.class)
    public abstract ViewModel binds(DownloadViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DownloadViewmodel.class)
    public static boolean provide() {
      // This always returns true, so the boolean map entry for DownloadViewmodel is always true.
      return true;
    }
  }
}
