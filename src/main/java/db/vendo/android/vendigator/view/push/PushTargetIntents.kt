package db.vendo.android.vendigator.view.push

import android.content.Context
import android.content.Intent
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import java.util.UUID

/**
 * The intents of the push targets that are not in the build yet: the consent layer
 * (ConsentActivity), the contextual screen (ContextualActivity) and the journey details
 * (QuameZaActivity). They carry the extras those activities' launchers put; the activities are
 * named by class name, as the manifest declares them.
 */
internal object PushTargetIntents {
    private const val CONSENT_ACTIVITY = "db.vendo.android.vendigator.view.consentlayer.ConsentActivity"
    private const val CONTEXTUAL_ACTIVITY = "db.vendo.android.vendigator.view.main.contextual.ContextualActivity"
    private const val QUAMEZA_ACTIVITY = "db.vendo.android.vendigator.view.quameza.QuameZaActivity"

    fun createConsentIntent(context: Context, restartToMainActivity: Boolean, intentFromCaller: Intent?): Intent =
        Intent().setClassName(context, CONSENT_ACTIVITY).apply {
            putExtra("restartToMainActivity", restartToMainActivity)
            intentFromCaller?.let { putExtra("intentFromCaller", it) }
        }

    fun createContextualIntent(context: Context, bundle: Intent, verbindungsabschnittsnummer: Int): Intent =
        Intent().setClassName(context, CONTEXTUAL_ACTIVITY).apply {
            putExtras(bundle)
            putExtra("extra_verbindungsabschnittsnummer", verbindungsabschnittsnummer)
        }

    /**
     * Journey details of a free journey. Back to the main screen is what the details screen does
     * for every PUSH call, so [backToMain] adds no extra of its own.
     */
    fun createQuameZaIntent(context: Context, callContext: StornoMode, rkUuid: UUID, backToMain: Boolean): Intent =
        Intent().setClassName(context, QUAMEZA_ACTIVITY).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("callContext", callContext)
            putExtra("rkUuid", rkUuid)
            putExtra("vergangeneReise", false)
            putExtra("forceSync", false)
        }

    /** Journey details of an order on the given tab, with the KCI section number if there is one. */
    fun createQuameZaLornenoIntent(
        context: Context,
        callContext: StornoMode,
        lornenoId: String,
        tab: TicketDetailsTab,
        backToMain: Boolean,
        forceSync: Boolean,
        verbindungsAbschnittsNummerForKci: Int?,
    ): Intent = Intent().setClassName(context, QUAMEZA_ACTIVITY).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        putExtra("callContext", callContext)
        putExtra("lornenoId", lornenoId)
        // Stored as the enum name: QuameZaActivity parses it back with TicketDetailsTab.valueOf.
        putExtra("quameZaTab", tab.name)
        putExtra("vergangeneReise", false)
        putExtra("forceSync", forceSync)
        verbindungsAbschnittsNummerForKci?.let { putExtra("extra_verbindungsabschnittsnummer", it) }
    }
}
