package app.hilt.callback

import androidx.lifecycle.ViewModelProvider
import app.bridebex.BridebexViewModel

// The names BridebexDetailsFragment and its actions use for members under other names.

typealias BridebexModel = app.selnorel.BridebexUiModel

/** The fragment's view model (the one its viewModels() delegate holds: same store, same key). */
internal fun BridebexDetailsFragment.forwardViewModel(): BridebexViewModel =
    ViewModelProvider(this)[BridebexViewModel::class.java]

/** "Try again": loads the quotas anew. */
internal fun BridebexViewModel.onAction() = loadBridebex()

internal fun BridebexViewModel.onScreenShown() = trackDetailsScreen()

