package kci.nav

import e3.u_2
import e3.w_2

internal object HiddenSemanticsLambda : Function1<w_2, Unit> {
    override fun invoke(semantics: w_2) {
        // Always passes true as the second argument, whatever semantics arrives.
        u_2.a(semantics, true)
    }
}
