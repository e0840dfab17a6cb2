package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

/**
 * One time interval of the best-price answer with its priced connections (read by ModelMappers.toBestpreisInterval).
 */
data class TagesbestPreisIntervallModel(
    val intervallAb: ZonedDateTime,
    val intervallBis: ZonedDateTime,
    val verbindungen: List<BepreisteVerbindungModel>,
    val nachrichten: List<TagesbestpreisNachrichtModel>,
    val istTeilpreis: Boolean,
    val istBestpreis: Boolean,
    val angebotsPreis: PreisModel? = null,
    val hinRueckPauschalpreis: Boolean
)
