/*
 * Shows the saved payment methods list as a flat list of mixed items. Each item is matched to the
 * first of four delegates that accepts it, which creates and binds its view. Click listeners are
 * forwarded to the payment and add delegates. The items are read by getItemCount and every bind.
 */
package paymentlist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment4.AddPaymentDelegate
import app.payment4.PaymentDelegate
import app.payment4.TitleDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import payment.ui.PaymentUiModel
import payment.ui.SpacerItem

/**
 * The saved payment methods list: section titles, payment rows, "add" rows and the gaps between
 * the groups, each rendered by its delegate.
 */
class ZahlungsmittelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These two delegates are kept as fields so their click listeners can be set after
     * construction.
     */
    private val paymentDelegate = PaymentDelegate()
    private val addDelegate = AddPaymentDelegate()
    /**
     * The manager assigns view types in this order. getItemViewType, create and bind all go
     * through it with the same items list.
     */
    private val delegates =
        AdapterDelegatesManager<List<Any>>(TitleDelegate(), paymentDelegate, addDelegate, SpacerDelegate())

    var items: List<Any> = emptyList()
        private set

    /**
     * Replaces the list reference; the list itself is not copied.
     */
    fun setItems(items: List<Any>) {
        this.items = items
    }

    fun setOnAddClickListener(listener: (Renrevel.Type) -> Unit) = addDelegate.setOnAddClickListener(listener)

    /** A tap on a row's additional-data area. */
    fun setOnDetailsClickListener(listener: (PaymentUiModel) -> Unit) = paymentDelegate.setOnExtraClickListener(listener)

    fun setOnItemClickListener(listener: (PaymentUiModel) -> Unit) = paymentDelegate.setOnItemClickListener(listener)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegates.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates.onBindViewHolder(items, position, holder)

    /** The gap after a group: an empty view 16dp high. */
    private class SpacerDelegate : AdapterDelegate<List<Any>>() {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                // 16dp converted to pixels and truncated. At density 2.625 this gives 42 px.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (16 * parent.resources.displayMetrics.density).toInt()
                )
            }) {}

        // Identity check against the SpacerItem singleton, so only that object is matched.
        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] === SpacerItem

        // The gap has no content, so binding does nothing.
        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
    }
}
