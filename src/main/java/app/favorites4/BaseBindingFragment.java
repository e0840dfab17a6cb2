/*
 * Gives the favourites management fragment its Hilt setup. On attach it wraps the host context in
 * a component context and injects the fragment once through ManageFavoritesFragmentInjector. The
 * component manager is created lazily and shared by generatedComponent and injection. getContext
 * and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views see the
 * fragment's component. The layout ID from the constructor goes straight to Fragment.
 */
package app.favorites4;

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

/**
 * Hilt base for the favourites management fragment, passing the layout ID on to Fragment.
 */
public abstract class BaseBindingFragment extends Fragment implements GeneratedComponentManager<Object>  {

  /**
   * Built by ensureContext on the first attach and then kept; the check in onAttach(Activity)
   * compares its activity with any later host.
   */
  private ContextWrapper componentContext;
  /**
   * Flag read from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
   * once the base Fragment's context is null.
   */
  private boolean contextReady;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, because the wrapper built on the first
    // attach would still point at the old host.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }

  public BaseBindingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, returns null as a detached Fragment does; otherwise
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    ensureContext();
    return componentContext;
  }

  @Override
  @SuppressWarnings("deprecation")
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory in Hilt's fragment factory, which keeps the default one
    // as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the component manager, creating it on first use. */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside it stops two threads from each creating a manager.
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
   * Creates the {@link FragmentComponentManager}. Override to return a custom
   * {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    // Fragment.onAttach(Context) itself calls onAttach(Activity) when hosted by an activity, so
    // this runs twice in one attach; setting the flag first makes the second call a no-op. The
    // cast requires the instance to be a ManageFavoritesFragment.
    if (!injected) {
      // Injection happens only once, on the first attach.
      injected = true;
      ((ManageFavoritesFragmentInjector) generatedComponent()).inject((ManageFavoritesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component wrapper so views inflated for this fragment get the
    // fragment's context rather than the plain activity.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Component manager
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  private boolean injected = false;
}
