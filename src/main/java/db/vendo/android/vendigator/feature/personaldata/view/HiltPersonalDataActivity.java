/*
 * Connects the activity to Hilt. When the context becomes available, the listener registered by
 * the constructor casts the lazily created component to PersonalDataActivityCallback and passes
 * this activity to bindActivity. During onCreate the manager's SavedStateHandleHolder is obtained
 * and, if it is invalid, given the default view-model creation extras. onDestroy clears it. The
 * view-model factory and generatedComponent() both rely on the same lazily created manager.
 */
package db.vendo.android.vendigator.feature.personaldata.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import personaldata.callbacks.PersonalDataActivityCallback;

/**
 * Base activity that injects itself once through its component manager and exposes that manager's
 * component through generatedComponent().
 */
public abstract class HiltPersonalDataActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile makes the unlocked first check in getActivityComponent see either null or a
     * completely constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponent;
    private final Object lock = new Object();
    /**
     * Makes injectActivity idempotent: only its first call reaches bindActivity.
     */
    private boolean injected = false;
    private SavedStateHandleHolder lifecycleHelper;

    HiltPersonalDataActivity() {
        // The listener must exist before onCreate, because ComponentActivity fires
        // context-available listeners inside super.onCreate. That places injection ahead of
        // injectIfNeeded.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // Skipped when the application does not implement dagger.hilt.internal.GeneratedComponentManager, leaving lifecycleHelper
            // null; onDestroy checks for that.
            lifecycleHelper = getActivityComponent().getSavedStateHandleHolder();
            // A holder that is already valid is left alone; only an invalid one receives the
            // creation extras.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is built around the superclass factory, which it receives as the
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown. The null check covers an application that is not a
        // dagger.hilt.internal.GeneratedComponentManager, where the holder was never set.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

    // Lazily creates the component manager once, guarded by lock
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponent() {
        if (activityComponent == null) {
            synchronized (lock) {
                if (activityComponent == null) {
                    activityComponent = createActivityComponent();
                }
            }
        }
        return activityComponent;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createActivityComponent() {
        // getActivityComponent calls this at most once per instance, inside the lock. Subclasses
        // may override it.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // Setting the flag first means a failing bindActivity call is never retried on this
            // instance.
            injected = true;
            ((PersonalDataActivityCallback) (generatedComponent())).bindActivity((PersonalDataActivity) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}
