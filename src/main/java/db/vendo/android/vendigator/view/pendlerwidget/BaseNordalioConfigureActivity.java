/*
 * Base activity that connects a configuration screen to a Hilt-generated component. A listener
 * registered in the constructor injects the activity once a context is available, and inject
 * guards against running twice. The component manager is created lazily under a lock. onCreate and
 * onDestroy attach and clear the saved-state holder that supplies default view-model extras.
 */
package db.vendo.android.vendigator.view.pendlerwidget;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.widget.nordalio.ConfigureActivityInjector;

public abstract class BaseNordalioConfigureActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Set on the first inject call so that repeated context-available events do not inject again.
     */
    private boolean injected;
    /**
     * Declared volatile so the double-checked lazy creation in getComponentManager publishes a
     * fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder injectionHelper;

    /**
     * Registration must happen in the constructor so the listener is in place before the context
     * becomes available and injection can run.
     */
    BaseNordalioConfigureActivity() {
        this.injected = false;
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseNordalioConfigureActivity.this.inject();
            }
        });
    }

    /**
     * Only runs when the application itself is a generated component manager; otherwise no holder
     * is kept, and onDestroy has nothing to clear.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            this.injectionHelper = savedStateHandleHolder;
            // Default view-model creation extras are set only on an invalid holder, so a holder
            // that is already valid keeps its existing extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.injectionHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models are created through the Hilt activity
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up once the base activity has restored
        // its state.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder may still be null when injectIfNeeded skipped setup, which is why it is
        // checked first.
        SavedStateHandleHolder savedStateHandleHolder = this.injectionHelper;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Double-checked locking: the unsynchronized read avoids taking the lock after the first
     * creation, and the second read inside the lock stops two threads from both creating a
     * manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The unchecked cast assumes the runtime object is a NordalioConfigureActivity; any other
     * subclass fails when the component injects it.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ConfigureActivityInjector) generatedComponent()).inject((NordalioConfigureActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
