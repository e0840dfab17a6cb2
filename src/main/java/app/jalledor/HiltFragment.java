package app.jalledor;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base fragment that injects {@link JalledorFragment} on attach.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {

    /**
     * The ContextWrapper for this Fragment, created on first attach.
     */
    private ContextWrapper contextWrapper;

    /**
     * Whether this Fragment has injected or not.
     */
    private boolean injected = false;

    // Lazily initialized in componentManager()
    private volatile FragmentComponentManager componentManager;

    // Guards the lazy initialization of componentManager
    private final Object componentLock = new Object();

    /**
     * Captured on the first attach from the host context and then used by getContext once the
     * fragment is detached.
     */
    private boolean contextReady;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must come from the same activity, because the wrapper is created only
        // once and keeps its original context.
        if (contextWrapper != null) {
            Preconditions.checkState(
                    FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
        }
        initContextWrapper();
        inject();
    }

    // ContentLayoutId: The id of layout resource to be inflated in onCreateView.
    HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Lazily initializes a ContextWrapper for this Fragment.
     */
    private void initContextWrapper() {
        // Create the wrapper only once, so the context stays stable across repeated attaches.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach; after that, the wrapper is returned even
        // while detached if contextReady is set.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking; it depends on the field being volatile, so other threads never
        // see a half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new instance of the {@link FragmentComponentManager} for this fragment.
     *
     * @return the new component manager instance
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(/* fragment= */ this);
    }

    /**
     * Performs the member injection once, on attach.
     */
    protected void inject() {
        // The flag is set before injecting, so the second onAttach overload cannot inject a second
        // time.
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).inject((JalledorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is wrapped so that views inflated here resolve the Hilt-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
}
