package db.vendo.android.vendigator.view.paymentoptions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import injection.SimpleFragmentInjector;

/**
 * Base for the fragment whose members are injected through the component returned by M(); the cast
 * in inject() fixes the concrete subclass.
 */
public abstract class HiltSimpleFragment extends Fragment implements ge.b_2 {
   private ContextWrapper contextWrapper;
   private boolean contextAvailable;
   private volatile ee.g_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   @Override
   public final Object M() {
      return getComponentManager().M();
   }

   HiltSimpleFragment() {
      super();
   }

   private void initContext() {
      if (contextWrapper == null) {
         // Wrapper is built once per instance from the first attached context; later calls keep
         // it.
         contextWrapper = ee.g_2.b(super.getContext(), this);
         contextAvailable = ae.a_2.a(super.getContext());
      }
   }

   // Lazily creates the component manager with double-checked locking
   public final ee.g_2 getComponentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   protected ee.g_2 createComponentManager() {
      return new ee.g_2(this);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContext();
      inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Guards against re-attaching to a different activity: a kept wrapper from an earlier host
      // must unwrap to this activity.
      ge.c_2.d(
          contextWrapper == null
              || ee.g_2.d(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
      initContext();
      inject();
   }

   @Override
   public Context getContext() {
      // Before attach and before any wrapper was made, behaves like a plain fragment and returns
      // null.
      if (super.getContext() == null && !contextAvailable) {
         return null;
      }
      initContext();
      return contextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get a context tied to this fragment's component rather than the bare host
      // context.
      return inflater
          .cloneInContext(ee.g_2.c(inflater, this));
   }

   // Injects the fragment's members only once
   protected void inject() {
      if (!injected) {
         // Flag is set before injecting, so both onAttach overloads running in one attach inject
         // only once.
         injected = true;
         ((SimpleFragmentInjector) M()).injectRenrevelZusatzdatenFragment((RenrevelZusatzdatenFragment) ge.d_2.a(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }
}
