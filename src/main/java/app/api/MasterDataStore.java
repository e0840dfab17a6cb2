/*
 * Extends MasterDataReader with writes: setting a MasterDataContainer, refreshing, and loading one
 * Verbundseite by id.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.master.MasterDataContainer;

public interface MasterDataStore extends MasterDataReader {
    result.Result loadVerbundseite(String id);

    void setMasterData(MasterDataContainer data);

    void refreshMasterData();
}
