/*
 * State-to-state function that passes each incoming state, together with the favorite fixed at
 * construction, to applyFavorite.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo

internal class ApplyFavorite(
    private val favorite: RennoZo,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) = applyFavorite(it, favorite)
}
