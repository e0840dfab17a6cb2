package ui.extensions

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// Fragment-manager and back-dispatcher calls that RenrevelActivity and ContextualWellerexActivity make by their short
// library names.

/** commit() */
fun FragmentTransaction.h(): Int = commit()

/** addOnBackStackChangedListener(listener) */
fun FragmentManager.l(listener: () -> Unit) = addOnBackStackChangedListener { listener() }

/** onBackPressed() */
fun OnBackPressedDispatcher.l() = onBackPressed()
