/*
 * Data class pairing a required OrtNvsModel with optional gleis and ezGleis strings and four
 * optional ZonedDateTime values, all defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

data class HaltNvsModel(

    val ort: OrtNvsModel,

    val gleis: String? = null,

    val ezGleis: String? = null,

    val ankunftsDatum: ZonedDateTime? = null,

    val ezAnkunftsDatum: ZonedDateTime? = null,

    val abgangsDatum: ZonedDateTime? = null,

    val ezAbgangsDatum: ZonedDateTime? = null,

    )
