/*
 * Base for `AboActivity` that builds its dependency component on first use and injects the
 * activity once. The constructor registers a context listener that triggers injection. `onCreate`
 * links the component's `SavedStateHandleHolder` to the activity's default ViewModel extras, and
 * `onDestroy` clears that holder. Component access is guarded so that only one
 * `ActivityComponentManager` is ever created.
 */
package db.vendo.android.vendigator.feature.abo.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.abo3.AboActivityMembersInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AboActivityBase extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so the double-checked creation in `getComponentManager` publishes a
   * fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * This stays null when the application is not a `GeneratedComponentManager`, which is why
   * `onDestroy` checks it.
   */
  private SavedStateHandleHolder componentHandle;

  /**
   * Makes `injectActivity` a no-op after its first run, even if the context callback fires again.
   */
  private boolean injected = false;

  AboActivityBase() {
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
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHandle = getComponentManager().getSavedStateHandleHolder();
      // The extras are supplied only while the holder is invalid, so a holder that is already set
      // up keeps its extras.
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

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with the one from `DefaultViewModelFactories`, which is then
    // used for this activity's ViewModels.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inject();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads from both creating a manager.
      synchronized (componentLock) {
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

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call does not inject twice.
      injected = true;
      ((AboActivityMembersInjector) this.generatedComponent()).injectAboActivity(UnsafeCasts.<AboActivity>unsafeCast(this));
    }
  }
}
