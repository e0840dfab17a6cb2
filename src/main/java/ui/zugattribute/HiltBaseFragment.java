/*
 * Base fragment that wires Hilt injection into a ZugAttributeFragment. On attach it wraps the host
 * context, then injects itself once through the generated component. The component manager is
 * created lazily with double-checked locking, and getContext returns the wrapped context. The
 * layout inflater and the default ViewModel factory also go through Hilt.
 */
package ui.zugattribute;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * The Hilt context wrapper around the attached context, created on the first attach and reused
     * after that.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is created. When it is true, getContext keeps
     * returning the wrapper even after the fragment has lost its context.
     */
    private boolean contextCheckDisabled;

    /**
     * Created lazily on first use through {@link #getComponentManager()}.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards the lazy creation of {@link #componentManager}.
     */
    private final Object componentLock = new Object();

    /**
     * Whether the Fragment has been injected.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // The wrapper is created before injection. Both steps are idempotent, so attaching through
        // either overload leaves one wrapper and one injection.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same Activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    HiltBaseFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no underlying context and the flag unset, null is returned instead of the stale
        // wrapper, for example after detach.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // The volatile field lets the first, unsynchronized check see a fully built manager. The
        // second check, inside the lock, stops two threads from each creating one.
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
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment if it has not yet been injected.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the bind call, so a repeated onAttach never injects twice.
            // The cast requires this instance to be a ZugAttributeFragment.
            injected = true;
            ((HolderBinder) generatedComponent())
                    .bindHolder(((ZugAttributeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt context wrapper built around the original inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
