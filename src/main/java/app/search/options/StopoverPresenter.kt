/*
 * Keeps the stopover list view in step with the search options. addStopover and setStopoverOption
 * each build a new SearchOptions whose outbound and return stopover lists are changed at the same
 * index. Each then hands that copy to applyOptions, which renders the stopover items and then the
 * options.
 */
package app.search.options

import logging.AppLogger
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.travel.StopOverMapper
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt

class StopoverPresenter(
    private val view: StopoverListView,
    private val mapper: StopOverMapper,
    private val analytics: AnalyticsWrapper
) : SearchOptionsActions {

    override fun start() {
        analytics.trackScreen(Screen.REISEOPTIONEN_ZWISCHENHALTE)
    }

    override fun applyOptions(options: SearchOptions?) {
        // When options is null, the mapper gets null and showOptions is skipped, so only the
        // stopover list is redrawn.
        view.showStopovers(mapper.toStopOverItems(options?.zwischenhalte))
        options?.let { view.showOptions(it) }
    }

    override fun addStopover(
        options: SearchOptions?,
        locationId: String?,
        name: String?,
        aufenthaltsDauer: Int?,
        index: Int
    ) {
        // If any input is null, the call only logs them and returns, leaving the view unchanged.
        if (options == null || locationId == null || name == null || aufenthaltsDauer == null) {
            AppLogger.log(
                """
                |Unable to save Zwischenhalt. At least one of the parameters is null:
                |searchOptions=$options; locationId=$locationId; name=$name; aufenthaltsDauer=$aufenthaltsDauer
                """.trimMargin()
            )
            return
        }
        val zwischenhalt = Zwischenhalt(locationId, name, aufenthaltsDauer)
        // Replace the stopover at the index, or append it when the index lies past the end
        val newZwischenhalte = options.zwischenhalte.toMutableList().apply {
            // With two stopovers, index 1 replaces the second one. Index 2 or 5 appends, so the
            // new entry always lands at position 2.
            if (size >= index + 1) set(index, zwischenhalt) else add(zwischenhalt)
        }
        // The return list gets the same stopover at the same index, so both directions stay
        // matched.
        val newRueckZwischenhalte =
            options.rueckZwischenhalte.toList().toMutableList().apply {
                if (size >= index + 1) set(index, zwischenhalt) else add(zwischenhalt)
            }
        applyOptions(
            options.copy(
                zwischenhalte = newZwischenhalte,
                rueckZwischenhalte = newRueckZwischenhalte.toList()
            )
        )
    }

    override fun setStopoverOption(index: Int, options: SearchOptions?) {
        options ?: return
        // removeAt needs an index that exists in both lists.
        val newZwischenhalte = options.zwischenhalte.toMutableList().apply {
            removeAt(index)
        }
        val newRueckZwischenhalte =
            options.rueckZwischenhalte.toList().toMutableList().apply {
                removeAt(index)
            }.toList()
        val newSearchOptions = options.copy(
            zwischenhalte = newZwischenhalte,
            rueckZwischenhalte = newRueckZwischenhalte
        )
        applyOptions(newSearchOptions)
    }
}
