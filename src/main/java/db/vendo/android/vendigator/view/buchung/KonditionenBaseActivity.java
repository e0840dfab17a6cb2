/*
 * Abstract AppCompatActivity base that ties the activity to a Hilt component. The constructor
 * registers a context-available listener. On the first context, injectActivity takes the component
 * from a lazily built ActivityComponentManager and passes this instance, cast as
 * KonditionenActivity, to KonditionenNavigator.bindKonditionenActivity, at most once. onCreate
 * fetches the manager's SavedStateHandleHolder and fills an invalid holder with default view-model
 * creation extras, and onDestroy clears it. View models are created through Hilt's activity
 * factory.
 */
package db.vendo.android.vendigator.view.buchung;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.booking.details.KonditionenNavigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class KonditionenBaseActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Assigned only in injectOnCreate; null if the Application is not a GeneratedComponentManager.
     */
    private SavedStateHandleHolder componentHandle;

    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Makes injectActivity's component call happen once per instance.
     */
    private boolean injected = false;

    KonditionenBaseActivity() {
        super();
        // Done in the constructor so the listener is registered before the context becomes
        // available.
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
        // Skipped for an Application that is not a GeneratedComponentManager; componentHandle then
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHandle = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets this activity's default creation extras; a valid one is
            // left as it is.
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
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops a second manager from being built.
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
            // Set before the call so a nested injectActivity returns early. The explicit cast
            // throws ClassCastException unless this is a KonditionenActivity.
            injected = true;
            ((KonditionenNavigator) generatedComponent())
                    .bindKonditionenActivity((KonditionenActivity) UnsafeCasts.unsafeCast(this));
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
        // Null when injectOnCreate did not obtain a holder.
        if (componentHandle != null) {
            componentHandle.clear();
        }
    }
}
