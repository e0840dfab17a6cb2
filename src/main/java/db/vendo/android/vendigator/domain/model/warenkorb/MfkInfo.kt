/*
 * Serializable value pairing an MfkAktion with optional price text and a list of per-card details.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

/**
 * Java serialization needs every field type to be Serializable, as MfkKarteInfo and the enum are.
 */
data class MfkInfo(
    val aktion: MfkAktion,
    val preisInfo: String?,
    val karten: List<MfkKarteInfo>,
) : Serializable {
    enum class MfkAktion {
        NEUKAUF,

        REINE_EINLOESUNG,

        REST_MIT_NACHKAUF,
    }
}
