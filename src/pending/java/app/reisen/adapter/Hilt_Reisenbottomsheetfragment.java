/*
 * Adds Hilt member injection to a BottomSheetDialogFragment, which passes itself to the component
 * as a ReisenBottomSheetDialog. When the dialog fragment attaches, ensureContext creates one
 * FragmentComponentManager context wrapper. inject then fetches the lazily built component, casts
 * it to AuthUiState and calls injectDialog. getContext and onGetLayoutInflater serve that wrapper,
 * and getDefaultViewModelProviderFactory delegates to Hilt's fragment factory. The wrapper,
 * manager and inject guard are per-instance state.
 */
package app.reisen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_Reisenbottomsheetfragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   /**
    * Stores the get-context fix flag; true keeps getContext returning the wrapper after the base
    * context becomes null.
    */
   private boolean injected;
   private volatile FragmentComponentManager componentManager;
   /**
    * Lock object for the double-checked creation in getComponentManager, assigned once in the
    * constructor.
    */
   private final Object lock;
   /**
    * Makes inject run its body once, since both onAttach overloads call it.
    */
   private boolean injectedFlag;

   Hilt_Reisenbottomsheetfragment() {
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
      // Passes on a first attach or a reattach to the wrapper's own activity; any other activity
      // fails the check.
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
         // Created only while no wrapper exists, so the wrapper and flag from the first attach are
         // reused.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager getComponentManager() {
      // The volatile field allows a lock-free read once set; the repeated check under the lock
      // keeps concurrent callers to a single manager.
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
         // The generated component must implement AuthUiState, or this cast throws
         // ClassCastException.
         AuthUiState injector = (AuthUiState) this.generatedComponent();
         ReisenBottomSheetDialog dialog = (ReisenBottomSheetDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         injector.injectDialog(dialog);
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Null is returned only when detached with the flag false; in every other case the existing
      // wrapper is returned.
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

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned into a context wrapped around this fragment, so inflated views see
      // that wrapper.
      Context inflaterContext = FragmentComponentManager.createContextWrapper(inflater, this);
      return inflater.cloneInContext(inflaterContext);
   }
}
