/*
 * Wires Hilt injection into ConsentLevel1Fragment. Either onAttach overload builds a
 * component-aware wrapper around the host context once, then injects through
 * ConsentLevel1FragmentEntryPoint once. getContext hands out that wrapper instead of the raw host
 * context. onGetLayoutInflater clones the inflater into a wrapper, so views the fragment inflates
 * see the same component. The component manager is created lazily and shared by injection and
 * generatedComponent.
 */
package db.vendo.android.vendigator.view.consentlayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import lw.ConsentLevel1FragmentEntryPoint;

public abstract class BaseConsentLevel1Fragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built on the first ensureContext and never reset, so later attaches reuse it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix together with the wrapper. When true, getContext returns the
   * wrapper even with no host context.
   */
  private boolean hasHiltContext;

  /**
   * Volatile for the double-checked creation in getComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectFragment; this flag makes only the first call inject.
   */
  private boolean injected = false;

  BaseConsentLevel1Fragment() {
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet. A later attach to a different
    // activity than the wrapper's fails here.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Uses super.getContext to reach the raw host context and avoid recursing through the
      // overridden getContext.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without an attached context this returns null unless the flag above says otherwise.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }

    // Builds the wrapper if getContext is called before onAttach has built it.
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models bound in Hilt be created from the fragment component, falling back to the
    // default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Created lazily with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    // Hook called at most once, under componentLock.
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before the inject call, so re-entry cannot inject twice.
      injected = true;
      ((ConsentLevel1FragmentEntryPoint) generatedComponent()).injectConsentLevel1Fragment((ConsentLevel1Fragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries the wrapper context, so views inflated through it can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
