/*
 * Hilt's base for AiArtFragment (written in the form Hilt generates, as no Hilt processor runs in
 * this build): it injects the fragment once, through the fragment component, when it is attached,
 * and gives it Hilt's view-model factory.
 */
package com.galmetra.aigenie.ui.screen.aiart;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.galmetra.aigenie.ui.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;

/**
 * Subclasses receive their injected members once onAttach has run, and view models are created
 * through Hilt's factory.
 */
public abstract class Hilt_AiArtFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the manager built inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AiArtFragment(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection runs after super.onAttach returns, so injected members are ready for any code that
    // runs after it.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once the manager exists, the outer check skips the lock; the inner
    // check stops two racing threads from each creating one.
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
    // The flag makes injection happen once even if the fragment is attached again.
    if (!injected) {
      injected = true;
      ((AiArtFragment_GeneratedInjector) this.generatedComponent()).injectAiArtFragment(UnsafeCasts.<AiArtFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory from BaseFragment so Hilt can build its view models, with the wrapped
    // factory passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
