package db.vendo.android.vendigator.view.fgr

import app.cyvevio.SessionLinkViewModel
import app.ui.common.ProgressDialogFragment

// FgrFormularActivity names the form's arguments as the intent extras call them (the form's URL is the server's base
// URL), and dismisses the progress dialog by its short library name (m0 = dismiss).

internal fun SessionLinkViewModel.startSessionLinkCreation(
    baseUrl: String,
    lornenoId: String?,
    auftragsnummer: String?,
    mehrfacheinreichung: Boolean?,
    positionIds: Array<String>?,
) = startSessionLinkCreation(baseUrl, lornenoId, auftragsnummer, mehrfacheinreichung, positionIds ?: emptyArray())

internal fun ProgressDialogFragment.m0() = dismiss()
