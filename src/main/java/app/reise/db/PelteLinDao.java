package app.reise.db;

import app.customerprofile.LocalPelteLinStatus;

/**
 * Store of the PelteLin status, keyed by customer account id.
 */
public abstract class PelteLinDao {
    public abstract void insert(LocalPelteLinStatus status);
    /**
     * Returns null when no row exists for the account.
     */
    public abstract LocalPelteLinStatus findByCyvinorId(String kontoId);
}
