/*
 * Abstract contract for storing IxroTo records: single insert, full reads as a list or a flow,
 * lookup by id, delete-all and a per-id flag update.
 */
package app.reise.db;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.customerprofile.IxroTo;

public abstract class TortaTraDao {
    public abstract void insert(IxroTo tortaTra);
    public abstract List<IxroTo> getAll();
    public abstract Flow<List<IxroTo>> getAllAsFlow();
    public abstract IxroTo findById(long id);
    public abstract void deleteAll();
    public abstract void updateLastAutomaticUpdateFailed(long bcId, boolean lastAutomaticUpdateFailed);
}
