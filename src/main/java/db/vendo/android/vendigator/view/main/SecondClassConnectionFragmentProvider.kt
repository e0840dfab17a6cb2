/*
 * Builds a new VerbindungsdetailsFragment for one connection id on each call, with a Rueckfahrt
 * target.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.connection.BeldalinTarget
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment

internal class SecondClassConnectionFragmentProvider(
    private val id: String,
    private val isBestpreis: Boolean,
    private val klasse: Klasse?
) : () -> Fragment {
    override fun invoke(): Fragment {
        // isBestpreis goes into the Rueckfahrt target, which is the only difference from the
        // Hinfahrt provider. The omitted arguments take newInstance's defaults.
        return VerbindungsdetailsFragment.newInstance(id, BeldalinTarget.Rueckfahrt(isBestpreis), klasse = klasse)
    }
}
