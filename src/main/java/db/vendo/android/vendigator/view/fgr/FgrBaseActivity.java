/*
 * Lets its AppCompatActivity subclass receive members from a Hilt activity component once. A
 * context-available listener added in the constructor calls injectActivity, which casts the
 * component to FormularInjector and calls injectInto with this activity. The component manager is
 * built lazily under a lock and shared by generatedComponent and initComponentHandle.
 * initComponentHandle runs after super.onCreate and keeps the SavedStateHandleHolder that
 * onDestroy clears.
 */
package db.vendo.android.vendigator.view.fgr;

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

import app.formular.FormularInjector;

public abstract class FgrBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder componentHandle;
  /**
   * Written once under componentLock and read without it, which is why it is volatile.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Set before the component is touched, so later context callbacks skip injection.
   */
  private boolean injected = false;

  /**
   * Package-private constructor; the listener fires when the context becomes available, which
   * ComponentActivity signals from its onCreate.
   */
  FgrBaseActivity() {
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

  /**
   * Only an application that is a GeneratedComponentManager yields a holder; otherwise
   * componentHandle stays null. An invalid holder gets the default view model creation extras.
   */
  private void initComponentHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHandle = getComponentManager().getSavedStateHandleHolder();
      final SavedStateHandleHolder componentHandle = this.componentHandle;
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
    // Hilt's activity factory is returned, with the superclass factory passed in as its delegate.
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
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected hook, called at most once, from inside the synchronized block of
   * getComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      final FormularInjector formularComponent = (FormularInjector) generatedComponent();
      formularComponent.injectInto(UnsafeCasts.unsafeCast(this));
    }
  }
}
