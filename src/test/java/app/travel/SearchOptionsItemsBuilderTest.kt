/*
 * Builds the option rows from a SearchOptions, or from null, and reads the value of the one
 * TextOptionUiModel whose option matches the requested type. single() throws if no row or more
 * than one row has that type, so each case also checks that the row exists exactly once.
 */
package app.travel

import androidx.test.core.app.ApplicationProvider
import app.options.TextOptionUiModel
import app.searchoptions.OptionType
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The summary rows of the search-options screen: transfer time and intermediate stops. */
@RunWith(RobolectricTestRunner::class)
class SearchOptionsItemsBuilderTest {

    private val builder = SearchOptionsItemsBuilder(ApplicationProvider.getApplicationContext())

    private fun text(options: SearchOptions?, type: OptionType): String? =
        builder.buildItems(options).filterIsInstance<TextOptionUiModel>().single { it.option == type }.value

    /**
     * The id embeds the name, so stops with different names never share an id.
     */
    private fun stop(name: String) = Zwischenhalt("A=1@O=$name", name, 0)

    @Test
    fun stopsRowNamesOneStopCountsTwoAndFallsBackOtherwise() {
        val default = SearchOptions.default
        // One stop shows its name, two show a count text, and three fall back to the same "None"
        // as no options at all.
        assertEquals("Kassel", text(default.copy(zwischenhalte = listOf(stop("Kassel"))), OptionType.ZWISCHENHALTE))
        assertEquals("Two stops", text(default.copy(zwischenhalte = listOf(stop("Kassel"), stop("Erfurt"))), OptionType.ZWISCHENHALTE))
        assertEquals("None", text(default.copy(zwischenhalte = listOf(stop("A"), stop("B"), stop("C"))), OptionType.ZWISCHENHALTE))
        assertEquals("None", text(null, OptionType.ZWISCHENHALTE))
    }

    @Test
    fun transferTimeRowShowsMinutesOnlyWhenSet() {
        // A set value of 15 renders as "15 min", and null renders as "Normal".
        assertEquals("15 min", text(SearchOptions.default.copy(prisavel = 15), OptionType.PRISAVEL))
        assertEquals("Normal", text(SearchOptions.default.copy(prisavel = null), OptionType.PRISAVEL))
    }
}
