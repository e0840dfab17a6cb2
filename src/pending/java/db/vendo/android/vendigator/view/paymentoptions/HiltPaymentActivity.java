package db.vendo.android.vendigator.view.paymentoptions;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import injection.PaymentActivityInjector;

/**
 * Base activity injected through its component; injection is wired from the constructor so it
 * precedes onCreate.
 */
public abstract class HiltPaymentActivity extends androidx.appcompat.app.AppCompatActivity implements ge.b_2 {
   private ee.h_2 componentHelper;
   private volatile ee.a_2 activityComponentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   HiltPaymentActivity() {
      super();
      // Registered in the constructor so the listener exists before the context becomes available.
      registerContextListener();
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      initHelper();
   }

   private void initHelper() {
      // The helper is only set up when the application itself implements ge.b_2; otherwise it
      // stays null.
      if (getApplication() instanceof ge.b_2) {
         componentHelper = getActivityComponentManager().b();
         if (componentHelper.b()) {
            // Creation extras are passed only when the helper reports it needs them.
            componentHelper.c(getDefaultViewModelCreationExtras());
         }
      }
   }

   // Lazily creates the component manager with double-checked locking
   public final ee.a_2 getActivityComponentManager() {
      if (activityComponentManager == null) {
         synchronized (componentLock) {
            if (activityComponentManager == null) {
               activityComponentManager = createActivityComponentManager();
            }
         }
      }
      return activityComponentManager;
   }

   protected ee.a_2 createActivityComponentManager() {
      return new ee.a_2(this);
   }

   @Override
   public final Object M() {
      return getActivityComponentManager().M();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return de.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   // Injection runs as soon as a context is available
   private void registerContextListener() {
      this.addOnContextAvailableListener(new d.b_2() {
         @Override
         public void a(Context context) {
            inject();
         }
      });
   }

   // Injects the activity's members only once
   protected void inject() {
      if (!injected) {
         // Set before injecting so a repeated context callback does not inject twice.
         injected = true;
         ((PaymentActivityInjector) M()).injectRenrevelActivity((RenrevelActivity) ge.d_2.a(this));
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Null when initHelper skipped setup, so the release call is guarded.
      if (componentHelper != null) {
         componentHelper.a();
      }
   }
}
