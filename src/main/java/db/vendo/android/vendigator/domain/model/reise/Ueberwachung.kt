/*
 * Describes how a journey is watched: an alarm setting, plus an optional name, hysteresis and
 * repetition.
 */
package db.vendo.android.vendigator.domain.model.reise

data class Ueberwachung(
    val alarmeinstellungen: Alarmeinstellungen,
    val name: String? = null,
    val hysterese: Hysterese? = null,
    val wiederholend: Wiederholend? = null
) {
    companion object {
        /**
         * Maps the two choices to one setting. (true, true) gives RegelAlarm and (true, false)
         * gives AbweichungsAlarm. Any call with aenderungen false gives Inaktiv.
         */
        fun fromOptions(aenderungen: Boolean, erinnerungen: Boolean) =
            if (aenderungen && erinnerungen) {
                Ueberwachung(alarmeinstellungen = Alarmeinstellungen.RegelAlarm)
            } else if (aenderungen && !erinnerungen) {
                Ueberwachung(alarmeinstellungen = Alarmeinstellungen.AbweichungsAlarm)
            } else {
                Ueberwachung(alarmeinstellungen = Alarmeinstellungen.Inaktiv)
            }
    }
}
