package app.sendmessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment that wraps its context and runs dependency injection once, on first attach.
 */
public abstract class SendMessageFragment extends androidx.fragment.app.m_2 implements ge.b_2 {
    private ContextWrapper contextWrapper;
    private boolean contextFromParent;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager.
     */
    private volatile ee.g_2 componentManager;
    private final Object componentLock;
    private boolean injected;

    SendMessageFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.contextWrapper;
        // A retained fragment re-attached to a different activity would keep a stale wrapper, so
        // this check fails when the activity changed.
        ge.c_2.d(baseContext == null || ee.g_2.d(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    private void initContextWrapper() {
        // The wrapper is built only once; later attaches reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = ee.g_2.b(super.getContext(), this);
            this.contextFromParent = ae.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object M() {
        return this.getComponentManager().M();
    }

    public final ee.g_2 getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still unset.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ee.g_2 createComponentManager() {
        return new ee.g_2(this);
    }

    protected void inject() {
        // The flag is set before injecting, so a second attach never injects again.
        if (!this.injected) {
            this.injected = true;
            ((SendMessageFragmentInjector) this.M()).inject((SendMessageDialogFragment) ge.d_2.a(this));
        }

    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the context came from a parent.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the wrapped context so inflated views see the same injection
        // context.
        return layoutInflater.cloneInContext(ee.g_2.c(layoutInflater, this));
    }
}
