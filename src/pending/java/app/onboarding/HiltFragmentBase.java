package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ee.g_2;

public abstract class HiltFragmentBase extends Fragment implements ge.b_2 {

  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;

  private volatile g_2 componentManager;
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
    // A retained fragment attached a second time to another activity would keep a context from the
    // old one, so this is rejected; the first attach (null wrapper) is always allowed.
    ge.c_2.d(
        wrapper == null
            || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContextWrapper();
    injectOnce();
  }

  HiltFragmentBase() {
  }

  /**
   * The wrapper is built once from the first attached context and kept until the fragment is gone.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      disableGetContextFix = ae.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object M() {
    return getComponentManager().M();
  }

  @Override
  public Context getContext() {
    // Once detached, the base context is null and null is returned, unless the fix flag asks to
    // keep returning the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final g_2 getComponentManager() {
    // Double-checked locking on a volatile field, so at most one component manager is created even
    // if several threads get here at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();

        }
      }
    }
    return componentManager;
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  // Injects the fragment through its generated component, at most once.
  protected void injectOnce() {
    // Both onAttach overloads may run for one attach; the flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      HiltFragmentInjector generatedInjector = (HiltFragmentInjector) M();
      generatedInjector.inject((OnboardingFragment) ge.d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a context tied to this fragment, so inflated views can reach its
    // component.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

}
