/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package app.injection.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    public override operator fun invoke(): Fragment {
        return this.fragment
    }
}
