/*
 * Holds the offer infos and the filter criteria; neither list may be null.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class KatalogInfosModel(
    val angebotsInfos: List<AngebotsInfoModel>,
    val filterKriteriumList: List<FilterKriteriumModel>,
)
