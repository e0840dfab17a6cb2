/*
 * Supplies one row type for a delegate-based RecyclerView adapter: isForViewType claims
 * BeldalinAlternativenHintUiModel items, onCreateViewHolder inflates the row once per holder, and
 * onBindViewHolder copies alternativeText into its text view.
 */
package beldalin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hafas.android.db.huawei.R

import app.beldalin.ui.AlternativeHintUiModel as BeldalinAlternativenHintUiModel

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Renders BeldalinAlternativenHintUiModel rows as one line of hint text.
 */
class AlternativeHintDelegate : AdapterDelegate<List<Any?>>() {

    /**
     * The adapter asks this for each position; returning true routes that item to this delegate's
     * create and bind methods.
     */
    override fun isForViewType(items: List<Any?>, position: Int): Boolean =
        items[position] is BeldalinAlternativenHintUiModel

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts rely on the adapter's pairing: holders arriving here were created by this
        // delegate's onCreateViewHolder, for items accepted by isForViewType.
        val viewHolder = holder as AlternativeHintViewHolder
        val item = items[position] as BeldalinAlternativenHintUiModel
        viewHolder.messageView.text = item.alternativeText
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.beldalin_alternative_verbindung_item,
            parent,
            false
        )

        return AlternativeHintViewHolder(view)
    }

    class AlternativeHintViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val messageView = view.findViewById<TextView>(R.id.alternativenSuchenConnectionText)
    }
}
