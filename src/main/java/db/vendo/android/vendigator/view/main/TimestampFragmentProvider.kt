package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.favorites4.EditFavoriteFragment

internal class TimestampFragmentProvider(private val timestamp: Long) : () -> Fragment {
    override fun invoke(): Fragment {
        // Edits the route favourite with this local id (stations: newEditInstance).
        return EditFavoriteFragment.newRouteInstance(timestamp)
    }
}
