/*
 * Singleton function object that enables any given binding by calling FormAction.setEnabled with
 * true.
 */
package kci.nav

import semantics.ContextualZugbindungBinding
import semantics.FormAction

object SemanticsEnabler : (ContextualZugbindungBinding) -> Unit {
    override fun invoke(semantics: ContextualZugbindungBinding) {
        FormAction.setEnabled(semantics, true)
    }
}
