/*
 * Shows a set number of placeholder rows from one ghost layout. The rows carry no data, so binding
 * does nothing and only the count set through setItemCount matters.
 */
package app.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.Intrinsics;

public final class GhostConnectionAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so no rows show until setItemCount is called.
     */
    private int itemCount;

    public static final class GhostViewHolder extends RecyclerView.ViewHolder {
        public GhostViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    /**
     * Placeholder rows have nothing to fill, so only the holder is checked.
     */
    public void bindGhost(GhostViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public GhostViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reservation_connection_ghost_list_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new GhostViewHolder(inflate);
    }

    /**
     * Only stores the count; the caller must notify the adapter for the list to change.
     */
    public final void setItemCount(int i) {
        this.itemCount = i;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindGhost((GhostViewHolder) holder, i);
    }
}
