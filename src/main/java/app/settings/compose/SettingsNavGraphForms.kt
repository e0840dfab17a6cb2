package app.settings.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController

/**
 * Kotlin call form of SettingsNavGraphKt.SettingsNavGraph (a Java file, it takes the composer explicitly): the
 * settings screens in a NavHost; leaving its start screen calls [finishActivity].
 */
@Composable
fun SettingsNavGraph(navController: NavHostController, finishActivity: () -> Unit) =
    SettingsNavGraphKt.SettingsNavGraph(navController, finishActivity, currentComposer, 0)
