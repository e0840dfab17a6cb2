/*
 * Adds Hilt injection to a fragment. On attach it wraps the host context in a component context,
 * then injects the fragment's members once through the component held by a lazily created
 * FragmentComponentManager. getContext and the layout inflater both hand out that wrapped context,
 * and the default view model factory goes through Hilt. inject casts this to OfferDetailsFragment,
 * so that is the subclass expected here.
 */
package offerdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectedFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean contextReady;
    /**
     * volatile so the double-checked read in componentManager sees a fully built manager from any
     * thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    /**
     * Called at most once per instance, from componentManager, while componentLock is held.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Lazily creates the component manager using double-checked locking
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while the host context is absent and contextReady is false; if
        // contextReady was set at the first initContext, the stored wrapper is returned even
        // without a host context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // When the host is an activity, super.onAttach(context) also runs onAttach(Activity)
        // below, so both paths call inject and the injected flag keeps injection to one run.
        super.onAttach(context);
        initContext();
        inject();
    }

    BaseInjectedFragment(int layoutId) {
        // The layout id goes to Fragment's constructor, which inflates that layout as the
        // fragment's view.
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach, when no wrapper exists yet, or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity of the wrapper is
        // this same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        // Only the first call builds the wrapper; contextReady is fixed at the same moment from
        // the Hilt flag read on the host context.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a clone bound to the context from dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper, not through the
        // host's own inflater.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the fragment itself along with its default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the fragment's members only once
    protected void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the call, so a nested re-entry during injection also returns
        // early.
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectOfferDetailsFragment((OfferDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
