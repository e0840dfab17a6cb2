/*
 * Robolectric tests that open the journey details activity against a stub server shared by the
 * whole class and check what it shows. Each test takes the use-case object from the app's
 * generated component and prepares a stored journey or order on one worker thread, blocking until
 * that work ends. It then launches the activity from a QuameZaIntents intent and polls the Compose
 * semantics tree, the view tree or the details view model until the expected text, barcode or
 * started activity appears. Activities the details screen starts are built by hand with
 * Robolectric, and their results are handed back to the details screen through its shadow.
 * Barcodes are read as pixels and decoded with ZXing's Aztec reader.
 */
package app.di2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.lorneno.LornenoReiseManager.CreateDalreNexParams
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import backend.StubServer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.aztec.AztecReader
import com.google.zxing.common.HybridBinarizer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.beldalin.significantEnd
import db.vendo.android.vendigator.domain.model.beldalin.significantStart
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.presentation.quameza.QuameZaViewModel
import db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheActivity
import db.vendo.android.vendigator.view.quameza.QuameZaActivity
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment
import db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity
import db.vendo.android.vendigator.view.quameza.QuameZaFragment
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import de.hafas.android.db.huawei.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import result.Success
import testing.ComposeNodes

/**
 * The journey details open from the intent the journeys tab builds for a journey chain (QuameZaIntents), injected by
 * the app's component, and show the journey stored in the trip database. The journey is remembered as the app does
 * for a free journey: rebuilt on the replacement server (stubs/, mob/trip/recon) from its connection's kontext.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class JourneyDetailsTest {

    companion object {
        /**
         * Created once with the companion object, so every test in the class talks to the same
         * stub server.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start() answers the server's base URL, which is published as a system property so
            // that code reading ServerConfig.BASE_URL_PROPERTY during the tests reaches the stub.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property after stopping keeps later test classes from reading the URL
            // of a server that no longer runs.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    /**
     * Use-case calls run on this one worker thread rather than on the test thread, and because
     * there is only one thread, calls submitted in turn also run in turn.
     */
    private val io = Executors.newSingleThreadExecutor()

    /**
     * get() blocks the caller until the block returns; an exception thrown inside the block comes
     * back wrapped in an ExecutionException, which fails the test.
     */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @Test
    fun journeyChainIntentOpensTheDetailsWithTheStoredJourney() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // The cast fails with a ClassCastException unless the generated component is an
        // AppComponent2.
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // The line from Hamburg to Frankfurt, tomorrow's first run, whole length.
        val kontext = "V1|ICE 11,H,${LocalDate.now(ZoneId.of("Europe/Berlin")).plusDays(1)},0,0,5"
        // The date is tomorrow in the Europe/Berlin zone, so the journey lies in the future
        // whatever the machine's own zone is. Any outcome other than Success fails the cast, and
        // the success value is the new chain's UUID.
        val rkUuid = onIo { runBlocking { reiseUseCases.createReiseFromVerbindung(kontext, null) } }.let { (it as Success<*>).value as UUID }
        // The stored journey is read back so that the expected station names and line text come
        // from the same data the screen shows; !! fails if nothing was stored.
        val stored = onIo { reiseUseCases.loadQuameZa(rkUuid)!! }

        // use() closes the scenario after the block, which tears the activity down even when an
        // assertion fails.
        ActivityScenario.launch<QuameZaActivity>(QuameZaIntents.createReiseketteIntent(app, rkUuid)).use { scenario ->
            val expected = "${stored.verbindung.significantStart.abgangsOrt.name} → ${stored.verbindung.significantEnd.ankunftsOrt.name}"
            // Holds the last texts read, so a timeout reports what was on screen.
            var shown = emptyList<String>()
            // Up to 200 polls with a 25 ms sleep between them, roughly 5 seconds of waiting; each
            // poll first idles the main looper inside texts().
            for (i in 0 until 200) {
                scenario.onActivity { shown = texts(it) }
                if (expected in shown) break
                Thread.sleep(25)
            }
            assertTrue(shown.toString(), expected in shown)
            // A shown text only has to start with the first section's mitteltext, and !! fails the
            // test if that value is null.
            assertTrue(shown.any { it.startsWith(stored.verbindung.verbindungsAbschnitte.first().mitteltext!!) })
            scenario.onActivity {
                // The tag "QuameZaFragment" is the same one the barcode helpers use to reach the
                // details view model.
                assertTrue(it.supportFragmentManager.findFragmentByTag("QuameZaFragment") is QuameZaFragment)
                assertEquals(it.getString(R.string.quameZaTitelVerbindung), it.findViewById<Toolbar>(R.id.rootToolbar).title)
            }
        }
    }

    @Test
    fun orderTicketTabShowsTheBarcodeMadeFromTheServersTicketData() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // The order of the journey under way today, with its mobile ticket.
        assertTrue(onIo { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("456789012345", "Weber") } } is Success<*>)
        // Opens the order's details with the Reiseplan tab selected and StornoMode.DEFAULT, after
        // the order was loaded by its number and name in the line above.
        val intent = QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "456789012345-1", TicketDetailsTab.REISEPLAN, false)
        ActivityScenario.launch<QuameZaActivity>(intent).use { scenario ->
            ComposeNodes.click(scenario, app.getString(R.string.quameZaTabTicket))
            // Set from inside onActivity, which runs on the main thread, and read afterwards by
            // the condition and the decoding below.
            var barcode: Bitmap? = null
            ComposeNodes.awaitUntil {
                scenario.onActivity { activity ->
                    val details = activity.supportFragmentManager.findFragmentByTag("QuameZaFragment")!!
                    val shown = ComposeNodes.root(activity.window.decorView)?.let { images(it) }.orEmpty()
                    // ViewModelProvider with the fragment as owner looks the view model up in the
                    // fragment's store and answers the stored instance if one exists. The bitmap
                    // counts only once the Ticket tab label is among the content descriptions, so
                    // a bitmap ready while the tab is not shown keeps the wait going.
                    barcode = ViewModelProvider(details)[QuameZaViewModel::class.java].barcodeBitmap.value?.takeIf { app.getString(R.string.quameZaTabTicket) in shown }
                }
                // The wait ends only when the lambda above has set a bitmap.
                barcode != null
            }
            // The Aztec code carries the order's entitlement as the server sent it (vdvBarcodeData).
            val pixels = IntArray(barcode!!.width * barcode!!.height)
            // getPixels fills the array row by row with a stride of the bitmap's width, so a 120
            // by 120 bitmap fills all 14,400 ints in order.
            barcode!!.getPixels(pixels, 0, barcode!!.width, 0, 0, barcode!!.width, barcode!!.height)
            // HybridBinarizer turns the luminance of each pixel into black or white modules before
            // decoding.
            val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(barcode!!.width, barcode!!.height, pixels)))
            // decode throws a NotFoundException when no Aztec code is found, which fails the test.
            val text = AztecReader().decode(source).text
            // The decoded text must start with the order number and fare name and end with the
            // holder's name; the message shows the whole text when the check fails.
            assertTrue(text, text.startsWith("AUFTRAG 456789012345;Flexpreis;") && text.endsWith(";Anna Weber"))
        }
    }

    @Test
    fun sectionTrainInformationFromAnOrdersConnectionDetailsShowsTheTrainsRun() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // The order must load with a Success result before the details are opened.
        assertTrue(onIo { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("567890123456", "Muster") } } is Success<*>)
        val intent = QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "567890123456-1", TicketDetailsTab.REISEPLAN, false)
        ActivityScenario.launch<QuameZaActivity>(intent).use { scenario ->
            ComposeNodes.click(scenario, app.getString(R.string.quameZaVerbindungsdetails))
            // Stays null until a visible train information button appears in the list.
            var button: View? = null
            ComposeNodes.awaitUntil {
                scenario.onActivity { activity ->
                    val rows = activity.supportFragmentManager.fragments.filterIsInstance<VerbindungsdetailsFragment>().singleOrNull()
                        ?.view?.findViewById<RecyclerView>(R.id.verbindungsdetailsList)
                    // Only children the RecyclerView has attached are searched, so a button in a
                    // row not laid out is never found. The first row whose button is shown wins.
                    button = (0 until (rows?.childCount ?: 0)).firstNotNullOfOrNull {
                        rows!!.getChildAt(it).findViewById<View>(R.id.trainInformationButton)?.takeIf { b -> b.isShown }
                    }
                }
                button != null
            }
            // The click only asks for ZuginformationenActivity to start; the shadow records the
            // intent without launching anything.
            button!!.performClick()
            var started: Intent? = null
            // nextStartedActivity takes the recorded intent off the shadow's queue, so a second
            // call would not see it again.
            scenario.onActivity { started = shadowOf(it).nextStartedActivity }
            assertEquals(ZuginformationenActivity::class.java.name, started!!.component!!.className)
            // The recorded intent is launched here by hand; setup() drives the activity through
            // create, start, resume and visible.
            val zuginformationen = Robolectric.buildActivity(ZuginformationenActivity::class.java, started).setup().get()
            val stops = zuginformationen.findViewById<RecyclerView>(R.id.wellerexList)
            // The run of the order's ICE 11, from the server's timetable: the train leaves Hannover for Hamburg.
            ComposeNodes.awaitUntil { "Hannover Hbf" in viewTexts(stops) }
            // Asserting again after the wait turns a timeout into a failure that lists the stop
            // rows shown.
            assertTrue(viewTexts(stops).toString(), "Hannover Hbf" in viewTexts(stops))
            val run = viewTexts(zuginformationen.window.decorView)
            // Matches a line such as "ICE 123 (ICE 11) to Hamburg Hbf", where any run number
            // stands before the bracket.
            assertTrue(run.toString(), run.any { Regex("ICE \\d+ \\(ICE 11\\) to Hamburg Hbf").matches(it) })
        }
    }

    @Test
    fun backFromAConnectionOfThePlanReturnsToThePlan() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        assertTrue(onIo { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("567890123456", "Muster") } } is Success<*>)
        val intent = QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "567890123456-1", TicketDetailsTab.REISEPLAN, false)
        ActivityScenario.launch<QuameZaActivity>(intent).use { scenario ->
            ComposeNodes.click(scenario, app.getString(R.string.quameZaVerbindungsdetails))
            var shown = false
            ComposeNodes.awaitUntil {
                // isVisible == true also treats a missing fragment, which answers null, as not
                // shown.
                scenario.onActivity { shown = it.supportFragmentManager.findFragmentByTag("VERBINDUNGSDETAILS_FRAGMENT")?.isVisible == true }
                shown
            }
            assertTrue(shown)
            // Back is sent through the activity's OnBackPressedDispatcher, as a system back
            // gesture would be.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The plan comes back with its view made anew, and stays: the connection it opened before does not open again.
            ComposeNodes.awaitUntil { app.getString(R.string.quameZaVerbindungsdetails) in ComposeNodes.texts(scenario) }
            // Idling the main looper for one more second lets any delayed work run, so a details
            // screen opening again would show up in the checks below.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            scenario.onActivity {
                // The details fragment must be gone entirely, not merely hidden.
                assertEquals(null, it.supportFragmentManager.findFragmentByTag("VERBINDUNGSDETAILS_FRAGMENT"))
                assertTrue(it.supportFragmentManager.findFragmentByTag("QuameZaFragment")!!.isVisible)
            }
            // The plan must still show its entry to the connection details after the extra second.
            assertTrue(ComposeNodes.texts(scenario).toString(), app.getString(R.string.quameZaVerbindungsdetails) in ComposeNodes.texts(scenario))
        }
    }

    @Test
    fun showTicketOnTheAccountsAddedOrderShowsItsBarcode() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // Signs the customer in before the component is used, so the order is loaded for a
        // signed-in account.
        testing.CustomerSignIn.signIn(app)
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // Added by its number and surname, the order comes without its ticket, which the Ticket tab offers to fetch.
        assertTrue(onIo { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("567890123456", "Muster") } } is Success<*>)
        val intent = QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "567890123456-1", TicketDetailsTab.REISEPLAN, false)
        ActivityScenario.launch<QuameZaActivity>(intent).use { scenario ->
            ComposeNodes.click(scenario, app.getString(R.string.quameZaTabTicket))
            // The second click asks the Ticket tab to fetch the order's ticket.
            ComposeNodes.click(scenario, app.getString(R.string.verbindungsdetailsTicket))
            val barcode = shownBarcode(scenario)
            // Decodes the barcode once per check and expects the order number and fare name at the
            // start and the holder's name at the end.
            assertTrue(aztecText(barcode), aztecText(barcode).startsWith("AUFTRAG 567890123456;Sparpreis;") && aztecText(barcode).endsWith(";Erika Muster"))
        }
    }

    @Test
    fun anAlternativeChosenForAnOrderBecomesItsPlan() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        // The alternatives are asked for with the signed-in customer's token.
        testing.CustomerSignIn.signIn(app)
        // Notifications are allowed, so the monitored order asks for no permission and any screen started below is a step's.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The notification permission was granted above, so nextStartedActivity below only sees
        // screens the steps themselves start.
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // The order under way today comes with the journey chain the server monitors for it.
        assertTrue(onIo { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("456789012345", "Weber") } } is Success<*>)
        // The same intent is launched again after the loop to check the stored plan.
        val intent = QuameZaIntents.createLornenoIntent(app, StornoMode.DEFAULT, "456789012345-1", TicketDetailsTab.REISEPLAN, false)
        // Filled inside the loop and read after the scenario closes, when the reopened details
        // must show the last choice.
        lateinit var chosen: BeldalinVerbindungUiModel
        ActivityScenario.launch<QuameZaActivity>(intent).use { scenario ->
            // The second row, then the first of the new plan's: each shows in the open details at once, with no sign-in.
            for (row in listOf(1, 0)) {
                ComposeNodes.click(scenario, app.getString(R.string.contextualAlternativenSuchen))
                var started: Intent? = null
                // The alternatives screen is only recorded by the shadow, so it is built by hand
                // below from this intent.
                scenario.onActivity { started = shadowOf(it).nextStartedActivity }
                assertEquals(AlternativenSucheActivity::class.java.name, started!!.component!!.className)
                val activity = Robolectric.buildActivity(AlternativenSucheActivity::class.java, started).setup().get()
                val list = activity.findViewById<RecyclerView>(R.id.alternativenList)
                // Waits until the adapter holds more than row items and the list is shown, so that
                // index row exists.
                ComposeNodes.awaitUntil { (list.adapter?.itemCount ?: 0) > row && list.isShown }
                // The alternatives are the later trains from the order's first station to its last.
                val items = (list.adapter as? beldalin.TripListAdapter)?.currentList.orEmpty().filterIsInstance<BeldalinVerbindungUiModel>()
                // The failure message lists every text of the alternatives screen.
                assertTrue(viewTexts(activity.window.decorView).toString(), items.size > row)
                // Every alternative offered must start from Hamburg Hbf and be of type
                // ALTERNATIVE.
                items.forEach { assertTrue(it.toString(), it.fromLocation.contains("Hamburg Hbf") && it.type == BeldalinVerbindungUiModel.ConnectionType.ALTERNATIVE) }

                // Its details -> Select -> the hint's confirmation: the server takes it for the order's journey chain.
                chosen = items[row]
                // The adapter position is the item's index in currentList, which can also hold
                // items of other types. findViewHolderForAdapterPosition answers null for a row
                // not laid out, and !! then fails.
                list.findViewHolderForAdapterPosition((list.adapter as beldalin.TripListAdapter).currentList.indexOf(chosen))!!
                    .itemView.findViewById<View>(R.id.beldalinVerbindungListItemInfo).performClick()
                // The Select button appears only after the info click has opened the connection's
                // details.
                ComposeNodes.awaitUntil { activity.findViewById<View>(R.id.alternativeWaehlenBtn)?.isShown == true }
                activity.findViewById<View>(R.id.alternativeWaehlenBtn).performClick()
                // Choosing opens a confirmation dialog, and its positive button confirms the
                // choice.
                ComposeNodes.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
                (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                ComposeNodes.awaitUntil { activity.isFinishing }
                // The alternatives screen must finish with RESULT_OK.
                assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                // Hands the result and its data back to the details activity as the answer to the
                // started intent.
                scenario.onActivity { shadowOf(it).receiveResult(started, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
                // Takes the text before the first space of departureArrivalTime and adds two
                // spaces and the station, so "10:15 - 12:30" gives "10:15  Hamburg Hbf".
                val departure = chosen.departureArrivalTime.substringBefore(" ") + "  Hamburg Hbf"
                ComposeNodes.awaitUntil("the chosen connection's departure on the plan") { ComposeNodes.texts(scenario).any { it.startsWith(departure) } }
                // Nothing further may start after a choice, neither a sign-in nor another screen.
                scenario.onActivity { assertEquals(null, shadowOf(it).nextStartedActivity) }
            }
        }
        // After the next sync of the order, reopened, its plan shows the chosen connection.
        assertTrue(onIo { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("456789012345", "Weber") } } is Success<*>)
        // Reopened after a fresh load of the order, so the plan shown is read from the stored
        // order and not kept from the screen above.
        ActivityScenario.launch<QuameZaActivity>(intent).use { scenario ->
            val departure = chosen.departureArrivalTime.substringBefore(" ") + "  Hamburg Hbf"
            ComposeNodes.awaitUntil("the chosen connection's departure on the plan") { ComposeNodes.texts(scenario).any { it.startsWith(departure) } }
        }
    }

    @Test
    fun anAlternativeChosenFromTheOpenDetailsBecomesThePlanShown() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        testing.CustomerSignIn.signIn(app)
        // As in AlternativenSucheTest: a kept journey whose change at Hannover cannot be made.
        val berlin = ZoneId.of("Europe/Berlin")
        // The run index comes from minutes since midnight in Berlin, minus 360 and divided by 120
        // with flooring. At 14:30 that is floorDiv(870 - 360, 120) = 4, and at 05:00 it is
        // floorDiv(-60, 120) = -1.
        val now = ZonedDateTime.now(berlin)
        val run = Math.floorDiv(now.hour * 60 + now.minute - 6 * 60, 120)
        val day = LocalDate.now(berlin)
        // The second train uses the run before the first one's, and monitoring is set to Inaktiv.
        val params = CreateDalreNexParams("V1|ICE 11,H,$day,$run,0,1|ICE 22,H,$day,${run - 1},1,2", Ueberwachung(Alarmeinstellungen.Inaktiv))
        // createDalreNex runs on the worker thread without runBlocking; a non-Success result fails
        // the cast, and the chain's rkUuid is taken from the stored QuameZa.
        val rkUuid = ((onIo { reiseUseCases.createDalreNex(params) } as Success<*>).value as QuameZa).rkUuid
        ActivityScenario.launch<QuameZaActivity>(QuameZaIntents.createReiseketteIntent(app, rkUuid)).use { scenario ->
            val broken = app.getString(R.string.quameZaConnectionBroken)
            // The alternatives search is only offered after the plan shows as broken.
            ComposeNodes.awaitUntil("the broken plan") { broken in ComposeNodes.texts(scenario) }
            ComposeNodes.click(scenario, app.getString(R.string.contextualAlternativenSuchen))
            var started: Intent? = null
            // This screen is started for a result, so the intent is taken from
            // nextStartedActivityForResult, which is null if nothing was started that way.
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
            val activity = Robolectric.buildActivity(AlternativenSucheActivity::class.java, started).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.alternativenList)
            ComposeNodes.awaitUntil("the alternatives") { (list.adapter?.itemCount ?: 0) > 0 && list.isShown }
            // Skips list entries of other types and opens the first connection.
            val position = (list.adapter as beldalin.TripListAdapter).currentList.indexOfFirst { it is BeldalinVerbindungUiModel }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.beldalinVerbindungListItemInfo).performClick()
            ComposeNodes.awaitUntil("Select") { activity.findViewById<View>(R.id.alternativeWaehlenBtn)?.isShown == true }
            activity.findViewById<View>(R.id.alternativeWaehlenBtn).performClick()
            // In this flow the alternatives screen closes straight after Select, with no
            // confirmation dialog in between.
            ComposeNodes.awaitUntil("the alternatives screen to close") { activity.isFinishing }
            // Passes the alternatives screen's result code and data to the details activity as the
            // answer to the intent it started.
            scenario.onActivity { shadowOf(it).receiveResult(started, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
            // The open details show the chosen plan: no longer broken, on from Hannover with the alternative.
            val last = onIo { reiseUseCases.loadQuameZa(rkUuid)!! }.verbindung.verbindungsAbschnitte.last()
            // Uses the real-time departure ezAbgangsDatum when present and the scheduled one
            // otherwise, formatted as HH:mm, then two spaces and the station name of the stored
            // journey's last section.
            val departure = "${(last.ezAbgangsDatum ?: last.abgangsDatum).format(DateTimeFormatter.ofPattern("HH:mm"))}  ${last.abgangsOrt.name}"
            var shown = emptyList<String>()
            // The broken label must be gone and the last section's departure shown at the same
            // moment.
            ComposeNodes.awaitUntil("the chosen plan") { shown = ComposeNodes.texts(scenario); broken !in shown && shown.any { it.startsWith(departure) } }
        }
    }

    @Test
    fun aMonitoredJourneyOpenedAsksForTheNotificationPermission() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        testing.CustomerSignIn.signIn(app)
        // A kept journey whose delay alarm the customer turned on.
        val kontext = "V1|ICE 11,H,${LocalDate.now(ZoneId.of("Europe/Berlin")).plusDays(1)},0,0,5"
        // AbweichungsAlarm turns the delay alarm on, which is what leads the opened journey to ask
        // for the permission.
        val params = CreateDalreNexParams(kontext, Ueberwachung(Alarmeinstellungen.AbweichungsAlarm))
        val rkUuid = ((onIo { reiseUseCases.createDalreNex(params) } as Success<*>).value as QuameZa).rkUuid
        ActivityScenario.launch<QuameZaActivity>(QuameZaIntents.createReiseketteIntent(app, rkUuid)).use { scenario ->
            val alarm = app.getString(R.string.reiseEinstellungenVerspaetungsAlarmText)
            // The monitoring switches are on screen before the permission request is checked.
            ComposeNodes.awaitUntil("the monitoring switches") { alarm in ComposeNodes.texts(scenario) }
            var asked: List<String> = emptyList()
            ComposeNodes.awaitUntil("the notification permission to be asked") {
                // lastRequestedPermission stays null until the activity requests something, and
                // the list is then empty, so the wait goes on.
                scenario.onActivity { asked = shadowOf(it).lastRequestedPermission?.requestedPermissions?.toList().orEmpty() }
                android.Manifest.permission.POST_NOTIFICATIONS in asked
            }
        }
    }

    /** Waits for the Ticket tab to show its barcode, and answers the bitmap shown. */
    private fun shownBarcode(scenario: ActivityScenario<QuameZaActivity>): Bitmap {
        // Performs the same wait as the order ticket test, for callers that only need the bitmap.
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        var barcode: Bitmap? = null
        ComposeNodes.awaitUntil {
            scenario.onActivity { activity ->
                val details = activity.supportFragmentManager.findFragmentByTag("QuameZaFragment")!!
                val shown = ComposeNodes.root(activity.window.decorView)?.let { images(it) }.orEmpty()
                // A bitmap is only taken while the Ticket tab label is among the shown content
                // descriptions.
                barcode = ViewModelProvider(details)[QuameZaViewModel::class.java].barcodeBitmap.value?.takeIf { app.getString(R.string.quameZaTabTicket) in shown }
            }
            barcode != null
        }
        // A wait that ends without a bitmap fails here, with the texts on screen in the message.
        return barcode ?: throw AssertionError("no barcode shown: " + ComposeNodes.texts(scenario))
    }

    /** The text of the Aztec code in [barcode]. */
    private fun aztecText(barcode: Bitmap): String {
        // Holds one ARGB int per pixel, width times height of them.
        val pixels = IntArray(barcode.width * barcode.height)
        barcode.getPixels(pixels, 0, barcode.width, 0, 0, barcode.width, barcode.height)
        // Throws a NotFoundException when the bitmap holds no readable Aztec code.
        return AztecReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(barcode.width, barcode.height, pixels)))).text
    }

    /**
     * Depth-first through the view tree. Each TextView adds its trimmed text, visibility is not
     * checked, and any other leaf or a null view adds nothing.
     */
    private fun viewTexts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString().trim())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects the content descriptions of the node and of all its descendants, parents before
     * children.
     */
    private fun images(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { images(it) }

    /**
     * Reads the Compose text of the details screen, or answers an empty list when the layout does
     * not yet hold a Compose root, which keeps the polling loop going.
     */
    private fun texts(activity: QuameZaActivity): List<String> {
        // Runs queued main-thread work first, so the semantics reflect the latest composition.
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(R.id.rootContainer).getChildAt(0) as? ViewGroup ?: return emptyList()
        // The unmerged tree keeps the texts of merged children as separate entries.
        val root = (composeView.getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return all(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /**
     * Lists the node and all its descendants, parents before children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
