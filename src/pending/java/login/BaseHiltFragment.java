package login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e1_2;

import ee.g_2;

import app.support.c_2;

/**
 * Wraps the fragment context for injection and injects the dependencies once on attach.
 */
public abstract class BaseHiltFragment extends Fragment implements ge.b_2 {
   private ContextWrapper componentContext;
   private boolean disableGetContext;
   private volatile g_2 componentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   BaseHiltFragment() {
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // A second attach must come from the same activity, since the wrapped context is created
      // only once.
      c_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      this.inject();
   }

   private void injectIfNeeded() {
      // The wrapper is created only once; later attaches reuse it.
      if (this.componentContext == null) {
         this.componentContext = g_2.b(super.getContext(), this);
         this.disableGetContext = ae.a_2.a(super.getContext());
      }
   }

   @Override
   public final Object M() {
      return this.componentManager().M();
   }

   @Override
   public Context getContext() {
      // Before attach this returns null unless disableGetContext was set; otherwise it returns the
      // wrapped context.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   @Override
   public e1_2.b_2 getDefaultViewModelProviderFactory() {
      return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public final g_2 componentManager() {
      // Double-checked locking on a volatile field so the manager is created only once across
      // threads.
      if (this.componentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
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
      // The flag makes repeated onAttach calls inject only once.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.M()).inject((LoginDecisionFragment) ge.d_2.a(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with the wrapped context so inflated views see it.
      return inflater.cloneInContext(g_2.c(inflater, this));
   }
}
