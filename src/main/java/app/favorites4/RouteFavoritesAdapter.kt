/*
 * Shows saved routes in the favourites management list, using the same row layout as the location
 * list. setItems stores the list and refresh redraws all rows. Each bound row shows the route's
 * name, a line formatted from its start and end names, and one fixed icon.
 */
package app.favorites4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.FavoriteUiModel.RennoZoUiModel
import de.hafas.android.db.huawei.R

/**
 * The saved routes of the favourites management screen: the route's name and its start and end;
 * a tap hands the route to the click listener.
 */
class RouteFavoritesAdapter : RecyclerView.Adapter<RouteFavoritesAdapter.ViewHolder>() {
    private var items: List<RennoZoUiModel> = emptyList()
    private var onRouteClick: ((RennoZoUiModel) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.homeFavoriteName)
        val route: TextView = view.findViewById(R.id.homeFavoriteDestName)
        val icon: ImageView = view.findViewById(R.id.homeFavoriteIcon)
    }

    fun setOnRouteClickListener(listener: (RennoZoUiModel) -> Unit) {
        onRouteClick = listener
    }

    /** Takes the list; [refresh] redraws it. */
    fun setItems(routeFavorites: List<RennoZoUiModel>) {
        // Stores the list without notifying RecyclerView; refresh must follow for the rows to
        // change.
        items = routeFavorites
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_favorites_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.favoriteName
        // R.string.beldalinStations receives the start name as its first format argument and the
        // end name as its second.
        holder.route.text = holder.itemView.context.getString(R.string.beldalinStations, item.startLocationName, item.endLocationName)
        // Every row gets the same drawable; no field of the item chooses it.
        holder.icon.setImageResource(R.drawable.ic_single_trip_grey)
        // The listener is looked up when the row is tapped, so it may be set after binding; with
        // none set, the tap is ignored.
        holder.itemView.setOnClickListener { onRouteClick?.invoke(item) }
    }
}
