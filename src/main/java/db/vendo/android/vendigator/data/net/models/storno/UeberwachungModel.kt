package db.vendo.android.vendigator.data.net.models.storno

/**
 * Only alarmeinstellungen is required; name, hysterese and wiederholend may be absent in JSON.
 */
data  class UeberwachungModel(
    /** Alarmeinstellungen, die zur Verbindung überwacht werden sollen */
    val alarmeinstellungen: AlarmeinstellungenModel,
    val name: String? = null,
    val hysterese: HystereseModel? = null,
    val wiederholend: WiederholendModel? = null
)
