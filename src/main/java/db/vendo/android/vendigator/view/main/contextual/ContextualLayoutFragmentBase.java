/*
 * Base fragment that wires the contextual fragment into Dagger Hilt. On attach it wraps the host
 * context once, then passes the fragment once to onContextualChanged on the generated component
 * cast to ContextualListener. The component comes from a FragmentComponentManager created lazily.
 * getContext and onGetLayoutInflater hand out fragment-bound contexts, so lookups and inflated
 * views reach this fragment's component. View models come from Hilt's fragment factory over the
 * default one.
 */
package db.vendo.android.vendigator.view.main.contextual;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.torvoza.FragmentContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import focus.ContextualListener;

import app.support.Identity;
import app.support.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ContextualLayoutFragmentBase extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean parentInjectable;
    /**
     * Volatile because getComponentManager reads it without the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * One-shot guard shared by both onAttach overloads and any re-attach.
     */
    private boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // With a wrapper already cached, a repeat attach must target the same activity; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    /**
     * Forwards the layout resource id to Fragment, whose default onCreateView inflates it through
     * the inflater below.
     */
    ContextualLayoutFragmentBase(int i) {
        super(i);
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag is read once, with the wrapper, from FragmentContextFix, and decides
            // getContext's result after detach.
            this.parentInjectable = FragmentContextFix.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless the flag read in initContext is true; then
        // the earlier wrapper is still returned.
        if (super.getContext() == null && !this.parentInjectable) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so that racing first calls share a single manager.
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

    protected void injectIfNeeded() {
        if (!this.injectionDone) {
            // Raised before the listener call, so re-entry during injection returns without
            // repeating it.
            this.injectionDone = true;
            ((ContextualListener) generatedComponent()).onContextualChanged((ContextualFragment) Identity.identity(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment instead of the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
