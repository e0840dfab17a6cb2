/*
 * Plain JVM test with no Robolectric. The MasterDataReader stub answers every call with an empty
 * list or null, so TrackingDataBuilder gets no master data at all. Only the shared AppModeStore
 * changes: the default mode gives "nein", a Kiosk launch gives "ja", and reset() brings back
 * "nein". The same builder instance sees each change, so the flag reflects the store's state at
 * each call rather than at construction.
 */
package app.travel

import app.api.LaunchMode
import app.api.MasterDataReader
import app.repository.AppModeStore
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Clock

/** The "ParametrisierterEinsprung" flag the search and purchase tracking carry follows the launch mode. */
class TrackingDataBuilderTest {

    /**
     * Every member returns empty or null, so the flag is checked without any master data behind
     * it.
     */
    private val masterData = object : MasterDataReader {
        override fun getReisendenTypen() = emptyList<db.vendo.android.vendigator.domain.model.master.ReisendenTyp>()
        override fun getErmaessigungen() = emptyList<db.vendo.android.vendigator.domain.model.master.Ermaessigung>()
        override fun getDefaultEinstiegsTyp() = null
        override fun getEinstiegsTypen() = emptyList<Any>()
        override fun getMeineTortatra() = null
        override fun findVerbundseite(jalnolixVerkehr: Int) = null
        override fun getFormsOfAddress() = emptyList<Any>()
        override fun getVerbundseiten() = emptyList<Any>()
        override fun findVerbundseiteByCode(codeOrKuerzel: String?) = null
        override fun getWeekdays() = emptyList<Any>()
        override fun findTortatraRefItem(refId: String?) = null
        override fun getLaender() = emptyList<Any>()
        override fun getAcademicTitles() = emptyList<Any>()
        override fun getAnschlussbewertungen() = emptyList<Any>()
    }

    @Test
    fun kioskLaunchIsAParametrisedEntryAndResetEndsIt() {
        // The store is shared: the builder reads it, and the test mutates it afterwards.
        val appMode = AppModeStore()
        val builder = TrackingDataBuilder(masterData, Clock.systemUTC(), appMode)
        assertEquals("nein", builder.parametrisierterEinsprungFlag())

        // A Kiosk mode with a null argument is enough to flip the flag.
        appMode.setLaunchMode(LaunchMode.Kiosk(null))
        assertEquals("ja", builder.parametrisierterEinsprungFlag())

        // reset() clears the kiosk mode, and the flag goes back to its default.
        appMode.reset()
        assertEquals("nein", builder.parametrisierterEinsprungFlag())
    }
}
