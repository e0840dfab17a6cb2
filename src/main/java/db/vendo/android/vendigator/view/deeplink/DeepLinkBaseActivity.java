/*
 * Gives its subclass a Hilt activity component and hands the activity to it once. The constructor
 * registers a context-available listener whose call to injectActivity casts the lazily built
 * component to DeepLinkHandler and passes this activity to handleDeepLink. In onCreate the
 * SavedStateHandleHolder is fetched from the component manager, but only when the application is a
 * GeneratedComponentManager, and onDestroy clears it. View models are created through Hilt's
 * activity factory, which wraps the factory the superclass provides.
 */
package db.vendo.android.vendigator.view.deeplink;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.deeplink2.DeepLinkHandler;

public abstract class DeepLinkBaseActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder componentHandle;
  /**
   * Volatile so that the unlocked first check in getComponentManager sees a fully constructed
   * manager published by another thread.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it; ComponentActivity
   * dispatches context-available listeners from its own onCreate, which is when injection happens.
   */
  DeepLinkBaseActivity() {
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
   * Runs after super.onCreate, so injection through the listener has already happened; a holder
   * that reports isInvalid is given this activity's default view model creation extras.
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

  /**
   * Double-checked locking: the lock is taken only while the field is still null, and the second
   * check stops two threads that both saw null from building two managers.
   */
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Setting the flag before the cast means a second callback, or a retry after handleDeepLink
   * throws, never reaches the component again.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      final DeepLinkHandler deepLinkHandler = (DeepLinkHandler) generatedComponent();
      deepLinkHandler.handleDeepLink(UnsafeCasts.unsafeCast(this));
    }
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
}
