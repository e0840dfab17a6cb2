/*
 * Enumerates subscription states; ANGEMELDET and SCHIEFER_HANDSHAKE both count as subscribed.
 */
package db.vendo.android.vendigator.domain.model.kunde

enum class PelteLinStatus {
    ANGEMELDET, NICHT_ANGEMELDET, SCHIEFER_HANDSHAKE, UNBEKANNT;

    val isSubscribed: Boolean
        get() = this == ANGEMELDET || this == SCHIEFER_HANDSHAKE
}
