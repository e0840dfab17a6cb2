/*
 * Stores RennoZo records keyed by long id: insert, update returning a RennoZo, delete one or all,
 * read, and a name check.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;

import java.util.List;

public interface RennoZoDao {
    void clearAll();

    void deleteById(long id);

    void insert(RennoZo favorite);

    boolean containsName(String name);

    List<RennoZo> getAll();

    RennoZo getById(long id);

    RennoZo update(RennoZo favorite);
}
