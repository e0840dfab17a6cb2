package app.reisen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ee.g_2;

/**
 * Bottom-sheet base class that injects ReisenBottomSheetDialog when it is attached.
 */
public abstract class Hilt_Reisenbottomsheetfragment extends BottomSheetDialogFragment implements ge.b_2 {
   private ContextWrapper contextWrapper;
   private boolean injected;
   private volatile g_2 componentManager;
   private final Object lock;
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
      // Reattaching to a different activity fails the check below, since the wrapper is tied to
      // the first one.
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
         // Created only once; the flag below remembers whether a base context existed then.
         this.contextWrapper = g_2.b(super.getContext(), this);
         this.injected = ae.a_2.a(super.getContext());
      }

   }

   public final g_2 getComponentManager() {
      if (this.componentManager == null) {
         // The volatile field with the lock ensures a single manager even under concurrent first
         // calls.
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
      // Guards against double injection from the two onAttach overloads.
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         AuthUiState injector = (AuthUiState) this.M();
         ReisenBottomSheetDialog dialog = (ReisenBottomSheetDialog) ge.d_2.a(this);
         injector.injectDialog(dialog);
      }

   }

   @Override
   public final Object M() {
      return this.getComponentManager().M();
   }

   @Override
   public Context getContext() {
      // Null is returned before attach unless a context was seen during setup.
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

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Context inflaterContext = g_2.c(inflater, this);
      // The cloned inflater gives inflated views the wrapped context.
      return inflater.cloneInContext(inflaterContext);
   }
}
