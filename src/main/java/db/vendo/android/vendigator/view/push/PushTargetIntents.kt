package db.vendo.android.vendigator.view.push

import android.content.Context
import android.content.Intent

/**
 * The intent of the push target that is not in the build yet: the consent layer (ConsentActivity);
 * the contextual screen comes from ContextualActivity.createIntent, the journey details from
 * view.quameza.QuameZaIntents. They carry the extras those activities' launchers put; the activities are
 * named by class name, as the manifest declares them.
 */
internal object PushTargetIntents {
    private const val CONSENT_ACTIVITY = "db.vendo.android.vendigator.view.consentlayer.ConsentActivity"

    fun createConsentIntent(context: Context, restartToMainActivity: Boolean, intentFromCaller: Intent?): Intent =
        Intent().setClassName(context, CONSENT_ACTIVITY).apply {
            putExtra("restartToMainActivity", restartToMainActivity)
            intentFromCaller?.let { putExtra("intentFromCaller", it) }
        }
}
