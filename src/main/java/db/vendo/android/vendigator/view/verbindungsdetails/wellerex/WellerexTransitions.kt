package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import android.app.Activity
import app.di2.ActivityTransitions

/** ContextualWellerexActivity names the arguments of ActivityTransitions.overrideTransition; Java statics take none. */
internal object WellerexTransitions {
    fun overrideTransition(activity: Activity, enter: Boolean, moveIn: Int, moveOut: Int) =
        ActivityTransitions.overrideTransition(activity, enter, moveIn, moveOut)
}
