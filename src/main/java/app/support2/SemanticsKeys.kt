@file:JvmName("SemanticsKeys")

package app.support2

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * A semantics key with the default merge policy (the parent's value wins, else the child's), as
 * `SemanticsPropertyKey(name)` gives Kotlin callers; Java callers cannot reach that default.
 */
fun <T> semanticsKey(name: String): SemanticsPropertyKey<T> = SemanticsPropertyKey(name)
