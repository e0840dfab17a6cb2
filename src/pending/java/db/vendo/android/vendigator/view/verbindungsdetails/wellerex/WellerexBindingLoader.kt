/*
 * Binds a fragment's current view to FragmentZuglaufBinding through reflection and returns it as a
 * ViewBinding.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.FragmentZuglaufBinding

/** Binds the fragment's view reflectively through the binding class's static bind method. */
object WellerexBindingLoader : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // The receiver is null because b is static. requireView throws when the fragment has no
        // view.
        val bound = FragmentZuglaufBinding::class.java.getMethod("b", View::class.java)
            .invoke(null, fragment.requireView())
            ?: throw NullPointerException(
                "null cannot be cast to non-null type db.vendo.android.vendigator.databinding.FragmentZuglaufBinding"
            )
        // Any other returned type fails here with ClassCastException.
        return bound as FragmentZuglaufBinding
    }
}
