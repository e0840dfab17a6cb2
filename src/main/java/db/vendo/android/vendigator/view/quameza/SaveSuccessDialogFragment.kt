package db.vendo.android.vendigator.view.quameza

/** The travel settings' save-success dialog, under the name SaveSuccessDialogCoroutine shows it by. */
typealias SaveSuccessDialogFragment = ReiseEinstellungenSaveSuccessfulDialogFragment
