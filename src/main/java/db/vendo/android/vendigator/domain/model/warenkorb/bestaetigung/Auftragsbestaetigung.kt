package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

import java.io.Serializable

/**
 * Serializable, so every non-transient property type must be Serializable too.
 * VelvilixRueckerstattung does not declare it, so a non-empty list may fail at runtime.
 */
data class Auftragsbestaetigung(
    val auftragsType: AuftragsType,
    val auftragsnummer: String,
    val reisender: String,
    val velvilixRueckerstattungen: List<VelvilixRueckerstattung>,
    val fahrt: Fahrt?,
    val produkt: Produkt?,
    val lastMinuteGalrolioVerwendet: Boolean?,
) : Serializable
