/*
 * Walks one ConsentManager through refusing and then accepting consent, with a hand-written
 * ConsentSettings and a real CorrelationIds. CorrelationIds keeps the installation id in the
 * shared preferences file "correlation_id.prefs" under "installation_id", and the test reads that
 * file directly. The steps share the settings, the ids and the preferences, so each assertion
 * depends on the calls before it.
 */
package app.consent2

import android.content.Context
import app.api.ConsentSettings
import app.correlation.CorrelationIds
import app.repository.LocalStorageRepository
import db.vendo.android.vendigator.domain.model.permission.ConsentOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A user's consent choice through ConsentManager: refusing records the opt-out and drops the stored
 * installation id (correlation ids of LocalStorageRepository/CorrelationIds); accepting while the
 * remote flag is unset records the opt-in and stores a new one.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {

    /**
     * Only the opt-in and the remote flag hold state; every other member is a fixed answer.
     * optedIn stays null until the manager calls setOptedIn, so null shows that nothing was
     * applied, while isOptedIn treats null as false.
     */
    private class Settings : ConsentSettings {
        var optedIn: Boolean? = null
        var remote: Boolean? = null
        override fun isAdsAllowed() = false
        override fun getOptions(): ConsentOptions = ConsentOptions.create(null, null)
        override fun isOptedIn() = optedIn == true
        override fun acceptAll() {}
        override fun isPersonalized() = false
        override fun getRemoteFlag() = remote
        override fun isDismissed() = false
        override fun clearConsent() {}
        override fun isSynced() = false
        override fun resetConsent() {}
        override fun setOptedIn(optedIn: Boolean) { this.optedIn = optedIn }
        override fun setPersonalized(personalized: Boolean) {}
        override fun getVersion(): Int? = null
        override fun setOptions(options: ConsentOptions) {}
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Reads the preferences directly instead of asking CorrelationIds, so the assertions see what
     * is actually stored.
     */
    private fun storedInstallationId() =
        context.getSharedPreferences("correlation_id.prefs", Context.MODE_PRIVATE).getString("installation_id", null)

    @Test
    fun refusingDropsTheInstallationIdAndAcceptingStoresANewOne() {
        val settings = Settings().apply { remote = true }
        val ids = CorrelationIds(context, settings)
        val manager = ConsentManager(settings, LocalStorageRepository(ids))
        // An id is stored as soon as CorrelationIds is built, before any consent call.
        assertNotNull(storedInstallationId())
        // Consent already given remotely: nothing is applied
        assertFalse(manager.acceptIfUnset())
        assertNull(settings.optedIn)

        manager.revokeConsent()
        assertEquals(false, settings.optedIn)
        assertNull(storedInstallationId())
        assertNull(ids.refreshToken)

        // With the remote flag cleared, acceptIfUnset has something to apply and returns true.
        settings.remote = null
        assertTrue(manager.acceptIfUnset())
        assertEquals(true, settings.optedIn)
        assertNotNull(storedInstallationId())
        // The refresh token and the stored installation id end up as the same value.
        assertEquals(storedInstallationId(), ids.refreshToken)
    }
}
