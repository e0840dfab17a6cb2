/*
 * Base for a bottom sheet dialog fragment that gets its dependencies from a Hilt component.
 * Attaching wraps the host context, builds the component manager lazily, and casts the instance to
 * BeldalinBottomSheet to inject it once. After that, getContext and the layout inflater hand out
 * the wrapped context, and view models come from the Hilt-aware factory.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class for the bottom sheet; it wraps the context and injects BeldalinBottomSheet
 * when attached.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

	/**
	 * Created once from the first host context and kept for later attaches and getContext calls.
	 */
	private ContextWrapper componentContext;

	/**
	 * Together with lock, volatile gives double-checked lazy creation in componentManager.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object lock = new Object();
	/**
	 * When true, getContext keeps returning the wrapper after super.getContext has become null.
	 */
	private boolean contextInjected;
	/**
	 * Both onAttach overloads call inject, and this flag limits injection to a single run.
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
		// A second attach must come from the same activity as the existing wrapper. A different
		// activity fails the check rather than reusing a wrapper bound to the old one.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	HiltBottomSheetFragment() {
	}

	private void initContext() {
		if (this.componentContext == null) {
			// super.getContext is non-null here because both onAttach callers run it after
			// super.onAttach.
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			Object lock = this.lock;
			synchronized (lock) {
				// Checked again under the lock so that two threads cannot both create a manager.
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
			ServiceComponentInjector $componentImpl = (ServiceComponentInjector) generatedComponent();
			// The cast throws ClassCastException unless the runtime class is a
			// BeldalinBottomSheet.
			BeldalinBottomSheet beldalinBottomSheet = (BeldalinBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
			$componentImpl.injectService(beldalinBottomSheet);
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Returns the wrapper only when a host context exists or the flag allows it; otherwise it
		// returns null, as before attach.
		if (super.getContext() != null || this.contextInjected) {
			initContext();
			return this.componentContext;
		}
		return null;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// View models are created through Hilt, with the default factory as the fallback.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get a context wrapped for this fragment, so they can reach the same
		// component.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
