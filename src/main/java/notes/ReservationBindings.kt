package notes

import android.view.View
import app.basket.model.ReservationNoteUiModel
import app.reservation.PriceSheetBinding
import app.reservation2.ReservationNotes
import app.ui.binding2.EmptyLayoutBinding
import app.ui.binding2.PreislascheBinding
import price.model.PreislascheUiModel

// The seat reservation's bindings of its notes and its price panel, under the name it calls them by.

/** The reservation's notes (the mapper's ReservationNoteUiModel items; its ui model types the list loosely). */
fun EmptyLayoutBinding.bind(notes: List<*>) = ReservationNotes.bindReservationNotes(this, notes.filterIsInstance<ReservationNoteUiModel>())

fun PreislascheBinding.bind(uiModel: PreislascheUiModel, onFormAction: ((View) -> Unit)?) =
    PriceSheetBinding.bindPriceSheet(this, uiModel, onFormAction)
