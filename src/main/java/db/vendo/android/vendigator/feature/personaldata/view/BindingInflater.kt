/*
 * Builds the fragment's FragmentPersonalDataBinding from its existing root view by reflectively
 * calling the static bind(View), so it must run while the fragment has a view, because
 * requireView() throws otherwise.
 */
package db.vendo.android.vendigator.feature.personaldata.view

import android.view.View
import databinding.FragmentPersonalDataBinding

internal object BindingInflater : (androidx.fragment.app.Fragment) -> androidx.viewbinding.ViewBinding {
    // The binding's static bind method is looked up by name at runtime.
    override fun invoke(fragment: androidx.fragment.app.Fragment): androidx.viewbinding.ViewBinding {
        val binding = FragmentPersonalDataBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView())
            ?: throw NullPointerException("null cannot be cast to non-null type db.vendo.android.vendigator.feature.personaldata.databinding.FragmentPersonalDataBinding")
        return binding as FragmentPersonalDataBinding
    }
}
