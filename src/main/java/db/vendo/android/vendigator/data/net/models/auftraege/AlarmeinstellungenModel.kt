/*
 * Holds two boolean flags, abweichungsAlarm and regelAlarm, as one immutable value.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class AlarmeinstellungenModel(
    val abweichungsAlarm: Boolean,
    val regelAlarm: Boolean
)
