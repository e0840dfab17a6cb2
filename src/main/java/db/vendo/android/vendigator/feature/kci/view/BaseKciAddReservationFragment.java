/*
 * Connects KciAddReservationFragment to Hilt. Each attach wraps the fragment's context in a
 * component context, then injects the fragment once through KciAddReservationFragmentInjector. The
 * component manager is created lazily and shared by generatedComponent and inject. getContext and
 * onGetLayoutInflater hand out context wrappers, so code and inflated views reach the fragment's
 * component. The default view model factory is routed through Hilt.
 */
package db.vendo.android.vendigator.feature.kci.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class of the check-in's add-reservation fragment; it injects KciAddReservationFragment when attached.
 */
public abstract class BaseKciAddReservationFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created on the first attach and then reused; getContext returns it instead of the plain
     * context.
     */
    private ContextWrapper componentContext;

    /**
     * volatile, so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Taken from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper after the fragment has lost its own context.
     */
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
        // A wrapper from an earlier attach must belong to the same activity, otherwise
        // IllegalStateException; a retained fragment would keep the old activity's component.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        if (this.componentContext == null) {
            // Runs after super.onAttach, so super.getContext() is already set here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // with it true it returns the stored wrapper.
        if (super.getContext() != null || this.contextInjected) {
            initContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so viewModels() in the subclass obtains its view models
        // through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // Both onAttach overloads call this; the flag keeps it to one injection.
        if (!this.injected) {
            // The casts need the component to implement KciAddReservationFragmentInjector and this
            // object to be a KciAddReservationFragment; otherwise they throw ClassCastException.
            this.injected = true;
            ((KciAddReservationFragmentInjector) generatedComponent()).injectKciAddReservationFragment(
                    (KciAddReservationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater get a context that can reach this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
