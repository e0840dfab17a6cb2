package db.vendo.android.vendigator.view.maps

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import db.vendo.android.vendigator.databinding.FragmentMapsBinding

object MapsBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // The binding's static bind method is resolved by its name
        return FragmentMapsBinding::class.java.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as FragmentMapsBinding
    }
}
