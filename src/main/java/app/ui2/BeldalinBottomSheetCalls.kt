/*
 * Maps the names that BeldalinBottomSheet calls onto existing members of other classes, using
 * extension properties, extension functions and one forwarding object. None of them keeps state.
 * Each one passes its arguments straight through, sometimes under different parameter names.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.beldalin.BeldalinUiEvents
import app.beldalin.ReisewunschViewModel
import app.beldalin.ui.QuickAccessOfferUiModel
import beldalin.ContextMenuOfferAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.view.main.MainActivity

// The names BeldalinBottomSheet uses for calls that exist under other names.

val BeldalinUiEvents.ErrorEvent.message: Int get() = messageRes

/** The sheet's name for [ReisewunschViewModel.createFactory]. */
object ReisewunschViewModelFactories {
    /**
     * Returns the factory from createFactory unchanged; each call builds it again from the given
     * context.
     */
    fun provideFactory(
        assistedFactory: ReisewunschViewModel.AssistedFactory,
        reisewunschContext: ReisewunschContext,
    ): ViewModelProvider.Factory = ReisewunschViewModel.createFactory(assistedFactory, reisewunschContext)
}

/**
 * A property on the companion that returns the object itself, so
 * ReisewunschViewModel.FACTORY.provideFactory(...) reads like a static factory.
 */
val ReisewunschViewModel.Companion.FACTORY: ReisewunschViewModelFactories get() = ReisewunschViewModelFactories

/**
 * The sheet's userSelected value is passed as arrivedOrCanceled.
 */
fun ReisewunschViewModel.checkLoginAndCreateDalreNex(verbindungId: String, userSelected: Boolean) =
    checkLoginAndCreateDalreNex(verbindungId, arrivedOrCanceled = userSelected)

/**
 * connectionId becomes verbindungId, and requestPermission is passed as addOrRemove.
 */
fun ReisewunschViewModel.setReiseMerken(connectionId: String, requestPermission: Boolean) =
    setReiseMerken(verbindungId = connectionId, addOrRemove = requestPermission)

/**
 * Forwards to setItems with the list as given.
 */
fun ContextMenuOfferAdapter.submitList(list: List<QuickAccessOfferUiModel>) = setItems(list)

/**
 * The callback is handed to setItemClickListener unchanged.
 */
fun ContextMenuOfferAdapter.setOnItemClick(onClick: (QuickAccessOfferUiModel) -> Unit) = setItemClickListener(onClick)

/**
 * An extension on auth.DeviceAuthIntents that forwards to createLoginIntent with the same context.
 */
fun auth.DeviceAuthIntents.loginIntent(context: Context): Intent = createLoginIntent(context)

/**
 * Read on every access through getSnackbarBottomMargin, so it follows the activity's current
 * value.
 */
val MainActivity.contextualBottomMargin: Int get() = getSnackbarBottomMargin()

/**
 * Puts the main bottom sheet into the collapsed state.
 */
fun MainActivity.resetMainSheet() = setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)

/**
 * Hides the contextual view by passing false.
 */
fun MainActivity.collapseContextual() = setContextualVisible(false)
