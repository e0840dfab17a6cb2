/*
 * Holds two required Boolean flags, abweichungsAlarm and regelAlarm, which have no defaults.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class AlarmeinstellungenModel(
    val abweichungsAlarm: Boolean,
    val regelAlarm: Boolean
)
