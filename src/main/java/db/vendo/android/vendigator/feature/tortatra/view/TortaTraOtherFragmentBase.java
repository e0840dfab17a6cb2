/*
 * Connects the fragment to a Hilt fragment component. Each onAttach overload first creates the
 * context wrapper, at most once, and then runs injectFragment. That method builds the component
 * manager lazily through getComponentManager and hands the subclass instance to the component.
 * getContext and onGetLayoutInflater return contexts wrapped by FragmentComponentManager rather
 * than the host's own. ViewModels are built by a factory wrapping the framework default.
 */
package db.vendo.android.vendigator.feature.tortatra.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.welsatec.TortaTraOtherFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the TortaTra details fragment that wraps its context and injects the subclass on first
 * attach.
 */
public abstract class TortaTraOtherFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Assigned only inside ensureContextWrapper, along with the wrapper, so whenever it is true
     * the wrapper exists.
     */
    private boolean hasHiltContext;
    /**
     * Volatile so a manager created under the lock is seen fully built by threads that read it
     * without locking.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock;
    private boolean injected;

    TortaTraOtherFragmentBase(int i) {
        // The int is passed to Fragment's constructor that takes a content layout resource id.
        super(i);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // In AndroidX, onAttach(Context) also calls onAttach(Activity) when the host has an
        // activity, so injectFragment may be reached twice per attach; the injected flag allows
        // only one run.
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper kept from an earlier attach points to a different activity than the
        // one attaching now.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Stays null while detached unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // Example: detached with the flag false gives null; detached with the flag true gives the
        // wrapper built at the first attach.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Setting the flag before the call makes later calls return at once and keeps a failed
            // injection from being retried; the component's onTortaTraChanged receives this cast
            // to TortaTraDetailsFragment.
            this.injected = true;
            ((TortaTraOtherFragmentComponent) generatedComponent()).onTortaTraChanged((TortaTraDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a wrapper makes views inflated for this fragment see the
        // component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
