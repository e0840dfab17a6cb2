/*
 * Shows a static image with an animated status indicator laid over it, offset from the image's top
 * start corner. The illustration's type selects the indicator. A check mark draws its stroke once,
 * from 0 to 1 over 800ms, by drawing a growing prefix of a fixed path. A spinner arc loops
 * forever, driven by two integer keyframe animations that share one infinite transition and an
 * 1800ms cycle.
 */
package app.sendmessage

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.support2.ColorRes
import app.support2.IconSemantics

/**
 * The outer Box centres both children, so the indicator Box is positioned only by its start and
 * top padding, taken in dp from the illustration's width and height.
 */
@Composable
fun AnimatedIllustration(
    illustration: StatusIndicator,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.testTag("TEST_TAG_ANIMATED_ILLUSTRATION"),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(illustration.labelRes),
            contentDescription = null,
            modifier =
                IconSemantics.drawableSemantics(
                    Modifier.testTag("TEST_TAG_ANIMATED_ILLUSTRATION_IMAGE"),
                    illustration.labelRes,
                ),
        )

        // The indicator is offset from the image's top start corner
        Box(
            modifier = Modifier.padding(start = illustration.width.dp, top = illustration.height.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Any type other than SPINNER or CHECK leaves the indicator Box empty, so only the
            // image shows.
            when (illustration.type) {
                IndicatorType.SPINNER -> Spinner()
                IndicatorType.CHECK -> Check()
                else -> {}
            }
        }
    }
}

@Composable
private fun Check() {
    val color = colorResource(ColorRes.checkColor)
    val size = 24.dp
    val stroke = 2.dp

    // The target starts at 0 so the first frame draws an empty segment; the animation then runs
    // toward 1.
    val check = remember { mutableFloatStateOf(0f) }
    val progress =
        animateFloatAsState(
            targetValue = check.floatValue,
            animationSpec = tween(durationMillis = 800),
            label = "drawPathAnimation",
        )

    // Runs once after the first composition, which changes the target and starts the 800ms tween;
    // with Unit as key, recompositions do not restart it.
    LaunchedEffect(Unit) {
        check.floatValue = 1f
    }

    // One PathMeasure is kept across recompositions and re-pointed at the current path before each
    // measurement.
    val pathMeasure = remember { PathMeasure() }

    val density = LocalDensity.current
    val drawingPath =
        Path().apply {
            moveTo(
                x = with(density) { 7.dp.toPx() },
                y = with(density) { 9.8.dp.toPx() },
            )
            lineTo(
                x = with(density) { 11.7.dp.toPx() },
                y = with(density) { 14.5.dp.toPx() },
            )
            lineTo(
                x = with(density) { 22.dp.toPx() },
                y = with(density) { 4.2.dp.toPx() },
            )
        }

    // Only the part of the check mark reached by the animation progress is drawn
    val animatedPath =
        Path().apply {
            // The path is left open (forceClosed false), so no closing edge adds to the length.
            // The strokes are about 6.65dp and 14.57dp, about 21.2dp in all; at progress 0.3 about
            // 6.4dp is drawn, still within the short first stroke.
            pathMeasure.setPath(drawingPath, false)
            pathMeasure.getSegment(0f, pathMeasure.length * progress.value, this)
        }

    val strokeStyle =
        Stroke(
            width = with(LocalDensity.current) { stroke.toPx() },
            cap = StrokeCap.Square,
        )

    // Coordinates are relative to the area inside the stroke/2 padding, so the 2dp stroke stays
    // within the 24dp bounds.
    Canvas(
        modifier =
            Modifier
                .size(size)
                .padding(stroke / 2)
                .testTag("TEST_TAG_ANIMATED_ILLUSTRATION_CHECK"),
        onDraw = {
            drawPath(
                path = animatedPath,
                color = color,
                style = strokeStyle,
            )
        },
    )
}

@Composable
private fun Spinner() {
    val color = colorResource(ColorRes.spinnerColor)
    val size = 20.dp
    val stroke = 2.dp

    val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")

    // Over 1800ms it rises 0→72 by 200ms, holds to 1100ms, then rises to 360.
    val startAngle =
        infiniteTransition.animateValue(
            initialValue = 0,
            targetValue = 360,
            typeConverter = Int.VectorConverter,
            animationSpec =
                infiniteRepeatable(
                    animation = keyframes(SpinnerStartKeyframes::defineKeyframes),
                ),
            label = "animationStart",
        )

    // Starts and ends at 288 so the loop has no jump. It shrinks to 72 between 200ms and 1100ms
    // and holds there until 1300ms.
    val sweepAngle =
        infiniteTransition.animateValue(
            initialValue = 288,
            targetValue = 288,
            typeConverter = Int.VectorConverter,
            animationSpec =
                infiniteRepeatable(
                    animation = keyframes(SpinnerSweepKeyframes::defineKeyframes),
                ),
            label = "animationSweep",
        )

    val density = LocalDensity.current
    val strokeStyle =
        Stroke(
            width = with(density) { stroke.toPx() },
            cap = StrokeCap.Round,
        )

    // The drawn start angle is 162 minus the animated value. At 0ms that gives 162 with a 288
    // sweep. From 200ms to 1100ms it stays at 90 while the sweep shrinks to 72. At 1800ms it
    // reaches -198, the same direction as 162, so each cycle joins the next.
    Canvas(
        modifier =
            Modifier
                .size(size)
                .padding(stroke / 2)
                .testTag("TEST_TAG_ANIMATED_ILLUSTRATION_SPINNER"),
        onDraw = {
            drawArc(
                color = color,
                startAngle = 162f - startAngle.value,
                sweepAngle = sweepAngle.value.toFloat(),
                useCenter = false,
                style = strokeStyle,
            )
        },
    )
}
