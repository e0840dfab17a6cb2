@file:JvmName("ComposeBridgeDallaTo")

package ui.compose

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

// Java call shapes of the offer selection's Compose code (veldevio/DallaTo*Kt), as in ComposeBridge.kt.

/** `LinearProgressIndicator-2cYBFYY` (material), the indeterminate one, with the library's defaults. */
@Composable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity),
    strokeCap: StrokeCap = StrokeCap.Butt,
) = LinearProgressIndicator(modifier, color, backgroundColor, strokeCap)
