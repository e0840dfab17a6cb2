/*
 * Holds the offer infos together with the filter criteria; unlike the other models here, it is not
 * Serializable.
 */
package db.vendo.android.vendigator.domain.model.katalog

data class KatalogInfos(
    val angebotsInfos: List<KatalogAngebotsInfo>,
    val filterKriteriumList: List<FilterKriterium>
)
