/*
 * Connects the connection-details fragment to Hilt. onAttach wraps the host context and then
 * injects the fragment once through a component that componentManager creates on first use.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment, so lookups from the
 * fragment and its views go through its component. No constructor is declared, so Fragment's
 * no-argument constructor runs and no content layout is set here.
 */
package db.vendo.android.vendigator.view.verbindungsdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.details.VerbindungsdetailsFragmentInjector;

import app.support.Identity;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the connection details fragment: wraps its context, builds its component lazily and
 * injects it once on attach.
 */
public abstract class VerbindungsdetailsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();
  /**
   * Volatile, so a manager assigned under componentLock is seen fully built by threads that read
   * it without the lock.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Built by the first injectContext call and kept for the fragment's lifetime; later attaches
   * reuse it.
   */
  private ContextWrapper baseContext;
  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled, so getContext returns the wrapper
   * after detach only when that flag says the fix is disabled.
   */
  private boolean contextAvailable;
  private boolean injected = false;


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without the context fix, a detached fragment still reports no context.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    // Builds the wrapper on demand when getContext is called before onAttach has done so.
    injectContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from their bindings; all others go to the default factory passed in
    // here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManager() {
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When both overloads run for one attach, baseContext and injected make the second pass do
    // nothing.
    injectContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach baseContext is null and the check passes; on a later one, the activity
    // behind the kept wrapper must equal the new host, or the check fails with this message.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    injectContext();
    inject();
  }

  private void injectContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so injection happens at most once; the cast needs the concrete class
      // to be VerbindungsdetailsFragment.
      injected = true;
      ((VerbindungsdetailsFragmentInjector) generatedComponent()).inject((VerbindungsdetailsFragment) Identity.identity(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a wrapper around the original inflater's context, tied
    // to this fragment.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
