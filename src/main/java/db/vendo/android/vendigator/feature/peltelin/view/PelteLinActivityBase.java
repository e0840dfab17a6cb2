/*
 * Connects the activity to a Hilt activity component. The constructor registers a context listener
 * whose callback runs injectActivity, which builds the component manager lazily through
 * getComponentManager and hands the subclass instance to the component. After super.onCreate, the
 * same manager supplies a saved-state handle holder that is kept in componentHandle until
 * onDestroy clears it. ViewModels are created through a factory that wraps the framework default.
 */
package db.vendo.android.vendigator.feature.peltelin.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.peltelin.di.PelteLinActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the PelteLin activity that owns its component manager and injects the subclass once,
 * before any subclass code uses injected fields.
 */
public abstract class PelteLinActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager published by one thread is seen fully built by a thread that reads it
     * without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Remains null when the application does not implement GeneratedComponentManager, which is why
     * onDestroy checks it before clearing.
     */
    private SavedStateHandleHolder componentHandle = null;
    private final Object componentLock = new Object();
    private boolean injected = false;

    PelteLinActivityBase() {
        registerContextListener();
    }

    // Injection runs as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PelteLinActivityBase.this.injectActivity();
            }
        });
    }

    private void setupComponentHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHandle = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras; a valid
            // one is left unchanged.
            if (this.componentHandle.isInvalid()) {
                this.componentHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupComponentHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHandle = this.componentHandle;
        if (componentHandle != null) {
            componentHandle.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check skips the lock once a manager exists; the inner check stops two threads
        // that both saw null from creating two managers.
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

    protected void injectActivity() {
        if (!this.injected) {
            // The flag is set before the call, so any later call returns at once and a failed
            // injection is not retried; the component receives this activity cast to
            // PelteLinActivity.
            this.injected = true;
            ((PelteLinActivityInjector) generatedComponent()).inject((PelteLinActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
