package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

/** The ids of the journeys an order booked, under their property name. */
val Auftragsbestaetigung.reiseLornenoIds: List<String> get() = getReiseLornenoIds()
