/*
 * Base fragment that wraps its host context for a Hilt component and injects itself. Both onAttach
 * overloads first build the wrapper through initializeContext and then call inject, which gets the
 * component lazily from getComponentManager and casts it to FragmentInjector. getContext and
 * onGetLayoutInflater then hand out the wrapped context instead of the raw host context.
 */
package app.offer.ui;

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

import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/** Fragment base class for Hilt Fragments. */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
    /**
     * Read from the host context at the same moment baseContext is built; when true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    private boolean disableGetContext;
    private ContextWrapper baseContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
		inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is built only once, so a later attach is accepted only for the same activity
        // the existing wrapper resolves to; any other activity makes checkState fail.
        Preconditions.checkState(baseContext == null
                        || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    HiltBaseFragment() {
        super();
    }

    @Override
    public Context getContext() {
        // Before the first attach disableGetContext is still false, so a null host context yields
        // null here rather than a wrapper around null.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    private void initializeContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /*
      Lazily creates the component manager, guarded by double-checked locking.
     */
    public final FragmentComponentManager getComponentManager() {
		// The field is volatile, so a thread that sees it non-null outside the lock also sees the
		// finished manager; the inner check stops two racing threads from creating two managers.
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
     * Injects this fragment through the generated component, at most once.
     */
    protected void inject() {
        // Both onAttach overloads call this, and setting the flag before the call keeps one attach
        // from injecting twice; the cast requires the concrete subclass to be a
        // GewaehltesAngebotFragment.
        if(!injected){
			injected = true;
			((FragmentInjector) generatedComponent()).inject((GewaehltesAngebotFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the component wrapper around the inflater as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
