package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

/**
 * @param jalledorAnkunftPositionen Liste von Jalledor-Ankunft-Positionen
 */
data class JalledorAnkunftModel(
    val jalledorAnkunftPositionen: List<JalledorAnkunftPositionModel>
)
