package com.welletix.abomodule.headlesstask;

/**
 * Durch die Implementierung dieses Interfaces erhält die class ein Listener für die Registrierung
 * des Headless Tasks.
 */
public interface HeadlessTaskRegisteredEvent {
    /**
     * Called when the headless task has been registered.
     */
    void onHeadlessTaskRegistered();
}
