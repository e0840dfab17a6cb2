package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.jalledor.JalledorFragment

internal object DefaultFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        // Holds no state. Each call yields a fresh JalledorFragment.
        return JalledorFragment.newInstance()
    }
}
