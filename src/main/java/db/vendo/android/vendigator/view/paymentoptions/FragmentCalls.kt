package db.vendo.android.vendigator.view.paymentoptions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// RenrevelActivity calls the fragment manager and back dispatcher by their short library names.

/** replace(containerViewId, fragment, tag) */
internal fun FragmentTransaction.q(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)

/** add(containerViewId, fragment, tag) */
internal fun FragmentTransaction.c(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    add(containerViewId, fragment, tag)

/** detach(fragment) */
internal fun FragmentTransaction.n(fragment: Fragment): FragmentTransaction = detach(fragment)

/** addToBackStack(name) */
internal fun FragmentTransaction.g(name: String?): FragmentTransaction = addToBackStack(name)

/** popBackStack(name, flags) */
internal fun FragmentManager.m1(name: String?, flags: Int) = popBackStack(name, flags)
