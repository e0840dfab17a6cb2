/*
 * Connects the fragment to Hilt. On its first attach it wraps the host context, stores a flag that
 * decides what getContext returns after detach, and passes the fragment once to onCountrySelected
 * on the lazily built component. getContext returns the stored wrapper. onGetLayoutInflater clones
 * the inflater onto a newly made wrapper, so views inflated for the fragment see the wrapped
 * context. generatedComponent() and the view-model factory both use one manager, created under a
 * lock.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.profile.ui.CountryListListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that wraps its context, injects itself once on attach and exposes its component
 * manager's component through generatedComponent().
 */
public abstract class HiltCountryListFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile guarantees that the double-checked read in getComponentManager sees either null or
     * a completely built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Made once in initializeContext. Because it is never reset, reattaching reuses it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Fixed at first initialization. A true value keeps getContext returning the stored wrapper
     * even while super.getContext() is null.
     */
    private boolean contextFallbackDisabled;
    private boolean injected = false;

    HiltCountryListFragment(int layout) {
        // Fragment inflates its view from this layout id.
        super(layout);
    }

    @Override
    public void onAttach(Context context) {
        // For an activity host, Fragment.onAttach(Context) has already invoked onAttach(Activity),
        // so initialization and injection usually happened there and these calls do nothing.
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check holds when there is no wrapper yet, or when the stored one resolves to the
        // same activity as this attach. A different activity makes checkState fail.
        dagger.hilt.internal.Preconditions.checkState((wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same first host context as the wrapper and not re-evaluated on later
            // attaches.
            contextFallbackDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: when detached, super.getContext() is null; the result is null if the flag is
        // false and the attach-time wrapper if it is true.
        if (super.getContext() == null && !contextFallbackDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager once, guarded by lock
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Called at most once per instance, under the lock. Subclasses may override it to choose
        // the manager.
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // The flag is set before onCountrySelected is called, so neither the second attach path
        // nor a failed call injects again.
        if (!injected) {
            injected = true;
            ((CountryListListener) (generatedComponent())).onCountrySelected((CountryListFragment) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Builds a separate wrapper around the inflater on each call, apart from the stored
        // contextWrapper.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }
}
