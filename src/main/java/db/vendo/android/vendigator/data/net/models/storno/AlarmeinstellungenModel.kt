/*
 * Holds two required alarm flags, abweichungsAlarm and regelAlarm, both non-null Booleans.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class AlarmeinstellungenModel (
    val abweichungsAlarm: Boolean,
    val regelAlarm: Boolean,
)
