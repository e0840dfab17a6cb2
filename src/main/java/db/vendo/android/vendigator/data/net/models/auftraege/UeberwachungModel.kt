/*
 * Pairs required alarm settings with an optional name, hysteresis and repetition, each defaulting
 * to null when omitted.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class UeberwachungModel(
    val alarmeinstellungen: AlarmeinstellungenModel,
    val name: String? = null,
    val hysterese: HystereseModel? = null,
    val wiederholend: WiederholendModel? = null
)
