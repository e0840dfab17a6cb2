/*
 * RecyclerView adapter that shows a list of IconLabel entries as rows, each with a name and an
 * icon. setItems replaces the backing list and getItemCount reports its size. onCreateViewHolder
 * inflates zugattribute_list_item into a ZugAttributeViewHolder that caches both views.
 * onBindViewHolder forwards to onBindItem, which copies the label's name and icon resource into
 * those views.
 */
package ui.zugattribute;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.katalog.model.IconLabel;

import kotlin.collections.CollectionsKt;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ZugAttributeAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List items = CollectionsKt.emptyList();

    public static final class ZugAttributeViewHolder extends RecyclerView.ViewHolder {

        private final View itemView;

        public ZugAttributeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.itemView = view;
            View name = view.findViewById(R.id.zugattributeName);
            // Throws if the layout lacks either view id, so a renamed id fails when the holder is
            // created rather than at bind time.
            Intrinsics.checkNotNullExpressionValue(name, "findViewById(...)");
            this.nameView = (TextView) name;
            View icon = view.findViewById(R.id.zugattributeIcon);
            Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
            this.iconView = (ImageView) icon;
        }

        private final ImageView iconView;
        private final TextView nameView;

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }
    }

    public ZugAttributeAdapter() {
        setHasStableIds(false);
    }

    public void onBindItem(ZugAttributeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The list is raw, so an element that is not an IconLabel fails this cast at bind time.
        IconLabel iconLabel = (IconLabel) this.items.get(position);
        holder.getNameView().setText(iconLabel.getName());
        holder.getIconView().setImageResource(iconLabel.getIconId());
    }

    @Override
    public ZugAttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zugattribute_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new ZugAttributeViewHolder(view);
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Only the reference is stored; no notify call is made here.
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder ignores viewType and only creates
        // ZugAttributeViewHolder instances.
        onBindItem((ZugAttributeViewHolder) viewHolder, position);
    }
}
