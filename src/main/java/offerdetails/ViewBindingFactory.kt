package offerdetails

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding2.AngebotsDetailBinding

object ViewBindingFactory {

    // The binding's static bind method is looked up reflectively under its shrunk name.
    fun inflateBinding(fragment: Fragment): ViewBinding {
        // invoke with a null receiver needs a static method; requireView throws if the fragment
        // has no view.
        return AngebotsDetailBinding::class.java
            .getMethod("b", View::class.java)
            .invoke(null, fragment.requireView()) as AngebotsDetailBinding
    }

}
