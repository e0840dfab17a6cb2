/*
 * Abstract AppCompatActivity base that ties the activity to a Hilt component. A context-available
 * listener registered in the constructor calls injectActivity. That method takes the component
 * from a lazily built ActivityComponentManager, casts it to WeldeRenNavigator and passes this
 * instance, cast as WeldeRenActivity, to navigate, at most once. onCreate takes the manager's
 * SavedStateHandleHolder and gives an invalid one default view-model creation extras, and
 * onDestroy clears it. View models go through Hilt's activity factory.
 */
package db.vendo.android.vendigator.view.buchung;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.booking.details.WeldeRenNavigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WeldeRenBaseActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Only set by injectOnCreate; stays null without a GeneratedComponentManager Application.
     */
    private SavedStateHandleHolder componentHandle;

    /**
     * Volatile so a manager published by one thread is fully visible to the unlocked check in
     * another.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Lets injectActivity call navigate only once per instance.
     */
    private boolean injected = false;

    WeldeRenBaseActivity() {
        super();
        // The listener must be registered before the context is available, so this runs in the
        // constructor.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                injectActivity();
            }
        });
    }

    private void injectOnCreate(){
        // No holder is taken unless the Application is a GeneratedComponentManager, so onDestroy
        // may find componentHandle null.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHandle = componentManager().getSavedStateHandleHolder();
            // An invalid holder is filled with the default creation extras; a valid holder keeps
            // its own.
            if (componentHandle.isInvalid()) {
                componentHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking so racing first callers still share one manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before the call. The explicit cast throws ClassCastException if this
            // is not a WeldeRenActivity.
            injected = true;
            ((WeldeRenNavigator) generatedComponent())
                    .navigate((WeldeRenActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedViewModelState) {
        super.onCreate(savedViewModelState);
        injectOnCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when injectOnCreate never set the holder.
        if (componentHandle != null) {
            componentHandle.clear();
        }
    }
}
