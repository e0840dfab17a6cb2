package app.maps.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Kotlin call form of the compiled (Java) onboarding composable, and a density helper its body uses. */

/** The onboarding page: allow (primary), deny (secondary) and the further-information link. */
@Composable
fun MapsOnboardingUi(
    onSkip: () -> Unit,
    onNext: () -> Unit,
    onFinish: () -> Unit,
) = MapsOnboardingUiKt.MapsOnboardingUi(onSkip, onNext, onFinish, currentComposer, 0)

/** `Density.toDp-u2uoSUM` (Float): a pixel value in dp at [density]. */
@JvmName("toDp")
fun toDp(density: Density, value: Float): Dp = with(density) { value.toDp() }
