/*
 * Runs the React Native headless JavaScript task named "HeadlessTask" as background work. Callers
 * queue an Intent through enqueueWork. When the service runs, getTaskConfig turns the Intent
 * extras into the task arguments, with a 60-second timeout, and the task may also run while the
 * app is in the foreground.
 */
package com.welletix.abomodule.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.JobIntentService
import com.welletix.abomodule.HeadlessJsJobTaskService
import com.welletix.abomodule.ReactNativeHostSingleton
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.Arguments
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.soloader.SoLoader

/**
 * A [JobIntentService] that runs the React Native headless task.
 */
class HeadlessService : HeadlessJsJobTaskService() {

	override fun getReactNativeHost(): ReactNativeHost {
		// The host comes from a shared singleton built from the application, not a per-service
		// instance.
		return ReactNativeHostSingleton.getReactNativeHost(application)
	}

	override fun getTaskConfig(intent: Intent): HeadlessJsTaskConfig {
		val extras: Bundle? = intent.extras
		// Native libraries are initialised before the task configuration is returned.
		SoLoader.init(this, false)
		// The timeout is in milliseconds: 60000 ms is 60 seconds.
		val timeout: Long = 60000 // Default to 1 min

		return HeadlessJsTaskConfig("HeadlessTask", Arguments.fromBundle(extras), timeout, true)
	}

	companion object {

		/**
		 * JobIntentService expects the same job id for every enqueue of the same service class.
		 */
		private const val JOB_ID = 380114119

		@JvmStatic
		fun enqueueWork(context: Context, work: Intent) {
			Log.d("HeadlessService", "enqueue work")
			JobIntentService.enqueueWork(context, HeadlessService::class.java, JOB_ID, work)
		}
	}
}
