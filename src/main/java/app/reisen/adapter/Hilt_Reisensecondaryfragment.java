/*
 * Gives a layout-backed Fragment Hilt injection, handing itself to the component as a
 * VergangeneReisenFragment. On attach, ensureContext wraps the host context a single time, and
 * inject obtains the component from the lazily built FragmentComponentManager, casts it to
 * VergangeneReisenFragmentInjector and injects. getContext and onGetLayoutInflater both expose
 * that wrapper, and the ViewModel factory is routed through Hilt's fragment factory. The wrapper,
 * the manager and a once-only inject flag are kept per instance.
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

public abstract class Hilt_Reisensecondaryfragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   /**
    * Copy of the get-context fix flag; while true, getContext never returns null once a wrapper
    * has been made.
    */
   private boolean injected;
   private volatile FragmentComponentManager componentManager;
   private final Object lock;
   /**
    * Flipped on the first inject so the component injects this instance once, although
    * onAttach(Context) and onAttach(Activity) both reach inject.
    */
   private boolean injectedFlag;

   /**
    * The layout id goes to the Fragment constructor; this constructor is package-private, so
    * subclasses must share the package.
    */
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
      // A reattach to the activity the wrapper came from passes; a different activity fails the
      // precondition below.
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
         // Guarded by the null check, so the wrapper and flag are fixed at the first attach and
         // reused afterwards.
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
      // Example: detached with the flag false gives null; detached with the flag true, or
      // attached, gives the wrapper.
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
      // Lazy, thread-aware creation: a volatile fast-path read, then a second check under the lock
      // so concurrent callers share one manager.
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
         // Throws ClassCastException if the generated component does not implement
         // VergangeneReisenFragmentInjector.
         VergangeneReisenFragmentInjector holder = (VergangeneReisenFragmentInjector) this.generatedComponent();
         VergangeneReisenFragment fragment = (VergangeneReisenFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         holder.injectFragment(fragment);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a context wrapped around this fragment, so inflated views see
      // that wrapper.
      Context inflaterContext = FragmentComponentManager.createContextWrapper(inflater, this);
      return inflater.cloneInContext(inflaterContext);
   }
}
