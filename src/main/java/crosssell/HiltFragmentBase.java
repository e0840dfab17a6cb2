/*
 * Hilt base fragment that sets up dependency injection for its subclass. On attach it wraps the
 * host context with a Hilt context wrapper and injects the fragment once through the
 * FragmentInjector component. After that, getContext and the layout inflater hand out that wrapper
 * instead of the plain context. The component manager is created lazily and shared by
 * generatedComponent and injection, and view models get a Hilt-aware default factory.
 */
package crosssell;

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
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CrossSellTortaTraConfigFragment; subclasses must be that type or the injection
 * cast fails.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean needsContext;

    HiltFragmentBase() {}

    /**
     * Runs its body only while no wrapper exists, so the wrapper and needsContext are captured
     * together from the first base context it sees.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Before attachment this returns null unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // Once detached, the wrapper is still returned if needsContext was recorded as true;
        // otherwise the missing base context yields null.
        if (super.getContext() == null && !needsContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a call that re-enters during injection does not
            // inject again.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((CrossSellTortaTraConfigFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private final Object componentLock = new Object();

    private volatile FragmentComponentManager componentManager;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the volatile field makes a manager created under the lock visible to
     * other threads, and the second null check stops two threads from each creating one.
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

    // Guards against injections from multiple onAttach calls.
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Checked before ensureContext. On the first attach no wrapper exists yet and the check
        // passes; later attaches must come from the activity the wrapper was built on.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the inflater whose context wraps both the inflater and this fragment,
        // for the views it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
