/*
 * Base for a DialogFragment whose dependencies come from a Hilt component. On attach it wraps the
 * host context once, creates the component manager on first use, and injects the instance as a
 * TutorialRennozoDialog exactly once. Afterwards getContext and the inflater expose the wrapped
 * context, and the default view model factory goes through Hilt.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class over the compat fragment type; it injects TutorialRennozoDialog when attached.
 */
public abstract class HiltCompatFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

	/**
	 * Wrapper around the first host context; later calls reuse it.
	 */
	private ContextWrapper componentContext;

	/**
	 * Read without the lock first; volatile makes a manager published under the lock visible to
	 * other threads.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object lock = new Object();
	/**
	 * Set from the Hilt flag read at wrap time; when true, getContext returns the wrapper even
	 * after the host context is gone.
	 */
	private boolean contextInjected;
	/**
	 * Guards against a second injection, since attach can reach inject more than once.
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
		// Reattaching is allowed only to the activity the wrapper already belongs to; any other
		// activity fails the precondition.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	HiltCompatFragment() {
	}

	private void initContext() {
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// The flag is read once, together with creating the wrapper, and is not updated
			// afterwards.
			this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			Object lock = this.lock;
			synchronized (lock) {
				if (this.componentManager == null) {
					// A second check inside the lock ensures only one manager is ever created.
					this.componentManager = createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	/**
	 * An overridable hook that componentManager calls at most once per instance.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	protected void inject() {
		if (!this.injected) {
			this.injected = true;
			ActivityComponentInjector $componentImpl = (ActivityComponentInjector) generatedComponent();
			// Throws ClassCastException if the instance is not a TutorialRennozoDialog.
			TutorialRennozoDialog hiltActivity = (TutorialRennozoDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
			$componentImpl.injectActivity(hiltActivity);
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Before attach, and with the flag off, this returns null.
		if (super.getContext() != null || this.contextInjected) {
			initContext();
			return this.componentContext;
		}
		return null;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater carries a context wrapped for this fragment, so inflated views can
		// reach its component.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
