package app.sendmessage

import androidx.compose.animation.core.KeyframesSpec

/**
 * Together with the start keyframes, 288 + 72 = 360, so each loop's visible arc grows and shrinks
 * without a jump.
 */
object SpinnerSweepKeyframes {
    fun defineKeyframes(
        keyframes: KeyframesSpec.KeyframesSpecConfig<Int>,
    ): Unit = keyframes.run {
        // Total animation duration
        durationMillis = 1800

        // Keep the full sweep until 200ms
        288 at 200

        // Shrink to 72 degrees and hold it until 1300ms
        72 at 1100
        // From 1100 to 1300 the arc stays at 72 degrees while the start angle advances, so a short
        // arc spins before regrowing.
        72 at 1300

        // Grow back to the full sweep at the end
        288 at 1800
    }
}
