/*
 * Base fragment tied to a generated dependency component: attaching builds a component-aware
 * wrapper around the host context and then injects the fragment once, as a LegalNoticesFragment,
 * through LegalFragmentInjector. The manager behind generatedComponent is made lazily and cached,
 * getContext returns the wrapper, and the inflater is cloned in that wrapper's context so inflated
 * views resolve through it.
 */
package app.legal;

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

import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LegalBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set only by initContext while still null, so the first wrapper built stays for the life of
     * the instance.
     */
    private ContextWrapper componentContext;
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    LegalBaseFragment(int i) {
        super(i);
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated together with the wrapper; getContext consults it to decide whether to
            // return the wrapper when no base context is attached.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without an attached base context, only hand out the wrapper when the fix flag allows it.
        if (super.getContext() == null && !this.contextInjected) {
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
        // The unlocked check avoids synchronizing after creation; repeating it inside the lock
        // ensures only one manager is created when threads race.
        if (this.componentManager == null) {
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
        // Either onAttach overload may call this; the flag means the component injects this
        // fragment only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LegalFragmentInjector) generatedComponent()).injectLegalFragment((LegalNoticesFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach and on any later attach whose wrapper still resolves to the
        // same activity; any other activity fails the check.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
