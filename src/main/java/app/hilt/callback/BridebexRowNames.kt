package app.hilt.callback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * BridebexItemRow (compiled Compose code) calls library members by their full names (`androidx.compose.ui.unit.Dp.t(24)`).
 * In this package the name `androidx` in an expression is this value, so those calls go through the compiled-name
 * leaves of [ui.compose.facade.KotlinAndroidx]. Imports and types still name the library.
 */
internal val androidx = ui.compose.facade.KotlinAndroidx.androidx

/** BridebexListContent hands the rows over as the compiled composable lambda (item scope, index, composer, changed). */
internal fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent(this, index, currentComposer, 0) }
