/*
 * Binds BestpreisIntervalUiModel rows that show an interval's time range and message, with bold
 * text for the best-price interval, an optional expand/collapse control and an optional footnote
 * line. onBindViewHolder fills the fixed fields and then hands the holder to three helpers. Each
 * helper sets its views in every branch it handles, so a recycled row keeps nothing from the item
 * it showed before. Taps are forwarded through the onExpandClick callback, which the owner
 * installs with setOnExpandClick.
 */
package beldalin

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.hafas.android.db.huawei.R

import ui.extensions.hide
import ui.extensions.show
import ui.extensions.zeroIfTrue

import app.support2.TextNormalizer

import app.beldalin.ui.BestpreisIntervalUiModel
import app.beldalin.ui.IdentifiedUiModel.SelectionState

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class BestpreisIntervalDelegate : AdapterDelegate<List<Any?>>() {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set or replaced after binding
     * still receives later taps; while null, taps do nothing.
     */
    private var onExpandClick: ((Int) -> Unit)? = null

    override fun isForViewType(items: List<Any?>, position: Int): Boolean =
        items[position] is BestpreisIntervalUiModel

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val interval = items[position] as BestpreisIntervalUiModel
        val viewHolder = holder as BestpreisIntervalViewHolder
        viewHolder.indicatorView.visibility = interval.isBestpreis.zeroIfTrue(View.INVISIBLE)
        viewHolder.rangeView.text = interval.intervalTime
        bindMessage(viewHolder, interval)
        updateExpandIndicator(interval, viewHolder)
        bindFootnote(viewHolder, interval)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.beldalin_bestpreis_interval_list_item,
            parent,
            false
        )
        return BestpreisIntervalViewHolder(view)
    }

    private fun bindMessage(holder: BestpreisIntervalViewHolder, interval: BestpreisIntervalUiModel) {
        holder.messageView.text = interval.intervalMessage

        // Both branches set the typeface so a recycled row does not stay bold after it has shown a
        // best-price interval.
        if (interval.isBestpreis) {
            holder.messageView.setTypeface(null, Typeface.BOLD)
        } else {
            holder.messageView.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun updateExpandIndicator(interval: BestpreisIntervalUiModel, holder: BestpreisIntervalViewHolder) {
        // isExpanded has three states: null means the row has nothing to expand, true shows the
        // collapse-up icon and false the expand-down icon.
        if (interval.isExpanded == null) {
            // Tap behaviour removed entirely when nothing expands here.
            holder.itemView.setOnClickListener(null)
            holder.expandIcon.visibility = View.GONE
            return
        }

        // interval.index is captured at bind time, so the callback receives the index stored in
        // the bound item rather than the adapter position.
        holder.itemView.setOnClickListener { onExpandClick?.invoke(interval.index) }
        holder.expandIcon.visibility = View.VISIBLE
        holder.expandIcon.setImageDrawable(
            ContextCompat.getDrawable(
                holder.expandIcon.context,
                if (interval.isExpanded == true) R.drawable.ic_collapse_up else R.drawable.ic_expand_down
            )
        )
    }

    private fun bindFootnote(holder: BestpreisIntervalViewHolder, interval: BestpreisIntervalUiModel) {
        val hintView = holder.hintView
        // A None hint hides the footnote; an Active hint shows it, with its index filled into the
        // string resource's format argument (index 2 passes 2) and the result run through
        // TextNormalizer.normalize.
        when (val selectedState = interval.pauschalpreisHint) {
            SelectionState.None.INSTANCE -> {
                hintView.hide()
            }

            is SelectionState.Active -> {
                hintView.show()

                hintView.text = holder.itemView.resources.getString(
                    R.string.beldalinFootnoteByIndex, selectedState.index
                ).let(TextNormalizer::normalize)
            }
        }
    }

    class BestpreisIntervalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val indicatorView: TextView =
            view.findViewById(R.id.bestpreisIndicatorImage)
        val rangeView: TextView = view.findViewById(R.id.bestpreisIntervalRange)
        val messageView: TextView = view.findViewById(R.id.bestpreisIntervalMessage)
        val expandIcon: ImageView =
            view.findViewById(R.id.bestpreisExpandIndicator)
        val hintView: TextView = view.findViewById(R.id.bestpreisHintOne)
    }

    fun setOnExpandClick(listener: ((Int) -> Unit)?) {
        onExpandClick = listener
    }
}
