/*
 * Hooks the Jalnolix shop fragment into Hilt. On attach it creates one context wrapper tied to the
 * fragment and injects the fragment through a component cast as JalnolixShopFragmentInjector.
 * getContext later serves that same wrapper, and inflaters are re-targeted to a fragment-bound
 * context. The component manager is created once, lazily, under a lock. The injected flag and the
 * null check on the wrapper keep repeated attach calls from redoing the work.
 */
package db.vendo.android.vendigator.feature.jalnolix.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import jalnolix.JalnolixShopFragmentInjector;

public abstract class JalnolixShopBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach from the host context and kept afterwards; this is what getContext
     * hands out.
     */
    private ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. While true, getContext returns the wrapper even when the
     * host context is gone.
     */
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // onAttach(Context) may call onAttach(Activity) from inside the framework, so
        // initialization and injection are guarded to run only once.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must point at the same activity. A fragment re-attached to another
        // activity fails here instead of keeping a stale component.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    JalnolixShopBaseFragment() {
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Reads super.getContext() because the overridden getContext calls this method, and
            // using it here would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // With the fix flag off, a detached fragment returns null, as the base Fragment does.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed to Hilt's fragment factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // The volatile read avoids the lock once the manager exists; the recheck inside the lock
        // prevents a second manager from being created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
            // The flag flips before injection, so later attaches skip it. The casts throw
            // ClassCastException if the component or this fragment has an unexpected type.
            this.injected = true;
            ((JalnolixShopFragmentInjector) generatedComponent()).injectShopFragment((JalnolixShopFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper bound to this fragment, so views it inflates get
        // the fragment's context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
