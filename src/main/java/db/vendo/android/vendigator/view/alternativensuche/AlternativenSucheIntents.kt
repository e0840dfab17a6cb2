package db.vendo.android.vendigator.view.alternativensuche

import android.content.Context
import android.content.Intent
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import miveto.TravelPreference
import java.util.UUID

/**
 * The intent of the alternatives search (AlternativenSucheActivity) with the extras its companion's
 * createIntent puts. The activity is not in the build yet, so it is named by its class name, as the
 * manifest declares it.
 */
object AlternativenSucheIntents {
    private const val ALTERNATIVEN_SUCHE_ACTIVITY =
        "db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheActivity"

    fun createIntent(context: Context?, rkUuid: UUID, fragmentContext: TravelPreference, klasse: Klasse): Intent =
        Intent().apply {
            context?.let { setClassName(it, ALTERNATIVEN_SUCHE_ACTIVITY) }
            putExtra("alternativensuche_rk_uuid", rkUuid)
            putExtra("alternativensuche_context", fragmentContext)
            // Read back with Klasse.valueOf.
            putExtra("alternativensuche_klasse", klasse.name)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
}
