/*
 * Base for an activity whose members are filled from a Hilt component. The constructor registers a
 * context-available listener that calls inject a single time, passing the concrete subclass
 * instance to the component. After super.onCreate, a SavedStateHandleHolder is taken from the
 * lazily built ActivityComponentManager and given creation extras if needed; onDestroy clears it.
 */
package db.vendo.android.vendigator.view.meldungen;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.messages.ui.ContextualMeldungenInjector;

import app.support.Identity;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MeldungenActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Serialises the first creation of the manager; the volatile field below publishes it.
   */
  private final Object componentLock = new Object();
  private volatile ActivityComponentManager componentManager;
  private boolean injected = false;
  /**
   * Stays null unless the application implements GeneratedComponentManager. onDestroy clears it
   * only when set.
   */
  private SavedStateHandleHolder componentHolder;

  MeldungenActivityBase() {
    // The listener must exist before onCreate, because ComponentActivity.onCreate is what
    // dispatches it.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Guarded by the injected flag, so extra dispatches do nothing.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the activity's own default factory for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void injectIfNeeded() {
    // Applications that are not a GeneratedComponentManager get no holder, and onDestroy then has
    // nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = componentManager().getSavedStateHandleHolder();
      if (componentHolder.isInvalid()) {
        // Only an invalid holder takes the activity's default creation extras.
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By now super.onCreate has fired the context listener, so injection is already done.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Built at most once per activity, thanks to the second check inside the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    // Override point for the manager. The first result is reused from then on.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked before the component call, so later calls return at once. The casts to
      // ContextualMeldungenInjector and ContextualMeldungenActivity throw ClassCastException on
      // mismatch.
      injected = true;
      ((ContextualMeldungenInjector) generatedComponent()).inject((ContextualMeldungenActivity) Identity.identity(this));
    }
  }
}
