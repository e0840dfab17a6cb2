/*
 * Base Fragment that gives its subclass a Hilt fragment component and a context wrapper tied to
 * it. Attaching creates the wrapper in initContext and then calls injectFragment, which casts the
 * lazily built component to InvoiceListener and calls onInvoiceAction with this fragment once.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so code using the fragment's
 * context or inflater sees the wrapper rather than the raw host context.
 */
package db.vendo.android.vendigator.view.invoice;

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

import app.invoice.callbacks.InvoiceListener;

public abstract class InvoiceBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  /**
   * Recorded from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
   * returning the wrapper even after the fragment's own context becomes null.
   */
  private boolean hasBaseContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * The id goes to Fragment's layout constructor, so the base Fragment inflates that layout in
   * onCreateView.
   */
  InvoiceBaseFragment(int id) {
    super(id);
  }

  @Override
  public void onAttach(Context context) {
    // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
    // activity, so injection may already have run; the guards in initContext and injectFragment
    // make this second pass do nothing.
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds only for a first attach, or for a re-attach to the same activity the
    // existing wrapper was built from.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and hasBaseContext is false, so null is
    // returned; once attached, the wrapper built on first use is returned every time.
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
    if (!injected) {
      injected = true;
      final InvoiceListener invoiceListener = (InvoiceListener) generatedComponent();
      invoiceListener.onInvoiceAction(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation gets a clone of the inflater whose context is a new wrapper built around the
    // original inflater.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
