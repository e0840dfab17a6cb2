/*
 * Navigation destination that holds four callbacks from its creator and, in Content, hands them
 * unchanged to KciAddElvenorBaseScreen as its up, finish and progress-dialog actions.
 */
package kci.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class KciNavContentDestination(
    private val navigateBack: () -> Unit,
    private val finishActivity: (Int?, Boolean) -> Unit,
    private val showProgressDialog: (Int, Int) -> Unit,
    private val hideProgressDialog: () -> Unit
) {
    @Composable
    fun Content(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        // finishActivity takes an optional Int and a Boolean and is only forwarded here, not
        // called.
        KciAddElvenorBaseScreen(
            navigateUp = navigateBack,
            finishActivityWithResult = finishActivity,
            showProgressDialog = showProgressDialog,
            hideProgressDialog = hideProgressDialog
        )
    }
}
