/*
 * Shows saved locations in the favourites management list. The screen passes a list to setItems
 * and then calls refresh, which redraws all rows. onBindViewHolder fills each reused row from the
 * item at its position and wires its tap to the listener.
 */
package app.favorites4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.FavoriteUiModel.LocationFavoriteUiModel
import de.hafas.android.db.huawei.R

/**
 * The saved locations of the favourites management screen: name, the second name line and the
 * location type's icon; a tap hands the favourite to the click listener.
 */
class FavoritesAdapter : RecyclerView.Adapter<FavoritesAdapter.ViewHolder>() {
    private var items: List<LocationFavoriteUiModel> = emptyList()
    private var onLocationClick: ((LocationFavoriteUiModel) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.homeFavoriteName)
        val secondName: TextView = view.findViewById(R.id.homeFavoriteDestName)
        val icon: ImageView = view.findViewById(R.id.homeFavoriteIcon)
    }

    fun setOnLocationClickListener(listener: (LocationFavoriteUiModel) -> Unit) {
        onLocationClick = listener
    }

    /** Takes the list; [refresh] redraws it. */
    fun setItems(locationFavorites: List<LocationFavoriteUiModel>) {
        // Only swaps the reference; the rows stay as drawn until refresh runs
        // notifyDataSetChanged, so the two calls belong together.
        items = locationFavorites
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_favorites_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.primaryName
        holder.secondName.text = item.secondaryName
        // Hides the second line for null or empty text; for example, secondaryName "" gives
        // View.GONE. Setting VISIBLE in the other case is needed because a reused holder may still
        // be hidden.
        holder.secondName.visibility = if (item.secondaryName.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.icon.setImageResource(item.locationTypeIconId)
        // The listener is read at tap time, so one set after binding still applies; with none set,
        // a tap does nothing.
        holder.itemView.setOnClickListener { onLocationClick?.invoke(item) }
    }
}
