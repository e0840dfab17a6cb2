package db.vendo.android.vendigator.data.net.models

/**
 * An empty welvovel list is accepted; nothing here requires at least one traveller.
 */
data class ReisendenProfilModel(val welvovel: List<ReisenderModel>)
