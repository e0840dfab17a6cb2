/*
 * Connects the activity to Hilt. A listener added in the constructor casts the lazily created
 * component to VelbeFenInjector and calls inject with this activity as soon as a context exists.
 * onCreate then obtains the manager's SavedStateHandleHolder and sets creation extras on it when
 * it is invalid, and onDestroy clears it. One manager instance, created under a lock, serves
 * generatedComponent() and the default view-model factory.
 */
package db.vendo.android.vendigator.feature.velbefen.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.velbefen.VelbeFenInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that injects itself once through its component manager and exposes that manager's
 * component through generatedComponent().
 */
public abstract class HiltVelbeFenActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile lets the unlocked check in getActivityComponent safely see a manager that was
     * assigned inside the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponent;
    private final Object lock = new Object();
    /**
     * Ensures inject is reached only on the first injectActivity call.
     */
    private boolean injected = false;
    private SavedStateHandleHolder lifecycleHelper;

    HiltVelbeFenActivity() {
        // ComponentActivity delivers context-available callbacks within super.onCreate.
        // Registering the listener here ensures injection is done before injectIfNeeded reads the
        // holder.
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
        if (getApplication() instanceof GeneratedComponentManager) {
            // Skipped when the application does not implement GeneratedComponentManager, leaving lifecycleHelper null;
            // onDestroy checks for that.
            lifecycleHelper = getActivityComponent().getSavedStateHandleHolder();
            // The holder gets the default creation extras only when it reports itself invalid.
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
        // The factory AppCompatActivity would return is passed on as the delegate of Hilt's
        // activity factory.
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
        // Called after super.onDestroy. The holder is null when the application did not implement
        // GeneratedComponentManager.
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
        // Reached at most once per instance, from inside the lock. A subclass may override it to
        // provide another manager.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // Setting the flag before inject means an exception there does not lead to a second
            // attempt.
            injected = true;
            ((VelbeFenInjector) (generatedComponent())).inject((VelbeFenActivity) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}
