/*
 * Both fields are optional and default to null when absent from JSON.
 */
package db.vendo.android.vendigator.data.net.models

data class PersoenlicheZusatzdatenModel(
    val renrevelId: String? = null,
    val zusatzdaten: List<ZusatzdatenModel>? = null,
)
