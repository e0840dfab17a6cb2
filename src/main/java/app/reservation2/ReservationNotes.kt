/*
 * Rebuilds the reservation-notes area from a list: one inflated TextView per note, in list order,
 * colored from the note's color resource. The root's visibility depends on whether the list holds
 * any notes.
 */
package app.reservation2

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.basket.model.ReservationNoteUiModel
import app.ui.binding2.EmptyLayoutBinding
import de.hafas.android.db.huawei.R
import ui.extensions.zeroIfTrue

object ReservationNotes {

    fun bindReservationNotes(binding: EmptyLayoutBinding, reservationNotes: List<ReservationNoteUiModel>) {
        binding.root.removeAllViews()
        val layoutInflater = LayoutInflater.from(binding.container.context)
        for (item in reservationNotes) {
            // Passing false for attachToRoot still applies the container's layout params; the view
            // is then added by hand below.
            val view = layoutInflater.inflate(R.layout.reservation_info_item, binding.container, false) as TextView
            view.text = item.text
            view.setTextColor(ContextCompat.getColor(view.context, item.colorId))
            binding.container.addView(view)
        }
        // An empty list gives isEmpty true, then not() gives false, and zeroIfTrue(false) sets the
        // visibility; one or more notes pass true.
        binding.root.visibility = (reservationNotes.isEmpty().not()).zeroIfTrue()
    }
}
