package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.favorites4.EditFavoriteFragment

internal class WellerexFragmentProvider(private val favoriteId: String) : () -> Fragment {
    override fun invoke(): Fragment {
        // Picks the String overload of newInstance, not the Long one taken with a timestamp.
        return EditFavoriteFragment.newInstance(favoriteId)
    }
}
