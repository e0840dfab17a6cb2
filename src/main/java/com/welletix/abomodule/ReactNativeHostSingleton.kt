/*
 * Holds one process-wide ReactNativeHost, which is created lazily on the first call to
 * getReactNativeHost. Every later call returns that same host, whatever Application it passes.
 * Creating the host first initialises SoLoader. It then defines the packages exposed to
 * JavaScript, the JS entry module name and whether developer support is on. The Reanimated package
 * is pointed at this same host's ReactInstanceManager, so all packages share one instance manager.
 */
package com.welletix.abomodule

import addonmodules.AddonModulesPackage
import android.app.Application
import android.util.Log
import com.welletix.abomodule.module.ExitAboPackage
import com.welletix.abomodule.module.HeadlessTicketPackage
import com.welletix.abomodule.module.MobilePlusPackage
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.soloader.SoLoader
import com.horcrux.svg.SvgPackage
import com.learnium.RNDeviceInfo.RNDeviceInfo
import com.reactcommunity.rndatetimepicker.RNDateTimePickerPackage
import com.velrezo.ivpusic.imagepicker.PickerPackage
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import com.reactnativecommunity.webview.RNCWebViewPackage
import com.reactnativepagerview.PagerViewPackage
import com.swmansion.reanimated.ReanimatedPackage
import com.swmansion.rnscreens.RNScreensPackage
import com.th3rdwave.safeareacontext.SafeAreaContextPackage
import com.zoontek.rnpermissions.RNPermissionsPackage
import community.revteltech.nfc.NfcManagerPackage
import extramodules.ExtraModulesPackage
import hostmodules.HostModulesPackage
import java.util.ArrayList

class ReactNativeHostSingleton {

    companion object {
        private var reactNativeHost: ReactNativeHost? = null

        /**
         * The application argument is used only on the call that creates the host.
         */
        fun getReactNativeHost(application: Application): ReactNativeHost {
            if (reactNativeHost == null) {
                // SoLoader has to be initialised before React Native loads its native libraries.
                // The false argument is the nativeExopackage flag.
                SoLoader.init(application, false)
                Log.d("ReactNativeHostProvider", "create new instance")
                reactNativeHost = object : ReactNativeHost(application) {
                    // React Native calls this when it builds the instance manager. The list mixes
                    // this module's own packages, the host, extra and addon module packages, and
                    // third-party packages for UI, storage, permissions, device info and NFC.
                    override fun getPackages(): List<ReactPackage> {
                        val packages: MutableList<ReactPackage> = ArrayList()
                        packages.add(HostModulesPackage())
                        packages.add(ExitAboPackage())
                        packages.add(NfcManagerPackage())
                        packages.add(NativeDrawerPackage())
                        packages.add(PickerPackage())
                        packages.add(ExtraModulesPackage())
                        packages.add(AsyncStoragePackage())
                        packages.add(RNCWebViewPackage())
                        packages.add(TicketPackage())
                        packages.add(MobilePlusPackage())
                        packages.add(AddonModulesPackage())
                        // Reanimated receives the instance manager of this singleton host. The !!
                        // holds because getPackages runs only after the host field has been
                        // assigned.
                        packages.add(object : ReanimatedPackage() {
                            override fun getReactInstanceManager(reactContext: ReactApplicationContext): ReactInstanceManager {
                                return reactNativeHost!!.getReactInstanceManager()
                            }
                        })
                        packages.add(RNDateTimePickerPackage())
                        packages.add(RNPermissionsPackage())
                        packages.add(RNDeviceInfo())
                        packages.add(SafeAreaContextPackage())
                        packages.add(SvgPackage())
                        packages.add(RNScreensPackage())
                        packages.add(PagerViewPackage())
                        packages.add(HeadlessTicketPackage())
                        return packages
                    }

                    override fun getJSMainModuleName(): String {
                        return "index"
                    }

                    // Developer support is off, so the host does not offer the dev menu or load
                    // the bundle from a development server.
                    override fun getUseDeveloperSupport(): Boolean {
                        return false
                    }
                }
            }
            return reactNativeHost!!
        }
    }
}
