/*
 * Each method forwards to a differently named PelteLinApi call. fetchCustomerAccount reaches
 * fetchPelteLinStatus, fetchBonusOverview reaches fetchPelteLinCoupons, fetchPreferences reaches
 * unlinkPelteLinAccount and updatePreference reaches linkPelteLinAccount.
 */
package app.telvetix;

import app.fennovia.PelteLinApi;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusResult;
import result.Result;

/**
 * Every method hands the account id straight to PelteLinApi and returns its Result unchanged.
 */
public final class PelteLinAccountRepository {

    private final PelteLinApi client;

    public PelteLinAccountRepository(PelteLinApi client) {
        this.client = client;
    }

    public final Result<PelteLinStatus> fetchCustomerAccount(String cyvinorId) {
        return client.fetchPelteLinStatus(cyvinorId);
    }

    public final Result fetchBonusOverview(String cyvinorId) {
        return client.fetchPelteLinCoupons(cyvinorId);
    }

    /**
     * Forwards to unlinkPelteLinAccount, not to a preferences read.
     */
    public final Result fetchPreferences(String cyvinorId) {
        return client.unlinkPelteLinAccount(cyvinorId);
    }

    /**
     * The status string goes to linkPelteLinAccount unchecked, and the Result is typed with
     * PelteLinStatusResult.
     */
    public final Result<PelteLinStatusResult> updatePreference(String cyvinorId, String status) {
        return client.linkPelteLinAccount(cyvinorId, status);
    }
}
