/*
 * Configures a navigation argument as a String, with non-nullable left as the default.
 */
package kci.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StringArgConfig : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = NavType.StringType
    }
}
