/*
 * Base DialogFragment that wires Hilt injection by hand. On attach it wraps the host context in a
 * Hilt context wrapper and then injects itself once through the fragment component. A
 * FragmentComponentManager, created lazily with double-checked locking, supplies
 * generatedComponent(), which inject() casts to FragmentInjector. getContext, the layout inflater
 * and the default ViewModel factory are all routed through Hilt. Both onAttach overloads run
 * initializeContext and then inject, and the injected flag keeps a repeat call from injecting
 * twice.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInjectedFragment extends DialogFragment implements GeneratedComponentManager {

	/**
	 * Created once on first attach and kept for the fragment's lifetime.
	 */
	private ContextWrapper contextWrapper;

	private boolean injectedParentFlag;
	/**
	 * Volatile, so the unlocked first read in componentManager() sees a fully built instance.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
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
		ContextWrapper wrappedContext = contextWrapper;
		// Fails if the fragment is attached again to a different activity from the one its wrapper
		// was built for.
		Preconditions.checkState(
			wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called"
				+ " multiple times with different Context! Hilt Fragments should not be retained.");
		initializeContext();
		inject();
	}

	BaseInjectedFragment() { }

	private void initializeContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Read once, together with the wrapper; getContext uses it to decide what to return
			// while the fragment has no base context.
			injectedParentFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager componentManager() {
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

	/**
	 * Injects this fragment once through the generated component.
	 */
	protected void inject() {
		if (!injected) {
			// The flag is set before injecting, so a second onAttach cannot inject again.
			injected = true;

			((FragmentInjector) generatedComponent()).injectFragment((ProgressDialogFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// With no base context, this returns null unless the flag is set, in which case the
		// existing wrapper is still returned.
		if (super.getContext() == null && !injectedParentFlag) {
			return null;
		}

		initializeContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater with a Hilt wrapper gives views inflated here a context tied to
		// this fragment's component.
		return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
	}

}
