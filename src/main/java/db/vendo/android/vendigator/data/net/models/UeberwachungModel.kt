/*
 * Only alarmeinstellungen is required; name, hysterese and wiederholend default to null.
 */
package db.vendo.android.vendigator.data.net.models

data class UeberwachungModel(

    val alarmeinstellungen: AlarmeinstellungenModel,
    val name: String? = null,
    val hysterese: HystereseModel? = null,
    val wiederholend: WiederholendModel? = null
)
