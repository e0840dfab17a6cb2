/*
 * Gives a fragment Hilt dependency injection. Whichever onAttach overload runs first builds a
 * context wrapper bound to this fragment and then injects the fragment once through the generated
 * component. The component manager is created lazily and at most once, using double-checked
 * locking on a volatile field. getContext returns the wrapper instead of the raw context, and the
 * layout inflater is cloned over a wrapped context. That way, views inflated by the fragment see
 * the same component.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails fast when the fragment is attached again to an activity other than the one its
    // existing wrapper belongs to.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContextWrapper();
    injectOnce();
  }

  HiltFragmentBase() {
  }

  private void initContextWrapper() {
    // The wrapper and the fix flag are computed once, so later attaches and getContext calls reuse
    // them.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached the raw context is null and this returns null, unless the get-context fix is
    // disabled. In that case the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models created for this fragment go through Hilt's
    // fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // A second null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  // Injects the fragment through its generated component, at most once.
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a second attach skips injection. An injection that
      // throws is not retried either.
      injected = true;
      HiltFragmentInjector generatedInjector = (HiltFragmentInjector) generatedComponent();
      // Passes this fragment as an OnboardingFragment, which is the only type the injector
      // accepts.
      generatedInjector.inject((OnboardingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
