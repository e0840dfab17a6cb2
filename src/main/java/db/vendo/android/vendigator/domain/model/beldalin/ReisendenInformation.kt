/*
 * Describes travellers by count, optional typ and ermaessigungen; istFahrrad defaults to false.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class ReisendenInformation(
    val anzahl: Int,
    val typ: String?,
    val ermaessigungen: Set<String>,
    val istFahrrad: Boolean = false
) : Serializable
