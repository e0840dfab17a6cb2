package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.hilt.callback.BridebexDetailsFragment

internal object BridebexDetailsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        // Holds no state. Each call returns a fresh BridebexDetailsFragment.
        return BridebexDetailsFragment.newInstance()
    }
}
