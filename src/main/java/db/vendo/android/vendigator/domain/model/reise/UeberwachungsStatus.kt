package db.vendo.android.vendigator.domain.model.reise

/**
 * Gibt an, ob und für welche Art von Benachrichtigungen man für eine Reise angemeldet ist.
 */
enum class UeberwachungsStatus {
    /**
     * Man ist nur für Abweichungen angemeldet (= Meldungen, wenn sich Daten im Bezug zur zuletzt gemeldeten Echtzeit-Information ändern).
     */
    ABWEICHUNGSALARM,

    /**
     * Man ist nicht angemeldet für Echtzeit-Informationen.
     */
    INAKTIV,

    /**
     * Man ist über Echtzeit-Informationen zur Gesamtfahrt (= Regel-Meldungen zur Gesamtfahrt und zu den einzelnen Lorvinor) angemeldet.
     */
    REGELALARM;

    /**
     * @return true, wenn für Regelalarm angemeldet ist
     */
    val isErinnerungenActivated: Boolean
        get() = when (this) {
            // Only REGELALARM counts; ABWEICHUNGSALARM alone gives no reminders.
            REGELALARM      -> true
            ABWEICHUNGSALARM, INAKTIV -> false
        }

    /**
     * @return true, wenn für Echtzeit-Informationen angemeldet ist (irgendwie - also egal, ob das nur für Abweichungen oder für Regelalarm der Fall ist)
     */
    val isRblActivated: Boolean
        get() = when (this) {
            REGELALARM, ABWEICHUNGSALARM -> true
            INAKTIV      -> false
        }

    /**
     * Gives the same result as isRblActivated for every value; both are false only for INAKTIV.
     */
    val isAenderungenActivated: Boolean
        get() = when (this) {
            INAKTIV      -> false
            REGELALARM, ABWEICHUNGSALARM -> true
        }

    companion object {
        /**
         * Reminders alone are not a valid combination. fromOptions(false, true) returns INAKTIV,
         * so erinnerungen = true only survives together with aenderungen = true as REGELALARM.
         */
        fun fromOptions(aenderungen: Boolean, erinnerungen: Boolean): UeberwachungsStatus = when {
            aenderungen && erinnerungen -> REGELALARM
            aenderungen && !erinnerungen -> ABWEICHUNGSALARM
            else -> INAKTIV
        }
    }
}
