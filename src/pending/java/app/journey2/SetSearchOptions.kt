/*
 * Writes the given SearchOptions into wellaLinSearchOptions only, while the journey searchOptions
 * field keeps its value from the input state.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.option.SearchOptions

internal class SetSearchOptions(
    private val searchOptions: SearchOptions,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            wellaLinSearchOptions = searchOptions,
        )
}
