/*
 * Hilt fragment base that injects itself as a BirthdayFragment. On attach it wraps the host
 * context for Hilt, then casts its generated component to ProfileFragmentInjectorTarget and calls
 * inject once. A lazily built FragmentComponentManager backs generatedComponent. getContext,
 * onGetLayoutInflater and the default ViewModel factory all route through Hilt, so the concrete
 * subclass must be a BirthdayFragment.
 */
package account;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBaseB extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean hiltContextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Forwards the content layout id to Fragment(int).
     */
    HiltFragmentBaseB(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper attachedWrapper = this.contextWrapper;
        // A second attach is accepted only from the activity the current wrapper resolves to; any
        // other activity makes checkState throw.
        Preconditions.checkState(attachedWrapper == null || FragmentComponentManager.findActivity(attachedWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built at most once per instance, from the host context that
            // super.onAttach has just made available.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Gives null before attach, and after detach while the flag is false. The flag is assigned
        // only with the wrapper, so when it is true a wrapper already exists.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock, plus the volatile field, keeps racing callers
            // from building two managers.
            synchronized (this.componentLock) {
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

    protected void injectOnce() {
        if (!this.injected) {
            // The flag flips before inject, so when both onAttach overloads run, or the fragment
            // re-attaches, injection happens only the first time, even if that call threw.
            this.injected = true;
            ((ProfileFragmentInjectorTarget) generatedComponent()).inject((BirthdayFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt context wrapper tied to this fragment, so inflated
        // views resolve through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
