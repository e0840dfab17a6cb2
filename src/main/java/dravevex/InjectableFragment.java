/*
 * Connects a fragment to a Hilt component so its dependencies arrive before use. Either onAttach
 * overload wraps the host context once, caches the wrapper and then runs inject. inject passes the
 * fragment, taken as a DravevexFragment, to the component's onAgeSelected. getContext and the
 * cloned layout inflater hand out the cached wrapper, and the component manager is built lazily
 * under a lock.
 */
package dravevex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for DravevexFragment. It wraps the context and the inflater with the Hilt component
 * and injects once on attach.
 */
public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    private ContextWrapper componentContext;

    /**
     * volatile lets the unlocked first check in getComponentManager see a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private boolean disableGetContext;

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public Context getContext() {
        // Returns null while the fragment has no host context, unless the Hilt flag turns this
        // off, in which case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // A second null check under the lock, so concurrent first calls create just one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once from the same host context, together with the wrapper.
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach must come from the activity the cached wrapper belongs to; otherwise the
        // check fails.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Marked before the call, so the second onAttach overload in the same attach does not
            // inject again.
            injected = true;
            ((PassengerAgeListener) generatedComponent()).onAgeSelected(((DravevexFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    InjectableFragment(int layoutId) {
        // The layout id goes to the Fragment constructor, which inflates it as the fragment's
        // default view.
        super(layoutId);
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
