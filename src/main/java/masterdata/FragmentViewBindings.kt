package masterdata

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import ui.extensions.viewBinding as viewBindingOfView

/** A fragment's view binding bound from its view (ui.extensions.viewBinding), under the name the tutorial dialog imports. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = viewBindingOfView(bind)
