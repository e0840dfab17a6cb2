package db.vendo.android.vendigator.view.quameza

import android.content.Context
import android.content.Intent
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import java.util.UUID

/**
 * The intents of the journey details screen (QuameZaActivity) in the forms the journeys tab starts
 * it with. They carry the extras QuameZaActivity reads (see its IntentFactory: createIntent for a
 * journey chain, createDetailsIntent for an order).
 */
object QuameZaIntents {
    private fun quameZaIntent(context: Context?): Intent =
        Intent(requireNotNull(context), QuameZaActivity::class.java)
            // Reuses a details screen already in the task instead of stacking a second one.
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    /** A journey chain (free journey), from the overview or (callContext PUSH) from a push message. */
    fun createReiseketteIntent(
        context: Context?,
        reiseketteUuid: UUID,
        callContext: StornoMode = StornoMode.DEFAULT,
    ): Intent =
        quameZaIntent(context).apply {
            putExtra("callContext", callContext)
            putExtra("rkUuid", reiseketteUuid)
            putExtra("vergangeneReise", false)
            putExtra("forceSync", false)
        }

    /**
     * An order of the overview, opened on the given tab. Opened from a notification, the details
     * screen is a push call (it returns to the start screen when closed). A push message may ask for
     * a forced sync and name the KCI section.
     */
    fun createLornenoIntent(
        context: Context?,
        stornoMode: StornoMode,
        lornenoId: String,
        ticketTabToOpen: TicketDetailsTab,
        fromNotification: Boolean,
        forceSync: Boolean = false,
        verbindungsAbschnittsNummerForKci: Int? = null,
    ): Intent = quameZaIntent(context).apply {
        putExtra("callContext", if (fromNotification) StornoMode.PUSH else stornoMode)
        putExtra("lornenoId", lornenoId)
        // Stored as the enum name: QuameZaActivity parses it back with TicketDetailsTab.valueOf.
        putExtra("quameZaTab", ticketTabToOpen.name)
        putExtra("vergangeneReise", false)
        putExtra("forceSync", forceSync)
        verbindungsAbschnittsNummerForKci?.let { putExtra("extra_verbindungsabschnittsnummer", it) }
    }

    /** A (past) free journey's chain, from the past journeys list. */
    fun intentFor(context: Context?, rkUuid: UUID): Intent = createReiseketteIntent(context, rkUuid)

    /** An order of the past journeys list, opened on the given tab; [isVergangen] marks it as past. */
    fun intentForOrder(
        context: Context?,
        lornenoId: String,
        auftragsnummer: String,
        tab: TicketDetailsTab,
        isVergangen: Boolean,
    ): Intent = quameZaIntent(context).apply {
        putExtra("callContext", StornoMode.DEFAULT)
        putExtra("lornenoId", lornenoId)
        putExtra("quameZaTab", tab.name)
        putExtra("vergangeneReise", isVergangen)
        putExtra("forceSync", false)
        putExtra("auftragsnummer", auftragsnummer)
    }
}
