package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ee.g_2;

/**
 * Hilt base class for a content fragment; it injects BeldalinRequestFragment when attached.
 */
public abstract class HiltFragment extends Fragment implements ge.b_2 {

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
		// Fails on reattachment to a different activity, since the context wrapper is created only
		// once.
		ge.c_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	HiltFragment(int layoutId) {
		super(layoutId);
	}

	/**
	 * Only the first call sets the wrapper and the injected flag.
	 */
	private void initContext() {
		if (this.componentContext == null) {
			this.componentContext = g_2.b(super.getContext(), this);
			this.contextInjected = ae.a_2.a(super.getContext());
		}
	}

	@Override
	public final Object M() {
		return componentManager().M();
	}

	@Override
	public Context getContext() {
		// Null before attachment unless the base context was already injected.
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

	public final g_2 componentManager() {
		// Volatile with double-checked locking, so there is a single manager per fragment.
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
		// Guards against injecting twice, because both onAttach overloads call this.
		if (!this.injected) {
			this.injected = true;
			FragmentComponentInjector $componentImpl = (FragmentComponentInjector) M();
			BeldalinRequestFragment beldalinRequestFragment = (BeldalinRequestFragment) ge.d_2.a(this);
			$componentImpl.injectFragment(beldalinRequestFragment);
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Views are inflated with the component-aware context.
		return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
	}
}
