package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Test helpers for screens drawn with Compose: finding a shown text's node and tapping it, and waiting on the main looper. */
object ComposeNodes {

    /** Idles the main looper until [condition] holds; after 20 s fails, naming [what] and the line that waited for it. */
    fun awaitUntil(what: String = "the condition", condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() >= deadline) throw AssertionError("Waited 20 s in vain for $what (${caller()})")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The file and line outside this object from which it was called. */
    private fun caller(): String = Throwable().stackTrace.firstOrNull { !it.className.startsWith(ComposeNodes::class.java.name) }
        ?.let { "${it.fileName}:${it.lineNumber}" }.orEmpty()

    /** The semantics of the shown Compose content under [view] (the visible fragment's), laid out as a frame would. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun root(view: View): SemanticsNode? = when {
        !view.isShown -> null
        view is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    fun find(node: SemanticsNode?, match: (String) -> Boolean): SemanticsNode? = when {
        node == null -> null
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { match(it.text) } -> node
        else -> node.children.firstNotNullOfOrNull { find(it, match) }
    }

    /** The node itself or the nearest node around it that takes a tap; null while none does (e.g. a disabled button). */
    fun clickable(node: SemanticsNode): SemanticsNode? = when {
        node.config.getOrNull(SemanticsActions.OnClick) == null -> node.parent?.let { clickable(it) }
        SemanticsProperties.Disabled in node.config -> null
        else -> node
    }

    fun texts(node: SemanticsNode?): List<String> = if (node == null) emptyList() else
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The texts of the shown Compose content of [scenario]'s activity. */
    fun <A : Activity> texts(scenario: ActivityScenario<A>): List<String> {
        var texts = emptyList<String>()
        scenario.onActivity { texts = texts(root(it.window.decorView)) }
        return texts
    }

    /** Waits for a shown node whose text [match]es and that takes a tap (itself or the nearest node around it), and taps it. */
    fun <A : Activity> click(scenario: ActivityScenario<A>, what: String = "a shown node to tap whose text matches", match: (String) -> Boolean) {
        var node: SemanticsNode? = null
        awaitUntil(what) {
            scenario.onActivity { node = find(root(it.window.decorView), match)?.let { found -> clickable(found) } }; node != null
        }
        scenario.onActivity { node!!.config[SemanticsActions.OnClick].action!!.invoke() }
    }

    fun <A : Activity> click(scenario: ActivityScenario<A>, text: String) = click(scenario, "a shown node to tap reading \"$text\"") { it == text }
}
