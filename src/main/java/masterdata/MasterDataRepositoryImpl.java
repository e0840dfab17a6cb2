/*
 * Loads master data from two StammdatenSource stores, an asset store and an internal store, and
 * has StammdatenContainerMapper combine both models into one MasterDataContainer. A read failure
 * in either store is logged and turned into null, so the other store can still supply data. load
 * only throws when both stores come back null. Saving converts the container back to a
 * StammdatenModel and writes it to the internal store only.
 */
package masterdata;

import app.net.stammdaten.StammdatenContainerMapper;
import app.stammdaten.source.StammdatenSource;
import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel;
import db.vendo.android.vendigator.domain.model.master.MasterDataContainer;
import java.io.IOException;
import java.util.NoSuchElementException;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class MasterDataRepositoryImpl implements MasterDataRepository {

    private final StammdatenSource assetStore;

    private final StammdatenSource internalStore;

    private final StammdatenContainerMapper masterDataMapper;

    public MasterDataRepositoryImpl(StammdatenSource assetStore, StammdatenSource internalStore, StammdatenContainerMapper masterDataLocalMapper) {
        super();
        Intrinsics.checkNotNullParameter(assetStore, "assetStore");
        Intrinsics.checkNotNullParameter(internalStore, "internalStore");
        Intrinsics.checkNotNullParameter(masterDataLocalMapper, "masterDataLocalMapper");
        this.assetStore = assetStore;
        this.internalStore = internalStore;
        this.masterDataMapper = masterDataLocalMapper;
    }

    /**
     * Only IOException is caught here. An IllegalStateException from the asset store propagates
     * out of load, unlike the same exception from the internal store.
     */
    private final StammdatenModel loadFromAssets() {
        try {
            return this.assetStore.load();
        } catch (IOException e) {
            Timber.Forest.w(e, "No master data found in asset store");
            return null;
        }
    }

    /**
     * A missing source (IOException) is logged as a warning and an unreadable one
     * (IllegalStateException) as an error, and both yield null.
     */
    private final StammdatenModel loadFromInternal() {
        try {
            return this.internalStore.load();
        } catch (IOException e) {
            Timber.Forest.w(e, "No master data found in internal store");
        } catch (IllegalStateException e) {
            Timber.Forest.e(e, "No valid master data found in internal store. File could be invalid");
        }

        return null;
    }

    @Override
    public MasterDataContainer load() {
        // Both stores are read on every call, even when the internal store has already returned a
        // model.
        StammdatenModel modelFromInternalStore = this.loadFromInternal();
        StammdatenModel modelFromAssets = this.loadFromAssets();
        // If only one store returned data, the call still proceeds. For example, internal null
        // with assets present passes null as the first mapper argument.
        if (modelFromInternalStore == null && modelFromAssets == null) {
            throw new NoSuchElementException("No master data found");
        } else {
            return this.masterDataMapper.stammdatenFromModel(modelFromInternalStore, modelFromAssets);
        }
    }

    @Override
    public void save(MasterDataContainer masterDataContainer) {
        Intrinsics.checkNotNullParameter(masterDataContainer, "masterDataContainer");
        // Exceptions from the mapper or from the internal store's save are not caught here.
        this.internalStore.save(this.masterDataMapper.masterDataToStammdatenModel(masterDataContainer));
    }
}
