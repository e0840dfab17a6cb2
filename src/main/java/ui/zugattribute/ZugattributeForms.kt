package ui.zugattribute

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.state.ZugattributeViewModel

/**
 * The train attribute list for Kotlin callers: the screen is written in compiled form (Java, with the composer
 * passed explicitly), so it is called with this composition's composer.
 */
@Composable
internal fun ZugattributeContent(viewModel: ZugattributeViewModel) =
    ZugattributeComposeKt.ZugattributeContent(viewModel, currentComposer, 0)
