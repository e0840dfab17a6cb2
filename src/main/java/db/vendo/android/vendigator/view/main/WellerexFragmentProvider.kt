package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.favorites4.EditFavoriteFragment

internal class WellerexFragmentProvider(private val favoriteId: String) : () -> Fragment {
    override fun invoke(): Fragment {
        // Edits the station favourite with this id (routes: newRouteInstance).
        return EditFavoriteFragment.newEditInstance(favoriteId)
    }
}
