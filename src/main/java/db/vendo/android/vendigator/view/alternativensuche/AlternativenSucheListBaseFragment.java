/*
 * Abstract Fragment base that ties the fragment to a Hilt component. Both onAttach overloads build
 * a ContextWrapper around the host context once and then call injectFragment. That method takes
 * the component from a lazily created FragmentComponentManager, casts it to
 * PreviousJourneyListener and passes this fragment, cast as AlternativenSucheListFragment, to
 * onPreviousJourneySelected, at most once per instance. getContext and onGetLayoutInflater return
 * wrapped contexts rather than the host context, and view models are built through Hilt's fragment
 * factory.
 */
package db.vendo.android.vendigator.view.alternativensuche;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import elsavik.PreviousJourneyListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AlternativenSucheListBaseFragment extends Fragment
        implements GeneratedComponentManager {

    /**
     * Created once by injectIfNeeded and handed out by getContext afterwards.
     */
    private ContextWrapper contextWrapper;

    /**
     * Cached FragmentGetContextFix flag; true lets getContext return the wrapper even after the
     * host context is gone.
     */
    private boolean hasParentContext;

    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Guards injectFragment so its component call happens only once per instance.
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
        // A fragment that already has a wrapper may only re-attach to the same activity; any other
        // activity fails this check.
        Preconditions.checkState(
                cw == null || FragmentComponentManager.findActivity(cw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        injectIfNeeded();
        injectFragment();
    }

    /**
     * Uses Fragment's no-argument constructor, so no content layout id is set here.
     */
    AlternativenSucheListBaseFragment() {
    }

    private void injectIfNeeded() {
        // Only the first call does work; the wrapper and flag are then fixed for the fragment's
        // lifetime.
        if (contextWrapper == null) {
            // super.getContext is needed here because the overridden getContext would return the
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
        // A non-null host context or an enabled flag leads here; the wrapper is created on demand
        // if onAttach has not built it yet.
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Checked again inside the lock so concurrent callers share one manager.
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
        // injected is set before the call. The explicit cast fails with ClassCastException unless
        // this is an AlternativenSucheListFragment.
        if (!injected) {
            injected = true;
            ((PreviousJourneyListener) generatedComponent())
                    .onPreviousJourneySelected((AlternativenSucheListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context afresh on every call, not the cached contextWrapper.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
