/*
 * Contract for stammdaten storage: save writes a model, and load reads one back, possibly throwing
 * IOException.
 */
package app.stammdaten.source;

import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface StammdatenSource {

    void save(@NotNull StammdatenModel stammdatenModel);

    StammdatenModel load() throws IOException;

}
