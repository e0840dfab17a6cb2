/*
 * Connects the fragment to a Hilt fragment component. Each onAttach overload first creates the
 * context wrapper, at most once, and then runs injectFragment. That method builds the component
 * manager lazily through getComponentManager and passes the subclass instance to the component.
 * getContext and onGetLayoutInflater return contexts wrapped by FragmentComponentManager instead
 * of the host's own. ViewModels come from a factory that wraps the framework default.
 */
package db.vendo.android.vendigator.feature.tortatra.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.welsatec.TortaTraFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the TortaTra selection fragment that wraps its context and injects the subclass on
 * first attach.
 */
public abstract class TortaTraFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Set only in ensureContextWrapper, together with the wrapper, so a true value means the
     * wrapper already exists.
     */
    private boolean hasHiltContext;
    /**
     * Volatile so a manager published under the lock is seen fully built by threads reading it
     * without the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock;
    private boolean injected;

    TortaTraFragmentBase(int i) {
        // The int goes to Fragment's constructor that takes a content layout resource id.
        super(i);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when the host has an
        // activity, so injectFragment can be reached twice per attach; the injected flag limits it
        // to one run.
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach belongs to a different activity than the one
        // attaching now.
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
        // Example: detached with the flag false returns null; detached with the flag true returns
        // the wrapper made at the first attach.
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
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {
            // Setting the flag first makes later calls return at once and stops a failed injection
            // from being retried; the component's handleTortaTraEvent receives this cast to
            // TortaTraSelectionFragment.
            injected = true;
            ((TortaTraFragmentComponent) generatedComponent()).handleTortaTraEvent((TortaTraSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so views inflated for this fragment see the
        // component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
