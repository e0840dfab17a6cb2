package app.reisen.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.travel.ui.UiModelBase
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import java.util.UUID

/**
 * The past journeys list: day headers and the cards of past orders and free journeys, drawn by the
 * journeys tab's delegates (see [ReisenAdapter]).
 */
class VergangeneReisenAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val contentDelegate = ReisenContentDelegate()
    private val delegates = AdapterDelegatesManager<Any>()
        .addDelegate(contentDelegate)
        .addDelegate(ReisenGroupHeaderDelegate())
    private var items: List<UiModelBase> = emptyList()

    /** The reservation rows of an order's card: (lornenoId, auftragsnummer, isAbo, flag of the card). */
    fun setReiseplanCallback(listener: (String, String, Boolean, Boolean) -> Unit) =
        contentDelegate.setReisenClickListener(listener)

    /** An order's card, same arguments. */
    fun setTicketCallback(listener: (String, String, Boolean, Boolean) -> Unit) =
        contentDelegate.setTicketClickListener(listener)

    /** A free journey's card, with its journey chain id. */
    fun setRkUuidCallback(listener: (UUID) -> Unit) = contentDelegate.setHeaderBinder(listener)

    fun submitList(reisen: List<UiModelBase>) {
        val diff = DiffUtil.calculateDiff(ReisenDiffCallback(items, reisen), false)
        items = reisen
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = delegates.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegates.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates.onBindViewHolder(items, position, holder)
}
