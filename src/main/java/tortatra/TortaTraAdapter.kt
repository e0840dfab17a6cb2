/*
 * Shows the profile's card pages in a RecyclerView by handing every step to an
 * AdapterDelegatesManager. The manager asks the delegates which one claims items[position] and
 * routes the view type, view creation and binding to that delegate. The adapter itself keeps only
 * the page list and the four delegates. The listeners it receives from the fragment are stored in
 * the delegates through the setters.
 */
package tortatra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tortatra.profile.SynoLiaShowMoreUiModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import de.hafas.android.db.huawei.R
import synolia.EmptyStateDelegate
import synolia.RefreshDelegate
import synolia.TortaTraDelegate
import ui.extensions.setOnDebouncedClickListener

/**
 * The card pages of the profile: one page per card, the empty and the refresh page, and the
 * last page with the shop and add buttons. The listeners are read at tap time.
 */
class TortaTraAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The pages; the fragment sets them and calls notifyDataSetChanged. */
    var items: List<Any> = emptyList()

    private val delegatesManager = AdapterDelegatesManager<List<Any>>()
    private val tortaTraDelegate = TortaTraDelegate()
    private val emptyStateDelegate = EmptyStateDelegate()
    private val refreshDelegate = RefreshDelegate()
    private val showMoreDelegate = ShowMoreDelegate()

    /**
     * Each delegate gets its own view type as it is added, and that value is what getItemViewType
     * later returns for the pages the delegate claims.
     */
    init {
        delegatesManager
            .addDelegate(tortaTraDelegate)
            .addDelegate(emptyStateDelegate)
            .addDelegate(refreshDelegate)
            .addDelegate(showMoreDelegate)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The delegate gets the whole list and the position and reads the page itself.
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    fun setOnTortaTraClickListener(listener: (Long) -> Unit) {
        tortaTraDelegate.onItemClick = listener
    }

    /** The empty page's action loads the cards again. */
    fun setOnRetryClickListener(listener: () -> Unit) {
        emptyStateDelegate.onActionClick = listener
    }

    fun setOnRefreshClickListener(listener: () -> Unit) {
        refreshDelegate.onRefreshClick = listener
    }

    fun setOnShopClickListener(listener: () -> Unit) {
        showMoreDelegate.onShopClick = listener
    }

    fun setOnAddTortaTraClickListener(listener: () -> Unit) {
        showMoreDelegate.onAddClick = listener
    }

    /** The last page (SynoLiaShowMoreUiModel): buy a card or add one to the account. */
    private class ShowMoreDelegate : AdapterDelegate<List<Any>>() {
        /**
         * Null until the fragment sets it; a tap before then does nothing because of the
         * ?.invoke().
         */
        var onShopClick: (() -> Unit)? = null
        var onAddClick: (() -> Unit)? = null

        override fun isForViewType(items: List<Any>, position: Int): Boolean =
            items[position] is SynoLiaShowMoreUiModel

        /**
         * The holder keeps no view references, so the buttons are looked up by id on each bind.
         * attachToRoot is false because the RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_tortatra_show_more, parent, false)
            ) {}

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
            // The click listeners are set again on every bind, replacing those from any earlier
            // use of this recycled view.
            holder.itemView.findViewById<View>(R.id.profileTortaTraShopButton)
                .setOnDebouncedClickListener { onShopClick?.invoke() }
            holder.itemView.findViewById<View>(R.id.profileTortaTraAddCardButton)
                .setOnDebouncedClickListener { onAddClick?.invoke() }
        }
    }
}
