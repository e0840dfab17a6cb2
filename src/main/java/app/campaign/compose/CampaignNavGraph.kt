/*
 * Builds the campaign navigation host with two destinations: the overview start page and a landing
 * page that takes a source code argument. It also navigates to that landing page when a new source
 * code is passed in. Both pages share one back handler that climbs the back stack, while leaving
 * the landing page towards the profile finishes the activity directly. The last handled source
 * code is kept in saveable state, so a recomposition or restore with the same code does not
 * navigate again.
 */
package app.campaign.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.campaign.overview.InquiryStatus
import campaign.landing.LandingPageRoute

@Composable
fun CampaignNavGraph(
    sourceCode: String?,
    callContext: InquiryStatus,
    campaignActivityFinish: () -> Unit,
    navController: NavHostController = rememberNavController(),
) {
    // Back on the first page only finishes the activity when navigateUp finds no destination to go up to.
    val onBackFromFirstPage: () -> Unit = {
        if (navController.navigateUp().not()) {
            campaignActivityFinish()
        }
    }
    val onFinish: () -> Unit = { campaignActivityFinish() }

    NavHost(
        navController,
        startDestination = LandingPageRoute.Overview.INSTANCE.path,
        builder = {
            composable(LandingPageRoute.Overview.INSTANCE.path) {
                CampaignOverviewScreen(navController, callContext, navigateBack = onBackFromFirstPage)
            }
            composable(LandingPageRoute.LandingPage2.INSTANCE.withPlaceholders("kundenanspracheSourceCode")) { backStackEntry ->
                val customerVoiceSourceCode: String? = backStackEntry.arguments?.getString("kundenanspracheSourceCode")
                // Without the argument, the landing destination composes nothing.
                customerVoiceSourceCode?.let {
                    ShowScreen(
                        callContext = callContext,
                        navigateUp = onBackFromFirstPage,
                        navigateToProfile = onFinish,
                        campaignId = it,
                    )
                }
            }
        },
    )

    // Keeps the last handled source code so that each new one navigates only once
    val lastSourceCode = rememberSaveable { mutableStateOf<String?>(null) }
    if (sourceCode != null && sourceCode != lastSourceCode.value) {
        lastSourceCode.value = sourceCode
        LaunchedEffect(sourceCode) {
            navController.navigate(LandingPageRoute.LandingPage2.INSTANCE.withArgs(sourceCode)) {
                // Popping the overview inclusively leaves the landing page alone on the back
                // stack, so back from it has no overview to return to.
                popUpTo(LandingPageRoute.Overview.INSTANCE.path) { inclusive = true }
            }
        }
    }
}
