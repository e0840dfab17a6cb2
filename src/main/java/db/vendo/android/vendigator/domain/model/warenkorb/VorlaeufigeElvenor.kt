package db.vendo.android.vendigator.domain.model.warenkorb

/** Whether a reservation of the basket holds provisionally chosen seats (seats picked before the booking). */
fun Warenkorb?.hasAnyVorlaeufigeElvenor(): Boolean =
    this?.positionen.orEmpty().flatMap { it.reservierungsPositionen }.flatMap { it.reservierungen }.any { !it.vorlaeufigeElvenor.isNullOrEmpty() }
