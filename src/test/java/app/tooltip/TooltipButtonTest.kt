/*
 * Signs a customer in, opens RaldeRoActivity against a stub server and looks up Compose semantics
 * nodes by test tag by walking an unmerged semantics tree. It polls until the tooltip button
 * exists, then registers a callback that collects every ViewRootForTest created from then on,
 * which is where the tooltip popup's own root turns up. It pauses the Choreographer, invokes the
 * button's click action and advances the looper in fixed steps. It then reads the tooltip text
 * from the collected roots. The finally block removes the callback and unpauses, so later tests
 * start from the defaults.
 */
package app.tooltip

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.profile.raldero.RaldeRoActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import testing.CustomerSignIn
import java.time.Duration

/**
 * The info button of a contact-permission card opens its tooltip on tap. The tooltip is a popup whose position is
 * polled every frame, so frames are stepped by hand once it is open (idle() would run them forever).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TooltipButtonTest {

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clearing the property keeps the stub's URL from leaking into other test classes run
            // in the same JVM.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun permissionCardTooltipOpensOnTapWithItsText() {
        CustomerSignIn.signIn(app)
        val popups = mutableListOf<ViewRootForTest>()
        try {
            ActivityScenario.launch<RaldeRoActivity>(RaldeRoActivity.newIntent(app)).use { scenario ->
                var button: SemanticsNode? = null
                // After 20 seconds the loop gives up; `button` is then still null and `button!!`
                // below throws.
                val deadline = System.currentTimeMillis() + 20_000
                while (button == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    // The real sleep gives work off the main thread time to deliver between idle
                    // passes.
                    Thread.sleep(20)
                    scenario.onActivity { button = tagged(root(it), "mzaTooltipButton") }
                }
                // Registered only after the button is found, so `popups` holds just the roots
                // created from the click onward.
                ViewRootForTest.onViewCreatedCallback = { popups += it }
                // While paused, frames run only as the looper clock is advanced, which the bounded
                // idleFor steps below do.
                ShadowChoreographer.setPaused(true)
                scenario.onActivity { button!!.config[SemanticsActions.OnClick].action!!.invoke() }
                // Ten steps of 50 ms advance 500 ms of looper time, a fixed amount, unlike idle().
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
                // This takes the first collected root that contains the tagged node; with no match
                // `text` is null and `text!!` fails.
                val text = popups.firstNotNullOfOrNull { tagged(it.semanticsOwner.unmergedRootSemanticsNode, "mzaTooltipText") }
                // The Text property is a list of annotated strings joined with ", ", so a single
                // entry compares as plain text.
                assertEquals(app.getString(R.string.raldeRoMzaTooltip), text!!.config[SemanticsProperties.Text].joinToString { it.text })
            }
        } finally {
            // Reset in finally so that a failed assertion cannot leave the callback or the pause
            // behind.
            ViewRootForTest.onViewCreatedCallback = null
            ShadowChoreographer.setPaused(false)
        }
    }

    /**
     * This expects the content view's first child to be a ViewGroup whose first child is the
     * Compose root; any other layout makes a cast throw.
     */
    private fun root(activity: RaldeRoActivity): SemanticsNode {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Depth-first pre-order: the node itself, then each child's whole subtree in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Returns the first node in that order whose TestTag equals `tag`, or null.
     */
    private fun tagged(node: SemanticsNode, tag: String) =
        all(node).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
}
