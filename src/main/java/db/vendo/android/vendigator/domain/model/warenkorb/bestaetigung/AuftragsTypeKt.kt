@file:JvmName("AuftragsTypeKt")

package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

/**
 * True only for TORTATRA and CROSSSELL; the other three types return false.
 */
fun AuftragsType.includesNewTortaTra() = this == AuftragsType.TORTATRA || this == AuftragsType.CROSSSELL
