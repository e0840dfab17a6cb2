/*
 * Joins the customer account, the offer and reaction service and the page service into suspend
 * operations for marketing offers and their landing pages or teasers. Offer lookups first read the
 * account's cyvinorId from the customer repository; when it is missing, a landing-page lookup
 * fails with ServiceError.Validation and a reaction is skipped with a success result. Offer lists
 * come from the reaction repository with a cap, and pages are then loaded by each offer's source
 * code. Public calls run on the provider's coroutine context, either through runAfterDelay with
 * the caller's timeout value or through withContext.
 */
package usecase.qcrm

import app.api.CustomerApi
import app.api.LoadByStringApi
import app.api.ReactionRepository
import result.Failure
import result.Result
import result.Success
import result.toResult
import result.failureOf
import result.successOf
import app.timing.ContextProvider
import app.timing.runAfterDelay
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.campaign.LandingPage
import db.vendo.android.vendigator.domain.model.campaign.Teaser
import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus
import db.vendo.android.vendigator.domain.model.qcrm.Kundenreaktion
import db.vendo.android.vendigator.domain.model.qcrm.KundenreaktionType
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class MarketingOfferRepository(
    private val crmServiceRepository: LoadByStringApi,
    private val qcrmRepository: ReactionRepository,
    private val coroutineContextProvider: ContextProvider,
    private val kundeRepository: CustomerApi,
) {

    /**
     * Converts the loadByCode outcome into a Result whose Success may carry a null teaser;
     * fetchTeasers drops those null entries.
     */
    private fun requestCrmPage(sourceCode: String): Result<Teaser?> = crmServiceRepository.loadByCode(sourceCode).toResult()

    // Searches the customer's offers for the given source code; null when no customer account is known.
    private suspend fun findOfferForCustomer(
        kundenanspracheSourceCode: String,
        status: AngefragterStatus
    ): Result<MarketingAngebot?>? {
        // Missing customer info and a missing cyviNor both produce a null return, which
        // resolveLandingPage turns into ServiceError.Validation.
        val cyviNor = kundeRepository.getKundenInfo()?.cyviNor
        val cyvinorId =
            cyviNor?.cyvinorId ?: return null

        // Only the first 50 offers are searched, so a matching offer placed after them is reported
        // as not found.
        val offersResult =
            fetchMarketingOffers(
                cyvinorId,
                status,
                maxAngebote = 50
            )

        return when(offersResult) {
            is Failure -> offersResult
            is Success -> {
                // find returns the first offer with an equal source code, or null; any later
                // duplicates are ignored.
                val offer = offersResult.value.find { angebot -> angebot.kundenanspracheSourceCode == kundenanspracheSourceCode }

                Success(offer)
            }
        }
    }

    suspend fun resolveLandingPage(
        sourceCode: String,
        status: AngefragterStatus,
        timeout: Long
    ): Result<Pair<LandingPage, MarketingAngebot>?> = runAfterDelay(coroutineContextProvider.context(), timeout) {
        // A missing account and a missing offer both end in ServiceError.Validation, so the error
        // type does not show which case occurred.
        val offersResult = findOfferForCustomer(sourceCode, status)
            ?: return@runAfterDelay failureOf(ServiceError.Validation)

        val offer = when (offersResult) {
            is Failure -> return@runAfterDelay offersResult
            is Success -> offersResult.value ?: return@runAfterDelay failureOf(ServiceError.Validation)
        }

        // The page is loaded with the same source code through loadByNumber; a null page gives
        // Success(null) rather than a failure.
        when (val pageResult = crmServiceRepository.loadByNumber(sourceCode)) {
            is Success -> Success(pageResult.value?.let { page -> page to offer })
            is Failure -> pageResult
        }
    }

    suspend fun fetchLandingPage(sourceCode: String, timeout: Long): Result<Teaser?> =
        runAfterDelay(coroutineContextProvider.context(), timeout) {
            requestCrmPage(sourceCode).toResult()
        }

    suspend fun fetchMarketingOffers(
        cyvinorId: String,
        status: AngefragterStatus,
        maxAngebote: Int
    ): Result<List<MarketingAngebot>> = withContext(coroutineContextProvider.context()) {
        // A cap of zero or less returns an empty list without any service call. The cap is also
        // applied locally with take, so if the service returns 80 offers for a cap of 50, only the
        // first 50 are kept.
        if (maxAngebote > 0) {
            when (val offersResult =
                qcrmRepository.updateRequestStatus(cyvinorId, status, maxAngebote)) {
                is Failure -> offersResult
                is Success -> Success(offersResult.value.take(maxAngebote))
            }
        } else {
            Success(emptyList<MarketingAngebot>())
        }
    }

    suspend fun fetchTeasers(
        cyvinorId: String,
        status: AngefragterStatus,
        maxAngebote: Int,
        timeout: Long
    ): List<Pair<String, Teaser>> =
        runAfterDelay(coroutineContextProvider.context(), timeout) {
            // A failed offer request turns into an empty list, which callers cannot tell apart
            // from an account that has no offers.
            when (val offersResult =
                qcrmRepository.updateRequestStatus(
                    cyvinorId,
                    status,
                    maxAngebote
                )) {
                is Failure -> emptyList()
                is Success -> offersResult.value.take(maxAngebote)
                    .map { angebot ->
                        async {
                            // Each offer's page is requested in its own async child, and awaitAll
                            // waits for every one; failed or null teasers become null and are
                            // filtered out, while the remaining pairs keep the order of the
                            // offers.
                            when (val teaserResult = requestCrmPage(angebot.kundenanspracheSourceCode)) {
                                is Failure -> null
                                is Success -> teaserResult.value
                                    ?.let { teaser ->
                                        angebot.kundenanspracheSourceCode to teaser
                                    }
                            }
                        }
                    }
                    .awaitAll()
                    .filterNotNull()
            }
        }

    suspend fun sendReaction(
        angebot: MarketingAngebot,
        angesehen: KundenreaktionType
    ): Result<Unit> = withContext(coroutineContextProvider.context()) {
        // Without a cyviNor no reaction is sent and Success(Unit) is returned, so a success does
        // not prove that the service received the reaction.
        val cyviNor = kundeRepository.getKundenInfo()?.cyviNor
        if (cyviNor != null) {
            // The reaction carries both of the offer's source codes, the reaction type and the
            // velvilix number, which is null when the offer has no velvilix.
            qcrmRepository.submitReaction(
                cyviNor.cyvinorId,
                Kundenreaktion(
                    angebot.kundenanspracheSourceCode,
                    angebot.kampagnenSourceCode,
                    angesehen,
                    angebot.velvilix?.velvilixNummer
                )
            )
        } else {
            successOf(Unit)
        }
    }

    companion object
}
