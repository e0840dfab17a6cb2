package com.welletix.abomodule.callback;

import kotlin.Unit;

/**
 * Dieses Interface kann von einem android java Objekt implementiert werden um auf den globalen {@link CallbackManagerFragment} zuzugreifen.
 */
public interface CallbackManagerInjector {
    /**
     * Returns the manager held by the CallbackManagerFragment singleton, so all implementers
     * report to the same fragment callback.
     */
    default CallbackManager<Unit, Unit> callbackManagerFragment() {
        return CallbackManagerFragment.INSTANCE.callbackManagerFragment();
    }
}
