/*
 * Adds Hilt member injection to a layout-backed Fragment, which is cast to ReisenFragment for
 * injection. Attaching builds a context wrapper once through FragmentComponentManager. It then
 * injects through the component, cast to ReisenFragmentInjector. getContext returns that wrapper
 * and onGetLayoutInflater clones its inflater into a wrapped context.
 * getDefaultViewModelProviderFactory passes the base factory to Hilt's fragment factory. The
 * wrapper, the lazily created manager and the inject guard are per-instance state.
 */
package app.reisen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class for ReisenFragment; the layout id is passed through to Fragment.
 */
public abstract class Hilt_Reisenfragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   /**
    * Holds the get-context fix flag read in ensureContext; true makes getContext return the
    * wrapper even when the base context is null.
    */
   private boolean injected;
   private volatile FragmentComponentManager componentManager;
   private final Object lock;
   /**
    * Set on the first inject call so member injection runs once, even though both onAttach
    * overloads call inject.
    */
   private boolean injectedFlag;

   /**
    * Package-private, so any subclass must live in app.reisen.adapter.
    */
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
      // Only a wrapper built for another activity fails the check; with no wrapper yet, the first
      // attach passes.
      if (previousWrapper != null && FragmentComponentManager.findActivity(previousWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   private void ensureContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read in the same step that creates the wrapper, so the flag keeps the value it had at
         // first attach.
         this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only when the fragment is detached and the flag is false; otherwise
      // ensureContext does nothing once the wrapper exists, and the cached wrapper is returned.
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
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }

   public final FragmentComponentManager getComponentManager() {
      // The volatile read lets the common path take no lock; the check repeats under the lock so
      // only one manager is ever stored.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         // The generated component must implement ReisenFragmentInjector, or this cast throws
         // ClassCastException.
         ReisenFragmentInjector holder = (ReisenFragmentInjector) this.generatedComponent();
         ReisenFragment fragment = (ReisenFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         holder.injectFragment(fragment);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive a context wrapped around this fragment instead of the plain
      // inflater context.
      Context inflaterContext = FragmentComponentManager.createContextWrapper(inflater, this);
      return inflater.cloneInContext(inflaterContext);
   }
}
