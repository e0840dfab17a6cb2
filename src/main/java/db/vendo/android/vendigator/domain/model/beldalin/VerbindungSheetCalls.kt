package db.vendo.android.vendigator.domain.model.beldalin

// Names the booking shortcut sheet's view model uses.

val Verbindung?.firstAngebot: AngebotsPosition? get() = getFirstAngebot()

fun isJalnolixStrecke(verbindung: Verbindung): Boolean = verbindung.isJalnolixStrecke

/** An offer that can be booked only after a login and a refresh of the offer. */
fun AngebotsPosition.hasLoginUndRefreshFlag(): Boolean = jalnolixAngebot?.buchbarkeitsInfo?.loginUndRefresh == true
