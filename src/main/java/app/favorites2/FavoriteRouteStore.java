/*
 * Gives favourite-route callers their own method names over RennoZoDao. findById maps to getById,
 * contains to exists, insert to create, save to insert, remove to deleteById and clear to
 * deleteAll.
 */
package app.favorites2;

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;

import java.util.List;

import app.rennozo.RennoZoDao;

/**
 * Thin wrapper over RennoZoDao; every call delegates one to one with no caching, so its
 * results reflect the store at call time.
 */
public final class FavoriteRouteStore {
    private final RennoZoDao rennoZoLocal;

    public FavoriteRouteStore(RennoZoDao rennoZoLocal) {
        this.rennoZoLocal = rennoZoLocal;
    }

    public final List getAll() {
        return rennoZoLocal.getAll();
    }

    public final RennoZo findById(long id) {
        return rennoZoLocal.getById(id);
    }

    public final boolean contains(String hashId) {
        return rennoZoLocal.exists(hashId);
    }

    /**
     * Builds a new entry from thirteen separate fields and returns whatever the DAO's create
     * returns. The arguments are positional, so their order must match create.
     */
    public final RennoZo insert(
            String startLocationName,
            String endLocationName,
            String startLocationId,
            List viaLocations,
            Integer maxUmstiege,
            String endLocationId,
            List garnetia,
            Integer minUmsteigsdauer,
            boolean hasFahrradmitnahme,
            boolean isAutonom,
            boolean pelteLin,
            Integer reisendenAnzahl,
            List garnetiaKeys) {
        return rennoZoLocal.create(
                startLocationName,
                endLocationName,
                startLocationId,
                viaLocations,
                maxUmstiege,
                endLocationId,
                garnetia,
                minUmsteigsdauer,
                hasFahrradmitnahme,
                isAutonom,
                pelteLin,
                reisendenAnzahl,
                garnetiaKeys);
    }

    /**
     * Stores an already built RennoZo through the DAO's insert. This is a different DAO call from
     * the one behind this class's own insert method.
     */
    public final void save(RennoZo rennoZo) {
        rennoZoLocal.insert(rennoZo);
    }

    public final void remove(long favoriteId) {
        rennoZoLocal.deleteById(favoriteId);
    }

    /**
     * Removes every stored favourite route at once.
     */
    public final void clear() {
        rennoZoLocal.deleteAll();
    }
}
