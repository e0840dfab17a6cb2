/*
 * Holds two optional strings, each null unless passed when constructed.
 */
package db.vendo.android.vendigator.data.net.models

data class FahrplanModel(
    val regulaererFahrplan: String? = null,
    val tageOhneFahrt: String? = null,
)
