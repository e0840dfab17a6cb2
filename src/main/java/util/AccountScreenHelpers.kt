package util

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import ui.extensions.viewBinding

/** A toast for the string, or null without a context (a detached fragment). */
object ToastFactory {
    fun create(context: Context?, @StringRes text: Int, duration: Int): Toast? =
        context?.let { Toast.makeText(it, text, duration) }
}

/** The fragment's view binding (see ui.extensions.viewBinding), in the form the account screens declare it. */
object ViewBindingDelegates {
    fun <T : ViewBinding> viewBinding(
        fragment: Fragment,
        viewBind: (View) -> T,
        lifecycleOwner: () -> LifecycleOwner,
    ): ReadOnlyProperty<Fragment, T> = fragment.viewBinding(viewBind, { lifecycleOwner() })
}
