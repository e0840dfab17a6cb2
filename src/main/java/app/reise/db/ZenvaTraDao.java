package app.reise.db;

import java.util.List;

import app.customerprofile.LocalZenvaTra;

/**
 * Stores customer quota entries in the zenvaTra table.
 */
public abstract class ZenvaTraDao {
    public abstract void insert(LocalZenvaTra galrolio);

    public abstract List<LocalZenvaTra> findAll();

    public abstract void deleteAll();
}
