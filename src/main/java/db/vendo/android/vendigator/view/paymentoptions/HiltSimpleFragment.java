/*
 * Base that lets a Hilt component inject RenrevelZusatzdatenFragment. On attach, initContext
 * builds the context wrapper once and inject follows. inject obtains the component from a lazily
 * created FragmentComponentManager and calls SimpleFragmentInjector.onPaymentAction with the cast
 * subclass. Afterwards getContext returns the wrapper, the layout inflater is cloned around a
 * second wrapper, and the library wraps the superclass default view model factory.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.paymentoptions.compose.SimpleFragmentInjector;

/**
 * Base for the fragment whose members are injected through the component returned by generatedComponent(); the cast
 * in inject() fixes the concrete subclass.
 */
public abstract class HiltSimpleFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean contextAvailable;
   /**
    * volatile so a thread that skips the lock in getComponentManager sees a fully constructed
    * manager.
    */
   private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }

   HiltSimpleFragment() {
      super();
   }

   private void initContext() {
      if (contextWrapper == null) {
         contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   // Lazily creates the component manager with double-checked locking
   public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Building the wrapper first means getContext works during injection. The injected flag
      // makes an inject from the other onAttach overload do nothing.
      initContext();
      inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Fails with the message when the stored wrapper belongs to another activity, because
      // initContext would keep that old wrapper.
      dagger.hilt.internal.Preconditions.checkState(
          contextWrapper == null
              || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
      initContext();
      inject();
   }

   @Override
   public Context getContext() {
      // Before the first attach this returns null unless the library flag was true. With the flag
      // true, a wrapper built earlier is returned even without a superclass context.
      if (super.getContext() == null && !contextAvailable) {
         return null;
      }
      initContext();
      return contextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone's wrapper combines the original inflater and this fragment, and views inflated
      // for this fragment use it.
      return inflater
          .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Injects the fragment's members only once
   protected void inject() {
      if (!injected) {
         injected = true;
         ((SimpleFragmentInjector) generatedComponent()).onPaymentAction((RenrevelZusatzdatenFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass default factory goes to the library, which returns the factory creating
      // this fragment's view models.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
