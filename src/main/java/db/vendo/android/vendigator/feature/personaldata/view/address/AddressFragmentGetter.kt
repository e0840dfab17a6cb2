/*
 * Function object that returns the same fragment it was built with each time it is invoked.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

internal class AddressFragmentGetter(private val fragment: androidx.fragment.app.Fragment) : () -> androidx.fragment.app.Fragment {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
