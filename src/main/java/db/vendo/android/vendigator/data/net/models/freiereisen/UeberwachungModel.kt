/*
 * Data holder with a required AlarmeinstellungenModel, while name, hysterese and wiederholend are
 * nullable and default to null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class UeberwachungModel(
    val alarmeinstellungen: AlarmeinstellungenModel,
    val name: String? = null,
    val hysterese: HystereseModel? = null,
    val wiederholend: WiederholendModel? = null,
)
