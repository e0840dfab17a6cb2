/*
 * Wires the LorviNor overlay activity into Hilt. A context listener registered in the constructor
 * fires during super.onCreate and injects the activity once, through the component cast as
 * LorviNorOverlayHandler. After super.onCreate returns, the component's saved-state holder is
 * fetched and stored, and onDestroy clears it. All of these steps share one
 * ActivityComponentManager, which is created lazily under a lock.
 */
package db.vendo.android.vendigator.feature.lorvinor.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.quaroza.LorviNorOverlayHandler;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LorviNorOverlayBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Stays null unless the Application implements GeneratedComponentManager, hence the null check
     * in onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so a manager published by one thread is seen fully built by the unlocked read in
     * componentManager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Turns inject into a one-time call.
     */
    private boolean injected = false;

    LorviNorOverlayBaseActivity() {
        registerContextListener();
    }

    // Injection runs as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * Performs no injection. It attaches the component's SavedStateHandleHolder and fills in
     * missing creation extras.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager activityComponentManager = componentManager();
            SavedStateHandleHolder holder = activityComponentManager.getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder has no creation extras yet, so it takes this activity's default
            // view model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory becomes the fallback inside Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has already injected this
        // activity.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Releases the saved-state holder once the activity is destroyed.
            holder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: no lock is taken after the first creation, and the inner check
        // stops a second manager from being built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook, called at most once per activity from inside the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the component call. The casts throw ClassCastException if the
            // component is not a LorviNorOverlayHandler or this object is not a
            // LorviNorOverlayActivity.
            this.injected = true;
            ((LorviNorOverlayHandler) generatedComponent()).onLorviNorOverlay((LorviNorOverlayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
