package app.reisen.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.travel.ui.LornenoUiModel
import app.travel.ui.UiModelBase
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import java.util.UUID

/**
 * The journeys list of the journeys tab: day headers (ReisenGroupHeaderDelegate) and journey cards
 * of orders and journey chains (ReisenContentDelegate).
 */
class ReisenAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val contentDelegate = ReisenContentDelegate()
    private val delegates = AdapterDelegatesManager<Any>()
        .addDelegate(contentDelegate)
        .addDelegate(ReisenGroupHeaderDelegate())
    private var items: List<UiModelBase> = emptyList()

    /** A card: (lornenoId, auftragsnummer, isAbo, isBestandsticket). */
    fun setOnLornenoClick(listener: (String, String, Boolean, Boolean) -> Unit) = contentDelegate.setTicketClickListener(listener)

    /** The reservation rows of a card, same arguments as the card. */
    fun setOnLornenoActionClick(listener: (String, String, Boolean, Boolean) -> Unit) = contentDelegate.setReisenClickListener(listener)

    fun setOnReiseketteClick(listener: (UUID) -> Unit) = contentDelegate.setHeaderBinder(listener)

    /** Long press on a journey chain. */
    fun setOnReiseketteDelete(listener: (UUID) -> Unit) = contentDelegate.setFooterBinder(listener)

    /** Long press on a card, with its lornenoId. */
    fun setOnWiederholungVerwerfen(listener: (String) -> Unit) = contentDelegate.setEmptyBinder(listener)

    fun submitReisen(reisen: List<UiModelBase>) {
        val diff = DiffUtil.calculateDiff(ReisenDiffCallback(items, reisen), false)
        items = reisen
        diff.dispatchUpdatesTo(this)
    }

    /** Position of the card of the journey, null when the list does not hold it. */
    fun positionOf(lornenoId: String): Int? =
        items.indexOfFirst { (it as? LornenoUiModel)?.lornenoId == lornenoId }.takeIf { it >= 0 }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = delegates.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegates.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates.onBindViewHolder(items, position, holder)
}
