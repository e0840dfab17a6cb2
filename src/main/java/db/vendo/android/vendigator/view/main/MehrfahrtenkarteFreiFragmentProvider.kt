/*
 * Captures one Mehrfahrtenkarte and opens an MfkDetailsFragment for it in the FREI context.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte
import app.mfk.balance.MfkDetailsFragment
import app.mfk.MfkCallContext

internal class MehrfahrtenkarteFreiFragmentProvider(private val mehrfahrtenkarte: Mehrfahrtenkarte) : () -> Fragment {
    override fun invoke(): Fragment {
        // Uses MfkCallContext here, not the MfkCallContextAlt that the balance providers use.
        return MfkDetailsFragment.newInstance(MfkCallContext.FREI, mehrfahrtenkarte)
    }
}
