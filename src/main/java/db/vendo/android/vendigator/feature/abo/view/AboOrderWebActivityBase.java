/*
 * Base for `AboOrderWebActivity`, an `AppCompatActivity`, that has `AboOrderWebMembersInjector`
 * inject it a single time when the context listener fires. A lazily created
 * `ActivityComponentManager` supplies both the injector and the `SavedStateHandleHolder`. That
 * holder is given the default ViewModel extras in `onCreate` and cleared in `onDestroy`, so the
 * two callbacks bracket its use.
 */
package db.vendo.android.vendigator.feature.abo.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.abo3.AboOrderWebMembersInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AboOrderWebActivityBase extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
  /**
   * Null until the first `getComponentManager` call; volatile for the unlocked read in the
   * double-checked pattern.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Remains null unless the application is a `GeneratedComponentManager`; `onDestroy` relies on
   * that null check.
   */
  private SavedStateHandleHolder componentHandle;

  /**
   * Once true, later context callbacks leave the injected members untouched.
   */
  private boolean injected = false;

  AboOrderWebActivityBase() {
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
      if (componentHandle.isInvalid()) {
        // Only an invalid holder is filled, so extras set earlier are not overwritten.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Holder setup waits for `super.onCreate` so the default creation extras are available.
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
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only the thread that still sees null inside the lock creates the manager, so all
          // callers get the same instance.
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
      // The flag is raised first, keeping injection single even if the call below re-enters this
      // method.
      injected = true;
      ((AboOrderWebMembersInjector) this.generatedComponent()).injectAboOrderWeb(UnsafeCasts.<AboOrderWebActivity>unsafeCast(this));
    }
  }
}
