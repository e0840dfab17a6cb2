/*
 * Lets the overlay fragment take part in dependency injection through a FragmentComponentManager
 * that is created on first use. Each onAttach overload first lets the superclass attach, then
 * builds the component-aware context wrapper once and runs the one-time injection, which hands
 * this instance to ZahlungsListener.onMspExecuteOpenBooking. The same wrapper also backs
 * getContext and layout inflation.
 */
package app.booking.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.torvoza.FragmentContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Fragment base that sets up a component-backed context and injects the payment provider's open-booking
 * overlay on first attach.
 */
public abstract class InjectedFragmentBaseB extends Fragment implements GeneratedComponentManager {
    private boolean disableGetContextFix;
    private boolean injected;

    /**
     * Published through a volatile write, so threads that take the lock-free path in
     * getComponentManager see it fully built.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock;

    private ContextWrapper componentContext;

    InjectedFragmentBaseB(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void ensureContextWrapper() {
        // The wrapper is made once and kept after detach; disableGetContextFix is read at the same
        // moment and is not updated afterwards.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix is on; with the fix
        // disabled, a detached fragment still gets the wrapper kept from its earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        if (this.injected) {
            return;
        }
        // Setting the flag first means a failed injection is not attempted again; the component
        // must implement ZahlungsListener and this instance must be an OverlayFragment, otherwise
        // the casts throw ClassCastException.
        this.injected = true;
        ((ZahlungsListener) generatedComponent()).onMspExecuteOpenBooking((OverlayFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching the same instance to another activity fails this check, because the kept
        // wrapper still refers to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
