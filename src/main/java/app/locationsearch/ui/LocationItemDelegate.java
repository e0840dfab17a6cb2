/*
 * Binds three kinds of location search entries to one shared row layout: regular location items,
 * the current-position row and the nearby row. Listeners live in fields and are read only when a
 * click happens, so setting them later still reaches rows that are already bound, and a null
 * listener makes the click do nothing. Because RecyclerView reuses holders across entry kinds,
 * every branch of the bind method sets or clears the per-view state it relies on.
 */
package app.locationsearch.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import ui.extensions.ViewExtensionsKt;

import java.util.List;

import app.travel.TravelFormatter;

import app.beldalin.ui.SearchListEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class LocationItemDelegate extends AdapterDelegate<List<? extends Object>> {

    /**
     * Looks up the four child views once, at creation, so each bind works on cached references.
     */
    public static final class LocationItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView favoriteIcon;
        private TextView titleText;
        private TextView secondaryText;
        private ImageView typeIcon;
        private View root;

        public LocationItemViewHolder(View view) {
            super(view);
            root = view;
            titleText = view.findViewById(R.id.locationsearchListItemText);
            favoriteIcon = view.findViewById(R.id.locationsearchListItemFavoriteIcon);
            typeIcon = view.findViewById(R.id.locationsearchListItemTypeIcon);
            secondaryText = view.findViewById(R.id.locationsearchListItemSecondaryText);
        }

        public ImageView getFavoriteIcon() {
            return favoriteIcon;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getSecondaryText() {
            return secondaryText;
        }

        public ImageView getTypeIcon() {
            return typeIcon;
        }

        public View getRoot() { return root; }
    }

    /**
     * The click and long-click listeners receive the entry's name, location id and the entry
     * itself; the action listener receives only the entry.
     */
    private Function3 itemClickListener;
    private Function3 itemLongClickListener;
    private Function1 actionClickListener;
    /**
     * These two listeners take no arguments; they serve the current-position row and the nearby
     * row.
     */
    private Function0 currentPositionListener;
    private Function0 nearbyListener;
    /**
     * Defaults to true and is read only while an Item is bound, so changing it affects rows bound
     * afterward.
     */
    private boolean secondaryTextVisible = true;

    @Override
    public boolean isForViewType(List<? extends Object> items, int position) {
        // Claims all three location row kinds; header entries fail this test and go to the header
        // delegate.
        Object item = items.get(position);
        return item instanceof SearchListEntry.Item || item instanceof SearchListEntry.CurrentPosition
                || item instanceof SearchListEntry.NearByEntry;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // adding the view to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.locationsearch_list_item, parent, false);
        return new LocationItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(List<? extends Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // isForViewType admits only these three SearchListEntry kinds, so this cast holds for any
        // position routed here.
        SearchListEntry item = (SearchListEntry) items.get(position);
        LocationItemViewHolder itemHolder = (LocationItemViewHolder) holder;

        if (item instanceof SearchListEntry.Item) {
            itemHolder.getFavoriteIcon().setVisibility(ViewExtensionsKt.toVisibility(secondaryTextVisible, View.GONE));
            itemHolder.getTitleText().setText(((SearchListEntry.Item) item).getNamePrimary());
            itemHolder.getSecondaryText().setText(((SearchListEntry.Item) item).getNameSecondary());
            itemHolder.getSecondaryText().setVisibility(ViewExtensionsKt.toVisibility(((SearchListEntry.Item) item).isHasFavoriteName(), View.GONE));

            // The favorite state picks both the icon and its content description. A favorite is
            // described as removable; any other item is described as one that can be added.
            if (((SearchListEntry.Item) item).isFavorite()) {
                itemHolder.getFavoriteIcon().setImageResource(R.drawable.ic_favorite_on);
                itemHolder.getFavoriteIcon().setContentDescription(itemHolder.getRoot().getContext().getString(R.string.locationSearchRemoveFavorite));
            } else {
                itemHolder.getFavoriteIcon().setImageResource(R.drawable.ic_favorite_off);
                itemHolder.getFavoriteIcon().setContentDescription(itemHolder.getRoot().getContext().getString(R.string.locationSearchAddFavorite));
            }
            // The lambda captures this bind's entry and replaces any handler left on the recycled
            // view, so a tap reports the entry currently shown.
            itemHolder.getFavoriteIcon().setOnClickListener(v -> {
                if (actionClickListener != null) {
                    actionClickListener.invoke(item);
                }
            });
            // A tap anywhere on the row passes the name, the location id and the full entry to the
            // item listener.
            itemHolder.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.invoke(
                            ((SearchListEntry.Item) item).getName(),
                            ((SearchListEntry.Item) item).getLocationId(),
                            item
                    );
                }
            });

            // TravelFormatter maps the entry's location type to the drawable that is shown.
            itemHolder.getTypeIcon().setImageResource(TravelFormatter.INSTANCE.getLocationTypeIcon(((SearchListEntry.Item) item).getLocationType()));

            // Only deletable entries react to a long press. Returning true consumes the press, so
            // the normal click handler does not also fire.
            if (((SearchListEntry.Item) item).isDeletable()) {
                itemHolder.getRoot().setOnLongClickListener(v -> {
                    if (itemLongClickListener != null) {
                        itemLongClickListener.invoke(
                                ((SearchListEntry.Item) item).getName(),
                                ((SearchListEntry.Item) item).getLocationId(),
                                item
                        );
                    }
                    return true;
                });
            } else {
                // Clears any long-click handler a recycled holder kept from a deletable item.
                itemHolder.getRoot().setOnLongClickListener(null);
            }
        } else if (item instanceof SearchListEntry.CurrentPosition) {
            // These special rows reset the secondary text and the long-click listener, since
            // values from a recycled Item holder could otherwise remain on them.
            itemHolder.getTitleText().setText(itemHolder.getRoot().getContext().getText(R.string.locationSearchCurrentPosition));
            itemHolder.getFavoriteIcon().setVisibility(View.GONE);
            itemHolder.getSecondaryText().setVisibility(View.GONE);
            itemHolder.getRoot().setOnLongClickListener(null);
            itemHolder.getTypeIcon().setImageResource(R.drawable.ic_current_position);
            itemHolder.getRoot().setOnClickListener(v -> {
                if (currentPositionListener != null) {
                    currentPositionListener.invoke();
                }
            });
        }
        else if (item instanceof SearchListEntry.NearByEntry) {
            // Mirrors the current-position row, with the same icon and hidden views; only the
            // title and the listener differ.
            itemHolder.getTitleText().setText(itemHolder.getRoot().getContext().getText(R.string.locationSearchNearBy));
            itemHolder.getFavoriteIcon().setVisibility(View.GONE);
            itemHolder.getSecondaryText().setVisibility(View.GONE);
            itemHolder.getRoot().setOnLongClickListener(null);
            itemHolder.getTypeIcon().setImageResource(R.drawable.ic_current_position);
            itemHolder.getRoot().setOnClickListener(v -> {
                if (nearbyListener != null) {
                    nearbyListener.invoke();
                }
            });
        }
    }

    /**
     * The setters only store the listener; bound rows pick up the new value on their next click.
     */
    public void setCurrentPositionListener(Function0 currentPositionListener) {
        this.currentPositionListener = currentPositionListener;
    }

    public void setItemClickListener(Function3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setActionClickListener(Function1 actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public void setItemLongClickListener(Function3 itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setNearbyListener(Function0 nearbyListener) {
        this.nearbyListener = nearbyListener;
    }

    /**
     * Affects only rows bound after the call; existing rows keep their state until they are
     * rebound.
     */
    public void setSecondaryTextVisible(boolean secondaryTextVisible) {
        this.secondaryTextVisible = secondaryTextVisible;
    }
}
