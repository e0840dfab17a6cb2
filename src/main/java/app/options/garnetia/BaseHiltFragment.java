/*
 * Hilt setup for a fragment. On attach it wraps the host context once and injects the fragment
 * once. It builds a FragmentComponentManager lazily on first use. After that, getContext, layout
 * inflation and the view model factory all use the wrapped context or Hilt's factory. The
 * contextWrapper and injectionDone fields make both onAttach overloads idempotent, so repeated or
 * double attach calls share one wrapper and one injection.
 */
package app.options.garnetia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for GarnetiaFragment. It wraps the context and injects the fragment once per
 * instance.
 */
public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created on the first attach and kept afterwards; onAttach(Activity) compares its activity
     * against a later attach.
     */
    private ContextWrapper contextWrapper;
    private boolean isWrappedContext;
    /**
     * Volatile so the unlocked read in getComponentManager sees a manager that another thread has
     * fully built.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach is accepted only for the activity that owns the existing wrapper; any other
        // activity makes checkState throw with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    BaseHiltFragment() {
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records Hilt's getContext-fix flag; when it is true, getContext keeps returning the
            // wrapper even after the superclass context has gone null.
            isWrappedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag off, a detached fragment reports no context instead of a stale wrapper.
        if (super.getContext() == null && !isWrappedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the first check skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (injectionDone) {
            return;
        }
        // The flag is set before inject runs, so a second onAttach path never injects again; the
        // cast below works only when this object is a GarnetiaFragment.
        injectionDone = true;
        ((FragmentInjector) generatedComponent()).inject((GarnetiaFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware wrapper, so views inflated for this
        // fragment resolve the same Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
