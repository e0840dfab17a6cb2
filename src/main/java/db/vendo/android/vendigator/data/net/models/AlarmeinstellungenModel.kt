/*
 * Data model holding two required Boolean alarm flags, abweichungsAlarm and regelAlarm.
 */
package db.vendo.android.vendigator.data.net.models

data class AlarmeinstellungenModel(
    val abweichungsAlarm: Boolean,
    val regelAlarm: Boolean,
)
