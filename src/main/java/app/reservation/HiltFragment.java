/*
 * Wires Hilt injection into the reservation fragment. On attach it wraps the host context in a
 * component context and injects the fragment once, through the ComponentInjector that its
 * generated component is cast to. The component manager is created lazily under a lock and shared
 * by generatedComponent and injectOnce. getContext and onGetLayoutInflater hand out the wrapped
 * context, so views see the fragment's component, and view models get Hilt's fragment factory.
 * Subclasses supply the view model that handles error events and the start of password
 * confirmation.
 */
package app.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import booking.errors.ErrorDialogState;
import booking.errors.Subscriber;

public abstract class HiltFragment extends BaseReservationFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and reused afterwards; getContext returns it in place of the
     * plain context.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set in initContext from whether the get-context fix is disabled. When true, getContext keeps
     * returning the wrapper even after the plain context is gone.
     */
    private boolean injected = false;
    /**
     * Guards injectOnce, so the two onAttach overloads and repeated attaches inject only once per
     * instance.
     */
    private boolean injectedOnce = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach is accepted only when the cached wrapper belongs to the same activity.
        // A different activity fails the check, because the wrapper and the injected members would
        // still belong to the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock ensures createComponentManager runs at most once per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null when detached, unless the flag from initContext is set.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component context wrapper, so views inflated for this
        // fragment can reach its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    protected void injectOnce() {
        if (this.injectedOnce) {
            return;
        }
        // The flag is set before injecting, so a failing inject is not retried on a later attach.
        this.injectedOnce = true;
        ((ComponentInjector) generatedComponent()).inject((ReservationFragment) UnsafeCasts.unsafeCast(this));
    }

    /** The password confirmation the reservation starts (its token ran out). */
    public abstract void startConfirmPassword();

    /** The view model that takes the reservation's system errors. */
    public abstract Subscriber baseViewModel();

    /** After the system error's dialog the view model names where the booking goes. */
    @Override
    public void onErrorAcknowledged() {
        // The event is always InternalError; the method takes no error argument to choose from.
        baseViewModel().handleEvent(ErrorDialogState.InternalError);
    }
}
