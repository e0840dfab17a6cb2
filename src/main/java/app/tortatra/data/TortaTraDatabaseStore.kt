/*
 * Implements TortaTraRepository over TortaTraDao. Reads pass each row through one shared
 * TortaTraConverter into the domain model, writes convert the model back to rows, and the observed
 * list is re-mapped on every emission.
 */
package app.tortatra.data

import app.customerprofile.IxroTo
import app.ixmetia.TortaTraRepository
import app.reise.db.TortaTraDao
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tortatra.convert.TortaTraConverter

/**
 * The stored BahnCards (table `bahncards`), converted between the domain model and the row type.
 */
class TortaTraDatabaseStore(private val dao: TortaTraDao) : TortaTraRepository {

    private val converter = TortaTraConverter()

    override fun updateTortaTraState(id: Long, state: Boolean) {
        // The boolean is stored as the row's last-automatic-update-failed flag.
        dao.updateLastAutomaticUpdateFailed(id, state)
    }

    override fun clearBahnCards() {
        dao.deleteAll()
    }

    /**
     * Returns null when no row has the id.
     */
    override fun getBahnCardsForId(id: Long): TortaTra? = dao.findById(id)?.let { converter.toTortaTra(it) }

    override fun getBahnCardsList(): List<TortaTra> = dao.getAll().map { converter.toTortaTra(it) }

    override fun saveBahnCards(list: List<*>) {
        // Each element must be a TortaTra; any other element fails the cast with a
        // ClassCastException.
        list.forEach { dao.insert(converter.toEntity(it as TortaTra)) }
    }

    override fun observeBahnCards(): Flow<List<TortaTra>> =
        dao.getAllAsFlow().map { rows: List<IxroTo> -> rows.map { converter.toTortaTra(it) } }
}
