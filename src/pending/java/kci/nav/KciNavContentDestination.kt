package kci.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Wraps the add-reservation screen as a nav destination, forwarding the callbacks and the content
 * shown before and after.
 */
internal class KciNavContentDestination(
    private val navigateUp: () -> Unit,
    private val contentBefore: ComposeContentFunction,
    private val contentAfter: ComposeContentFunction,
    private val onSubmit: () -> Unit
) {
    @Composable
    fun Content(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        // Neither the scope nor the back stack entry is read here.
        KciAddElvenorBaseScreen(
            navigateUp = navigateUp,
            before = contentBefore,
            after = contentAfter,
            onSubmit = onSubmit
        )
    }
}
