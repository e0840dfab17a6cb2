package db.vendo.android.vendigator.domain.model.beldalin

// Names the booking shortcut sheet's view model uses.

val Verbindung?.firstAngebot: AngebotsPosition? get() = getFirstAngebot()

fun isJalnolixStrecke(verbindung: Verbindung): Boolean = verbindung.isJalnolixStrecke
