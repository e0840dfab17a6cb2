/*
 * Serializable holder for one Klasse value.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class NutzungsInformation(
    val klasse: Klasse
) : Serializable
