package app.masterdata2;

import db.vendo.android.vendigator.domain.model.master.MasterDataContainer;

/**
 * Holds a single MasterDataContainer, null until set, behind synchronized accessors so a value set
 * on one thread is visible on others.
 */
public class MasterDataHolder {

    private MasterDataContainer masterData;

    public synchronized MasterDataContainer getMasterData() {
        return masterData;
    }

    public synchronized void setMasterData(MasterDataContainer masterData) {
        this.masterData = masterData;
    }
}
