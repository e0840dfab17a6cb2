package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.connection.BeldalinTarget
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import java.time.ZonedDateTime

internal class LorroVikByTimeFragmentProvider(private val id: String, private val stationName: String, private val time: ZonedDateTime) :
    () -> Fragment {
    override fun invoke(): Fragment {
        // The target is always Quameza(false). The time is passed with its zone unchanged.
        return WellerexFragment.FragmentProvider.newStationInstance(id, stationName, time, BeldalinTarget.Quameza(false))
    }
}
