package app.lorneno

import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.TicketStatus
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation

import kotlinx.coroutines.flow.FlowCollector

import java.time.ZonedDateTime

class LornenoReiseManager(
) {

    /**
     * Drops wishes whose source system is NVS.
     */
    private object NotNvsFilter : (Lorneno) -> Boolean {
        override fun invoke(it: Lorneno): Boolean =
            it.quellsystem != AuftragQuellsystem.NVS
    }

    private object HasVerbindungsInformationFilter : (Lorneno) -> Boolean {
        override fun invoke(it: Lorneno): Boolean =
            it.verbindungsInformation != null
    }

    private object NotBlockedFilter : (Lorneno) -> Boolean {
        override fun invoke(it: Lorneno): Boolean =
            !it.istGesperrt
    }

    /**
     * Only STORNIERT counts as cancelled; every other ticket status passes.
     */
    private object NotCancelledFilter : (Lorneno) -> Boolean {
        override fun invoke(it: Lorneno): Boolean =
            it.ticketStatus != TicketStatus.STORNIERT
    }

    // Combines the collected lists into one result and emits it
    private class CombinedListsFlowLambda :
        suspend (FlowCollector<ReisenResult>, List<Lorneno>, List<QuameZa>, Boolean, List<VerbindungsInformation>) -> Unit {
        /**
         * The flag is passed last to ReisenResult, after the connection list, though it arrives
         * before it here.
         */
        override suspend fun invoke(
            collector: FlowCollector<ReisenResult>,
            kundenwuensche: List<Lorneno>,
            quameZa: List<QuameZa>,
            flag: Boolean,
            verbindungsInformationen: List<VerbindungsInformation>
        ) {
            collector.emit(ReisenResult(kundenwuensche, quameZa, verbindungsInformationen, flag))
        }
    }

    class LornenoDepartureComparator(
        private val comparator: Comparator<ZonedDateTime>
    ) : Comparator<Lorneno> {
        /**
         * Prefers the first leg of quameZa and falls back to verbindungsInformation, which is
         * force-unwrapped, so sort only wishes that pass HasVerbindungsInformationFilter or have a
         * first leg in quameZa. Empty leg lists throw.
         */
        override fun compare(o: Lorneno, other: Lorneno): Int =
            comparator.compare(
                (o.quameZa?.verbindung?.verbindungsAbschnitte?.firstOrNull()?.abgangsDatum
                    ?: o.verbindungsInformation!!.verbindung.verbindungsAbschnitte.first().abgangsDatum),
                (other.quameZa?.verbindung?.verbindungsAbschnitte?.firstOrNull()
                    ?.abgangsDatum
                    ?: other.verbindungsInformation!!.verbindung.verbindungsAbschnitte.first().abgangsDatum)
            )
    }

    class DepartureDateComparator(
        private val comparator: Comparator<ZonedDateTime>
    ) : Comparator<QuameZa> {
        /**
         * Orders trips by departure of the first leg only; an empty leg list throws
         * NoSuchElementException.
         */
        override fun compare(o1: QuameZa, o2: QuameZa): Int =
            comparator.compare(
                o1.verbindung.verbindungsAbschnitte.first().abgangsDatum,
                o2.verbindung.verbindungsAbschnitte.first().abgangsDatum
            )
    }

}
