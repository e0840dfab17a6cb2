/*
 * Has the same behaviour as LoadedAngebotFunction: as a (Verbindung) -> Unit callback, it hands
 * each loaded Verbindung to handleLoadedAngebote.
 */
package dallato

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

class LoadedAngebotHandler(
    private val vm: DallatoViewModel,
) : (Verbindung) -> Unit {
    override operator fun invoke(verbindung: Verbindung) = onLoadedAngebote(verbindung)

    private fun onLoadedAngebote(verbindung: Verbindung) {
        vm.handleLoadedAngebote(verbindung)
    }
}
