package db.vendo.android.vendigator.view.main.contextual

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.ContextualFragmentBinding

/**
 * requireView throws when the fragment has no view, so call this only between onCreateView and
 * onDestroyView.
 */
object ContextualFragmentBinder {
    // Bindet die View des Fragments per Reflection an das Binding
    fun getBinding(fragment: Fragment): ViewBinding =
        ContextualFragmentBinding::class.java.getMethod("b", View::class.java)
            .invoke(null, fragment.requireView()) as ContextualFragmentBinding
}
