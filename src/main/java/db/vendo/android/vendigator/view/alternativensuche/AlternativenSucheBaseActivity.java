/*
 * Abstract AppCompatActivity base that ties the activity to a Hilt component. The constructor
 * registers a context-available listener. The first time the activity gets a context,
 * injectActivity fetches the component from a lazily built ActivityComponentManager and passes
 * this instance to AlternativenSucheNavigator.bind, at most once. onCreate then takes the
 * manager's SavedStateHandleHolder and gives it default view-model creation extras if it is
 * invalid, and onDestroy clears that holder. View models are created through Hilt's activity
 * factory wrapped around the default one.
 */
package db.vendo.android.vendigator.view.alternativensuche;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import elsavik.AlternativenSucheNavigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AlternativenSucheBaseActivity
        extends AppCompatActivity
        implements GeneratedComponentManager {

    /**
     * Set only in injectOnCreate; stays null when the Application is not a
     * GeneratedComponentManager.
     */
    private SavedStateHandleHolder componentHandle;

    /**
     * Volatile so the unlocked null check in componentManager sees a manager fully published by
     * another thread.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Lets injectActivity's component call run only once per instance, even if the listener fires
     * again.
     */
    private boolean injected = false;

    AlternativenSucheBaseActivity() {
        super();
        // Registering in the constructor ensures the listener is in place before the context
        // becomes available, which is before onCreate's body runs.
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
        // When the Application is not a GeneratedComponentManager this is skipped, componentHandle
        // stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHandle = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the activity's default view-model creation extras; a
            // valid one keeps what it already holds.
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
        // Double-checked locking: the outer check avoids locking once the manager exists, the
        // inner one stops two threads from each building a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Protected so a subclass can supply another manager; componentManager calls it at most once
     * per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before the call, so a nested call to injectActivity during bind
            // returns without calling bind again.
            injected = true;
            ((AlternativenSucheNavigator) generatedComponent())
                    .bind((AlternativenSucheActivity) UnsafeCasts.unsafeCast(this));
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
        // Null when injectOnCreate skipped the holder.
        if (componentHandle != null) {
            componentHandle.clear();
        }
    }
}
