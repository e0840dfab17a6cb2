/*
 * Serves PelteLinRepository by reading status from a local store and fetching offers, history, the
 * account and preference updates from the remote account repository. The account fetch and the
 * preference update write their results back into the local status, keyed by cyvinorId. getStatus
 * then reads that saved status, so it returns null until one of these writes has run for that id.
 */
package app.repository

import app.api.PelteLinRepository
import app.telvetix.PelteLinAccountRepository
import app.telvetix.PelteLinStatusRepository
import result.Result
import result.doOnSuccess
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusResult

class PelteLinStatusRepositoryImpl(
    private val statusLocal: PelteLinStatusRepository,
    private val remote: PelteLinAccountRepository,
) : PelteLinRepository {
    override fun getStatus(cyvinorId: String): PelteLinStatus? = this.statusLocal.getStatus(cyvinorId)

    override fun observeOffers(cyvinorId: String) =
        this.remote.fetchBonusOverview(cyvinorId)

    override fun observeHistory(cyvinorId: String) =
        this.remote.fetchPreferences(cyvinorId)

    override fun observeAccount(cyvinorId: String): Result<PelteLinStatus> =
        this.remote.fetchCustomerAccount(cyvinorId).doOnSuccess {
            // Each successful account fetch overwrites the stored status for this cyvinorId. A
            // failure leaves it untouched.
            this.statusLocal.saveStatus(cyvinorId, it)
        }

    override fun observePoints(
        cyvinorId: String,
        preference: String,
    ): Result<PelteLinStatusResult?> =
        this.remote.updatePreference(cyvinorId, preference).doOnSuccess {
            // A successful but null result skips the local write, so the stored status stays as it
            // was.
            it?.let {
                // The remote status carries no tortaTraNumber, so the locally stored one is kept;
                // with no stored status it becomes null.
                val existingState = this.statusLocal.getStatus(cyvinorId)
                this.statusLocal.saveStatus(
                    cyvinorId,
                    it.pelteLinStatus
                        .copy(tortaTraNumber = existingState?.tortaTraNumber),
                )
            }
        }
}
