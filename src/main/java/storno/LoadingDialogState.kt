package storno

import androidx.annotation.StringRes

/** The progress dialog of the refund's additional information screen. */
sealed class LoadingDialogState {
    data class LoadingDialogUiModel(@StringRes val progressMessageRes: Int) : LoadingDialogState()

    object HidingDialogUiModel : LoadingDialogState()
}
