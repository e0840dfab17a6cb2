package app.travel

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

/** The name ReisewunschViewModel calls [hasArrived] under (the file facade TravelDisplayHelpers is not visible to Kotlin). */
object TravelDisplayCalls {
    fun hasArrived(verbindung: Verbindung): Boolean = verbindung.hasArrived()
}
