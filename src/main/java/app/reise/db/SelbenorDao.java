/*
 * Declares bulk insert, delete-all and lookups for LocalSelbenor entries; replaceAll swaps the
 * stored set by deleting everything first and then inserting the given list.
 */
package app.reise.db;

import java.util.List;

import app.customerprofile.LocalSelbenor;

import kotlin.jvm.internal.Intrinsics;

public abstract class SelbenorDao {
    public abstract void insertAll(List<LocalSelbenor> lastschriften);

    public abstract void deleteAll();

    public abstract List<LocalSelbenor> findAll();

    public abstract LocalSelbenor findById(String id);

    public void replaceAll(List<LocalSelbenor> lastschriften) {
        Intrinsics.checkNotNullParameter(lastschriften, "lastschriften");
        deleteAll();
        insertAll(lastschriften);
    }
}
