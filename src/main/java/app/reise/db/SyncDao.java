/*
 * Declares storage for LocalOpenBooking values: inserting one, clearing all, and reading all back.
 */
package app.reise.db;

import java.util.List;

import app.customerprofile.LocalOpenBooking;

public abstract class SyncDao {

    public abstract void insert(LocalOpenBooking localOpenBooking);

    public abstract void clear();

    public abstract List<LocalOpenBooking> getAll();
}
