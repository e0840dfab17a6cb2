/*
 * Function object that returns the same fragment it was constructed with on every call.
 */
package db.vendo.android.vendigator.feature.personaldata.view

internal class FragmentGetter(private val fragment: androidx.fragment.app.Fragment) : () -> androidx.fragment.app.Fragment {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
