/*
 * Short forwarding helpers: hide and show call ui.extensions, context reads the binding root's
 * context, and showSnackbar maps its arguments onto the Snackbars.kt overload.
 */
package extensions

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import ui.extensions.hide as hideView
import ui.extensions.show as showView

fun View.hide() = hideView()

fun View.show() = showView()

fun ViewBinding.context(): Context = root.context

/**
 * Resolves to the Snackbars.kt overload through its named parameters; the navigation view becomes
 * the snackbar's anchor.
 */
fun View.showSnackbar(message: Int, contextualMarginBottom: Int, mainNavigationView: BottomNavigationView, action: (() -> Unit)?) =
    showSnackbar(message, bottomMargin = contextualMarginBottom, anchorView = mainNavigationView, onAction = action)
