package app.passwordflow

import passwordflow.AlertDialogModel

/** An error dialog with the given message text. */
data class ErrorMessage(override val message: Int) : AlertDialogModel
