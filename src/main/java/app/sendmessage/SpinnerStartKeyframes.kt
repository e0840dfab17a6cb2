package app.sendmessage

import androidx.compose.animation.core.KeyframesSpec

/**
 * The start angle is held at 72 while the sweep shrinks, so the arc's head stays put and its tail
 * closes in.
 */
object SpinnerStartKeyframes {
    fun defineKeyframes(
        keyframes: KeyframesSpec.KeyframesSpecConfig<Int>,
    ): Unit = keyframes.run {
        // Total animation duration
        durationMillis = 1800

        val gap = 72

        // Reach 72 degrees at 200ms and hold it until 1100ms
        gap at 200
        // Holding until 1100 matches the point where the sweep reaches 72.
        gap at 1100

        // Complete the full turn at the end
        360 at 1800
    }
}
