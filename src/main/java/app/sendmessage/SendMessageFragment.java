/*
 * Base dialog fragment that wires Hilt injection into the send-message dialog. On attach it wraps
 * the host context in a Hilt context wrapper and then injects the members once. getContext returns
 * that wrapper, and it is also used to clone the layout inflater, so inflated views and view
 * models resolve from the fragment component. The component manager is created lazily under a lock
 * and is shared by generatedComponent and inject.
 */
package app.sendmessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class SendMessageFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Taken from Hilt's flag when the wrapper is created; when true, getContext keeps returning
     * the wrapper even after the fragment's own context is gone.
     */
    private boolean contextFromParent;
    /**
     * Volatile so that the double-checked lazy creation in getComponentManager makes the finished
     * manager visible to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Guards inject so that members are injected only once, even when both onAttach overloads run.
     */
    private boolean injected;

    SendMessageFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.contextWrapper;
        // A repeated attach is allowed only to the same activity that the existing wrapper belongs
        // to; a different activity fails the check with the message shown.
        dagger.hilt.internal.Preconditions.checkState(baseContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    /**
     * Creates the wrapper only on the first call, so later attaches and getContext calls reuse the
     * same wrapper.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The first check avoids taking the lock once the manager exists, and the second check
        // inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SendMessageFragmentInjector) this.generatedComponent()).inject((SendMessageDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // With no attached context and the parent-context flag off, this returns null like a
        // detached fragment; otherwise it returns the wrapper and creates it if needed.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply the view models for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper tied to this fragment, so inflated views
        // can reach the fragment component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
