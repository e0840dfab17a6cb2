/*
 * Configures a navigation argument as a String that may also be null.
 */
package kci.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NullableStringArgConfig : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = NavType.StringType
        navArgumentBuilder.nullable = true
    }
}
