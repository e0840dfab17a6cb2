package app.api

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo

// Route-favorite calls of the connection search (app.beldalin jobs), over the stored favorites.

/** The stored favorite with the same route and options as [rennoZo]; name and local id are not compared. */
fun RennoZoDao.findMatching(rennoZo: RennoZo): RennoZo? =
    getAll().filterIsInstance<RennoZo>().firstOrNull { it.sameRouteAs(rennoZo) }

fun RennoZoDao.findMatchingFavorite(rennoZo: RennoZo): RennoZo? = findMatching(rennoZo)

fun RennoZoDao.saveFavorite(rennoZo: RennoZo) = insert(rennoZo)

fun RennoZoDao.deleteFavorite(localStreckenId: Long) = deleteById(localStreckenId)

private fun RennoZo.sameRouteAs(other: RennoZo): Boolean =
    copy(name = null, localStreckenId = 0L) == other.copy(name = null, localStreckenId = 0L)
