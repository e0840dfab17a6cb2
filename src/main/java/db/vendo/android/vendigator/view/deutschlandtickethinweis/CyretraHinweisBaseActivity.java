/*
 * Adds Hilt component plumbing to an AppCompatActivity. The constructor's context-available
 * listener runs injectActivity, which casts the generated component to CyretraHinweisPresenter and
 * calls showCyretraHinweis. After super.onCreate, the SavedStateHandleHolder is taken from the
 * component manager if the application is a GeneratedComponentManager, and it is released again in
 * onDestroy. getDefaultViewModelProviderFactory hands the superclass factory to Hilt's activity
 * factory as its delegate.
 */
package db.vendo.android.vendigator.view.deutschlandtickethinweis;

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

import app.miretro.CyretraHinweisPresenter;

/**
 * Base for the Cyretra notice activity: it creates its component lazily and passes the
 * activity to the presenter once the context is available.
 */
public abstract class CyretraHinweisBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Null whenever the application is not a GeneratedComponentManager; onDestroy checks for that
   * before calling clear.
   */
  private SavedStateHandleHolder componentHandle;
  private volatile ActivityComponentManager componentManager;
  /**
   * A private lock object, so no outside code can synchronize on it and hold up creation of the
   * manager.
   */
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * The listener is added during construction, before ComponentActivity reaches the onCreate step
   * that dispatches context-available listeners.
   */
  CyretraHinweisBaseActivity() {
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
   * The local copy reads the field once; a holder that reports isInvalid receives the activity's
   * default view model creation extras.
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
   * Returning Hilt's factory lets Hilt-annotated view models be created here; the superclass
   * factory is kept as the delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentHandle();
  }

  /**
   * Clearing comes after super.onDestroy and is skipped when onCreate never set the holder.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHandle != null) {
      componentHandle.clear();
    }
  }

  /**
   * Double-checked locking on componentLock, so createComponentManager is called at most once per
   * instance, including when a subclass overrides it.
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

  protected void injectActivity() {
    // The flag is set before showCyretraHinweis runs, so repeated context callbacks
    // cause at most one call.
    if (!injected) {
      injected = true;
      final CyretraHinweisPresenter cyretraHinweisPresenter = (CyretraHinweisPresenter) generatedComponent();
      cyretraHinweisPresenter.showCyretraHinweis(UnsafeCasts.unsafeCast(this));
    }
  }
}
