/*
 * Gives a Fragment subclass Hilt member injection and a Hilt-aware context. When the fragment
 * attaches, ensureContext wraps the host context once through FragmentComponentManager. inject
 * then casts the lazily built component to FragmentComponentHolder and passes it this object as a
 * NutzungsbedingungenFragment. getContext returns that wrapper, onGetLayoutInflater clones its
 * inflater into a wrapped context, and getDefaultViewModelProviderFactory hands the base factory
 * to Hilt's fragment factory. The wrapper, the manager and the one-time inject flag are
 * per-instance state.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_Nutzungsbedingungenfragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   /**
    * Holds the get-context fix flag; when true, getContext keeps returning the wrapper even after
    * the base context is gone.
    */
   private boolean injected;
   private volatile FragmentComponentManager componentManager;
   /**
    * Monitor for the double-checked creation in getComponentManager; it is final so every thread
    * locks the same object.
    */
   private final Object lock;
   /**
    * Guards inject so members are filled only once per instance, whichever onAttach overload runs
    * first.
    */
   private boolean injectedFlag;

   Hilt_Nutzungsbedingungenfragment() {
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
      // A wrapper left from an earlier attach must belong to this same activity; a first attach,
      // with no wrapper yet, always passes.
      if (previousWrapper != null && FragmentComponentManager.findActivity(previousWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails when the fragment is reattached to a different activity, because the cached wrapper
      // was built from the old context.
      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   private void ensureContext() {
      if (this.contextWrapper == null) {
         // Built only once; later calls keep the first wrapper, which is why onAttach(Activity)
         // checks that the activity has not changed.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: after detach, super.getContext() is null; with the flag false this returns null,
      // and with it true it returns the cached wrapper.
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
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check inside stops two threads from each creating one.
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
         // The cast throws ClassCastException unless the generated component implements
         // FragmentComponentHolder.
         FragmentComponentHolder holder = (FragmentComponentHolder) this.generatedComponent();
         NutzungsbedingungenFragment fragment = (NutzungsbedingungenFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         holder.injectFragment(fragment);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this fragment's inflater get a context wrapped around this fragment
      // rather than the bare inflater context.
      Context inflaterContext = FragmentComponentManager.createContextWrapper(inflater, this);
      return inflater.cloneInContext(inflaterContext);
   }
}
