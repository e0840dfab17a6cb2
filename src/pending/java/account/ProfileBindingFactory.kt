package account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding2.ProfileBinding

/**
 * Creates the profile binding for a fragment by reflection.
 */
object ProfileBindingFactory : (Fragment) -> ViewBinding {

    // Binds the fragment's view through the binding class's static bind method, looked up by name
    override fun invoke(fragment: Fragment): ViewBinding =
        ProfileBinding::class.java
            .getMethod("b", View::class.java)
            .invoke(null, fragment.requireView()) as ProfileBinding
}
