/*
 * Keeps favorite routes in the local database behind the RennoZoDao interface, storing them as
 * FavoriteRoute rows and handing out RennoZo domain values. Each call fetches the TripEntityDao
 * from the database afresh through getDao, so the class holds no state beyond the database and the
 * mapper. Reads map rows through mapper.toFavorite, and create flattens its list arguments into
 * single strings before the DAO stores them.
 */
package app.persistence;

import app.customerprofile.FavoriteRoute;
import app.reise.db.TripEntityDao;
import app.rennozo.RennoZoDao;
import app.rennozo.mapper.RennoZoModelMapper;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps RennoZo <-> FavoriteRoute and delegates to the {@link TripEntityDao}.
 */
public final class StreckenFavoritenLocalDataSource implements RennoZoDao {

    private final AppDatabase localDatabase;
    private final RennoZoModelMapper mapper;

    public StreckenFavoritenLocalDataSource(AppDatabase localDatabase, RennoZoModelMapper mapper) {
        Intrinsics.checkNotNullParameter(localDatabase, "localDatabase");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.localDatabase = localDatabase;
        this.mapper = mapper;
    }

    /**
     * Asks the database for its DAO on every call instead of caching it; every other method goes
     * through here.
     */
    public final TripEntityDao getDao() {
        return localDatabase.tripEntityDao();
    }

    @Override
    public void deleteAll() {
        getDao().deleteAll();
    }

    @Override
    public void deleteById(long id) {
        getDao().deleteById(id);
    }

    @Override
    public void insert(RennoZo rennoZo) {
        Intrinsics.checkNotNullParameter(rennoZo, "rennoZo");
        // The domain value is mapped to a FavoriteRoute and handed to the DAO's update call.
        getDao().update(mapper.toFavoriteModel(rennoZo));
    }

    @Override
    public boolean exists(String startStationCode) {
        // Any count above zero counts as present, so several stored routes with the same start
        // code give the same answer as one.
        return getDao().countByCode(startStationCode) > 0;
    }

    @Override
    public List<RennoZo> getAll() {
        List<FavoriteRoute> favoriteEntities = getDao().findAll();
        // The argument is already a collection, so the list is presized to the number of rows, and
        // the default of 10 is not used here.
        ArrayList<RennoZo> result = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(favoriteEntities, 10));
        for (FavoriteRoute favoriteModel : favoriteEntities) {
            result.add(mapper.toFavorite(favoriteModel));
        }
        return result;
    }

    @Override
    public RennoZo create(String startLocationName, String endLocationName, String favoriteName,
                                   List<String> stopover1Codes, Integer stopover1DwellMinutes,
                                   String travelClass, List<String> stopover2Codes,
                                   Integer stopover2DwellMinutes, boolean onlyBahnTrains,
                                   boolean hasReservations, boolean hasBikes, Integer maxTransfers,
                                   List<String> garnetiaKeys) {
        Intrinsics.checkNotNullParameter(startLocationName, "startLocationName");
        Intrinsics.checkNotNullParameter(endLocationName, "endLocationName");
        Intrinsics.checkNotNullParameter(garnetiaKeys, "garnetiaKeys");
        // Each list is joined with ";;" and no prefix or postfix, with limit -1 so nothing is cut
        // short; for example, stopover codes A and B become "A;;B". Null stopover lists are passed
        // on as null, while garnetiaKeys must be non-null and is always joined.
        FavoriteRoute favoriteModel = getDao().insert(startLocationName, endLocationName, favoriteName,
                stopover1Codes != null ? CollectionsKt.joinToString(stopover1Codes, ";;", "", "", -1, "...", null) : null,
                stopover1DwellMinutes, travelClass,
                stopover2Codes != null ? CollectionsKt.joinToString(stopover2Codes, ";;", "", "", -1, "...", null) : null,
                stopover2DwellMinutes, onlyBahnTrains, hasReservations, hasBikes, maxTransfers,
                CollectionsKt.joinToString(garnetiaKeys, ";;", "", "", -1, "...", null));
        // If the DAO insert returns no row, the result is null instead of a mapped favorite.
        return favoriteModel != null ? mapper.toFavorite(favoriteModel) : null;
    }

    @Override
    public RennoZo getById(long id) {
        FavoriteRoute favoriteModel = getDao().findById(id);
        return favoriteModel != null ? mapper.toFavorite(favoriteModel) : null;
    }
}
