package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ee.g_2;

/**
 * Hilt base class for the bottom sheet; it wraps the context and injects BeldalinBottomSheet
 * when attached.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements ge.b_2 {

	private ContextWrapper componentContext;

	private volatile g_2 componentManager;
	private final Object lock = new Object();
	private boolean contextInjected;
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
		// Fails if the fragment is attached again to a different activity, because the wrapped
		// context would still point at the old one.
		ge.c_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	HiltBottomSheetFragment() {
	}

	/**
	 * Initialises only once, so the wrapper stays bound to the first context.
	 */
	private void initContext() {
		if (this.componentContext == null) {
			this.componentContext = g_2.b(super.getContext(), this);
			this.contextInjected = ae.a_2.a(super.getContext());
		}
	}

	public final g_2 componentManager() {
		// Double-checked locking on a volatile field creates exactly one manager even under
		// concurrent access.
		if (this.componentManager == null) {
			Object lock = this.lock;
			synchronized (lock) {
				if (this.componentManager == null) {
					this.componentManager = createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	protected g_2 createComponentManager() {
		return new g_2(this);
	}

	protected void inject() {
		// The flag stops a second injection when both onAttach overloads run.
		if (!this.injected) {
			this.injected = true;
			ServiceComponentInjector $componentImpl = (ServiceComponentInjector) M();
			BeldalinBottomSheet beldalinBottomSheet = (BeldalinBottomSheet) ge.d_2.a(this);
			$componentImpl.injectService(beldalinBottomSheet);
		}
	}

	@Override
	public final Object M() {
		return componentManager().M();
	}

	@Override
	public Context getContext() {
		// Returns the wrapped context so that lookups resolve through the Hilt component; null
		// while detached and not injected.
		if (super.getContext() != null || this.contextInjected) {
			initContext();
			return this.componentContext;
		}
		return null;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views receive the component context, so they can be injected too.
		return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
	}
}
