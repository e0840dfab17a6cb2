package db.vendo.android.vendigator.view.push;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link PushIntentDispatcherActivity} (same shape as the other activities' bases).
 * The dispatcher has no injected fields; the base gives it the component's view-model factory.
 */
public abstract class InjectablePushActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder componentHandle;
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();

  InjectablePushActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Builds the activity component before the first view model is requested.
        generatedComponent();
      }
    });
  }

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
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
