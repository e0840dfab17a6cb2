package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.favorites4.EditFavoriteFragment

internal class TimestampFragmentProvider(private val timestamp: Long) : () -> Fragment {
    override fun invoke(): Fragment {
        // Picks the Long overload of EditFavoriteFragment.newInstance, not the String one.
        return EditFavoriteFragment.newInstance(timestamp)
    }
}
