package kci.nav

import e3.t_2
import e3.w_2

/**
 * Stateless singleton, so one shared instance serves every caller.
 */
internal object ClearSemanticsLambda : Function1<w_2, Unit> {
    override fun invoke(semantics: w_2) {
        t_2.s(semantics)
    }
}
