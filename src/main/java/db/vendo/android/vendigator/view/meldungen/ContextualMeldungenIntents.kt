package db.vendo.android.vendigator.view.meldungen

import android.content.Context
import android.content.Intent
import db.vendo.android.vendigator.domain.model.beldalin.Klasse

/**
 * The intent of a section's messages (ContextualMeldungenActivity) with the extras its companion's
 * createIntent puts. The activity is not in the build yet, so it is named by its class name, as the
 * manifest declares it.
 */
object ContextualMeldungenIntents {
    private const val CONTEXTUAL_MELDUNGEN_ACTIVITY =
        "db.vendo.android.vendigator.view.meldungen.ContextualMeldungenActivity"

    fun createIntent(context: Context, verbindungsId: String, abschnittsIndex: Int, klasse: Klasse): Intent =
        Intent().setClassName(context, CONTEXTUAL_MELDUNGEN_ACTIVITY).apply {
            putExtra("verbindungsId", verbindungsId)
            putExtra("abschnittsIndex", abschnittsIndex)
            // Read back with getString.
            putExtra("klasse", klasse.name)
        }
}
