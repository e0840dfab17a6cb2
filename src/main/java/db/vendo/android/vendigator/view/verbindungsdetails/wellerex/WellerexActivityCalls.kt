package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// ContextualWellerexActivity calls the fragment manager, its transactions and the back dispatcher by their short
// library names.

/** getBackStackEntryCount() */
internal fun FragmentManager.w0(): Int = backStackEntryCount

/** getBackStackEntryAt(index) */
internal fun FragmentManager.v0(index: Int): FragmentManager.BackStackEntry = getBackStackEntryAt(index)

/** beginTransaction() */
internal fun FragmentManager.q(): FragmentTransaction = beginTransaction()

/** replace(containerViewId, fragment) */
internal fun FragmentTransaction.p(containerViewId: Int, fragment: Fragment): FragmentTransaction =
    replace(containerViewId, fragment)
