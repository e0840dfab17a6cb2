package com.welletix.abomodule.module;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * React Packages müssen das ReactPackage interface implementieren und dadurch müssen
 * die Methoden createNativeModules und createViewManager implementieren.
 * In diesen Methoden werden native modules im Paket registriert.
 * Registrierte modul sind für JS verfügbar. Dadurch können die ModulNative methoden auf der JS Seite
 * auch verwendet werden.
 */
public class MobilePlusPackage
        implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Registers a single MobilePlusModule per React context, available in JS as
        // "MobilePlusModule".
        return Collections.<NativeModule>singletonList(new MobilePlusModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No view managers; only native methods are exported.
        return Collections.emptyList();
    }
}
