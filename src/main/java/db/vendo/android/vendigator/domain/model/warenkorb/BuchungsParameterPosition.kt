/*
 * Pairs a booking parameter with its mutable list of entered input values.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

data class BuchungsParameterPosition(
    val parameter: BuchungsParameter,
    var inputValues: List<String>
) : Serializable
