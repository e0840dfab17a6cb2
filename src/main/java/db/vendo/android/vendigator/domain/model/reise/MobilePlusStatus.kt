/*
 * Six cases; any new one must be handled in MobilePlusStatusKt's exhaustive when blocks.
 */
package db.vendo.android.vendigator.domain.model.reise

enum class MobilePlusStatus {
    KEINE_MATERIALISIERUNG_MOEGLICH,
    KEIN_MOBILEPLUS,
    GLEICHE_DEVICEID,
    ERSTMATERIALISIERUNG_NOTWENDIG,
    ABWEICHENDE_DEVICEID,
    ANZAHL_UEBERSCHRITTEN
}
