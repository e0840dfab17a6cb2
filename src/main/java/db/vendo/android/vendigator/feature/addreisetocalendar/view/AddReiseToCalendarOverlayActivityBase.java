/*
 * Base for `AddReiseToCalendarOverlayActivity` that, on the first context-available callback,
 * casts its component to `CalendarOverlayCallback` and passes the activity to that component's
 * `show` method. The component comes from an `ActivityComponentManager` built once under a lock.
 * Between `onCreate` and `onDestroy`, the manager's `SavedStateHandleHolder` is set up with the
 * default ViewModel extras when invalid, then cleared.
 */
package db.vendo.android.vendigator.feature.addreisetocalendar.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import calendar.CalendarOverlayCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AddReiseToCalendarOverlayActivityBase extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
  /**
   * volatile, because `getComponentManager` reads it outside the lock before deciding whether to
   * create it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Only assigned when the application is a `GeneratedComponentManager`; otherwise null, and no
   * clear happens on destroy.
   */
  private SavedStateHandleHolder componentHandle;

  /**
   * Limits the `show` call to one time per activity instance.
   */
  private boolean injected = false;

  AddReiseToCalendarOverlayActivityBase() {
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
    // An application that is not a component manager skips holder setup entirely.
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

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity factory from `DefaultViewModelFactories` wraps the superclass factory, so it is
    // the one used for ViewModels created here.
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
      synchronized (componentLock) {
        if (componentManager == null) {
          // Creation happens only while the field is still null under the lock, which yields one
          // manager per activity.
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
      // Set before `show` runs, so a nested call to this method cannot trigger it again.
      injected = true;
      ((CalendarOverlayCallback) this.generatedComponent()).show(UnsafeCasts.<AddReiseToCalendarOverlayActivity>unsafeCast(this));
    }
  }
}
