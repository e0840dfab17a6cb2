package db.vendo.android.vendigator.domain.model.caltatra

import java.time.ZonedDateTime

/**
 * A shared connection: start and destination names, outward date with its recon context, and the
 * optional return date with its own context (the domain side of VerbindungModel).
 */
data class CaltatraDaten(
    val startOrt: String,
    val zielOrt: String,
    val hinfahrtDatum: ZonedDateTime,
    val reconCtx: String,
    val rueckfahrtDatum: ZonedDateTime? = null,
    val rueckfahrtReconCtx: String? = null
)
