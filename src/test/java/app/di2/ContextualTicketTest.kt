/*
 * An order is loaded by its number and name through the journey use cases. The contextual activity
 * is then opened, and the test polls until its ticket web view has received HTML through
 * loadDataWithBaseURL. It checks that content, clicks the ticket icon, and polls for a bitmap in
 * the barcode image. The bitmap is decoded with ZXing's Aztec reader, and the decoded text is
 * checked against the order.
 */
package app.di2

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.aztec.AztecReader
import com.google.zxing.common.HybridBinarizer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.contextual.ContextualActivity
import de.hafas.android.db.huawei.R
import java.time.Duration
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
import result.Success

/**
 * The contextual trip screen for an order under way: the order added by its number (the replacement server, stubs/,
 * hands it out with its mobile ticket) is the journey the screen's presenter finds, and its ticket tab shows the
 * order's ticket, mapped by TicketUiMapper, in the ticket web view, and the Aztec barcode made from the ticket's data.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ContextualTicketTest {

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Set before the tests, so every request in this class goes to the stub server.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun orderUnderWayShowsItsTicket() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        val reiseUseCases = (app.generatedComponent() as AppComponent2).lornenoReiseManager()
        // A separate thread for the blocking load, so the main looper stays free.
        val io = Executors.newSingleThreadExecutor()
        // runBlocking runs on the executor thread, and get() blocks until the load has finished or
        // rethrows its failure.
        val loaded = io.submit<Any?> { runBlocking { reiseUseCases.tryLoadViaAuftragsnummerWithAuftragFallback("456789012345", "Weber") } }.get()
        assertTrue(loaded is Success<*>)

        val activity = Robolectric.buildActivity(ContextualActivity::class.java, ContextualActivity.createIntent(app, Intent(), -1)).setup().get()
        val icon = activity.findViewById<View>(R.id.contextualTicketIconMaximized)
        var web: WebView? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Looked up again on every round, because the web view may only appear after the
            // ticket is mapped.
            web = activity.findViewById(R.id.contextualTicketWebView)
            // lastLoadDataWithBaseURL is Robolectric's record of the last loadDataWithBaseURL call
            // and stays null until the page is handed over.
            if (web != null && shadowOf(web).lastLoadDataWithBaseURL != null) break
            Thread.sleep(25)
        }
        // Fails with a message if the 200 rounds, about 15 seconds, ran out.
        val ticket = web?.let { shadowOf(it).lastLoadDataWithBaseURL } ?: throw AssertionError("no ticket shown")
        assertEquals("text/html", ticket.mimeType)
        // Passing the HTML as the message shows the whole page if a name or number is missing.
        assertTrue(ticket.data, ticket.data.contains("Auftrag 456789012345") && ticket.data.contains("Anna Weber"))
        assertEquals(View.VISIBLE, icon.visibility)

        // The ticket icon shows the ticket; the Aztec code carries the order's entitlement as the server sent it
        // (vdvBarcodeData).
        icon.performClick()
        val image = activity.findViewById<ImageView>(R.id.contextualDynamicBarcode)
        for (i in 0 until 200) {
            // Checked before idling, so a barcode already shown ends the loop at once.
            if (image.isShown && image.drawable is BitmapDrawable) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        // If the image is still not a bitmap, the test fails here instead of on the cast.
        val barcode = (image.drawable as? BitmapDrawable)?.bitmap ?: throw AssertionError("no barcode shown")
        assertTrue(image.isShown)
        val pixels = IntArray(barcode.width * barcode.height)
        // Fills the array with ARGB values row by row, using the bitmap width as the stride.
        barcode.getPixels(pixels, 0, barcode.width, 0, 0, barcode.width, barcode.height)
        // Luminance is taken from the pixels, the hybrid binarizer turns it into black and white,
        // and the Aztec reader decodes the text. Decoding throws if no code is found.
        val text = AztecReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(barcode.width, barcode.height, pixels)))).text
        // Only the order number, fare name and holder name are fixed; the fields between them are
        // not checked.
        assertTrue(text, text.startsWith("AUFTRAG 456789012345;Flexpreis;") && text.endsWith(";Anna Weber"))
    }
}
