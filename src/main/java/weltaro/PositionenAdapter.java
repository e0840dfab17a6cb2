/*
 * Shows WeltaroPositionUiModel items as rows inflated from view_weltaro_position_item. Each row
 * has an optional direction title, a title, a validity text and an icon. The list starts empty, so
 * getItemCount returns 0 until setItems is called. setItems replaces the list without notifying
 * the RecyclerView, so the caller must request a redraw. BookingPositionViewHolder caches the row
 * views, and bindItem fills them from the item at the given position.
 */
package weltaro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.confirmation.model.WeltaroPositionUiModel;

import de.hafas.android.db.huawei.R;

import ui.extensions.ViewExtensionsKt;

import java.util.List;

public final class PositionenAdapter extends RecyclerView.Adapter {

    private List<WeltaroPositionUiModel> items = CollectionsKt.emptyList();

    public void bindItem(PositionenAdapter.BookingPositionViewHolder holder, int position) {
        // The item is read by the position parameter, which must be below items.size().
        WeltaroPositionUiModel item = items.get(position);

        Number directionTitle = item.getDirectionTitle();
        // A null directionTitle hides the view. Any other value is treated as a string resource id
        // and also makes the view visible again, because a recycled holder may have it hidden.
        if (directionTitle != null) {
            int textRes = directionTitle.intValue();
            holder.getDirectionTitle().setText(textRes);
            ViewExtensionsKt.show(holder.getDirectionTitle());
        } else {
            ViewExtensionsKt.hide(holder.getDirectionTitle());
        }
        holder.getTitle().setText(item.getTitle());
        // The validity text goes into the view named zeitraum.
        holder.getZeitraum().setText(item.getValidityText());
        // getIcon is used directly as a drawable resource id, and an icon is always set.
        holder.getIcon().setImageResource(item.getIcon());
    }

    @Override
    public PositionenAdapter.BookingPositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_weltaro_position_item, parent, false);
        return new PositionenAdapter.BookingPositionViewHolder(viewInflated);

    }

    /**
     * Looks up each row view once when the row is inflated, so rebinding only sets values.
     */
    public static final class BookingPositionViewHolder extends RecyclerView.ViewHolder {

        private final View container;

        private final TextView directionTitle;

        private final ImageView icon;

        private final TextView title;

        private final TextView zeitraum;

        public BookingPositionViewHolder(View view) {
            super(view);
            View containerView = view.findViewById(R.id.weltaroPositionItemContainer);
            this.container = containerView;
            View directionTitleView = view.findViewById(R.id.weltaroPositionDirectionTitle);
            this.directionTitle = (TextView) directionTitleView;
            View titleView = view.findViewById(R.id.weltaroPositionTitle);
            this.title = (TextView) titleView;
            View zeitraumView = view.findViewById(R.id.weltaroPositionZeitraum);
            this.zeitraum = (TextView) zeitraumView;
            View iconView = view.findViewById(R.id.weltaroPositionIcon);
            this.icon = (ImageView) iconView;
        }

        public final TextView getDirectionTitle() {
            return this.directionTitle;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getZeitraum() {
            return this.zeitraum;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BookingPositionViewHolder
        // instances.
        bindItem((PositionenAdapter.BookingPositionViewHolder) holder, position);
    }

    /**
     * The list is stored by reference and the adapter is not notified.
     */
    public final void setItems(List<WeltaroPositionUiModel> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
