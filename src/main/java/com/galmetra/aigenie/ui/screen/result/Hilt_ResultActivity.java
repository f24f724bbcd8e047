/*
 * Hilt's base for ResultActivity (written in the form Hilt generates, as no Hilt processor runs in this build):
 * it injects the activity once, through the activity component, when its context becomes
 * available in onCreate, and gives it Hilt's view-model factory.
 */
package com.galmetra.aigenie.ui.screen.result;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.galmetra.aigenie.ui.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;

/**
 * Connects ResultActivity to Hilt's activity component. A listener set in the constructor calls
 * inject, which fetches the component from a lazily built ActivityComponentManager and passes the
 * activity to its injector method. onCreate and onDestroy set up and clear saved-state holders on
 * that same shared manager.
 */
public abstract class Hilt_ResultActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(); volatile so a thread that skips the lock still sees
   * the finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ResultActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Reads the field rather than componentManager(), so teardown never creates a manager only to
    // clear it.
    if (componentManager != null) {
      componentManager.clearSavedStateHandleHolders();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check keeps later calls cheap; the locked recheck stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector runs, so a repeated call does nothing; the cast assumes
    // the component implements ResultActivity_GeneratedInjector and that this object is a
    // ResultActivity.
    if (!injected) {
      injected = true;
      ((ResultActivity_GeneratedInjector) this.generatedComponent()).injectResultActivity(UnsafeCasts.<ResultActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which Hilt's factory falls back to for view models it does not
    // bind.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
