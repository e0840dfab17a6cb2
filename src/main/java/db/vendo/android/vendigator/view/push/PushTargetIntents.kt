package db.vendo.android.vendigator.view.push

import android.content.Context
import android.content.Intent

/**
 * The intent of the push target's consent layer (ConsentActivity); the contextual screen comes from
 * ContextualActivity.createIntent, the journey details from view.quameza.QuameZaIntents.
 */
internal object PushTargetIntents {
    fun createConsentIntent(context: Context, restartToMainActivity: Boolean, intentFromCaller: Intent?): Intent =
        db.vendo.android.vendigator.view.consentlayer.ConsentActivity.createIntent(context, restartToMainActivity, intentFromCaller)
}
