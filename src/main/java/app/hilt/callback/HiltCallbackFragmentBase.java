package app.hilt.callback;

import app.torvoza.FragmentContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for a Hilt-injected {@code Fragment}.
 */
public abstract class HiltCallbackFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  // The cached ContextWrapper for this Fragment.
  private ContextWrapper baseContext;
  // Whether the getContext fix is disabled.
  private boolean disableGetContext;

  /**
   * Context must be wrapped before injection, because injection goes through generatedComponent().
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A re-attach must target the same activity as the cached wrapper; a retained fragment moved
    // to another activity fails here.
    Preconditions.checkState(
            baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  /**
   * Wraps the context once; later attaches reuse the cached wrapper and fix flag.
   */
  private void initializeContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContext = FragmentContextFix.isContextFixDisabled(super.getContext());
    }
  }

  // Returns a cached fragment component manager or creates one.
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  // Returns the component held by the component manager.
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is disabled, in which case the cached wrapper is
    // still returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Generated component manager.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the volatile field makes the published manager visible to other
    // threads.
    if ((componentManager == null)) {
      synchronized ((componentManagerLock)) {
        if ((componentManager == null)) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Override if a subclass supports custom component manager creation.
   *
   * <p>Otherwise, {@link FragmentComponentManager} is returned.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Whether the fragment is injected.
  private boolean injected = false;

  /**
   * The flag keeps the callback to a single call even though both onAttach overloads inject.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((FragmentInjectCallback) generatedComponent()).onFragmentInjected((BridebexDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Inflates layouts with a context wrapped for this fragment.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflate with a fragment-scoped wrapper so inflated views can reach this fragment's
    // component.
    return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  HiltCallbackFragmentBase() {
  }
}
