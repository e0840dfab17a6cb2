/*
 * Base fragment that joins a Hilt component to the fragment lifecycle and injects its members
 * once. On attach it wraps the host context in a component-aware ContextWrapper and caches it. It
 * then runs inject, which hands the fragment, taken as a HomeFragment, to the generated
 * component's MembersInjector. getContext and the layout inflater both return that wrapped
 * context, and the component manager is created lazily on first use.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment
        extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * volatile, so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean disableGetContext;

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public Context getContext() {
        // While the fragment has no host, super.getContext is null and null is returned. The
        // exception is when the Hilt flag disables this, in which case the cached wrapper is
        // returned instead.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initializeContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    // Checked again under the lock, so two threads that both saw null create only
                    // one manager.
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeContext() {
        // The wrapper and the flag are computed only once, and later attaches reuse them.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void onAttach(Activity activity2) {
        super.onAttach(activity2);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment that already has a wrapper may only reattach to the activity that wrapper
        // belongs to; any other activity fails this check with the given message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(this.componentContext) == activity2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    protected void inject() {
        // The flag is set before injecting, so when both onAttach overloads run for one attach,
        // injection happens only once.
        if (!this.injected) {
            this.injected = true;
            ((MembersInjector)this.generatedComponent()).injectMembers((HomeFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    InjectableFragment() {
    }
}
