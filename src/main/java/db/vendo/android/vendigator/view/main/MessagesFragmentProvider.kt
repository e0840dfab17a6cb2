/*
 * Captures a connection id, an optional index and a Klasse, and builds a MeldungenFragment through
 * newWellerexInstance on each call.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.meldungen.MeldungenFragment

internal class MessagesFragmentProvider(private val id: String, private val index: Int?, private val klasse: Klasse) :
    () -> Fragment {
    override fun invoke(): Fragment {
        // The index may be null, but klasse is non-null here, unlike in the list provider.
        return MeldungenFragment.newWellerexInstance(id, index, klasse)
    }
}
