/*
 * Shows one editable name field per traveler in a RecyclerView and reports each edit through
 * changeListener. The owner sets items and validationErrors, which share list positions, and every
 * bind reads both. onBindViewHolder detaches the holder's previous watcher, fills the hint, text,
 * info icon and error state, and stores the new watcher on the holder so the next bind can remove
 * it.
 */
package app.booking.details

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import app.booking5.ValidationError
import app.ticketui.Traveler
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.hafas.android.db.huawei.R
import ui.extensions.clearError
import ui.extensions.setErrorMessage
import ui.extensions.showTooltip
import ui.tooltip.Tooltip.TooltipPlacement

class PersonNameAdapter : RecyclerView.Adapter<PersonNameAdapter.PersonNameViewHolder>() {

    var items: List<Traveler> = emptyList()
    /**
     * Called on every text change with the row position, the whole current text and that row's
     * traveler. For example, typing "A" into an empty first field calls it with (0, "A",
     * items[0]). Null means edits are not reported.
     */
    var changeListener: ((Int, String, Traveler) -> Unit)? = null
    var validationErrors: Map<Int, ValidationError> = emptyMap()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PersonNameViewHolder, position: Int) {
        val item = items[position]
        val validationError = validationErrors[position]

        holder.nameLayout.hint = item.label
        holder.watcher?.let { holder.nameInput.removeTextChangedListener(it) }
        holder.nameInput.setText(item.input)
        // The watcher from the previous bind is removed above, so a recycled holder only keeps
        // the watcher from this bind. setText above runs before this watcher is attached, so
        // it does not fire this particular watcher.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeListener?.invoke(position, s.toString(), items[position])
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        holder.watcher = watcher
        holder.nameInput.addTextChangedListener(watcher)

        holder.nameLayout.setInfoIcon(item.tooltip)

        // Errors are keyed by position, so {1 -> error} affects only the second row. A valid entry
        // clears the layout's error, and an invalid one shows its text.
        validationError?.let {
            if (it.isValid()) {
                holder.nameLayout.clearError()
            } else {
                holder.nameLayout.setErrorMessage(it.getErrorText())
            }
        }
    }

    /**
     * A non-null tooltip turns the end icon into an info button that shows the text below itself
     * and uses it as its content description. Null removes the drawable and click listener, which
     * a recycled holder needs to drop an earlier traveler's icon.
     */
    private fun TextInputLayout.setInfoIcon(text: String?) {
        if (text != null) {
            endIconContentDescription = text
            setEndIconDrawable(R.drawable.ic_info_grey)
            setEndIconOnClickListener {
                (it as AppCompatImageButton).showTooltip(text, TooltipPlacement.BOTTOM)
            }
        } else {
            setEndIconDrawable(0)
            setEndIconOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonNameViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.buchungparameter_input, parent, false)
        return PersonNameViewHolder(view)
    }

    class PersonNameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameLayout: TextInputLayout = view.findViewById(R.id.buchungsParameterPersonNameLayout)
        val nameInput: TextInputEditText = view.findViewById(R.id.buchungsParameterPersonName)
        /**
         * Kept only so the next bind on this recycled holder can detach it before attaching its
         * own.
         */
        var watcher: TextWatcher? = null
    }

}
