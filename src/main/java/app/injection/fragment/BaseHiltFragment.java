/*
 * Lets a fragment subclass receive its dependencies from a lazily built Hilt fragment component.
 * On attach it wraps the host context and then injects once. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views reach the same component. The default
 * view-model factory is routed through Hilt's fragment factory.
 */
package app.injection.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Base class for Hilt fragments. The fragment is injected once when it gets attached.
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created by initContext from the first host context and kept afterwards; onAttach(Activity)
   * compares its activity with the new one.
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken from the Hilt flag; when true, getContext still returns the wrapper after the host
   * context is gone.
   */
  private boolean contextAvailable;

  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * Lets both onAttach overloads run on one attach and still inject only once.
   */
  private boolean injected = false;

  BaseHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when re-attached to a different activity, since the cached wrapper would still point
    // at the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained."
       );
    initContext();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Without a host context the wrapper is only handed out when contextAvailable is set
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager of this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked creation: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the Fragment if it has not already been injected.
   */
  protected void injectOnce() {
    // The flag is set before inject runs, so a throwing injection is not retried on a later
    // attach.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((VelvilixFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
