/*
 * Base fragment that gets its dependencies from Hilt. On attach, it wraps the host context once,
 * lazily builds a FragmentComponentManager, and injects itself once through FragmentComponent as a
 * dorrania.DorraNiaFragment. getContext and the layout inflater hand out that wrapper, so code
 * that resolves through them reaches this fragment's component. Both onAttach overloads prepare
 * the context before injecting.
 */
package galderix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base-class for Fragments using Hilt injection.
  */
public abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by initializeContext and kept afterwards; null means the fragment has not been
     * attached yet.
     */
    private ContextWrapper contextWrapper;
    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the wrapper
     * even after the host context is gone.
     */
    private boolean hasFallbackContext;

    /**
     * The volatile field and the lock give double-checked creation: the first null check avoids
     * locking, and the second stops two threads from both creating a manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Makes repeated onAttach calls inject only the first time.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A repeat attach is allowed only to the activity the existing wrapper was built for; any
        // other activity fails this state check.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");

        initializeContext();

        injectFragment();
    }

    protected HiltFragmentBase() {
        super();
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached (the parent returns null) with no fallback, so the fragment reports no context
        // rather than the old wrapper.
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }

        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Get the {@link FragmentComponentManager} instance that manages the component
     * for {@code this} fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a {@link FragmentComponentManager}.
     *
     * <p>Override this method to return a customized {@link FragmentComponentManager} instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment's dependencies, only once.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;

            FragmentComponent component = (FragmentComponent) generatedComponent();
            // The cast holds only while GaldeRixFragment is the sole subclass handed to
            // this component.
            component.injectFragment((dorrania.DorraNiaFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a context wrapper so views inflated for this fragment
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
