/*
 * Base AppCompatActivity that obtains a Hilt activity component and hands itself to it. The
 * constructor's context-available listener runs injectActivity, which casts the component to
 * RechnungAddressListener and calls onAddressSelected with this activity, guarded so it happens
 * once. The lazily built ActivityComponentManager also supplies the SavedStateHandleHolder.
 * onCreate stores that holder only when the application is a GeneratedComponentManager, and
 * onDestroy clears it.
 */
package db.vendo.android.vendigator.view.invoice;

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

import app.invoice.callbacks.RechnungAddressListener;

public abstract class InvoiceBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Holder shared between onCreate and onDestroy; it stays null if the application check in
   * initComponentHandle fails.
   */
  private SavedStateHandleHolder componentHandle;
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Registering in the constructor makes the listener exist before ComponentActivity signals the
   * available context from onCreate.
   */
  InvoiceBaseActivity() {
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
   * An invalid holder is given this activity's default creation extras; a valid one is left
   * unchanged.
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
    // The superclass factory becomes the delegate of Hilt's activity factory, which is what view
    // model lookups on this activity receive.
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

  /**
   * The second null check inside the lock keeps two threads that both saw null from creating
   * separate managers.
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

  /**
   * The flag is raised before the component call, so repeated callbacks never reach
   * onAddressSelected again.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      final RechnungAddressListener rechnungAddressListener = (RechnungAddressListener) generatedComponent();
      rechnungAddressListener.onAddressSelected(UnsafeCasts.unsafeCast(this));
    }
  }
}
