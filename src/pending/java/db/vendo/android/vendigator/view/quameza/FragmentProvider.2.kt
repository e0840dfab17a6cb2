package db.vendo.android.vendigator.view.quameza

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always hands back the same fragment given at construction.
     */
    override fun invoke() = fragment
}
