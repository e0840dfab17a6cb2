package app.reisen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ee.g_2;

/**
 * Base class for VergangeneReisenFragment, taking a content layout id.
 */
public abstract class Hilt_Reisensecondaryfragment extends Fragment implements ge.b_2 {
   private ContextWrapper contextWrapper;
   private boolean injected;
   private volatile g_2 componentManager;
   private final Object lock;
   private boolean injectedFlag;

   Hilt_Reisensecondaryfragment(int contentLayoutId) {
      super(contentLayoutId);
      Object newLock = new Object();

      this.lock = newLock;
      this.injectedFlag = false;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper previousWrapper = this.contextWrapper;
      boolean sameActivity;
      // A second attach with another activity fails the check below; the wrapper belongs to the
      // first activity.
      if (previousWrapper != null && g_2.d(previousWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      ge.c_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   private void ensureContext() {
      if (this.contextWrapper == null) {
         // The wrapper is set on first use only and then reused.
         this.contextWrapper = g_2.b(super.getContext(), this);
         this.injected = ae.a_2.a(super.getContext());
      }

   }

   @Override
   public final Object M() {
      return this.getComponentManager().M();
   }

   @Override
   public Context getContext() {
      // Without a base context and without the setup flag, null is returned.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.ensureContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return de.a_2.b(this, defaultFactory);
   }

   public final g_2 getComponentManager() {
      if (this.componentManager == null) {
         // Volatile read plus the lock prevent creating two managers on concurrent first access.
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected g_2 createComponentManager() {
      return new g_2(this);
   }

   protected void inject() {
      // Setting the flag first keeps a repeat onAttach from injecting twice.
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         FragmentComponentHolderV3 holder = (FragmentComponentHolderV3) this.M();
         VergangeneReisenFragment fragment = (VergangeneReisenFragment) ge.d_2.a(this);
         holder.injectFragment(fragment);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Context inflaterContext = g_2.c(inflater, this);
      // Views inflated here get the wrapped context.
      return inflater.cloneInContext(inflaterContext);
   }
}
