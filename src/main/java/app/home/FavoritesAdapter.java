/*
 * Shows a list of FavoriteAction items as rows in a RecyclerView and forwards taps and long
 * presses on each row to the two listener functions given to the constructor. The adapter owns a
 * mutable list that callers fill through getFavorites. onCreateViewHolder inflates one row layout
 * and caches its four child views in a FavoriteViewHolder, and onBindViewHolder hands each
 * position to bindFavorite. bindFavorite rebinds the listeners, then fills the row differently for
 * the add entry, a station favorite and a route favorite.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.beldalin.ui.FavoriteAction;
import ui.extensions.ViewExtensionsKt;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.List;

import app.support2.EmojiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {
    /**
     * Raw list created empty in the constructor and handed out by getFavorites. Every element must
     * be a FavoriteAction, or the cast in bindFavorite throws. Nothing here notifies the adapter,
     * so code that changes this list must call the RecyclerView notify methods itself.
     */
    private final List favorites;
    private final Function1<? super FavoriteAction, Unit> favoriteClickListener;
    private final Function1<? super FavoriteAction, Boolean> favoriteLongClickListener;

    public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private final TextView destNameView;
        private final ImageView iconView;
        private final TextView nameView;
        private final View rootView;

        /**
         * Looks up the four child views once per inflated row, so binding never searches the view
         * tree again. Each lookup is null-checked, so a layout missing any of these ids fails here
         * with an exception.
         */
        public FavoriteViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View viewFindViewById = itemView.findViewById(R.id.homeFavoriteRoot);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.rootView = viewFindViewById;
            View viewFindViewById2 = itemView.findViewById(R.id.homeFavoriteName);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.nameView = (TextView) viewFindViewById2;
            View viewFindViewById3 = itemView.findViewById(R.id.homeFavoriteDestName);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
            this.destNameView = (TextView) viewFindViewById3;
            View viewFindViewById4 = itemView.findViewById(R.id.homeFavoriteIcon);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
            this.iconView = (ImageView) viewFindViewById4;
        }

        public final TextView getDestNameView() {
            return this.destNameView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final View getRootView() {
            return this.rootView;
        }
    }

    public FavoritesAdapter(Function1<? super FavoriteAction, Unit> favoriteClickListener, Function1<? super FavoriteAction, Boolean> favoriteLongClickListener) {
        Intrinsics.checkNotNullParameter(favoriteClickListener, "favoriteClickListener");
        Intrinsics.checkNotNullParameter(favoriteLongClickListener, "favoriteLongClickListener");
        this.favoriteClickListener = favoriteClickListener;
        this.favoriteLongClickListener = favoriteLongClickListener;
        this.favorites = new ArrayList();
    }

    /**
     * Bridges a row tap to favoriteClickListener with the item that was captured when the row was
     * bound.
     */
    private static final void onItemClick$lambda$0(FavoritesAdapter this$0, FavoriteAction item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.favoriteClickListener.invoke(item);
    }

    /**
     * Returns the long-click listener's answer, which tells Android whether the long press was
     * consumed.
     */
    private static final boolean onItemLongClick$lambda$1(FavoritesAdapter this$0, FavoriteAction item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        return this$0.favoriteLongClickListener.invoke(item).booleanValue();
    }

    public final List getFavorites() {
        return this.favorites;
    }

    @Override
    public int getItemCount() {
        return this.favorites.size();
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int i) {
        // A one-line delegate, so the binding logic lives in the public, overridable bindFavorite.
        bindFavorite(holder, i);
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is ignored because every row uses the same layout. attachToRoot is false
        // because RecyclerView adds the row itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_favorites_list_item, parent, false);
        Intrinsics.checkNotNull(viewInflate);
        return new FavoriteViewHolder(viewInflate);
    }

    public void bindFavorite(final FavoriteViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final FavoriteAction favoriteAction = (FavoriteAction) this.favorites.get(i);
        // Listeners are replaced on every bind because holders are recycled. Without this, a
        // reused row would report the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                FavoritesAdapter.onItemClick$lambda$0(FavoritesAdapter.this, favoriteAction, view);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                return FavoritesAdapter.onItemLongClick$lambda$1(FavoritesAdapter.this, favoriteAction, view);
            }
        });
        // Each branch sets text, visibility, icon and content description explicitly, because a
        // recycled holder still carries what its previous item set. An item of any other type gets
        // only the new listeners and keeps the old view content.
        if (favoriteAction instanceof FavoriteAction.AddFavorite) {
            holder.getRootView().setContentDescription(null);
            holder.getNameView().setText(holder.getNameView().getContext().getString(R.string.addFavorite));
            ViewExtensionsKt.hide(holder.getDestNameView());
            holder.getIconView().setImageResource(R.drawable.ic_favorite_off);
            holder.getIconView().setVisibility(View.VISIBLE);
            return;
        }
        if (favoriteAction instanceof FavoriteAction.StationFavorite) {
            holder.getRootView().setContentDescription(null);
            holder.getNameView().setText(((FavoriteAction.StationFavorite) favoriteAction).getName());
            ViewExtensionsKt.hide(holder.getDestNameView());
            holder.getIconView().setImageResource(R.drawable.ic_favorite_on);
            // A station name that starts with an emoji hides the icon. Otherwise the icon is made
            // visible again, which matters when the holder last showed such a name.
            if (EmojiText.startsWithEmoji(((FavoriteAction.StationFavorite) favoriteAction).getName())) {
                holder.getIconView().setVisibility(View.GONE);
                return;
            } else {
                holder.getIconView().setVisibility(View.VISIBLE);
                return;
            }
        }
        if (favoriteAction instanceof FavoriteAction.RouteFavorite) {
            holder.getNameView().setText(((FavoriteAction.RouteFavorite) favoriteAction).getName());
            holder.getDestNameView().setText(((FavoriteAction.RouteFavorite) favoriteAction).getDestName());
            TextView destNameView = holder.getDestNameView();
            CharSequence destName = ((FavoriteAction.RouteFavorite) favoriteAction).getDestName();
            // The destination counts as empty when it is null or has length zero. That condition,
            // negated, is passed with View.GONE to zeroIfTrue to choose the visibility.
            destNameView.setVisibility(ViewExtensionsKt.zeroIfTrue(!(destName == null || destName.length() == 0), View.GONE));
            holder.getIconView().setImageResource(R.drawable.ic_single_trip);
            // Only route rows set a content description; the other branches reset it to null so
            // none carries over.
            holder.getRootView().setContentDescription(((FavoriteAction.RouteFavorite) favoriteAction).getContentDescription());
            if (EmojiText.startsWithEmoji(((FavoriteAction.RouteFavorite) favoriteAction).getName())) {
                holder.getIconView().setVisibility(View.GONE);
            } else {
                holder.getIconView().setVisibility(View.VISIBLE);
            }
        }
    }
}
