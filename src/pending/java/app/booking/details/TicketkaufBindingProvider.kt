/*
 * Binds the Ticketkauf layout to a fragment's current view and returns the binding, which lets a
 * Fragment-to-ViewBinding function be passed wherever one is needed.
 */
package app.booking.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding2.TicketkaufBinding

object TicketkaufBindingProvider : (Fragment) -> ViewBinding {
    /**
     * requireView throws when the fragment has no view, so this works only after the view has been
     * created and before it is destroyed.
     */
    fun bindTicketkaufBinding(fragment: Fragment): ViewBinding {
        // The binding's static bind method is looked up reflectively by name
        return TicketkaufBinding::class.java.getMethod("b", View::class.java)
            .invoke(null, fragment.requireView()) as TicketkaufBinding
    }

    override fun invoke(fragment: Fragment): ViewBinding {
        return bindTicketkaufBinding(fragment)
    }
}
