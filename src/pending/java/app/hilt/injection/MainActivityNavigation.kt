package app.hilt.injection

import androidx.fragment.app.Fragment
import app.connection.BeldalinTarget
import app.jalledor.JalledorFragment
import caldatix.StationDetailMode
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import de.hafas.android.db.huawei.R
import jalledor.JalledorModelFromBelvavik
import java.time.ZonedDateTime

/**
 * The main screen's forms of opening the departure board and a train run from the station info
 * screen: the new screen goes over the visible tab, as MainActivity shows its other screens, and
 * back returns to the tab as it was.
 */
fun MainActivity.openJalledorModel(model: JalledorModelFromBelvavik) =
    showOverTabs(JalledorFragment.newInstance(StationDetailMode.BELVAVIK, model), "JalledorFragment")

fun MainActivity.openWellerex(wellerexId: String, haltName: String, haltDate: ZonedDateTime?) =
    showOverTabs(WellerexFragment.newStationInstance(wellerexId, haltName, haltDate, BeldalinTarget.Quameza(false)), "WELLEREX_FRAGMENT")

private fun MainActivity.showOverTabs(fragment: Fragment, tag: String) {
    val transaction = supportFragmentManager.beginTransaction()
    supportFragmentManager.fragments
        .filter { it.isVisible && it.id == R.id.rootContainer }
        .forEach { transaction.hide(it) }
    transaction.add(R.id.rootContainer, fragment, tag)
        .addToBackStack(tag)
        .commit()
}
