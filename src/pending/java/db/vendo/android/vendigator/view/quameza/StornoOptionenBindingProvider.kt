/*
 * Creates the FragmentStornoOptionenBinding for a fragment's existing view by calling the binding
 * class's static method "b" through reflection.
 */
package db.vendo.android.vendigator.view.quameza

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.FragmentStornoOptionenBinding

object StornoOptionenBindingProvider : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // The binding's static bind method is looked up by its name
        val binding = FragmentStornoOptionenBinding::class.java
            .getMethod("b", View::class.java)
            .invoke(null, fragment.requireView())
            ?: throw NullPointerException("null cannot be cast to non-null type db.vendo.android.vendigator.databinding.FragmentStornoOptionenBinding")
        return binding as FragmentStornoOptionenBinding
    }
}
