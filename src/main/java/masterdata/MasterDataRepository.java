/*
 * Declares loading and saving of a MasterDataContainer.
 */
package masterdata;

import db.vendo.android.vendigator.domain.model.master.MasterDataContainer;

public interface MasterDataRepository {

    MasterDataContainer load();

    void save(MasterDataContainer container);

}
