/*
 * Ties a fragment to a Hilt fragment component. On attach it wraps the host context, then casts
 * the component to AntragListener and has it run onFormEvent on this fragment once. getContext and
 * the layout inflater both hand out that wrapped context. The component manager is created lazily
 * on first use.
 */
package app.formular;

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
 * Base fragment that lazily creates its component and injects itself once it is attached.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {

	private ContextWrapper contextWrapper;
	private boolean disableGetContextFix;
	/**
	 * Volatile so the double-checked creation in getComponentManager publishes a fully built
	 * manager to other threads.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Guards inject so the callback runs once even when both onAttach overloads fire.
	 */
	private boolean injected = false;

	InjectableFragment(int layoutId) {
		super(layoutId);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean sameActivity = false;
		// A fragment reattached to a different activity would keep a wrapper around the old one,
		// so that case fails the state check.
		if (contextWrapper == null || FragmentComponentManager.findActivity(
			contextWrapper) == activity) {
			sameActivity = true;
		}
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	private void initializeComponentContext() {
		// Built only once; later calls keep the first wrapper and the flag read alongside it.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
				this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// While detached, null is returned unless the fix is disabled, in which case the existing
		// wrapper is handed out.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this,
			super.getDefaultViewModelProviderFactory());
	}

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

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	protected void inject() {
		if (!injected) {
			// The flag is set before the callback, so a re-entrant inject cannot run it twice; the
			// component must implement AntragListener or the cast fails.
			injected = true;
			((AntragListener) generatedComponent()).onFormEvent(UnsafeCasts.<AntraegeFragment>unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(
			FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
