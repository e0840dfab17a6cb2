/*
 * Turns a fragment's created view into a LocationSearchBinding by invoking that class's static
 * method "b" with the view.
 */
package db.vendo.android.vendigator.view.locationsearch

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding2.LocationSearchBinding

object LocationSearchBindingBinder : (Fragment) -> ViewBinding {
    // The static bind method is looked up reflectively by its name.
    fun bind(fragment: Fragment): ViewBinding {
        // requireView throws while the fragment has no view, so binding works only between view
        // creation and destruction.
        val binding = LocationSearchBinding::class.java.getMethod("b", View::class.java)
            .invoke(null, fragment.requireView())
            ?: throw NullPointerException("null cannot be cast to non-null type db.vendo.android.vendigator.databinding.FragmentLocationSearchBinding")
        return binding as LocationSearchBinding
    }

    override fun invoke(p1: Fragment): ViewBinding = bind(p1)
}
