/*
 * Wraps the view model's handleLoadedAngebote as a (Verbindung) -> Unit function value, so it can
 * be passed as a loaded-Angebote callback.
 */
package dallato

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

class LoadedAngebotFunction(
    private val vm: DallatoViewModel,
) : (Verbindung) -> Unit {
    override operator fun invoke(verbindung: Verbindung) = onLoadedAngebote(verbindung)

    private fun onLoadedAngebote(verbindung: Verbindung) {
        vm.handleLoadedAngebote(verbindung)
    }
}
