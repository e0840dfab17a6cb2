package app.api;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import result.Result;

/**
 * Provides PelteLin data for a customer.
 */
public interface PelteLinRepository {

    /**
     * Observes the PelteLin account for a customer.
     *
     * @param customerId customer identifier
     */
    Result observeAccount(String customerId);

    /**
     * Observes the PelteLin points for a customer.
     *
     * @param customerId customer identifier
     * @param programId program identifier
     */
    Result observePoints(String customerId, String programId);

    /**
     * Reads the PelteLin status for a customer.
     *
     * @param customerId customer identifier
     */
    PelteLinStatus getStatus(String customerId);

    /**
     * Observes the PelteLin history for a customer.
     *
     * @param customerId customer identifier
     */
    Result observeHistory(String customerId);

    /**
     * Observes PelteLin offers for a customer.
     *
     * @param customerId customer identifier
     */
    Result observeOffers(String customerId);
}
