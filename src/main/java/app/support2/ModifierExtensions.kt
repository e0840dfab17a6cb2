@file:JvmName("ModifierExtensionsKt")

package app.support2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics

/** Semantics entry holding how many items a composable shows (read by UI tests). */
val ItemCount = SemanticsPropertyKey<Int>("ItemCount")

/** Marks this composable as showing [count] items. */
fun Modifier.itemCount(count: Int): Modifier = semantics { this[ItemCount] = count }
