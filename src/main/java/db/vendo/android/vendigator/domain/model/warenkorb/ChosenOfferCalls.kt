package db.vendo.android.vendigator.domain.model.warenkorb

// What the chosen offer (app.checkout.BeldalinViewModel) reads of its basket.

/** The offer variant the basket holds (standard when it has none, or there is no basket). */
val Warenkorb?.angebotsKontextTyp: KontextTyp get() = this?.getAngebotsKontextTyp() ?: KontextTyp.STANDARD

fun hasTortaTraAngebot(warenkorb: Warenkorb?): Boolean = warenkorb.hasTortaTraAngebot()
