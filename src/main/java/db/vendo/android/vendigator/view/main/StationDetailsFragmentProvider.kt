package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.jalledor.JalledorFragment
import jalledor.JalledorModelFromBelvavik
import caldatix.StationDetailMode

internal class StationDetailsFragmentProvider(private val model: JalledorModelFromBelvavik) :
    () -> Fragment {
    override fun invoke(): Fragment {
        // The mode is always BELVAVIK. Only the supplied model differs between instances.
        return JalledorFragment.newInstance(StationDetailMode.BELVAVIK, model)
    }
}
