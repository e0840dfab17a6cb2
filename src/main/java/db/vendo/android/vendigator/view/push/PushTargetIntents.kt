package db.vendo.android.vendigator.view.push

import android.content.Context
import android.content.Intent

/**
 * The intents of the push targets that are not in the build yet: the consent layer
 * (ConsentActivity) and the contextual screen (ContextualActivity); the journey details come from
 * view.quameza.QuameZaIntents. They carry the extras those activities' launchers put; the activities are
 * named by class name, as the manifest declares them.
 */
internal object PushTargetIntents {
    private const val CONSENT_ACTIVITY = "db.vendo.android.vendigator.view.consentlayer.ConsentActivity"
    private const val CONTEXTUAL_ACTIVITY = "db.vendo.android.vendigator.view.main.contextual.ContextualActivity"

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
}
