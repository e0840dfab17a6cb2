package db.vendo.android.vendigator.view.paymentoptions

import androidx.activity.OnBackPressedDispatcher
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

/** commit() */
internal fun FragmentTransaction.h(): Int = commit()

/** popBackStack(name, flags) */
internal fun FragmentManager.m1(name: String?, flags: Int) = popBackStack(name, flags)

/** addOnBackStackChangedListener(listener) */
internal fun FragmentManager.l(listener: () -> Unit) = addOnBackStackChangedListener { listener() }

/** onBackPressed() */
internal fun OnBackPressedDispatcher.l() = onBackPressed()
