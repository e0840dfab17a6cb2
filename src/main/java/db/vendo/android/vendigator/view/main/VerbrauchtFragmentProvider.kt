/*
 * Stateless; each call returns a new MfkBalanceFragment opened with MfkCallContextAlt.VERBRAUCHT
 * instead of FREI.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.mfk.balance.MfkBalanceFragment
import app.mfk.MfkCallContextAlt

internal object VerbrauchtFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return MfkBalanceFragment.newInstance(MfkCallContextAlt.VERBRAUCHT)
    }
}
