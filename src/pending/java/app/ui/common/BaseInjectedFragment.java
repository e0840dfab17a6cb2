package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelProvider;

import ee.g_2;

import app.support.b_2;
import app.support.c_2;
import app.support.d_2;

/**
 * Base fragment that builds its component lazily and injects itself once on attach.
 */
public abstract class BaseInjectedFragment extends m_2 implements b_2 {

	private ContextWrapper contextWrapper;

	private boolean injectedParentFlag;
	private volatile g_2 componentManager;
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
		// Attaching again under a different activity fails this check; retained fragments are not
		// supported.
		c_2.d(
			wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called"
				+ " multiple times with different Context! Hilt Fragments should not be retained.");
		initializeContext();
		inject();
	}

	BaseInjectedFragment() { }

	/**
	 * Wraps the context only once; later calls keep the first wrapper.
	 */
	private void initializeContext() {
		if (contextWrapper == null) {
			contextWrapper = g_2.b(super.getContext(), this);
			injectedParentFlag = ae.a_2.a(super.getContext());
		}
	}

	/**
	 * Double-checked locking on a volatile field, so concurrent callers create only one manager.
	 */
	public final g_2 componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected g_2 createComponentManager() {
		return new g_2(this);
	}

	/**
	 * Injects this fragment once through the generated component.
	 */
	protected void inject() {
		// The flag keeps both onAttach overloads, or a repeat attach, from injecting twice.
		if (!injected) {
			injected = true;

			((FragmentInjector) M()).injectFragment((ProgressDialogFragment) d_2.a(this));
		}
	}

	@Override
	public final Object M() {
		return componentManager().M();
	}

	/**
	 * Returns null while detached, unless the flag read from the parent context says otherwise.
	 */
	@Override
	public Context getContext() {
		if (super.getContext() == null && !injectedParentFlag) {
			return null;
		}

		initializeContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned over a wrapped context so views inflated here can reach the
		// component.
		return defaultInflater.cloneInContext(g_2.c(defaultInflater, this));
	}

}
