/*
 * Wires Hilt injection into the consent activity. The constructor registers a listener that calls
 * injectActivity when the activity's context becomes available, which androidx does inside
 * super.onCreate. injectActivity casts the activity component to ConsentActivityEntryPoint and
 * injects the ConsentActivity subclass once. onCreate then stores the component's
 * SavedStateHandleHolder, which onDestroy clears. One lazily created component manager backs all
 * of this.
 */
package db.vendo.android.vendigator.view.consentlayer;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import lw.ConsentActivityEntryPoint;

public abstract class BaseConsentActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Null until injectIfNeeded runs with an application that implements GeneratedComponentManager.
   */
  private SavedStateHandleHolder componentLifecycle;

  /**
   * Makes injectActivity inject only on its first call.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseConsentActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        injectActivity();
      }
    });
  }

  private void injectIfNeeded() {
    // Skipped when the application does not implement GeneratedComponentManager; the lifecycle handle is stored even
    // when b() is false, so onDestroy still releases it.
    if (getApplication() instanceof GeneratedComponentManager && (componentLifecycle = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      // Gives the holder the activity's default creation extras, so SavedStateHandles can be built
      // for view models.
      componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models bound in Hilt come from the component, with the
    // default factory as fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // fields.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Still null if onCreate never ran or the application check failed.
    if (componentLifecycle != null) {
      componentLifecycle.clear();
    }
  }

  // Created lazily with double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Hook called at most once, under componentLock.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so a call that re-enters during injection does not inject again.
      injected = true;
      ((ConsentActivityEntryPoint) generatedComponent()).injectConsentActivity((ConsentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
