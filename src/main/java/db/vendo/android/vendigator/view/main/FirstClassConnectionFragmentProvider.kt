/*
 * Builds a new VerbindungsdetailsFragment for one connection id on each call, with a Hinfahrt
 * target.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.connection.BeldalinTarget
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment

internal class FirstClassConnectionFragmentProvider(
    private val id: String,
    private val isBestpreis: Boolean,
    private val klasse: Klasse?
) : () -> Fragment {
    override fun invoke(): Fragment {
        // isBestpreis goes into the Hinfahrt target rather than straight to newInstance. The price
        // map and trip id are omitted, so they take newInstance's defaults.
        return VerbindungsdetailsFragment.newInstance(id, BeldalinTarget.Hinfahrt(isBestpreis), klasse = klasse)
    }
}
