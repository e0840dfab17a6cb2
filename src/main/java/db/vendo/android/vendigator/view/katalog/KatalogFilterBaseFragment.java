/*
 * Base Fragment that gives its subclass a Hilt fragment component and a wrapped context. Attaching
 * runs initContext, which builds the ContextWrapper once, and then injectFragment, which casts the
 * lazily created component to KatalogFilterBinder and calls bind with this fragment. Both onAttach
 * overloads take this path, and the injected flag keeps bind to a single call. getContext and
 * onGetLayoutInflater expose wrapped contexts, and view models come from Hilt's fragment factory.
 */
package db.vendo.android.vendigator.view.katalog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.katalog.ui.KatalogFilterBinder;

public abstract class KatalogFilterBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Shared by initContext and getContext; once set it is never replaced, even when the fragment
   * attaches again.
   */
  private ContextWrapper contextWrapper;
  private boolean hasBaseContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * No layout id is supplied, so the subclass decides how its view is created.
   */
  KatalogFilterBaseFragment() {
  }

  @Override
  public void onAttach(Context context) {
    // The superclass may already have routed to onAttach(Activity), so initContext and
    // injectFragment here can be no-ops.
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allows a first attach or a re-attach to the same activity; attaching to a different activity
    // while the wrapper exists fails the check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed together with the wrapper and never updated afterwards.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, the raw context is null and hasBaseContext is false, so
    // null is returned; after attach, the same wrapper comes back on every call.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked check keeps the common path lock-free; the locked re-check prevents two
    // managers when threads race on first use.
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
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // The flag is set before bind, so a second attach or a throw inside bind never leads to a
    // repeated call.
    if (!injected) {
      injected = true;
      final KatalogFilterBinder viewComponent = (KatalogFilterBinder) generatedComponent();
      viewComponent.bind(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is created around the inflater on every call, and the clone uses it as its
    // context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
