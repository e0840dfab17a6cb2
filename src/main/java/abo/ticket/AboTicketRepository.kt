/*
 * Wraps the callback-based AboLib in suspend functions that return Result values, and keeps a
 * StateFlow of mapped tickets. The library is built lazily on first use, for the stage fixed in
 * init. If construction throws, lib is null: the suspend calls end in failure or false, and
 * clearCache does nothing. Searches pass each TicketHuelle through toResult, where an EMPTY status
 * becomes a not-found error. getAboStateFlow hands out the flow and starts clearCache, whose
 * callback later replaces the flow's list.
 */
package abo.ticket

import android.content.Context
import db.vendo.android.vendigator.domain.model.abo.AboTicketHuelle as AboTicket
import app.abo2.AboTicketMapper
import app.support2.ServerEnvironment
import com.welletix.abomodule.AboLib
import com.welletix.abomodule.AboStage
import com.welletix.abomodule.AboVariant
import com.welletix.abomodule.model.TicketHuelle
import com.welletix.abomodule.model.TicketStatus
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.commons.model.ServiceError.EndpointError.Companion.toApiError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import result.Result
import result.ResultFactory
import timber.log.Timber

/** Implementation of [AboRepository] using AboLib. */
class AboTicketRepository(
    applicationContext: Context,
    envType: ServerEnvironment,
    private val ticketHuelleMapper: AboTicketMapper
) : AboRepository {

    private val context = applicationContext
    private val stage: AboStage
    /**
     * The initializer runs on the first read of lib, after init has set stage, which getStage
     * returns. A Throwable from the constructor is logged and the resulting null is kept by lazy,
     * so a failed init is not retried.
     */
    private val libLazy = lazy {
        try {
            AboLib(getStage(), AboVariant.NAVIGATOR_V2)
        } catch (t: Throwable) {
            Timber.e(t, "AboLib: Failed to init AboLib!")
            null
        }
    }
    /**
     * Starts empty and changes only when the clearCache success callback writes a newly mapped
     * list.
     */
    private val ticketsLiveData: MutableStateFlow<Collection<AboTicket>> =
        MutableStateFlow(emptyList())

    init {
        // Any environment other than the three ABNAHME ones and PROD falls through to MASTER.
        stage = when (envType) {
            ServerEnvironment.ABNAHME,
            ServerEnvironment.ABNAHME_NONBKU,
            ServerEnvironment.ABNAHME_INTERNET -> AboStage.ABNAHME

            ServerEnvironment.PROD -> AboStage.PRODUKTION
            else -> AboStage.MASTER
        }
    }

    private val lib get() = libLazy.value

    private fun TicketHuelle.toResult(): Result<AboTicket> {
        return if (ticketStatus != TicketStatus.EMPTY) {
            ResultFactory.success(ticketHuelleMapper.toAboTicket(this))
        } else {
            ResultFactory.error(AboNotFound.INSTANCE.toApiError())
        }
    }

    override suspend fun findAbo(abonummer: String): Result<AboTicket> {
        // The continuation is resumed from the success callback, from the error callback, or from
        // the elvis branch when lib is null. A library error is logged and reduced to Fatal, so
        // its message never reaches the caller.
        return suspendCoroutine { cont ->
            lib?.searchAbo(
                context,
                abonummer,
                { result -> cont.resume(result.toResult()) },
                { error ->
                    Timber.e("AboLib: Failed to search for abo. Reason: %s", error.message)
                    cont.resume(ResultFactory.error(ServiceError.Fatal))
                }
            ) ?: run { cont.resume(ResultFactory.error(ServiceError.Fatal)) }
        }
    }

    override suspend fun loadAboList(): Result<Unit> {
        // Reports only success or failure; the error value is Unit, so the cause exists only in
        // the log. The ticket flow is not touched.
        return suspendCoroutine { cont ->
            lib?.ticketCheck(
                context,
                { cont.resume(ResultFactory.success<Unit>(Unit)) },
                { error ->
                    Timber.e("AboLib: Failed to execute ticketCheck. Reason: %s", error.message)
                    cont.resume(ResultFactory.error(Unit))
                }
            ) ?: run { cont.resume(ResultFactory.error(Unit)) }
        }
    }

    override suspend fun updateAbo(abonummer: String, searchCode: String): Result<AboTicket> {
        // Unlike findAbo, a library error keeps its message by wrapping it in an
        // AboSearchException-based error, while a null lib still gives Fatal.
        return suspendCoroutine { cont ->
            lib?.searchAbo(
                context,
                abonummer,
                searchCode,
                { huelle ->
                    cont.resume(huelle.toResult())
                },
                { error ->
                    Timber.e("AboLib: Failed to search for abo. Reason: %s", error.message)
                    cont.resume(
                        ResultFactory.error(
                            AboSearchException(error.message).toApiError()
                        )
                    )
                }
            ) ?: run { cont.resume(ResultFactory.error(ServiceError.Fatal)) }
        }
    }

    override fun getAboStateFlow(): StateFlow<Collection<AboTicket>> {
        // clearCache only starts a reload. Collectors see the list the flow holds now and get the
        // refreshed list once the callback writes it.
        val result = ticketsLiveData
        clearCache()
        return result
    }

    override fun getStage(): AboStage {
        return stage
    }

    override suspend fun refreshAbo(): Boolean {
        // Gives true only when the library returns a non-empty list; an empty list, an error or a
        // null lib all give false. The list itself is discarded and the flow is left unchanged.
        return suspendCoroutine { cont ->
            lib?.ticketList(
                context,
                { huellen -> cont.resume(huellen.isNotEmpty()) },
                { error ->
                    Timber.e("AboLib: Error loading abo ticketList. Reason: %s", error.message)
                    cont.resume(false)
                }
            ) ?: run { cont.resume(false) }
        }
    }

    /**
     * Reloads rather than empties: the flow keeps its old list until the success callback replaces
     * it, and still keeps it on error. The function does not suspend, so callers cannot await the
     * reload.
     */
    override fun clearCache() {
        // Transform ticket list into our domain object
        lib?.ticketList(
            context,
            { response ->
                ticketsLiveData.value = response.map {
                    ticketHuelleMapper.toAboTicket(it)
                }
            },
            { error -> Timber.e("AboLib: Error loading abo ticketList. Reason: %s", error.message) }
        )
    }
}
