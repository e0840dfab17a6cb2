/*
 * Inflates and binds the refresh row of a mixed-type RecyclerView list, claiming only
 * SynoLiaRefreshUiModel items. Each holder inflates view_tortatra_refresh once and caches its card
 * and image views. Every bind routes the card's click to onRefreshClick and hands the model's
 * indicator to setBoebbleIndicator.
 */
package synolia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.tortatra.profile.SynoLiaRefreshUiModel
import de.hafas.android.db.huawei.R
import ui.extensions.setOnDebouncedClickListener

class RefreshDelegate : AdapterDelegate<List<Any>>() {
    /**
     * Looked up inside the click lambda, so later assignments also apply to rows that are already
     * bound; null turns the click into a no-op.
     */
    var onRefreshClick: Function0<Unit>? = null;

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tortatra_refresh, parent, false)
        return RefreshViewHolder(inflate)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is SynoLiaRefreshUiModel;
    }

    /**
     * payloads are never consulted, so every bind, partial or full, resets both the click listener
     * and the indicator.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts rely on isForViewType having matched SynoLiaRefreshUiModel at this
        // position.
        val viewHolder = holder as RefreshViewHolder
        val uiModel = items[position] as SynoLiaRefreshUiModel;
        viewHolder.cardView.setOnDebouncedClickListener {
            onRefreshClick?.invoke()
        };

        setBoebbleIndicator(viewHolder.boebbleView, uiModel.indicator)
    }

    class RefreshViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: View

            get() = field
        val boebbleView: ImageView;

        /**
         * Lookups run once per holder. The ids must exist in view_tortatra_refresh.
         */
        init {
            this.cardView = view.findViewById(R.id.profileTortaTraRefreshCard)
            this.boebbleView = view.findViewById(R.id.tortaTraBoebble)
        }

    }
}
