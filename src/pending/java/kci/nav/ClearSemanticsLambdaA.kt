package kci.nav

import e3.t_2
import e3.w_2

/**
 * Same body as ClearSemanticsLambda, but a separate singleton object.
 */
internal object ClearSemanticsLambdaA : Function1<w_2, Unit> {
    override fun invoke(semantics: w_2) {
        t_2.s(semantics)
    }
}
