/*
 * Base fragment that wires Dagger Hilt field injection into the imprint fragment. Each onAttach
 * overload first wraps the host context once, then injects once through the generated component.
 * That component comes from a FragmentComponentManager that is created lazily under double-checked
 * locking. getContext and onGetLayoutInflater both hand out contexts tied to this fragment, so
 * lookups and inflated views resolve against its component. The default view-model factory is
 * routed through Hilt's fragment factory.
 */
package db.vendo.android.vendigator.view.legal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.legal.ImprintFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LegalFragmentBase extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean parentInjectable;
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run, although both onAttach overloads and any later re-attach
     * call injectIfNeeded.
     */
    private boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first wrapper stays cached, so attaching again to a different activity would leave
        // the fragment on the old activity's component; Hilt's checkState throws in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    LegalFragmentBase() {
        super();
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper and never refreshed; getContext reads it after
            // detach.
            this.parentInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, and null is returned as a plain fragment would
        // return it, unless the flag captured in initContext is true, in which case the cached
        // wrapper is still handed out.
        if (super.getContext() == null && !this.parentInjectable) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // manager.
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

    protected void injectIfNeeded() {
        if (!this.injectionDone) {
            // The flag is set before the call, so a re-entrant or failed injection is not
            // attempted a second time.
            this.injectionDone = true;
            ((ImprintFragmentInjector) generatedComponent()).injectImprintFragment((ImprintFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper of itself so that views inflated by this
        // fragment get a context bound to the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
