/*
 * Abstract Fragment base that ties the fragment to a Hilt component. Both onAttach overloads build
 * a ContextWrapper around the host context once and then call injectFragment. That method takes
 * the component from a lazily created FragmentComponentManager, casts it to
 * AlternativeSelectionListener and passes this fragment, cast as AlternativenDetailsFragment, to
 * onAlternativeSelected, at most once per instance. getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the raw host context, and view models are built through Hilt's
 * fragment factory.
 */
package db.vendo.android.vendigator.view.alternativensuche;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import elsavik.AlternativeSelectionListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AlternativenSucheLayoutFragment extends Fragment
        implements GeneratedComponentManager {

    /**
     * Built once in injectIfNeeded from the host context and returned by getContext from then on.
     */
    private ContextWrapper contextWrapper;

    /**
     * Cached FragmentGetContextFix flag; when true, getContext keeps returning the wrapper after
     * the fragment has lost its host context.
     */
    private boolean hasParentContext;

    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps injectFragment's component call to one run, though onAttach may be called more than
     * once.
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
        // Once a wrapper exists, the activity behind it must be the one now attaching; a second
        // attach to a different activity fails this check with the given message.
        Preconditions.checkState(
                cw == null || FragmentComponentManager.findActivity(cw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        injectIfNeeded();
        injectFragment();
    }

    AlternativenSucheLayoutFragment(final int contentLayoutId) {
        // Passes the layout resource id to Fragment, which inflates it as the fragment's view.
        super(contentLayoutId);
    }

    private void injectIfNeeded() {
        // Runs only on the first call; later calls keep the first wrapper and flag even if the
        // host context changes.
        if (contextWrapper == null) {
            // Uses super.getContext because this class's getContext returns the wrapper, not the
            // host context.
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
        // if it does not exist yet.
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking, so only one manager is ever created per fragment.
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
        // The flag is set first. The explicit cast throws ClassCastException if this instance is
        // not an AlternativenDetailsFragment.
        if (!injected) {
            injected = true;
            ((AlternativeSelectionListener) generatedComponent())
                    .onAlternativeSelected((AlternativenDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext, each call makes a new wrapper around the inflater's own context, so
        // views inflated here see a Hilt-wrapped context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
