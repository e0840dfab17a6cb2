/*
 * Tests PermissionEmailTexts on the Robolectric application context. status() takes a RaldeRoEmail
 * (kind code, address, double-opt-in status, null), a boolean and a ServiceType, and returns card
 * texts. textsFor() takes a kind code, a boolean and an address, and returns dialog texts.
 * Resource ids are compared exactly, and the address only needs to appear inside the free texts.
 */
package app.travel.format

import androidx.test.core.app.ApplicationProvider
import app.dialog2.ServiceType
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus
import db.vendo.android.vendigator.domain.model.kunde.RaldeRoEmail
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The newsletter card and its dialogs as the newsletter view model gets them. */
@RunWith(RobolectricTestRunner::class)
class PermissionEmailTextsTest {

    private val texts = PermissionEmailTexts(ApplicationProvider.getApplicationContext())

    @Test
    fun newsletterNotSubscribedInBookingOffersTheBookingRedirect() {
        // Kind NLVER with status N in BUCHUNG gives the newsletter title, the booking redirect
        // tooltip, the "no" toggle label and the switch off.
        val card = texts.status(RaldeRoEmail("NLVER", "a@b.de", PermissionStatus.DoubleOptInStatus.N, null), false, ServiceType.BUCHUNG)

        assertEquals(R.string.newsletterTitle, card.titleText)
        assertEquals(R.string.newsletterBookingRedirect, card.tooltipText)
        assertEquals(R.string.statusNoLabel, card.toggleText)
        assertTrue(card.additionalInfoText.contains("a@b.de"))
        assertFalse(card.isSwitchActivated)
    }

    @Test
    fun pendingAdvertisingPermissionNamesTheAddressAndKeepsTheSwitchOn() {
        // Kind EMFV with status U gives the permission texts and the pending label, and the switch
        // stays on while the permission is pending.
        val card = texts.status(RaldeRoEmail("EMFV", "a@b.de", PermissionStatus.DoubleOptInStatus.U, null), false, ServiceType.BUCHUNG)

        assertEquals(R.string.permissionTitle, card.titleText)
        assertEquals(R.string.permissionRedirect, card.tooltipText)
        assertEquals(R.string.statusPendingLabel, card.toggleText)
        assertTrue(card.additionalInfoText.contains("a@b.de"))
        assertTrue(card.isSwitchActivated)
    }

    @Test
    fun subscribeDialogNamesTheAddress() {
        // For NLVER with true, the dialog message embeds the address.
        val dialog = texts.textsFor("NLVER", true, "a@b.de")

        assertTrue(dialog.message.contains("a@b.de"))
    }
}
