package animation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

/** Eases in and out, so each step of a pulse starts and ends softly. */
class PulseInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = ((1 - cos(PI * input)) / 2).toFloat()
}
