/*
 * Abstract data-access class for FavoriteRoute records: list all, look up, insert, update and
 * delete by id, clear all, and count entries matching a name.
 */
package app.reise.db;

import java.util.List;

import app.customerprofile.FavoriteRoute;

public abstract class TripEntityDao {
    public abstract List findAll();

    public abstract FavoriteRoute findById(long id);

    /**
     * Returns a count, so a value above zero means the name exists.
     */
    public abstract int countByCode(String name);

    public abstract void deleteAll();

    public abstract void update(FavoriteRoute item);

    public abstract void deleteById(long id);

    /**
     * Takes every field as a separate argument and returns a FavoriteRoute, not a generated id.
     */
    public abstract FavoriteRoute insert(String routeId, String routeName, String startLocation, String stopover1, Integer stopover1Index, String stopover2, String endLocation, Integer searchFlags, boolean searchForAlternatives, boolean noChangeNearby, boolean searchOptions, Integer searchFlags2, String id);
}
