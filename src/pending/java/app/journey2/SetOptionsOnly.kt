/*
 * Replaces the journey searchOptions as a whole with the given object, leaving
 * wellaLinSearchOptions unchanged.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.option.SearchOptions

internal class SetOptionsOnly(
    private val searchOptions: SearchOptions,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            searchOptions = searchOptions,
        )
}
