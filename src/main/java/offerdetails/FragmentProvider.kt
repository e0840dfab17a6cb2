/*
 * Supplies the same constructor-given fragment on every invoke call.
 */
package offerdetails

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment;
    }

}
