package de.hafas.android.db.huawei

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Android runtime under Robolectric finds the app's and the libraries' resources. */
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {

    @Test
    fun resolvesAppAndLibraryResources() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("de.hafas.android.db.huawei", context.packageName)
        assertTrue(context.getString(R.string.app_name).isNotBlank())
        assertTrue(context.resources.getDimension(com.google.android.material.R.dimen.design_bottom_navigation_height) > 0f)
    }
}
