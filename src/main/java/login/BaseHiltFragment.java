/*
 * Attaches a fragment to a dependency-injection component and gives it that component's context.
 * On attach, the host context is wrapped once in a component context wrapper. The lazily built
 * component manager then supplies the generated component, which is cast to FragmentInjector to
 * inject the fragment as a LoginDecisionFragment. getContext and onGetLayoutInflater hand out the
 * wrapped context, so lookups and inflated views see the component. View-model creation is routed
 * through the library's fragment factory. The wrapper, the manager and the injected flag are
 * created or set on first use and kept for the instance's lifetime.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Built once, on first attach or first non-null getContext, and never replaced; later
    * onAttach(Activity) calls check its activity against the new one.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContext;
   /**
    * Volatile so the unlocked null check in componentManager sees a manager fully built by another
    * thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object lock = new Object();
   /**
    * Both onAttach overloads call inject, so this flag keeps the component from injecting the same
    * instance twice.
    */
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
      // The first attach passes because no wrapper exists yet; a later attach passes only if the
      // wrapper's activity is the same object as the new activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      this.inject();
   }

   private void injectIfNeeded() {
      if (this.componentContext == null) {
         // Despite the method name, only the wrapper and the flag are set here; injection itself
         // happens in inject.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With the fix enabled, a detached fragment with no host context reports null rather than
      // its wrapper; with it disabled, the wrapper is built if needed and returned.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         // Double-checked locking: the second null check inside the lock stops two threads that
         // both saw null from each building a manager.
         Object lock = this.lock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Overridable hook, reached at most once per instance because componentManager calls it under
    * the lock only while the field is null.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // The flag is set before the component is asked to inject, so whichever onAttach path runs
      // second skips this block.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).inject((LoginDecisionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater against a component context wrapper gives every view inflated for
      // this fragment that wrapper as its context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
