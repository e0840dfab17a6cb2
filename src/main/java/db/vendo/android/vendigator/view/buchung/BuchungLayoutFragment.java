/*
 * Abstract Fragment base that ties the fragment to a Hilt component. Both onAttach overloads
 * create a ContextWrapper over the host context once and then call injectFragment. That method
 * takes the component from a lazily built FragmentComponentManager, casts it to
 * BuchungLayoutNavigator and passes this fragment, cast as KonditionenFragment, to
 * bindKonditionenFragment, at most once per instance. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and getDefaultViewModelProviderFactory routes view models through Hilt's
 * fragment factory.
 */
package db.vendo.android.vendigator.view.buchung;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.booking.details.BuchungLayoutNavigator;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BuchungLayoutFragment extends Fragment
        implements GeneratedComponentManager {

    /**
     * Made once by injectIfNeeded and returned by getContext afterwards.
     */
    private ContextWrapper contextWrapper;

    /**
     * Cached FragmentGetContextFix flag; when true, getContext returns the wrapper even without a
     * host context.
     */
    private boolean hasParentContext;

    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps the component call in injectFragment to a single run, since onAttach can be called
     * more than once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        injectIfNeeded();
        injectFragment();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper cw = contextWrapper;
        // Once a wrapper exists, only the activity it was built from may attach again; any other
        // activity fails this check.
        Preconditions.checkState(
                cw == null || FragmentComponentManager.findActivity(cw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        injectIfNeeded();
        injectFragment();
    }

    BuchungLayoutFragment(final int contentLayoutId) {
        // Hands the layout resource id to Fragment, which inflates it as this fragment's view.
        super(contentLayoutId);
    }

    private void injectIfNeeded() {
        // Only the first call builds the wrapper and reads the flag; both then stay fixed.
        if (contextWrapper == null) {
            // super.getContext is used since the overridden getContext returns the wrapper, not
            // the host context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without the context fix flag, a detached fragment keeps returning null
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        // Reached when a host context exists or the flag allows a detached one; builds the wrapper
        // if onAttach has not.
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking, so concurrent first calls still create only one manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // injected is set before the call. The explicit cast throws ClassCastException unless this
        // is a KonditionenFragment.
        if (!injected) {
            injected = true;
            ((BuchungLayoutNavigator) generatedComponent())
                    .bindKonditionenFragment((KonditionenFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context in a fresh wrapper rather than reusing
        // contextWrapper.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
