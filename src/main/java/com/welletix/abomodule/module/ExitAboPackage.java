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
public class ExitAboPackage
        implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Exactly one module is registered; its getName value "ExitAboModule" is the name JS uses.
        return Collections.<NativeModule>singletonList(new ExitAboModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // This package contributes no views, only the native module.
        return Collections.emptyList();
    }
}
