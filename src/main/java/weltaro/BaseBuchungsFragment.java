/*
 * Lets a fragment take part in Hilt injection. Both onAttach overloads first build the context
 * wrapper once through initContext and then inject once through injectIfNeeded. getContext and
 * onGetLayoutInflater then hand out contexts wrapped by FragmentComponentManager. The component
 * manager itself is created lazily and thread-safely on first use, and generatedComponent and
 * injection depend on it.
 */
package weltaro;

import app.torvoza.FragmentContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.Identity;
import app.support.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Only WeltaroFragment may extend this, since injectIfNeeded casts this to it. It
 * wraps the host context and injects fields on the first attach.
 */
public abstract class BaseBuchungsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by initContext and reused by getContext. onAttach(Activity) also uses it to
     * detect a second attach to a different activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentContextFix at the same time the wrapper is built. It decides whether
     * getContext still returns the wrapper once the underlying context is null.
     */
    private boolean contextInjected;

    /**
     * volatile so that the double-checked locking in getComponentManager never publishes a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();
    /**
     * Set before injection runs, so a later attach does not inject a second time.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. After that, the wrapper's
        // activity must be the activity being attached.
        boolean isCorrectContext = wrapperContext == null ||
                FragmentComponentManager.findActivity(wrapperContext) == activity;
        Preconditions.checkState(isCorrectContext,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        initContext();
        injectIfNeeded();
    }

    /**
     * Package-private, so only classes in this package can extend it. The layout id is passed to
     * Fragment.
     */
    BaseBuchungsFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        // The null check makes this safe to call from both onAttach overloads and from getContext.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager
                    .createContextWrapper(super.getContext(), this);
            contextInjected = FragmentContextFix.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while the base context is null and the flag is false. With the flag
        // set, getContext still returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed in as the delegate of the Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the {@link FragmentComponentManager}, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // The first check avoids taking the lock on every call, and the second check stops two
        // threads from both creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This can be overridden to return a different
     * implementation.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment if it hasn't been injected already.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).inject((WeltaroFragment) Identity.identity(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated by this fragment see the Hilt context wrapper.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
