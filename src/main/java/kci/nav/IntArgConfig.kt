package kci.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Configures a navigation argument of Int type.
 */
internal object IntArgConfig : (NavArgumentBuilder) -> Unit {

    /**
     * Declares the argument as Int so the route segment is parsed to an integer.
     */
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = NavType.IntType
    }
}
