/*
 * Connects KciStartFragment to Hilt in the same way as the add-reservation base. Attach wraps the
 * context once, then injects the fragment a single time through KciStartFragmentInjector.
 * componentManager creates the manager on first use, and generatedComponent and inject share it.
 * getContext, onGetLayoutInflater and the default view model factory hand out objects wired to
 * that component.
 */
package db.vendo.android.vendigator.feature.kci.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the check-in start fragment: wraps its context and layout inflater through the component
 * manager and injects its members once on attach.
 */
public abstract class KciBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built on the first attach by initContext and reused for every later getContext call.
     */
    private ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix; when true, getContext returns the wrapper even when the
     * fragment itself has no context.
     */
    private boolean contextReady;
    /**
     * volatile, so the unlocked null check in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    KciBaseFragment() {
        super();
    }

    // Lazily creates the component manager once, guarded by componentLock
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and contextReady is false; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads may run for one attach; initContext and the injected flag do
        // their work once.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity than the one of the stored wrapper fails with
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        if (componentContext == null) {
            // Runs right after super.onAttach, when super.getContext() is available.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so inflated views can reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // viewModels() in KciStartFragment resolves through this Hilt factory, which wraps the
        // default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Needs the component to implement KciStartFragmentInjector and this object to be a
     * KciStartFragment; a mismatch throws ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            // Set before the call so a repeated attach does nothing.
            injected = true;
            ((KciStartFragmentInjector) generatedComponent()).injectKciStartFragment((KciStartFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
