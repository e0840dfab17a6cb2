package com.welletix.abomodule.headlesstask;

/**
 * Dieses Interface kann von einem android java Objekt implementiert werden um auf den {@link HeadlessTaskManager} zuzugreifen.
 */
public interface HeadlessTaskInjector {
    /**
     * Listeners are stored in the shared HeadlessTaskManager, so a listener added here stays
     * registered until removeEventListener is called with the same object.
     */
    default void addEventListener(HeadlessTaskRegisteredEvent headlessTaskRegisteredEvent) {
        HeadlessTaskManager.INSTANCE.addEventListener(headlessTaskRegisteredEvent);
    }

    /**
     * Triggers dispatch on the shared manager for all registered listeners.
     */
    default void dispatchHeadlessTaskRegisteredEvents() {
        HeadlessTaskManager.INSTANCE.dispatch();
    }

    default void removeEventListener(HeadlessTaskRegisteredEvent headlessTaskRegisteredEvent) {
        HeadlessTaskManager.INSTANCE.removeEventListener(headlessTaskRegisteredEvent);
    }
}
