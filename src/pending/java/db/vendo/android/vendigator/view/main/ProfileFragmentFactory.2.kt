package db.vendo.android.vendigator.view.main

import account.ProfileFragment
import androidx.fragment.app.Fragment

/**
 * Exposes ProfileFragment.newInstance as a plain () -> Fragment, so callers need not know the
 * concrete type.
 */
internal object ProfileFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return ProfileFragment.newInstance()
    }
}
