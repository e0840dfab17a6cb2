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
 * Base class for ReisenFragment2; the layout id is passed through to Fragment.
 */
public abstract class Hilt_Reisenfragment extends Fragment implements ge.b_2 {
   private ContextWrapper contextWrapper;
   private boolean injected;
   private volatile g_2 componentManager;
   private final Object lock;
   private boolean injectedFlag;

   Hilt_Reisenfragment(int contentLayoutId) {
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
      // A differing activity on reattach fails the check below, as the wrapper belongs to the
      // first.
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
         // Built once; later attaches reuse this wrapper.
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
      // Null is returned while unattached unless a context was present during setup.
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
         // Double-checked locking on the volatile field creates the manager exactly once.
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
      // Injection runs once even though both onAttach overloads call it.
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         FragmentComponentHolderV2 holder = (FragmentComponentHolderV2) this.M();
         ReisenFragment2 fragment = (ReisenFragment2) ge.d_2.a(this);
         holder.injectFragment(fragment);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Context inflaterContext = g_2.c(inflater, this);
      // The inflater is cloned so inflated views see the wrapped context.
      return inflater.cloneInContext(inflaterContext);
   }
}
