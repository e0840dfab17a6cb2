/*
 * Base Fragment that connects its subclass to a Hilt fragment component. On attach, initContext
 * wraps the fragment's context once, then injectFragment casts the generated component to
 * KatalogDetailsInjector and calls inject with this fragment. The component manager is created
 * lazily and reused. getContext returns the wrapper instead of the raw context, and
 * onGetLayoutInflater clones the inflater around a fresh wrapper, so both routes hand out wrapped
 * contexts.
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

import app.katalog.ui.KatalogDetailsInjector;

public abstract class KatalogDetailsBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created once from the raw context and kept; getContext returns this object, not the host
   * context.
   */
  private ContextWrapper contextWrapper;
  private boolean hasBaseContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * The no-argument constructor keeps Fragment's default behaviour; no layout id is passed.
   */
  KatalogDetailsBaseFragment() {
  }

  @Override
  public void onAttach(Context context) {
    // androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when the host has an
    // activity, so the calls below often find their work already done.
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition is true when no wrapper exists yet, or when the wrapper's activity is the same
    // instance being attached now.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is taken from the raw context at wrapper creation and decides how getContext
      // behaves once that raw context is gone.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the raw context is null and the flag is false, null is returned; with the flag true,
    // initContext does nothing and the old wrapper is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's fragment factory, which becomes the default for
    // view model lookups in this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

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
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Only the first call gets past this check, however many times the fragment is attached.
    if (!injected) {
      injected = true;
      final KatalogDetailsInjector katalogDetailsInjector = (KatalogDetailsInjector) generatedComponent();
      katalogDetailsInjector.inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call creates a new wrapper around the inflater, not the stored contextWrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
