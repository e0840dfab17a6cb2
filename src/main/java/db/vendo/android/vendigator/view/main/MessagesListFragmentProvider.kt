/*
 * Captures an id, an optional index range and an optional Klasse, and builds a MeldungenFragment
 * through newVerbindungInstance on each call.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.meldungen.MeldungenFragment

internal class MessagesListFragmentProvider(
    private val id: String,
    private val startIndex: Int?,
    private val endIndex: Int?,
    private val klasse: Klasse?
) : () -> Fragment {
    override fun invoke(): Fragment {
        // startIndex and endIndex are both nullable and passed unchanged. Nothing here checks how
        // the two relate to each other.
        return MeldungenFragment.newVerbindungInstance(id, startIndex, endIndex, klasse = klasse)
    }
}
