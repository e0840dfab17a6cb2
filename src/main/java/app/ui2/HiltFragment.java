/*
 * Base for a layout-backed Fragment that draws its dependencies from a Hilt component. Attaching
 * wraps the host context, lazily builds the component manager, and injects the instance as a
 * BeldalinRequestFragment only once. From then on getContext and the inflater use the wrapped
 * context, and view models are created through the Hilt factory.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class for a content fragment; it injects BeldalinRequestFragment when attached.
 */
public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

	/**
	 * Built on the first attach from the host context and kept.
	 */
	private ContextWrapper componentContext;

	/**
	 * volatile pairs with lock for double-checked lazy creation.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object lock = new Object();
	/**
	 * When set, getContext still returns the wrapper after the host context is gone.
	 */
	private boolean contextInjected;
	/**
	 * Set before injecting, so repeated attach calls skip injection.
	 */
	private boolean injected = false;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		inject();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.componentContext;
		// If a wrapper exists it must belong to this activity; attaching to another one fails
		// instead of keeping stale bindings.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	/**
	 * The layout id goes to Fragment, which inflates it as the default view.
	 */
	HiltFragment(int layoutId) {
		super(layoutId);
	}

	private void initContext() {
		if (this.componentContext == null) {
			// This runs only after super.onAttach, so the host context is available.
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Returns null before attach, unless the Hilt flag keeps the wrapper visible.
		if (super.getContext() != null || this.contextInjected) {
			initContext();
			return this.componentContext;
		}
		return null;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// View models requested without an explicit factory are built by Hilt, falling back to the
		// default factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			Object lock = this.lock;
			synchronized (lock) {
				// Rechecked under the lock so that concurrent first calls create a single manager.
				if (this.componentManager == null) {
					this.componentManager = createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	protected void inject() {
		if (!this.injected) {
			this.injected = true;
			FragmentComponentInjector $componentImpl = (FragmentComponentInjector) generatedComponent();
			// A runtime class other than BeldalinRequestFragment makes this cast throw
			// ClassCastException.
			BeldalinRequestFragment beldalinRequestFragment = (BeldalinRequestFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
			$componentImpl.injectFragment(beldalinRequestFragment);
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated with this inflater get the fragment-scoped wrapper as their context.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
