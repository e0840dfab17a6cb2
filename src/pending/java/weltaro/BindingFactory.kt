package weltaro

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.FragmentBuchungsbestaetigungBinding

/**
 * Builds the binding from the fragment's view, so it must not run before the view exists, because
 * requireView() throws then.
 */
object BindingFactory : (Fragment)
-> ViewBinding
{
    // The binding's static bind method is looked up by its runtime name
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentBuchungsbestaetigungBinding::class.java
            .getMethod("b", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentBuchungsbestaetigungBinding
}
