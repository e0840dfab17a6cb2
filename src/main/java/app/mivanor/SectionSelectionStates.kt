package app.mivanor

import app.lorneno.LornenoReiseManager
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.beldalin.AbschnittIds
import db.vendo.android.vendigator.domain.model.reise.Lorneno

/**
 * The feedback for a section went out: the feedback form opens with [urlParameter] (the session's
 * correlation id) so the form can be matched with the data lake event.
 */
data class SectionFeedback(val urlParameter: String?)

/** Sending the feedback for the section [abschnittIds] failed; the screen offers a retry for it. */
data class FeedbackError(val abschnittIds: AbschnittIds, val showError: Boolean = true)

/** The journey details pass the Lorneno's id (QuameZaNavigationEvent.OpenFeedbackAbschnittAuswahl). */
fun LornenoReiseManager.findLornenoForAuftrag(lornenoId: String): Lorneno? = getLorneno(lornenoId, false)

/** Section selection loads and sends in the background. */
fun ContextProvider.getCoroutineContext() = ioContext
