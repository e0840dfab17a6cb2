/*
 * Turns a fragment into its FragmentPeltelinInfoBinding by calling the binding class's static
 * method b with the fragment's root view. Because requireView throws when no view exists, this
 * only works between the fragment's view creation and view destruction.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import db.vendo.android.vendigator.databinding.FragmentPeltelinInfoBinding

internal object ViewBindingFactory : (Fragment) -> ViewBinding {
    /**
     * Delegates to createBinding, so the object can be passed wherever a (Fragment) -> ViewBinding
     * is expected.
     */
    override fun invoke(viewBindingLazy: Fragment): ViewBinding =
        createBinding(
            viewBindingLazy
        )

    // Binds the fragment's root view through the binding's static bind method, looked up reflectively.
    fun createBinding(viewBindingLazy: Fragment): ViewBinding =
        FragmentPeltelinInfoBinding::class.java
            .getMethod("b", View::class.java)
            .invoke(
                null,
                viewBindingLazy.requireView()
            ) as FragmentPeltelinInfoBinding
}
