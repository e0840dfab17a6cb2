/*
 * Base fragment that ties Hilt injection into the fragment lifecycle. On attach it first builds a
 * context wrapper bound to this fragment. It then gets the generated component from the lazily
 * created FragmentComponentManager and injects through HiltFragmentInjector, at most once per
 * instance. getContext, the layout inflater and the default view-model factory all hand out
 * Hilt-aware wrappers, so views and view models built from this fragment reach the same component.
 */
package prisavel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class for a fragment whose dependencies are injected in {@link #onAttach(Context)}.
 */
public abstract class BaseTransferFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile, so the double-checked lazy creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper componentContext;
    /**
     * Holds the result of the FragmentGetContextFix flag check; true lets getContext keep
     * returning the wrapper after detach.
     */
    private boolean contextReady;

    /**
     * Package-private, so every subclass must live in the prisavel package.
     */
    BaseTransferFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    private void initializeContext() {
        // Built only on the first attach. Later attaches keep the first wrapper, and the check in
        // onAttach(Activity) compares against it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach; a later attach to an activity other than the wrapper's fails
        // this check.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeContext();
        inject();
    }

    // Returns the wrapped component context; null while detached unless the flag allows it.
    @Override
    public Context getContext() {
        // Example: when detached with contextReady false, this returns null; with contextReady
        // true, it goes on and returns the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory with Hilt's fragment factory, so Hilt view models
        // resolve through this fragment's component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component manager for this Fragment, creating it lazily.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // A second null check inside the lock, so two threads racing here still create
                // only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager used by {@link #getComponentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads reach here, so the injected flag limits injection to one call
        // per instance. The unchecked cast below requires the instance to be a PrisavelFragment.
        if (!injected) {
            injected = true;
            ((HiltFragmentInjector) generatedComponent()).inject((PrisavelFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflation uses the context from FragmentComponentManager.createContextWrapper instead of the original
        // one.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
