/*
 * Binds the BeldalinTagesbestpreisUiModel row as a switch plus an info icon: the switch mirrors
 * the item's checked value and reports user toggles through the callback installed with
 * setOnCheckedChange, while tapping the icon shows a tooltip below it.
 */
package beldalin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import de.hafas.android.db.huawei.R

import ui.extensions.showTooltipRes

import ui.tooltip.Tooltip

import app.beldalin.ui.BeldalinTagesbestpreisUiModel

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class BestpreisSwitchDelegate : AdapterDelegate<List<Any?>>() {

    /**
     * Looked up at toggle time, so it may be set before or after binding; while null, a toggle
     * changes only the switch itself.
     */
    private var onCheckedChange: ((Boolean) -> Unit)? = null

    override fun isForViewType(items: List<Any?>, position: Int): Boolean =
        items[position] is BeldalinTagesbestpreisUiModel

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as BeldalinTagesbestpreisUiModel
        val viewHolder = holder as BestpreisSwitchViewHolder
        // The old listener is removed before isChecked is assigned; otherwise setting the bound
        // value on a recycled switch would fire onCheckedChange as if the user had toggled it.
        viewHolder.switchView.setOnCheckedChangeListener(null)
        viewHolder.switchView.isChecked = item.checked
        viewHolder.switchView.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange?.invoke(isChecked)
        }

        // Set again on every bind; the tooltip text is a fixed resource, so nothing here depends
        // on the item.
        viewHolder.tooltipIcon.setOnClickListener {
            viewHolder.tooltipIcon.showTooltipRes(
                R.string.beldalinTagesbestpreisTooltip,
                Tooltip.TooltipPlacement.BOTTOM
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.beldalin_bestpreis_switch_item,
            parent,
            false
        )

        return BestpreisSwitchViewHolder(view)
    }

    class BestpreisSwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var switchView: SwitchCompat = view.findViewById(R.id.tagesbestpreisSwitch)
            private set
        var tooltipIcon: ImageView = view.findViewById(R.id.tagesbestpreisTooltip)
            private set
    }

    fun setOnCheckedChange(listener: ((Boolean) -> Unit)?) {
        onCheckedChange = listener
    }
}
