package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Distinguishes a known "no" from an unknown answer; KEINE_ANZEIGE means nothing is shown at all,
 * not that bikes are forbidden.
 */
enum class FahrradmitnahmeMoeglich {
    /**
     * Es ist ein Fahrrad mitnehmbar.
     */
    MOEGLICH,

    /**
     * Es ist kein Fahrrad mitnehmbar.
     */
    NICHT_MOEGLICH,

    /**
     * Es konnte nicht festgestellt werden, ob ein Fahrrad mitnehmbar ist.
     */
    NICHT_BEWERTBAR,

    /**
     * Es muss in der Oberfläche keine Information zur Fahrradmitnahme angezeigt werden.
     */
    KEINE_ANZEIGE
}
