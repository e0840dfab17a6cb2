/*
 * Base Fragment that injects its subclass from a Hilt fragment component and wraps the fragment's
 * context. Each onAttach overload calls initContext, which creates the ContextWrapper the first
 * time only, and then injectFragment. That method casts the generated component to
 * KatalogKonfigurationInjector and calls injectKatalogKonfigurationFragment with this fragment,
 * once. getContext returns the stored wrapper, onGetLayoutInflater clones the inflater around a
 * new wrapper, and view model lookups go through Hilt's fragment factory.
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

import app.katalog.ui.KatalogKonfigurationInjector;

public abstract class KatalogKonfigurationBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach or a getContext call whose null check passes; from then on the
   * same wrapper is reused.
   */
  private ContextWrapper contextWrapper;
  private boolean hasBaseContext;
  /**
   * Volatile because getComponentManager reads it without holding componentLock.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * An empty constructor, so Fragment's default no-layout constructor is used.
   */
  KatalogKonfigurationBaseFragment() {
  }

  @Override
  public void onAttach(Context context) {
    // androidx Fragment.onAttach(Context) may have already called onAttach(Activity), whose
    // initContext and injectFragment calls make these two no-ops.
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The existing wrapper must lead back to the very activity now being attached; a first attach,
    // with no wrapper yet, always passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored alongside the wrapper and consulted only by getContext.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: with no raw context and hasBaseContext false, null is returned; with hasBaseContext
    // true, the earlier wrapper is returned even though the raw context is gone.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on componentLock ensures at most one manager per fragment, even when
    // the first calls race.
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
    // Later attaches skip injection because the flag stays true for the life of the instance.
    if (!injected) {
      injected = true;
      final KatalogKonfigurationInjector fragmentComponent = (KatalogKonfigurationInjector) generatedComponent();
      fragmentComponent.injectKatalogKonfigurationFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself rather than reusing contextWrapper, producing a new wrapper on
    // each call.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
