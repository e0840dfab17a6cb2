/*
 * Base fragment that connects a fragment to Hilt. On attach it wraps the host context once and
 * then injects itself once through the generated component. It also serves that wrapped context
 * from getContext and from the layout inflater. The component manager is created lazily and shared
 * by generatedComponent and the injection call. View models are produced through Hilt's default
 * factory, which wraps the regular one.
 */
package app.injection;

import app.torvoza.FragmentContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.support.Identity;
import app.support.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Guards the one-time creation of the component manager.
     */
    private final Object componentLock;
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentContextFix when the wrapper is built; when true, getContext returns the
     * wrapper even after the fragment has been detached.
     */
    private boolean disableGetContext;

    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    private boolean injected;

    HiltBaseFragment() {
        componentLock = new Object();
        injected = false;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails this check, because the existing wrapper is
        // tied to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    private final void initContext() {
        // The wrapper is built only once, so later attaches and getContext calls reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentContextFix.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix disabled the wrapper is still returned after detach, when
        // super.getContext() is null.
        if (super.getContext() != null || this.disableGetContext) {
            initContext();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component manager, creating it lazily on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // the second check stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses can override this to supply a different manager; it runs at most once per
     * fragment under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the Fragment if it has not already been injected.
     */
    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set before the inject call, so an injection that throws is not attempted
            // again.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((BuchungPersonalDataOverviewFragment) Identity.identity(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt context wrapper, so views inflated by this fragment
        // see that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
