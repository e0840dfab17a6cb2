package db.vendo.android.vendigator.feature.personaldata.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ee.g_2;

import app.support.c_2;
import app.support.d_2;

import personaldata.callbacks.PersonalDataFragmentCallback;

/**
 * Base fragment that wraps its context, injects itself once on attach and exposes its component
 * manager's component through M().
 */
public abstract class HiltPersonalDataFragment extends Fragment implements ge.b_2 {
    private volatile g_2 componentManager;
    private final Object lock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextFallbackDisabled;
    private boolean injected = false;

    HiltPersonalDataFragment(int layout) {
        super(layout);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach must come from the same activity as the stored wrapper; a retained
        // fragment reattached elsewhere fails here.
        c_2.d((wrapper == null) || (g_2.d(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    private void initializeContext() {
        // The wrapper and fallback flag are computed once, on the first attach, and reused
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            contextFallbackDisabled = ae.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object M() {
        return getComponentManager().M();
    }

    @Override
    public Context getContext() {
        // Before attach, null is returned unless the fallback is disabled, in which case the
        // wrapper is built or reused.
        if (super.getContext() == null && !contextFallbackDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager once, guarded by lock
    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // The volatile field plus the second null check inside the lock ensure only
                    // one manager is created.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void injectFragment() {
        if (!injected) {
            // Set first so both onAttach overloads together inject only once.
            injected = true;
            ((PersonalDataFragmentCallback) (M())).bindFragment((PersonalDataFragment) (d_2.a(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the fragment's component context so inflated views can
        // reach this fragment's bindings.
        return cloned.cloneInContext(g_2.c(cloned, this));
    }
}
