/*
 * Bundles hinfahrt with the shared ReisekettenInformationenModel; rueckfahrt is optional and null
 * unless supplied.
 */
package db.vendo.android.vendigator.data.net.models

data class ReisekettenAngebotModel(
    val hinfahrt: ReisekettenFahrtModel,
    val reisekettenInformationen: ReisekettenInformationenModel,
    val rueckfahrt: ReisekettenFahrtModel? = null
)
