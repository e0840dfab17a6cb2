package app.favorites4

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FavoritesBinding

/*
 * The favourites management layout's views under the names ManageFavoritesFragment uses for them
 * (location favourites = "Favoriten", route favourites = "StreckenFavoriten" in the binding).
 */
val FavoritesBinding.locationFavoritesList: RecyclerView get() = locationFavoritenList
val FavoritesBinding.locationFavoritesEmptyText: TextView get() = locationFavoritenListEmptyText
val FavoritesBinding.routeFavoritesList: RecyclerView get() = streckenFavoritenList
val FavoritesBinding.routeFavoritesEmptyText: TextView get() = streckenFavoritenListEmptyText
val FavoritesBinding.addFavoriteEmptyButton: Button get() = addFavoriteButtonEmpty
