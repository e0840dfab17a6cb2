/*
 * Models the allowed alarm flag combinations as fixed singletons, and fromValues maps a raw flag
 * pair back to one of them.
 */
package db.vendo.android.vendigator.domain.model.reise

sealed class Alarmeinstellungen(
    val abweichungsAlarm: Boolean,
    val regelAlarm: Boolean
) {
    data object Inaktiv : Alarmeinstellungen(abweichungsAlarm = false, regelAlarm = false)
    data object AbweichungsAlarm : Alarmeinstellungen(abweichungsAlarm = true, regelAlarm = false)
    /**
     * A rule alarm always includes the deviation alarm, so both flags are true here.
     */
    data object RegelAlarm : Alarmeinstellungen(abweichungsAlarm = true, regelAlarm = true)

    companion object {
        fun fromValues(abweichungsAlarm: Boolean, regelAlarm: Boolean): Alarmeinstellungen {
            return when {
                abweichungsAlarm && regelAlarm -> RegelAlarm
                // Any pair with abweichungsAlarm false, including (false, true), falls through to
                // Inaktiv.
                abweichungsAlarm && !regelAlarm -> AbweichungsAlarm
                else -> Inaktiv
            }
        }
    }
}
