/*
 * Base that lets a Hilt component inject RenrevelActivity. The constructor registers a context
 * listener whose callback calls inject, which gets the component from a lazily created
 * ActivityComponentManager and hands the cast subclass to PaymentActivityInjector.onRenrevel.
 * onCreate then fetches the manager's saved-state holder, and onDestroy clears it. The library
 * wraps the superclass default view model factory.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.paymentoptions.compose.PaymentActivityInjector;

public abstract class HiltPaymentActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Fetched from the component manager in onCreate and cleared in onDestroy. It stays null if
    * initHelper skips it.
    */
   private dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHelper;
   /**
    * volatile so a thread that skips the lock in getActivityComponentManager sees a fully
    * constructed manager.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   HiltPaymentActivity() {
      super();
      // Registered in the constructor so the listener is in place before the activity gets its
      // context, which makes injection the first use of the component.
      registerContextListener();
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      initHelper();
   }

   private void initHelper() {
      // The helper is only set up when the application itself implements dagger.hilt.internal.GeneratedComponentManager; otherwise it
      // stays null.
      if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         componentHelper = getActivityComponentManager().getSavedStateHandleHolder();
         // Extras are set only while the holder reports itself invalid. A holder that is already
         // valid keeps what it has.
         if (componentHelper.isInvalid()) {
            componentHelper.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   // Lazily creates the component manager with double-checked locking
   public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
      if (activityComponentManager == null) {
         synchronized (componentLock) {
            if (activityComponentManager == null) {
               activityComponentManager = createActivityComponentManager();
            }
         }
      }
      return activityComponentManager;
   }

   protected dagger.hilt.android.internal.managers.ActivityComponentManager createActivityComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return getActivityComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Injection runs as soon as a context is available
   private void registerContextListener() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }

   // Injects the activity's members only once
   protected void inject() {
      if (!injected) {
         // The flag is set before the component call, so later calls do nothing even if that call
         // throws.
         injected = true;
         ((PaymentActivityInjector) generatedComponent()).onRenrevel((RenrevelActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The null check covers an application that is not a GeneratedComponentManager, where
      // initHelper never assigns the holder.
      if (componentHelper != null) {
         componentHelper.clear();
      }
   }
}
