/*
 * Calls PelteLinCardMapper.toCardState with a status from the helper, a boolean and null, then
 * casts the returned PelteLinContentState to the expected subtype. A wrong subtype therefore fails
 * with a ClassCastException rather than an assertion message. The helper fixes the points at 1200
 * bonus and 350 status, so only the lock and subscription flags vary between cases.
 */
package app.travel

import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltelin.PelteLinContentState

/** The PelteLin card of the profile: a lock wins over a subscription, points are shown as text, unknown status is "not registered". */
@RunWith(RobolectricTestRunner::class)
class PelteLinCardMapperTest {

    private val mapper = PelteLinCardMapper(ApplicationProvider.getApplicationContext())

    private fun status(lock: Boolean, subscription: Boolean) =
        PelteLinStatus("7081", activeBonusPoints = 1200, activeStatusPoints = 350, bbLock = lock, bbSubscription = subscription)

    @Test
    fun lockedWinsOverSubscriptionAndSubscriptionShowsPoints() {
        // With both flags true, the locked text wins, the indicator is on and no points model is
        // built.
        val locked = mapper.toCardState(status(lock = true, subscription = true), false, null) as PelteLinContentState.PelteLinContent
        assertEquals(R.string.pelteLinCardLocked, locked.cardText)
        assertEquals(true, locked.showIndicator)
        assertEquals(null, locked.punkteUiModel)

        val subscribed = mapper.toCardState(status(lock = false, subscription = true), false, null) as PelteLinContentState.PelteLinContent
        assertEquals(R.string.pelteLinCardSubscribed, subscribed.cardText)
        // Points come out as English resource text, so 350 gives "350 status points" and 1200
        // gives "1200 reward points".
        assertEquals("350 status points", subscribed.punkteUiModel?.statusPunkte)
        assertEquals("1200 reward points", subscribed.punkteUiModel?.bonusPunkte)
    }

    @Test
    fun withoutStatusOrProfileTheCardAsksToRegister() {
        // A null status with true as the second argument yields NotRegistered with its
        // data-capture-pending flag set.
        val state = mapper.toCardState(null, true, null)
        assertEquals(true, (state as PelteLinContentState.NotRegistered).isDatenerfassungAusstehend)
        // Neither lock nor subscription also yields NotRegistered; comparing the exact class means
        // a subclass would fail.
        assertSame(PelteLinContentState.NotRegistered::class.java, mapper.toCardState(status(lock = false, subscription = false), false, null)::class.java)
    }
}
