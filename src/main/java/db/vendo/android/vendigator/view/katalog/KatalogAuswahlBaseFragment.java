/*
 * Fragment base that attaches a Hilt fragment component to its subclass and routes context access
 * through a wrapper. Either onAttach overload builds the ContextWrapper once and then calls
 * injectFragment. That method casts the generated component to KatalogAuswahlInjector and calls
 * injectKatalogAuswahlFragment with this fragment. The FragmentComponentManager is created lazily
 * under componentLock and reused by every generatedComponent call. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory return Hilt-aware replacements for the superclass
 * versions.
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

import app.katalog.ui.KatalogAuswahlInjector;

public abstract class KatalogAuswahlBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach or on the first getContext call that passes its null check, and
   * never reassigned after that.
   */
  private ContextWrapper contextWrapper;
  private boolean hasBaseContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  KatalogAuswahlBaseFragment() {
  }

  @Override
  public void onAttach(Context context) {
    // Because the superclass call can itself reach onAttach(Activity), this method may find the
    // wrapper and injection already done; both following calls are then no-ops.
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Compares the activity behind the existing wrapper with the new one; a fragment re-attached
    // to a different activity fails the check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only here, so the flag's value is fixed at the moment the wrapper is created.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null raw context yields null unless hasBaseContext is true, in which case the stored
    // wrapper is returned instead.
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
    // A fragment that is attached twice is injected only on the first attach.
    if (!injected) {
      injected = true;
      final KatalogAuswahlInjector fragmentComponent = (KatalogAuswahlInjector) generatedComponent();
      fragmentComponent.injectKatalogAuswahlFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment receive a context wrapper created for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
