package prisavel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ee.g_2;

/**
 * Base class for a fragment whose dependencies are injected in {@link #onAttach(Context)}.
 */
public abstract class BaseTransferFragment extends Fragment implements ge.b_2 {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully assigned manager.
     */
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper componentContext;
    private boolean contextReady;

    /**
     * Package-private, so every subclass must live in the prisavel package.
     */
    BaseTransferFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    private void initializeContext() {
        // Only the first call builds the wrapper and reads contextReady; later attaches reuse
        // both.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextReady = ae.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object M() {
        return getComponentManager().M();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when the stored wrapper resolves to this
        // same activity.
        ge.c_2.d(
                componentContext == null
                        || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeContext();
        inject();
    }

    // Returns the wrapped component context; null while detached unless the flag allows it.
    @Override
    public Context getContext() {
        // Null only when the fragment has no base context and contextReady is false; otherwise the
        // wrapper is returned, even after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component manager for this Fragment, creating it lazily.
     */
    public final g_2 getComponentManager() {
        // Double-checked locking: the check is repeated under componentLock, so
        // createComponentManager runs at most once per fragment.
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
     * Creates the component manager used by {@link #getComponentManager()}.
     */
    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void inject() {
        // Both onAttach overloads call this, and only the first call injects. The flag is set
        // before the call, so an injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((HiltFragmentInjector) M()).inject((PrisavelFragment) ge.d_2.a(this));
        }
    }

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflation uses the context from g_2.c instead of the original
        // one.
        return superLayoutInflater.cloneInContext(g_2.c(superLayoutInflater, this));
    }
}
