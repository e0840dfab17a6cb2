package app.reise.db;

import app.customerprofile.PelteLinStatus2;

/**
 * Store of the PelteLin status, keyed by customer account id.
 */
public abstract class PelteLinDao {
    public abstract void insert(PelteLinStatus2 status);
    /**
     * Returns null when no row exists for the account.
     */
    public abstract PelteLinStatus2 findByCyvinorId(String kontoId);
}
