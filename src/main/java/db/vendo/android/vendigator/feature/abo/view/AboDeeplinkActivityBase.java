/*
 * Base for `AboDeeplinkActivity`, built on `ComponentActivity`, that injects the activity through
 * `AboDeeplinkMembersInjector` once its context becomes available. The component manager is
 * created lazily under a lock and shared by `generatedComponent` and `inject`. In `onCreate` the
 * saved-state holder receives the default ViewModel creation extras if it is invalid, and
 * `onDestroy` clears it.
 */
package db.vendo.android.vendigator.feature.abo.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.abo3.AboDeeplinkMembersInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AboDeeplinkActivityBase extends ComponentActivity
        implements GeneratedComponentManager<Object> {
  /**
   * Written once inside the lock and read without it, so it must stay volatile.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set only in `inject`, and left null if the application lacks a component manager.
   */
  private SavedStateHandleHolder componentHandle;

  /**
   * Guards against a second injection when the context listener is invoked more than once.
   */
  private boolean injected = false;

  AboDeeplinkActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        injectActivity();
      }
    });
  }

  private void inject() {
    // Without an application-level component manager, no holder is fetched and `onDestroy` skips
    // the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHandle = getComponentManager().getSavedStateHandleHolder();
      if (componentHandle.isInvalid()) {
        componentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecking under the lock means concurrent first callers share a single
        // `ActivityComponentManager`.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested by this activity go through the activity factory, which falls back to
    // the superclass default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((AboDeeplinkMembersInjector) this.generatedComponent()).injectAboDeeplink(UnsafeCasts.<AboDeeplinkActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after `super.onCreate`, once the default ViewModel creation extras can be read.
    inject();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }
}
