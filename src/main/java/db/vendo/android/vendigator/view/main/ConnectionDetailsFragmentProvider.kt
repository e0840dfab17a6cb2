/*
 * Holds the arguments for a VerbindungsdetailsFragment and forwards them unchanged on each call,
 * so every invocation yields a new fragment. The trip id is passed as tripUuid.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.connection.BeldalinTarget
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment

internal class ConnectionDetailsFragmentProvider(
    private val id: String,
    private val target: BeldalinTarget,
    private val priceMap: Map<*, *>,
    private val tripId: String?,
    private val klasse: Klasse?
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The unchecked cast from Map<*, *> cannot fail at runtime because of type erasure, so a
        // map with non-String keys only fails later, where a key is read as a String.
        @Suppress("UNCHECKED_CAST")
        return VerbindungsdetailsFragment.newInstance(id, target, priceMap as Map<String, Any?>, tripUuid = tripId, klasse = klasse)
    }
}
