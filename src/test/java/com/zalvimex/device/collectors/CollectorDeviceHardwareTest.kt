package com.zalvimex.device.collectors

import android.content.Context
import android.content.pm.FeatureInfo
import androidx.test.core.app.ApplicationProvider
import com.zalvimex.device.models.Hardware
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The application context has no display of its own: the hardware data are collected with the refresh rate "null". */
@RunWith(RobolectricTestRunner::class)
class CollectorDeviceHardwareTest {

    @Test
    fun collectWithApplicationContextGivesNoRefreshRate() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A device lists its features; Robolectric lists none (a null array) until one is added.
        shadowOf(context.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })

        val hardware = runBlocking { CollectorDeviceHardware().collect(context) } as Hardware

        assertEquals("null", hardware.display_refresh)
        assertEquals("hardware", hardware.fieldName)
    }
}
