/*
 * Renders a list of titled text-entry fields, each with an optional info tooltip, and reports
 * every edit through changeListener with the row position, the new text and that row's model. The
 * owner sets items and validationErrors before the list binds. Each bind fills the title, hint,
 * text and icon, swaps the holder's watcher, and then redraws the error from the map.
 */
package app.booking.details

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import app.booking5.ValidationError
import app.ticketui.CardTextEntryUiModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.hafas.android.db.huawei.R
import ui.extensions.setErrorMessage
import ui.extensions.showTooltip
import ui.tooltip.Tooltip.TooltipPlacement

class TextInputAdapter : RecyclerView.Adapter<TextInputAdapter.TextInputViewHolder>() {

    var items: List<CardTextEntryUiModel> = emptyList()
    var changeListener: ((Int, String, CardTextEntryUiModel) -> Unit)? = null
    var validationErrors: Map<Int, ValidationError> = emptyMap()

    override fun getItemCount(): Int = items.size

    /**
     * Same bind contract as PersonNameAdapter: items and validationErrors share positions, and
     * each bind replaces the text watcher on the reused input.
     */
    override fun onBindViewHolder(holder: TextInputViewHolder, position: Int) {
        val item = items[position]
        val validationError = validationErrors[position]

        holder.layoutView.setupInfoIcon(item.tooltipText)
        holder.titleView.text = item.title
        holder.layoutView.hint = item.inputHint
        holder.textWatcher?.let { holder.inputView.removeTextChangedListener(it) }
        // This runs while no watcher from this adapter is attached, so restoring item.input does
        // not call changeListener.
        holder.inputView.setText(item.input)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeListener?.invoke(position, s.toString(), items[position])
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        holder.textWatcher = watcher
        holder.inputView.addTextChangedListener(watcher)

        // Any error from an earlier bind is cleared before the current one is applied.
        holder.layoutView.error = null
        // An entry whose getErrorText() returns null leaves the field without an error, the same
        // as having no entry for this position.
        validationError?.getErrorText()?.let { holder.layoutView.setErrorMessage(it) }
    }

    /**
     * An empty tooltipText hides the end icon, and any other text shows it. A click shows that
     * same text below the icon.
     */
    private fun TextInputLayout.setupInfoIcon(tooltipText: String) {
        setEndIconVisible(tooltipText.isNotEmpty())
        endIconContentDescription = tooltipText
        setEndIconOnClickListener {
            (it as AppCompatImageButton).showTooltip(tooltipText, TooltipPlacement.BOTTOM)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextInputViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.buchungsparameter_texterfassung_item, parent, false)
        return TextInputViewHolder(view)
    }

    class TextInputViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.buchungsParameterTextInputTitle)
        val layoutView: TextInputLayout = view.findViewById(R.id.buchungsParameterTextInputLayout)
        val inputView: TextInputEditText = view.findViewById(R.id.buchungsParameterTextInput)
        /**
         * Remembered so the next bind on this recycled holder can detach it.
         */
        var textWatcher: TextWatcher? = null
    }

}
