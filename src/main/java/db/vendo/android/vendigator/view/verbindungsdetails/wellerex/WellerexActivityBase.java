/*
 * Gives the Wellerex activity its Hilt component. A listener registered in the constructor injects
 * the activity once through WellerexActivityInjector. onCreate binds the saved-state holder for
 * view models, and onDestroy clears it. The component manager is created lazily and shared by
 * injection, generatedComponent and initComponentHandle.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.wellerex;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;


/** Hilt base of {@link ContextualWellerexActivity} (same shape as the other activities' bases). */
public abstract class WellerexActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Null unless the application implements GeneratedComponentManager and onCreate has run;
   * onDestroy checks for null for that reason.
   */
  private SavedStateHandleHolder componentHandle;
  /**
   * Volatile, so the manager written under the lock is seen complete by threads that read it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Set before the inject call, so a repeated context callback injects nothing a second time.
   */
  private boolean injected = false;

  /**
   * Registering in the constructor lets the listener fire inside super.onCreate, so fields are
   * injected before initComponentHandle and the subclass's onCreate body run.
   */
  WellerexActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initComponentHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHandle = getComponentManager().getSavedStateHandleHolder();
      final SavedStateHandleHolder componentHandle = this.componentHandle;
      // Only an invalid holder receives the default creation extras, which it needs to build
      // saved-state handles for view models.
      if (componentHandle.isInvalid()) {
        componentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent(); 
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory: Hilt view models are built with their bindings, and every other
    // view model is built by the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentHandle();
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
        // The second check inside the lock returns the manager that another thread made while this
        // one waited.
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
    // The cast requires the concrete activity to be ContextualWellerexActivity; the component's
    // inject method is declared by WellerexActivityInjector in this package.
    if (!injected) {
      injected = true;
      ((WellerexActivityInjector) generatedComponent()).inject((ContextualWellerexActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
