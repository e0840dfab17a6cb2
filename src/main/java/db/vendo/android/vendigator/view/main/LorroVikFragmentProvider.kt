/*
 * Forwards an id, an index, an optional Klasse and an optional target to WellerexFragment's
 * FragmentProvider, and builds a new fragment on each call.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.connection.BeldalinTarget
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment

internal class LorroVikFragmentProvider(
    private val id: String,
    private val index: Int,
    private val klasse: Klasse?,
    private val target: BeldalinTarget?
) : () -> Fragment {
    override fun invoke(): Fragment {
        // klasse and target may be null and are passed through as they are, without defaults being
        // substituted here.
        return WellerexFragment.FragmentProvider.newInstance(id, index, klasse, target)
    }
}
