/*
 * Abstract Fragment base that ties the fragment to a Hilt component. The two onAttach overloads
 * create a ContextWrapper over the host context once and then call injectFragment. That method
 * takes the component from a lazily built FragmentComponentManager, casts it to
 * WelvovelSelectionListener and passes this fragment, cast as GSDFragment, to onWelvovelSelected,
 * at most once. getContext and onGetLayoutInflater expose wrapped contexts, and view models are
 * built through Hilt's fragment factory wrapped around the default one.
 */
package db.vendo.android.vendigator.view.buchung;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.booking.details.WelvovelSelectionListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BuchungFragment extends Fragment
        implements GeneratedComponentManager {

    /**
     * Created by the first injectIfNeeded call and returned by getContext for the rest of the
     * fragment's life.
     */
    private ContextWrapper contextWrapper;

    /**
     * Cached FragmentGetContextFix flag; when true, getContext still returns the wrapper after the
     * host context is gone.
     */
    private boolean hasParentContext;

    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Makes the component call in injectFragment run only once per instance.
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
        // When a wrapper already exists, its activity must be the one passed now; attaching to a
        // different activity fails this check.
        Preconditions.checkState(
                cw == null || FragmentComponentManager.findActivity(cw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        injectIfNeeded();
        injectFragment();
    }

    /**
     * No content layout id is given, so Fragment's no-argument constructor is used.
     */
    BuchungFragment() {
    }

    private void injectIfNeeded() {
        // Later calls skip this, so the first host context decides the wrapper and the flag.
        if (contextWrapper == null) {
            // Calls super.getContext because this class's own getContext would hand back the
            // wrapper.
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
        // Reached when a host context exists or the flag permits a detached one; creates the
        // wrapper if it is still missing.
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking; the inner check prevents a second manager when two threads race
        // here.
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
        // The flag is set before the call. The explicit cast throws ClassCastException if this
        // instance is not a GSDFragment.
        if (!injected) {
            injected = true;
            ((WelvovelSelectionListener) generatedComponent())
                    .onWelvovelSelected((GSDFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the inflater's context on each call; the cached
        // contextWrapper is not reused.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
