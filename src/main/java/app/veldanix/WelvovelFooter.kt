package app.veldanix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The traveller options footer for Kotlin callers: WelvovelOptionsFooter is written in compiled form (Java, with the
 * composer passed explicitly), so it is called with this composition's composer.
 */
@Composable
fun WelvovelFooter(text: String) = WelvovelOptionsComposeKt.WelvovelOptionsFooter(text, currentComposer, 0)
