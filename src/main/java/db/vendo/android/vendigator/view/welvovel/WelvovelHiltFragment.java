/*
 * Hilt-style fragment base that builds its fragment component lazily and injects each subclass
 * once when the fragment attaches. Both onAttach overloads first wrap the host context through
 * FragmentComponentManager, then call inject. inject sets a flag and passes generatedComponent to
 * the subclass's injectMembers. getContext and onGetLayoutInflater hand out component-wrapped
 * contexts, and the default view-model factory is routed through Hilt's fragment factory.
 */
package db.vendo.android.vendigator.view.welvovel;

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
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the traveller screens' fragments: wraps context and inflater with the fragment component and injects
 * once on attach; each subclass names its injector in {@link #injectMembers}.
 */
public abstract class WelvovelHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Created on first use under componentLock with double-checked locking; volatile makes the
     * finished manager visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to one run, because androidx calls onAttach(Activity) from
     * onAttach(Context), so inject runs twice for one attach.
     */
    private boolean injected = false;
    /**
     * Read from the Hilt flag once, when the wrapper is made; when true, getContext keeps
     * returning the wrapper after the fragment is detached.
     */
    private boolean disableGetContext;

    WelvovelHiltFragment() {
        super();
    }

    WelvovelHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Hands this fragment to its injector; the component is the fragment component. */
    protected abstract void injectMembers(Object component);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity, otherwise the
        // state check throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        // Only the first call builds the wrapper, so later attaches and getContext calls reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached (no host context) this returns null like Fragment does, unless the
        // context fix is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-wrapped context, so views inflated for this
        // fragment see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag is set before injectMembers runs, so a re-entrant inject call during injection
        // does nothing.
        if (!injected) {
            injected = true;
            injectMembers(generatedComponent());
        }
    }
}
