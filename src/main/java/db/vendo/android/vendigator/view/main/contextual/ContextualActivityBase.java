/*
 * Base activity that hooks the contextual activity into Dagger Hilt. The constructor adds a
 * context-available listener, and through it the activity is handed once to onContextualActivity
 * on the generated component cast to ContextualActivityCallback. The component comes from a lazily
 * created, double-checked ActivityComponentManager. After onCreate the saved-state holder is kept
 * and primed with extras when invalid, and onDestroy releases it. The default view-model factory
 * goes through Hilt's activity factory.
 */
package db.vendo.android.vendigator.view.main.contextual;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import focus.ContextualActivityCallback;

import app.support.Identity;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ContextualActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder componentReleasable;
    /**
     * Volatile for the double-checked creation in getActivityComponentManager.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    /**
     * Stops a second context-available callback from injecting again.
     */
    private boolean injectionDone = false;

    ContextualActivityBase() {
        super();
        // Added before onCreate, where context availability is dispatched.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ContextualActivityBase.this.injectIfNeeded();
            }
        });
    }

    private void injectOnCreate() {
        // The field is set only for an application that is a GeneratedComponentManager; the extras
        // go only to an invalid holder.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.componentReleasable = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.componentReleasable.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectOnCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHandle = this.componentReleasable;
        // The holder is null when injectOnCreate stored nothing, and clear is skipped then.
        if (componentHandle != null) {
            componentHandle.clear();
        }
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            // The lock is taken only while the manager is still missing, and the inner check
            // ensures that one manager is created.
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        // Set before the callback, so injection runs at most once even if the callback fails.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ContextualActivityCallback) generatedComponent()).onContextualActivity((ContextualActivity) Identity.identity(this));
        }
    }
}
