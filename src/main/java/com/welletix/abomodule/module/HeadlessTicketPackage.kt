/*
 * Registers HeadlessTicketModule with React Native. Each createNativeModules call builds a new
 * module bound to the given context, and the package supplies no view managers.
 */
package com.welletix.abomodule.module

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class HeadlessTicketPackage : ReactPackage {

	override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
		// One module instance per React context.
		return listOf(
			HeadlessTicketModule(reactContext)
		)
	}

	override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>> {
		return ArrayList()
	}
}
